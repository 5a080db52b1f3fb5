/*
 * Robolectric tests of the favourites screen and the My Posts list reached from home. rows reads
 * each laid-out row's title with the checked state of its switch. serverActive reads the same
 * posts' isActive flags from the server, so each switch tap is checked on both sides. Tests seed
 * through Server, sign in, launch MainActivity and poll with waitUntil until the screen, the
 * server and the toasts agree. The last test checks that a refused token sends the user to login.
 */
package com.app.mydoggy

import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.mydoggy.ui.auth.AuthViewModelFactory
import com.app.mydoggy.ui.home.HomeViewModel
import com.app.mydoggy.ui.home.MyFavoriteActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The user's favourites and own posts, opened from home. */
class MyPostsTest : AppTestBase() {

    /**
     * Pairs each row's title with its switch state. Like feedTitles, it sees only laid-out rows,
     * and it throws if a row lacks either view.
     */
    private fun rows(activity: MainActivity): List<Pair<String, Boolean>> {
        val list = activity.findViewById<RecyclerView>(R.id.mypostslistRV)
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.pet_headingTV).text.toString() to it.findViewById<Switch>(R.id.deletepostBT).isChecked
        }
    }

    /**
     * Lists isActive in the order the server returns the user's posts. The tests compare it with
     * lists in seeding order.
     */
    private fun serverActive(me: JsonObject): List<Boolean> =
        Server.call("GET", "post/${me.userId()}", token = me.token())!!.getAsJsonArray("results").map { it.asJsonObject["isActive"].asBoolean }

    @Test
    fun favouritesOpenFromHomeAndAskTheServer() {
        val me = Server.register("favourites@example.com")
        // The post is seeded and marked as a favourite on the server before launch, so the
        // favourites screen has one entry to load.
        Server.call("PUT", "post/favorites/${me.userId()}/${seedPost(me, "Loved", "Nauru")}/", "{}", me.token())
        signIn(me)
        val activity = launch()
        val entry = activity.findViewById<View>(R.id.myfavadsTV)
        assertEquals(View.VISIBLE, entry.visibility)
        entry.performClick()
        // The tap only starts MyFavoriteActivity, and the test builds that activity itself from
        // the captured intent.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MyFavoriteActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(MyFavoriteActivity::class.java, intent).setup().get()
        // A ViewModelProvider on the same activity returns the HomeViewModel already stored there,
        // if the screen created one, so the test reads the screen's own LiveData.
        val model = ViewModelProvider(screen, AuthViewModelFactory(screen)).get(HomeViewModel::class.java)
        // Waits for either a favourites answer or a network error. A failure ends the wait, and
        // the next assertion's !! then reports it.
        waitUntil("the favourites answer") { model.markFavResponse.value != null || model.networkResponse.value != null }
        // The favourites themselves reach the view model, not just the status.
        assertTrue(model.markFavResponse.value!!.contains("\"title\":\"Loved\""))
    }

    /**
     * Two own posts and one from another user, all in Tonga. The feed shows all three, while My
     * Posts shows only the two own posts, both active.
     */
    @Test
    fun myPostsListOwnPostsAndTheSwitchDeactivatesAndActivatesThem() {
        val me = Server.register("myposts@example.com")
        seedPost(me, "My first", "Tonga")
        seedPost(me, "My second", "Tonga")
        seedPost(Server.register("notmine@example.com"), "Not mine", "Tonga")
        signIn(me)
        PreferenceHelper.set(prefs, "Filter_COUNTRY", "Tonga")
        val activity = launch()
        waitUntil("the feed") { feedTitles(activity).size == 3 }
        activity.click(R.id.mypostsTV)
        assertEquals(R.id.myPostsFragment, nav(activity).currentDestination?.id)
        waitUntil("my posts") { rows(activity).isNotEmpty() }
        assertEquals(listOf("My first" to true, "My second" to true), rows(activity))

        // The switch is looked up anew on each use, since the list may rebind its rows after each
        // answer.
        val switch = { activity.findViewById<RecyclerView>(R.id.mypostslistRV).getChildAt(0).findViewById<View>(R.id.deletepostBT) }
        // The first tap deactivates post one and the second reactivates it. Each round waits until
        // the toast, the server flags and the switch agree, for example [false, true] on the
        // server after the first tap.
        for ((toast, active) in listOf("Post De-Activated." to false, "Post Activated." to true)) {
            switch().performClick()
            waitUntil(toast) { ShadowToast.showedToast(toast) && serverActive(me) == listOf(active, true) &&
                rows(activity) == listOf("My first" to active, "My second" to true) }
        }
        // One toast for each switch.
        assertEquals(2, ShadowToast.shownToastCount())

        // The heading leads back home, where the reactivated post is listed again, newest first.
        activity.click(R.id.headingTV)
        assertEquals(R.id.homeFragment2, nav(activity).currentDestination?.id)
        waitUntil("the feed again") { feedTitles(activity).size == 3 }
        assertEquals(listOf("Not mine", "My second", "My first"), feedTitles(activity))
    }

    /**
     * Twelve posts, of which 6 to 11 are inactive. After scrolling to the end, tapping the last
     * row's switch must activate post 11 alone, so that a recycled row never acts on the post it
     * showed before.
     */
    @Test
    fun scrollingMyPostsSwitchesOnlyThePostTapped() {
        val me = Server.register("scrolled@example.com")
        repeat(12) {
            val id = seedPost(me, "Post $it", "Samoa")
            if (it >= 6) Server.call("PUT", "post/manage-post/$id/", """{"isActive":false}""", me.token())
        }
        signIn(me)
        val activity = launch()
        activity.click(R.id.mypostsTV)
        waitUntil("my posts") { rows(activity).isNotEmpty() }
        val list = activity.findViewById<RecyclerView>(R.id.mypostslistRV)
        // A distance far beyond the list's length scrolls it to its end.
        list.scrollBy(0, 100_000)
        list.getChildAt(list.childCount - 1).findViewById<View>(R.id.deletepostBT).performClick()
        waitUntil("only the last post activated") { serverActive(me) == List(12) { it < 6 || it == 11 } }
    }

    @Test
    fun anUnauthorisedAnswerGoesToLogin() {
        signIn(Server.register("expired@example.com"))
        // A token the server refuses makes the My Posts request fail with 401.
        PreferenceHelper.set(prefs, "token", "expired")
        val activity = launch()
        activity.findViewById<View>(R.id.mypostsTV).performClick()
        // idle inside the poll drains the looper so the navigation that follows the 401 can run.
        waitUntil("the login screen") { idle(); nav(activity).currentDestination?.id == R.id.loginFragment2 }
        assertEquals("Please authenticate==>401", ShadowToast.getTextOfLatestToast())
    }
}
