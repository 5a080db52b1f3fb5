package com.app.mydoggy

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test

/** With no ad ever available, the screens that load ads keep working. */
class AdsTest : PostAdBase() {

    @Test
    fun screensWithAdsWorkWhenNoAdIsAvailable() {
        val session = Server.register("ads@example.com")
        // Filters the feed to the country that register gives by default.
        PreferenceHelper.set(prefs, "Filter_COUNTRY", "India")
        // MainActivity initialises the ads on the way; the photo step loads an interstitial.
        reachStepThree(session)
        click(R.id.next1_fab)
        assertEquals(R.id.homeFragment2, destination())

        val feed = view<RecyclerView>(R.id.petlistingRV)
        // The feed arrives from the server, and the row's moreBT exists only once its view is
        // bound.
        waitUntil("the new post in the feed") { feed.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.moreBT) != null }
        feed.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.moreBT).performClick()
        idle()
        assertEquals(R.id.petSingleDetailFragment, destination())
        assertEquals("Bruno, Beagle", view<TextView>(R.id.titleTV).text.toString())
        // Both banners stay visible even with no ad to fill them.
        for (banner in listOf(R.id.adView, R.id.adView1)) assertEquals(View.VISIBLE, view<View>(banner).visibility)

        // Back returns to the feed that the post was opened from.
        click(R.id.backIV)
        assertEquals(R.id.homeFragment2, destination())
    }
}
