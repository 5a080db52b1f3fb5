/*
 * Robolectric tests of the home feed. Posts are created through Server with seedPost, MainActivity
 * is launched, and assertions read the titles of the rows the feed's RecyclerView has laid out.
 * Taps go through the click extension, which drains the main looper so the app's handlers have run
 * before the next line. Answers from the server are awaited with waitUntil polls rather than
 * assumed. Paging is started by scrollToBottom, and the tests expect the newest posts first, ten
 * rows on the first page. The filter helper drives the filter panel, and later tests check that
 * the chosen country survives a new launch and that logout clears it.
 */
package com.app.mydoggy

import android.Manifest
import android.content.Intent
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

/** Posts an active ad (a Beagle) for the seller and answers its id. */
fun seedPost(seller: JsonObject, title: String, country: String, postType: String = "sell", category: String = "Dog",
             pincode: String = "411001", phone: String = "9000000001", price: Int? = 500): String {
    // Looks the category up by name. Any category but Dog or Cat gives null, which the string
    // template writes as the text null in petCategory and petType. A null price likewise becomes a
    // JSON null, which the adoption test relies on.
    val cat = mapOf("Dog" to "604b2158e256ed891404ca5c", "Cat" to "604b21b6e256ed891404ca8a")[category]
    // The body is a raw JSON string, so arguments are inserted as they are and callers pass plain
    // text without quotes. The !! throws if Server.call answers null, and the id is read from the
    // post object of the answer.
    return Server.call("POST", "post/combined", """{"title":"$title","name":"Rex","postType":"$postType","petCategory":"$cat",
        "petType":"$cat","isNewBreed":true,"newBreedName":"Beagle","country":"$country","city":"Pune","pincode":"$pincode",
        "address1":"12 Lake Road","price":$price,"currency":"INR","sex":"m","age":6,"weight":10.0,"description":"Friendly",
        "phone":"$phone"}""", seller.token())!!.getAsJsonObject("post").get("id").asString
}

/** Taps the view with the id and lets the app handle the tap. */
fun MainActivity.click(id: Int) = findViewById<View>(id).performClick().also { shadowOf(Looper.getMainLooper()).idle() }

/** The titles of the feed rows on screen. */
fun feedTitles(activity: MainActivity): List<String> {
    // childCount covers only the rows the RecyclerView has laid out, not every adapter item, so
    // the result is what is on screen.
    val list = activity.findViewById<RecyclerView>(R.id.petlistingRV)
    // mapNotNull drops any child without a heading view or text, so such a child adds no entry.
    return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.pet_headingTV)?.text?.toString() }
}

/** Scrolls the home feed to its very bottom, where the next page is asked for. */
fun scrollToBottom(activity: MainActivity) {
    // Both heights are measured values, so a layout pass must have run before this is called.
    val scroll = activity.findViewById<NestedScrollView>(R.id.nestedSV)
    // Brings the viewport's bottom to the content's bottom: with content measured at 3000 px and a
    // viewport of 1900 px, the offset is 1100.
    scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight - scroll.measuredHeight)
}

/** The home feed, its filter and the bottom bar menu. */
class HomeFeedTest : AppTestBase() {

    /**
     * Sets text without idling. The final click in filter drains the looper once for all four
     * fields.
     */
    private fun MainActivity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /**
     * The empty defaults blank those fields, so a call with only a country clears any category,
     * type or pincode left from an earlier filter.
     */
    private fun filter(activity: MainActivity, country: String, category: String = "", type: String = "", pincode: String = "") {
        activity.click(R.id.countryfilterBT)
        activity.type(R.id.countryfilterAC, country)
        activity.type(R.id.petcategoryfilterAC, category)
        activity.type(R.id.posttypefilterAC, type)
        activity.type(R.id.pincodefilterET, pincode)
        activity.click(R.id.applyfilterBT)
    }

    /**
     * Both the geocoder and a GPS last-known location are set before launch, so the app can name
     * the device's country. The expected country text Kenya comes from the geocoder's address.
     * Neither the Ghana post nor the deactivated Kenya post may show up.
     */
    @Test
    fun visitorSeesActivePostsOfDeviceCountryAndNextPageAtBottom() {
        DeviceGeocoder.addresses = listOf(Address(Locale.UK).apply { countryName = "Kenya" })
        val seller = Server.register("feed@example.com")
        val titles = (1..11).map { "Kenya pet $it" }.onEach { seedPost(seller, it, "Kenya") }
        seedPost(seller, "Ghana pet", "Ghana")
        // Seeds the post and deactivates it in one step, through manage-post with isActive false.
        Server.call("PUT", "post/manage-post/${seedPost(seller, "Kenya sold", "Kenya")}/", """{"isActive":false}""", seller.token())
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -1.29; longitude = 36.82; time = 1 })

        val activity = launch()
        // Three Next taps leave the slides, as OnboardingTest checks, and skipnextTV on the
        // following screen goes on to home.
        repeat(3) { activity.click(R.id.nextBT) }
        activity.click(R.id.skipnextTV)
        assertEquals(R.id.homeFragment2, nav(activity).currentDestination?.id)
        waitUntil("the first page") { feedTitles(activity).isNotEmpty() }
        // Newest first: titles 11 down to 2 make the first page of ten.
        assertEquals(titles.reversed().take(10), feedTitles(activity))
        assertEquals("Kenya", activity.findViewById<TextView>(R.id.filteruserlocationET).text.toString())

        scrollToBottom(activity)
        // Reaching the bottom asks for the second page, which adds only title 1, for eleven rows
        // in all.
        waitUntil("the next page") { feedTitles(activity).size == 11 }
        assertEquals(titles.reversed(), feedTitles(activity))
    }

    /**
     * After backIV the feed still has its ten rows. checkNextPageListsEachOnce is then given all
     * eleven titles, newest first, for the next page.
     */
    @Test
    fun afterAPetDetailTheNextPageIsAddedOnce() {
        val seller = Server.register("pages@example.com")
        val titles = (1..11).map { "Fiji pet $it" }.onEach { seedPost(seller, it, "Fiji") }
        val activity = openFirstPost(Server.register("pagesbuyer@example.com"), "Fiji")
        activity.click(R.id.backIV)
        waitUntil("the kept feed") { feedTitles(activity).size == 10 }
        checkNextPageListsEachOnce(activity, titles.reversed())
    }

    @Test
    fun aNewStartAfterScrollingShowsTheFirstPageAgain() {
        val seller = Server.register("restart@example.com")
        val titles = (1..11).map { "Qatar pet $it" }.onEach { seedPost(seller, it, "Qatar") }
        signIn(Server.register("restartbuyer@example.com"))
        // Filter_COUNTRY in prefs gives the feed its country without location or the filter panel.
        PreferenceHelper.set(prefs, "Filter_COUNTRY", "Qatar")
        val first = launch()
        waitUntil("the feed") { feedTitles(first).isNotEmpty() }
        checkNextPageListsEachOnce(first, titles.reversed())

        // The second launch must start again from the first ten rows, not keep the eleven paged in
        // by the first one.
        val next = launch()
        waitUntil("the feed on the next start") { feedTitles(next).isNotEmpty() }
        assertEquals(titles.reversed().take(10), feedTitles(next))
    }

    /**
     * With no country set and no location, the no-data view is visible at once. Filtering to
     * Chile, where nothing is seeded, answers with the try-another-filter toast, and the view
     * stays visible with no rows.
     */
    @Test
    fun withoutCountryOrWithNoMatchTheFeedShowsNoData() {
        signIn(Server.register("nodata@example.com"))
        val activity = launch()
        val noData = activity.findViewById<View>(R.id.nodataTV)
        assertEquals(View.VISIBLE, noData.visibility)

        filter(activity, "Chile")
        waitUntil("the empty answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.nodata_found_try_filter_text), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, noData.visibility)
        assertEquals(emptyList<String>(), feedTitles(activity))
    }

    /**
     * Each of three Peru posts differs from the wanted one in one field: post type, category or
     * pincode. Only the dog breed post at 411001 passes Dog, breeding and 411001 together. The
     * type text breeding selects posts seeded with postType breed.
     */
    @Test
    fun filterNarrowsTheFeedAndIsUsedAgainOnNextStart() {
        val seller = Server.register("filter@example.com")
        seedPost(seller, "Peru dog breed", "Peru", "breed")
        seedPost(seller, "Peru dog sell", "Peru", "sell")
        seedPost(seller, "Peru cat breed", "Peru", "breed", "Cat")
        seedPost(seller, "Peru dog breed elsewhere", "Peru", "breed", pincode = "560001")
        signIn(Server.register("filterbuyer@example.com"))

        val first = launch()
        filter(first, "Peru", "Dog", "breeding", "411001")
        waitUntil("the filtered feed") { feedTitles(first).isNotEmpty() }
        assertEquals(listOf("Peru dog breed"), feedTitles(first))

        // A second launch, with the filter untouched, shows the same single row and the country
        // Peru, so the filter is kept across starts.
        val next = launch()
        waitUntil("the feed on the next start") { feedTitles(next).isNotEmpty() }
        assertEquals(listOf("Peru dog breed"), feedTitles(next))
        assertEquals("Peru", next.findViewById<TextView>(R.id.filteruserlocationET).text.toString())
    }

    /**
     * The blank country is refused synchronously, since the toast is read without waiting. The
     * lower-case usa finds posts stored under United States, and adoption finds postType adopt.
     * The adopt post was seeded with a null price, which the row shows as Free.
     */
    @Test
    fun blankCountryIsRefusedAndUsaAndAdoptionAreMapped() {
        val seller = Server.register("usa@example.com")
        seedPost(seller, "US adopt", "United States", "adopt", pincode = "10001", price = null)
        seedPost(seller, "US sell", "United States", "sell", pincode = "10001")
        signIn(Server.register("usabuyer@example.com"))
        val activity = launch()

        filter(activity, "")
        assertEquals("Country can't be Blank", ShadowToast.getTextOfLatestToast())
        filter(activity, "usa", type = "adoption", pincode = "10001")
        waitUntil("the filtered feed") { feedTitles(activity).isNotEmpty() }
        assertEquals(listOf("US adopt"), feedTitles(activity))
        val row = activity.findViewById<RecyclerView>(R.id.petlistingRV).getChildAt(0)
        assertEquals("Free", row.findViewById<TextView>(R.id.priceTV).text.toString())
    }

    /**
     * Each bottom bar item is fired through the menu and the next started activity is captured, so
     * opened keeps the order of the four ids. The first three carry web addresses as their data,
     * and the share item starts a chooser that wraps an ACTION_SEND intent.
     */
    @Test
    fun menuOpensLinksAndShareAndLogoutClearsTheSession() {
        signIn(Server.register("menu@example.com"))
        PreferenceHelper.set(prefs, "Filter_COUNTRY", "Chile")
        val activity = launch()
        val menu = activity.findViewById<BottomAppBar>(R.id.bar).menu
        val opened = listOf(R.id.fbTV, R.id.instaTV, R.id.visitwebsiteTV, R.id.shareTV).map {
            menu.performIdentifierAction(it, 0)
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(listOf("https://www.facebook.com/pawmarket/", "https://www.instagram.com/pawmarket/",
            "https://www.pawmarket.example/"), opened.take(3).map { it.dataString })
        assertEquals(Intent.ACTION_CHOOSER, opened[3].action)
        val send = opened[3].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)

        // Logout shows a toast, navigates to splash, and removes user, token and Filter_COUNTRY
        // from prefs.
        menu.performIdentifierAction(R.id.logoutTV, 0)
        idle()
        assertTrue(ShadowToast.showedToast("Logged Out"))
        assertEquals(R.id.splashFragment, nav(activity).currentDestination?.id)
        listOf("user", "token", "Filter_COUNTRY").forEach { assertNull(it, prefs.getString(it, null)) }
        // Advances the main looper's clock by a second, which lets splash move on to onboarding.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.onBoardingFragment2, nav(activity).currentDestination?.id)
    }
}
