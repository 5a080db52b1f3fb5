package com.app.mydoggy

import android.view.View
import android.widget.EditText
import com.app.mydoggy.data.UserRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Job 4: sign up by email, from the user type screen. */
class SignupTest : AppTestBase() {

    private fun signupForm(): MainActivity {
        val activity = launch()
        repeat(3) { activity.findViewById<View>(R.id.nextBT).performClick(); idle() }
        activity.findViewById<View>(R.id.sellingCV).performClick()
        activity.findViewById<View>(R.id.choosenextBT).performClick(); idle()
        assertEquals(R.id.signupFragment, nav(activity).currentDestination?.id)
        return activity
    }

    private fun MainActivity.fill(vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> findViewById<EditText>(id).setText(text) }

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
        assertFalse(prefs.getBoolean("otp_verified", true))
        // The account exists on the server with the password given.
        assertNotNull(Server.call("POST", "auth/login", """{"email":"ravi@example.com","password":"secret12"}"""))
    }

    @Test
    fun checksTheFormAndShowsTheServersRefusal() {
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
        waitUntil("the server's answer") { ShadowToast.getTextOfLatestToast() == "Email already taken" }
        assertEquals(R.id.signupFragment, nav(activity).currentDestination?.id)
        assertNull(prefs.getString("token", null))
    }
}
