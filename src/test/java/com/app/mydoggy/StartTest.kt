/*
 * Tests where the splash screen routes: to onboarding without a stored token and to home with one.
 * Another test recreates the activity during the splash delay and checks that no uncaught
 * exception reaches the main thread.
 */
package com.app.mydoggy

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The splash routes by the stored token. */
class StartTest : AppTestBase() {

    @Test
    fun withoutTokenSplashGoesToOnboarding() {
        val activity = launch()
        assertEquals(R.id.onBoardingFragment2, nav(activity).currentDestination?.id)
    }

    @Test
    fun withTokenSplashGoesHome() {
        // Stores a session for a freshly registered account before launch, so the splash finds a
        // token.
        signIn(Server.register("start@example.com"))
        val activity = launch()
        assertEquals(R.id.homeFragment2, nav(activity).currentDestination?.id)
    }

    @Test
    fun aSplashRecreatedWithinItsDelayRoutesWithoutACrash() {
        // What would end the app's process on a device: an exception no one catches on the main thread.
        val main = Thread.currentThread()
        val before = main.uncaughtExceptionHandler
        var crash: Throwable? = null
        // Records the failure instead of letting it escape. The original handler is restored in
        // finally so later tests are unaffected.
        main.setUncaughtExceptionHandler { _, e -> crash = e }
        try {
            val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
            // Recreates after half a second, while the splash is still waiting. The following
            // one-second idle then lets the pending routing run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            screen.recreate()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(R.id.onBoardingFragment2, nav(screen.get()).currentDestination?.id)
        } finally {
            main.uncaughtExceptionHandler = before
        }
        assertNull(crash)
    }
}
