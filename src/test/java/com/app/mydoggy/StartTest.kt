package com.app.mydoggy

import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 1: the splash routes by the stored token. */
class StartTest : AppTestBase() {

    @Test
    fun withoutTokenSplashGoesToOnboarding() {
        val activity = launch()
        assertEquals(R.id.onBoardingFragment2, nav(activity).currentDestination?.id)
    }

    @Test
    fun withTokenSplashGoesHome() {
        signIn(Server.register("start@example.com"))
        val activity = launch()
        assertEquals(R.id.homeFragment2, nav(activity).currentDestination?.id)
    }
}
