package com.app.mydoggy

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.app.mydoggy.data.UserRepo
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Google sign-in, the pincode, country and user type dialog, then the social login. */
class GoogleSignInTest : AppTestBase() {

    @Test
    fun signedInAccountLogsInThroughTheDialog() {
        val activity = launch()
        lastSlideButton(activity, R.id.loginBT).performClick()
        idle()

        // The button's own inner button takes the tap.
        activity.findViewById<ViewGroup>(R.id.sign_in_button).getChildAt(0).performClick()
        // The sign-in button starts the sign-in activity for a result, and the test answers it
        // below.
        val signIn = shadowOf(activity).nextStartedActivityForResult.intent
        assertNotNull(signIn)
        // What the sign-in service answers for the account that the user picked.
        val account = GoogleSignInAccount.zaa("1", null, "gita@example.com", "Gita", null, null, null, 0L, "1", HashSet())
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        idle()

        // The dialog asks for what the Google account lacks: country, user type and pincode.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.countryAC)!!.setText("India")
        dialog.findViewById<EditText>(R.id.usertypeAC)!!.setText("buyer")
        val pincode = (dialog.findViewById<View>(R.id.pincode_text_field) as com.google.android.material.textfield.TextInputLayout).editText!!
        // A pincode that is no number is refused, and the dialog stays open with what was entered.
        pincode.setText("41 1001")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("Kindly enter pincode", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        // A number this time, so the same button goes on to the social login.
        pincode.setText("411001")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil("home") { nav(activity).currentDestination?.id == R.id.homeFragment2 }
        // A social login sets otp_verified without any one-time code.
        assertEquals(true, prefs.getBoolean("otp_verified", false))
        // The session is the server's: its token is accepted for the user's own posts.
        val user = UserRepo.getUser(prefs)!!
        assertEquals("gita@example.com", user.email)
        assertNotNull(Server.call("GET", "post/${user.id}", token = prefs.getString("token", null))?.get("results"))
        // The account holds the pincode, and no password that anyone can guess.
        assertEquals("411001", user.pincode)
        assertNull(Server.call("POST", "auth/login", """{"email":"gita@example.com","password":"12345"}""")?.get("tokens"))
    }
}
