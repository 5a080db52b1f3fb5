/*
 * Tests the email sign-up flow of MainActivity under Robolectric. Each test walks the onboarding
 * pages to the sign-up form through signupForm, fills fields with fill or register, and clicks the
 * register button. The tests then check the navigation destination, the stored preferences and the
 * server's accounts. One test checks that the form's AuthViewModel survives two activity
 * recreations while the replaced activity can still be garbage-collected.
 */
package com.app.mydoggy

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.mydoggy.ui.auth.AuthViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference
import java.time.Duration
import android.widget.EditText
import com.app.mydoggy.data.UserRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Sign up by email, from the user type screen. */
class SignupTest : AppTestBase() {

    /**
     * The default launch() runs only when no activity is passed, so a test can pass an activity it
     * built itself. Each navigating click is followed by idle() so that the next view exists
     * before it is clicked. The closing assert makes a broken path fail here rather than in a
     * later form check.
     */
    private fun signupForm(activity: MainActivity = launch()): MainActivity {
        repeat(3) { activity.findViewById<View>(R.id.nextBT).performClick(); idle() }
        activity.findViewById<View>(R.id.sellingCV).performClick()
        activity.findViewById<View>(R.id.choosenextBT).performClick(); idle()
        assertEquals(R.id.signupFragment, nav(activity).currentDestination?.id)
        return activity
    }

    private fun MainActivity.fill(vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> findViewById<EditText>(id).setText(text) }

    /**
     * Sets all seven fields, including pincode and city, so the form check passes in the test
     * environment. There is no idle after the click, so callers must wait for the result
     * themselves.
     */
    private fun MainActivity.register(email: String) {
        fill(R.id.nameET1 to "Ravi", R.id.emailET1 to email, R.id.mobileET1 to "9876500000",
            R.id.passwordET1 to "secret12", R.id.countryET1 to "India", R.id.pincodeET1 to "560001", R.id.cityET1 to "Bengaluru")
        findViewById<View>(R.id.registerBT).performClick()
    }

    @Test
    fun registersStoresTheSessionAndGoesToPostAnAd() {
        val activity = signupForm()
        activity.register("ravi@example.com")
        waitUntil("post-ad step 1") { nav(activity).currentDestination?.id == R.id.postAdsDetailFragment }

        assertNotNull(prefs.getString("token", null))
        assertEquals("Ravi", UserRepo.getUser(prefs)?.name)
        // The default is true, so a missing key fails this assert: the key must be stored as
        // false.
        assertFalse(prefs.getBoolean("otp_verified", true))
        // The account exists on the server with the password given.
        assertNotNull(Server.call("POST", "auth/login", """{"email":"ravi@example.com","password":"secret12"}"""))
    }

    @Test
    fun theFormsModelOutlivesARotationWithoutTheOldActivity() {
        // The activity is built directly instead of with launch() so that its controller can
        // recreate it. Idling for one second lets the splash's delayed routing run before
        // signupForm clicks.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        signupForm(screen.get())
        // The splash cleared the activity's view models, so the first rotation keeps none; the second one does.
        screen.recreate()
        idle()
        val model = ViewModelProvider(fragment(screen.get()))[AuthViewModel::class.java]
        // A weak reference, so the test itself does not keep the old activity alive.
        val old = WeakReference(screen.get())
        screen.recreate()
        idle()
        assertSame(model, ViewModelProvider(fragment(screen.get()))[AuthViewModel::class.java])
        // System.gc only requests a collection, so it is repeated with short pauses before the
        // assert that nothing still holds the old activity.
        repeat(3) { System.gc(); Thread.sleep(50) }
        assertNull(old.get())
    }

    @Test
    fun checksTheFormAndShowsTheServersRefusal() {
        // Seeds an account with this email so that the later registration collides with it.
        Server.register("taken@example.com")
        val activity = signupForm()
        activity.findViewById<View>(R.id.registerBT).performClick()
        assertEquals("Enter Valid Name.", activity.findViewById<EditText>(R.id.nameET1).error)

        activity.fill(R.id.nameET1 to "Ravi", R.id.emailET1 to "ravi@example.com", R.id.mobileET1 to "9876500000",
            R.id.passwordET1 to "secret12", R.id.countryET1 to "India")
        activity.findViewById<View>(R.id.registerBT).performClick()
        // Without the device's address, pincode and city are required.
        assertEquals("Kindly enter pincode.", activity.findViewById<EditText>(R.id.pincodeET1).error)

        activity.register("taken@example.com")
        // The server rejects a duplicate email with the message "Email already taken", which the
        // app shows as a toast.
        waitUntil("the server's answer") { ShadowToast.getTextOfLatestToast() == "Email already taken" }
        assertEquals(R.id.signupFragment, nav(activity).currentDestination?.id)
        assertNull(prefs.getString("token", null))
    }
}
