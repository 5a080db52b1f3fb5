/*
 * Robolectric tests of the onboarding pager and where its buttons lead. Each action is followed by
 * idle, so the page change or navigation has run before it is checked. The from_where argument of
 * the ask-user-type destination records which button led there.
 */
package com.app.mydoggy

import android.view.View
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test

/** The three slides, Next, and the last slide's login and register buttons. */
class OnboardingTest : AppTestBase() {

    @Test
    fun nextPagesThroughTheSlidesToAskUserType() {
        val activity = launch()
        val pager = activity.findViewById<ViewPager>(R.id.screenPager)
        // Three slides means indexes 0 to 2, so two Next taps reach the last one.
        assertEquals(3, pager.adapter!!.count)
        repeat(2) { activity.findViewById<View>(R.id.nextBT).performClick(); idle() }
        assertEquals(2, pager.currentItem)
        // Next on the last slide leaves the pager and passes skip.
        activity.findViewById<View>(R.id.nextBT).performClick(); idle()
        assertEquals(R.id.askUserTypeFragment, nav(activity).currentDestination?.id)
        assertEquals("skip", nav(activity).currentBackStackEntry?.arguments?.getString("from_where"))
    }

    @Test
    fun lastSlideButtonsGoToLoginAndRegister() {
        val activity = launch()
        lastSlideButton(activity, R.id.registerBT).performClick(); idle()
        assertEquals(R.id.askUserTypeFragment, nav(activity).currentDestination?.id)
        assertEquals("register", nav(activity).currentBackStackEntry?.arguments?.getString("from_where"))

        // Popping back returns to the slides, so the login button can be tried within the same
        // launch.
        nav(activity).popBackStack(); idle()
        lastSlideButton(activity, R.id.loginBT).performClick(); idle()
        assertEquals(R.id.loginFragment2, nav(activity).currentDestination?.id)
    }
}
