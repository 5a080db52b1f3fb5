package com.app.mydoggy

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.app.mydoggy.ui.auth.model.PetDetailPojo
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

const val DOG = "604b2158e256ed891404ca5c"
const val CAT = "604b21b6e256ed891404ca8a"

/** Drives the post-an-ad screens as a user does, from home on. */
abstract class PostAdBase : AppTestBase() {

    protected lateinit var activity: MainActivity

    protected fun <T : View> view(id: Int): T = activity.findViewById(id)

    protected fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    protected fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** Picks an item of a dropdown as a tap on it in the open list does. */
    protected fun choose(id: Int, item: String) {
        val box = view<AutoCompleteTextView>(id)
        val list = ListView(activity).apply { adapter = box.adapter }
        val at = (0 until list.count).first { list.getItemAtPosition(it) == item }
        box.setText(item, false)
        box.onItemClickListener?.onItemClick(list, null, at, list.getItemIdAtPosition(at))
        idle()
    }

    protected fun items(id: Int): List<Any?> =
        view<AutoCompleteTextView>(id).adapter?.let { a -> (0 until a.count).map { a.getItem(it) } }.orEmpty()

    protected fun destination() = nav(activity).currentDestination?.id

    /** Signs the user in, starts the app and taps the post-an-ad button on home. */
    protected fun openStepOne(session: JsonObject) {
        signIn(session)
        activity = launch()
        waitUntil("the signed-in home") { view<TextView>(R.id.usernameTV).text.startsWith("Howdy Asha") }
        click(R.id.postads_fab)
    }

    /** Fills step 1 for a dog of the given post type. */
    protected fun fillStepOne(postType: String = "Sell") {
        type(R.id.petnameET1, "Bruno")
        choose(R.id.pet_categoryATV1, "Dog")
        waitUntil("the dog breeds") { "Beagle" in items(R.id.pet_breedATV1) }
        choose(R.id.pet_breedATV1, "Beagle")
        type(R.id.petageET1, "6")
        choose(R.id.petsexET1, "Male")
        choose(R.id.posttypeET1, postType)
        if (postType != "Free Adoption") {
            type(R.id.petpriceET1, "500")
            choose(R.id.petcurrencyET1, "INR")
        }
        type(R.id.petmessageET1, "Friendly and playful")
    }

    protected fun breedId(token: String, category: String, name: String): String =
        Server.call("GET", "pets/pet-breeds/$category/?limit=100", token = token)!!.getAsJsonArray("results")
            .map { it.asJsonObject }.first { it.get("name").asString == name }.get("id").asString
}

/** Job 16: step 1 of posting an ad, the pet. */
class PostAdTest : PostAdBase() {

    @Test
    fun stepOneFetchesBreedsAndCarriesThePetToStepTwo() {
        val session = Server.register("pet@example.com")
        openStepOne(session)
        assertEquals(R.id.postAdsDetailFragment, destination())
        assertEquals(setOf("Dog", "Cat", "Bunny"), items(R.id.pet_categoryATV1).toSet())

        choose(R.id.pet_categoryATV1, "Cat")
        waitUntil("the cat breeds") { items(R.id.pet_breedATV1) == listOf("Persian", "Siamese") }
        choose(R.id.pet_categoryATV1, "Dog")
        waitUntil("the dog breeds") { items(R.id.pet_breedATV1) == listOf("Labrador", "Beagle", "German Shepherd") }
        choose(R.id.pet_categoryATV1, "Cat")
        waitUntil("the cat breeds again") { items(R.id.pet_breedATV1) == listOf("Persian", "Siamese") }

        fillStepOne()
        view<View>(R.id.vaccinationdoneCB).performClick()
        click(R.id.next2_fab)

        assertEquals(R.id.postAdsOwnerDetailFragment, destination())
        val token = session.getAsJsonObject("tokens").getAsJsonObject("access").get("token").asString
        assertEquals(
            PetDetailPojo("Bruno", "Beagle", DOG, breedId(token, DOG, "Beagle"), 500, DOG, 6, "m",
                "Friendly and playful", "sell", true, false, "INR"),
            nav(activity).currentBackStackEntry!!.arguments!!.getParcelable<PetDetailPojo>("POST_PET_DETAIL_1")
        )
    }
}
