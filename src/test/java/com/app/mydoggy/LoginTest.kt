/*
 * Robolectric tests of email login and the forgot-password sheet. loginScreen launches the app,
 * taps the login button on the last onboarding slide and checks the login destination. logIn then
 * fills the two fields and taps login without idling, so each test waits on toasts or navigation
 * for the server's answer. A successful login is judged by the stored token, the welcome toast and
 * the home feed starting at its first page. Failures are judged by field errors and by toasts that
 * leave the token unset.
 */
package com.app.mydoggy

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Log in by email, and the forgot-password sheet. */
class LoginTest : AppTestBase() {

    private fun loginScreen(): MainActivity {
        val activity = launch()
        // lastSlideButton supplies the login button of the last slide, and idle lets the
        // navigation run before the destination check.
        lastSlideButton(activity, R.id.loginBT).performClick()
        idle()
        assertEquals(R.id.loginFragment2, nav(activity).currentDestination?.id)
        return activity
    }

    private fun MainActivity.logIn(email: String, password: String) {
        findViewById<EditText>(R.id.emailTET).setText(email)
        findViewById<EditText>(R.id.passwordTET).setText(password)
        // No idle here: the invalid-email error is set during the click itself, while callers wait
        // for server answers.
        findViewById<View>(R.id.loginBT).performClick()
    }

    @Test
    fun logsInStoresTheSessionAndGoesHome() {
        Server.register("meera@example.com", name = "Meera")
        val seller = Server.register("omanseller@example.com")
        // Thirteen Oman posts make two pages: ten first, then three.
        val titles = (1..13).map { "Oman pet $it" }.onEach { seedPost(seller, it, "Oman") }
        PreferenceHelper.set(prefs, "Filter_COUNTRY", "Oman")
        val activity = loginScreen()
        activity.logIn("meera@example.com", "secret12")
        // Navigation to home follows the server's answer, so it is polled rather than asserted.
        waitUntil("home") { nav(activity).currentDestination?.id == R.id.homeFragment2 }
        assertNotNull(prefs.getString("token", null))
        // The welcome toast uses the name given at registration.
        assertEquals("Welcome Meera", ShadowToast.getTextOfLatestToast())

        // The feed starts at its first page, so the next scroll brings the rest, each post once.
        waitUntil("the first page") { feedTitles(activity).isNotEmpty() }
        checkNextPageListsEachOnce(activity, titles.reversed())
    }

    @Test
    fun checksTheEmailAndShowsAWrongPasswordsMessage() {
        Server.register("mira@example.com")
        val activity = loginScreen()
        activity.logIn("mira", "secret12")
        // A value without an at sign fails local validation, so the error is checked right after
        // the click, with no wait for the server.
        assertEquals("Kindly enter Valid Email.", activity.findViewById<EditText>(R.id.emailTET).error)

        // A well-formed email with the wrong password reaches the server. Its refusal toast is
        // awaited, and then the unchanged screen and the unset token show that nothing was stored.
        activity.logIn("mira@example.com", "wrong-one")
        waitUntil("the server's answer") { ShadowToast.getTextOfLatestToast() == "Incorrect email or password" }
        assertEquals(R.id.loginFragment2, nav(activity).currentDestination?.id)
        assertNull(prefs.getString("token", null))
    }

    @Test
    fun forgotPasswordSendsTheResetRequest() {
        Server.register("forgot@example.com")
        val activity = loginScreen()
        activity.findViewById<View>(R.id.forgotTV).performClick()
        // Advances a second of looper time so the sheet is shown before its button is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // An empty field gives an error without any request.
        activity.findViewById<View>(R.id.forgotBT).performClick()
        assertEquals("Enter Valid email address", activity.findViewById<EditText>(R.id.forgotTET).error)

        // An unregistered address gets the server's refusal, and the registered one then gets the
        // reset toast.
        activity.findViewById<EditText>(R.id.forgotTET).setText("nobody@example.com")
        activity.findViewById<View>(R.id.forgotBT).performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "No users found with this email" }

        activity.findViewById<EditText>(R.id.forgotTET).setText("forgot@example.com")
        activity.findViewById<View>(R.id.forgotBT).performClick()
        waitUntil("the reset link") { ShadowToast.getTextOfLatestToast() == "Reset Password Link sent to your email address" }
    }
}
