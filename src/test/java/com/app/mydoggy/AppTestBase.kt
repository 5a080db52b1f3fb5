package com.app.mydoggy

import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.app.io.mydogy.MyDoggyClient
import com.app.mydoggy.ui.home.HomeFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration

/** The server replacement, started once and handed to the app through its base URL setting. */
object Server {
    /**
     * Port 0 takes any free port. The property must be set before MyDoggyClient first loads,
     * because it reads BASE_URL only once.
     */
    val api: ApiServer = ApiServer.start(0).also { System.setProperty("mydoggy.api", it.url()) }
    private val http = OkHttpClient()

    /** Calls the server as another client would; answers the JSON body, or null when empty. */
    fun call(method: String, path: String, body: String? = null, token: String? = null): JsonObject? {
        val request = Request.Builder().url(api.url() + path)
            .method(method, body?.let { RequestBody.create(MediaType.parse("application/json"), it) })
        if (token != null) request.header("Authorization", "Bearer $token")
        http.newCall(request.build()).execute().use { response ->
            val text = response.body()?.string().orEmpty()
            // Only a JSON object is parsed. An empty body, an error page or an array answers null.
            return if (text.startsWith("{")) JsonParser.parseString(text).asJsonObject else null
        }
    }

    /** Registers a user and answers {user, tokens}. */
    fun register(email: String, name: String = "Asha", country: String = "India") = call(
        "POST", "auth/register",
        """{"email":"$email","name":"$name","password":"secret12","phoneNumber":"9876543210","role":"user",
           "carring":["seller"],"city":"Pune","country":"$country","pincode":411001}"""
    )!!

}

/**
 * Paths as in the register answer: tokens.access.token and user.id. A missing field throws.
 */
fun JsonObject.token(): String = getAsJsonObject("tokens").getAsJsonObject("access").get("token").asString
fun JsonObject.userId(): String = getAsJsonObject("user").get("id").asString

/** The device's geocoding service: it answers the addresses that a test puts here. */
@Implements(Geocoder::class)
class DeviceGeocoder {
    /**
     * Coordinates are ignored: every location gets the test's addresses, cut to maxResults.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses.take(maxResults)

    companion object {
        // Shared by all tests; freshProcess empties it before each one.
        var addresses: List<Address> = emptyList()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
abstract class AppTestBase {

    /**
     * A getter, so each use reaches the current test's application.
     */
    protected val prefs get() = PreferenceHelper.defaultPrefs(RuntimeEnvironment.getApplication())

    @Before
    fun freshProcess() {
        // Touched first so that mydoggy.api is set before MyDoggyClient below is first loaded.
        Server.api
        // What a new process starts with: no token in the client and the feed on page 1.
        MyDoggyClient.setAuthToken(null)
        HomeFragment.count = 1
        // No address for any location unless a test sets one.
        DeviceGeocoder.addresses = emptyList()
    }

    /** Stores a registered user's session as a login does. */
    protected fun signIn(session: JsonObject) {
        // The same keys a login writes: the token, and the user as JSON.
        PreferenceHelper.set(prefs, "token", session.token())
        PreferenceHelper.set(prefs, "user", session.getAsJsonObject("user").toString())
    }

    /** Launches the app as its launcher does and lets the splash route on. */
    protected fun launch(): MainActivity {
        // setup takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Robolectric's clock stands still, so it is advanced by one second for delayed posts to
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    protected fun nav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment).navController

    /**
     * The last child fragment is the one on screen.
     */
    protected fun fragment(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!.childFragmentManager.fragments.last()

    /** Runs the main looper until the condition holds, as the app's network answers arrive. */
    protected fun waitUntil(what: String, condition: () -> Boolean) {
        // A ten-second wall-clock limit, because answers come from the server on other threads.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            // Gives the network threads time to post their answers before the next idle.
            Thread.sleep(10)
        }
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Signs the buyer in with a saved filter for the country and opens the first post of the feed. */
    protected fun openFirstPost(buyer: JsonObject, country: String): MainActivity {
        signIn(buyer)
        PreferenceHelper.set(prefs, "Filter_COUNTRY", country)
        val activity = launch()
        waitUntil("the feed") { feedTitles(activity).isNotEmpty() }
        // Child 0 is the first laid-out row, which is the first post while the feed is at its top.
        activity.findViewById<RecyclerView>(R.id.petlistingRV).getChildAt(0).findViewById<View>(R.id.moreBT).performClick()
        idle()
        assertEquals(R.id.petSingleDetailFragment, nav(activity).currentDestination?.id)
        return activity
    }

    /** Scrolls the feed to its bottom and checks that the next page completes it: the titles, each once. */
    protected fun checkNextPageListsEachOnce(activity: MainActivity, titles: List<String>) {
        scrollToBottom(activity)
        // Waits for at least as many titles, then compares exactly, so a repeated post fails the
        // check.
        waitUntil("the next page") { feedTitles(activity).size >= titles.size }
        idle()
        assertEquals(titles, feedTitles(activity))
    }

    /** Pages onboarding to its last slide and answers that slide's login or register button. */
    protected fun lastSlideButton(activity: MainActivity, id: Int): Button {
        val pager = activity.findViewById<ViewPager>(R.id.screenPager)
        // Index 2 is the last of the three slides.
        pager.currentItem = 2
        idle()
        // Only the last slide shows its login and register buttons.
        return (0 until pager.childCount).map { pager.getChildAt(it).findViewById<Button>(id) }
            .single { it.visibility == View.VISIBLE }
    }
}
