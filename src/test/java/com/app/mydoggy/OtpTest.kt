/*
 * Robolectric tests of the OTP screen, shown to a signed-in user whose otp_verified preference is
 * false. otpScreen sets up that state and checks that the app opens on OTPFragment. verify spreads
 * a five-character code over the five boxes and taps verify. The code is read from Server.api for
 * the email, so the tests know the mailed value.
 */
package com.app.mydoggy

import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** A signed-up user whose email is not verified gets the OTP screen. */
class OtpTest : AppTestBase() {

    private fun otpScreen(email: String): MainActivity {
        signIn(Server.register(email))
        PreferenceHelper.set(prefs, "otp_verified", false)
        val activity = launch()
        assertEquals(R.id.OTPFragment, nav(activity).currentDestination?.id)
        return activity
    }

    private fun MainActivity.verify(otp: String) {
        // Each box gets one character. A code shorter than five characters throws from substring.
        listOf(R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4, R.id.otp5).forEachIndexed { i, id ->
            findViewById<EditText>(id).setText(otp.substring(i, i + 1))
        }
        findViewById<View>(R.id.verifyBT).performClick()
    }

    @Test
    fun theMailedOtpVerifiesTheEmail() {
        val activity = otpScreen("otp@example.com")
        activity.verify(Server.api.otpFor("otp@example.com"))
        waitUntil("verification") { ShadowToast.getTextOfLatestToast() == "Verification Success.." }
        assertTrue(prefs.getBoolean("otp_verified", false))
    }

    @Test
    fun aWrongOtpIsRefusedAndResendMailsANewOne() {
        val activity = otpScreen("otp2@example.com")
        val first = Server.api.otpFor("otp2@example.com")
        // Picks a code sure to differ from the real one: 11111 if the real one is 00000, otherwise
        // 00000.
        activity.verify(if (first == "00000") "11111" else "00000")
        waitUntil("refusal") { ShadowToast.getTextOfLatestToast()?.startsWith("Invalid OTP") == true }
        assertFalse(prefs.getBoolean("otp_verified", true))
        // A refusal relabels the verify button, and a resend puts Verify back.
        assertEquals("Invalid OTP", activity.findViewById<TextView>(R.id.verifyBT).text.toString())

        activity.findViewById<View>(R.id.resendButton).performClick()
        waitUntil("resend") { ShadowToast.getTextOfLatestToast() == "Otp has been sent to your mail!!" }
        // Resend replaces the stored code, so the first code differs from the new one.
        assertNotEquals(first, Server.api.otpFor("otp2@example.com"))
        assertEquals("Verify", activity.findViewById<TextView>(R.id.verifyBT).text.toString())
    }
}
