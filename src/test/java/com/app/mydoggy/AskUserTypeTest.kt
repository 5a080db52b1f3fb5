/*
 * Drives the fragment through the app's real navigation. Each test launches the app and taps
 * nextBT three times to reach the user type screen. It then checks the Bundle that the next
 * destination received. deviceIn grants the location permission and plants one GPS fix and one
 * address, which the shadowed Geocoder hands back.
 */
package com.app.mydoggy

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The user type cards, and the device's addresses handed on to signup or home. */
class AskUserTypeTest : AppTestBase() {

    private fun askUserType(): MainActivity {
        val activity = launch()
        // The assert below fails if three taps no longer land on the user type screen.
        repeat(3) { activity.findViewById<View>(R.id.nextBT).performClick(); idle() }
        assertEquals(R.id.askUserTypeFragment, nav(activity).currentDestination?.id)
        return activity
    }

    private fun deviceIn(country: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 18.52; longitude = 73.85; time = 1 })
        // DeviceGeocoder returns this list whatever the coordinates are, so only the permission
        // and a last fix decide whether an address arrives.
        DeviceGeocoder.addresses = listOf(Address(Locale.US).apply {
            countryName = country; postalCode = "411001"; subAdminArea = "Pune"; latitude = 18.52; longitude = 73.85
        })
    }

    @Test
    fun chosenCardsAndAddressGoToSignup() {
        deviceIn("India")
        val activity = askUserType()
        // Buying and breeding are tapped but selling is not, which gives the positional list true,
        // false, true.
        activity.findViewById<View>(R.id.buyingCV).performClick()
        activity.findViewById<View>(R.id.breedingCV).performClick()
        activity.findViewById<View>(R.id.choosenextBT).performClick(); idle()

        assertEquals(R.id.signupFragment, nav(activity).currentDestination?.id)
        val args = nav(activity).currentBackStackEntry!!.arguments!!
        assertEquals(listOf(true, false, true), args.getSerializable("USER_TYPE"))
        // The signup form takes the device's address.
        assertEquals("India", activity.findViewById<EditText>(R.id.countryET1).text.toString())
        assertEquals("411001", activity.findViewById<EditText>(R.id.pincodeET1).text.toString())
    }

    @Test
    fun skipGoesHomeWithTheAddressAndWithoutLocationNone() {
        deviceIn("India")
        var activity = askUserType()
        activity.findViewById<View>(R.id.skipnextTV).performClick(); idle()
        assertEquals(R.id.homeFragment2, nav(activity).currentDestination?.id)
        // The one planted Address arrives through the Bundle with its country intact.
        assertEquals("India", (nav(activity).currentBackStackEntry!!.arguments!!.getSerializable("ADDRESS") as List<*>)
            .filterIsInstance<Address>().single().countryName)

        // Denying now makes the lookup on the next tap return an empty list, because the
        // permission is checked when the tap happens.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A fresh launch is needed, because the first activity has already left the user type
        // screen.
        activity = askUserType()
        activity.findViewById<View>(R.id.skipnextTV).performClick(); idle()
        assertTrue((nav(activity).currentBackStackEntry!!.arguments!!.getSerializable("ADDRESS") as List<*>).isEmpty())
    }
}
