/*
 * Robolectric tests of the three-step post-an-ad flow. PostAdBase holds the launched activity and
 * drives it as a user would. openStepOne signs in, waits for the signed-in home and taps the post
 * button, fillStepOne picks dropdown values through their item click listeners, and reachStepThree
 * finishes step 2 to arrive at photos. Step 1 hands a PetDetailPojo to step 2 under
 * POST_PET_DETAIL_1, step 2 saves the post on the server and passes its id on as POST_ID, and step
 * 3 uploads photos to that post. posts and breedId read the server's state, so assertions compare
 * the screen, the navigation arguments and the stored data.
 */
package com.app.mydoggy

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.location.Address
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.app.mydoggy.ui.auth.model.PetDetailPojo
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Locale

/**
 * These are the same category ids that seedPost maps Dog and Cat to.
 */
const val DOG = "604b2158e256ed891404ca5c"
const val CAT = "604b21b6e256ed891404ca8a"

/** Drives the post-an-ad screens as a user does, from home on. */
abstract class PostAdBase : AppTestBase() {

    /**
     * Set by openStepOne. Every helper that reads a view throws before then.
     */
    protected lateinit var activity: MainActivity

    protected fun <T : View> view(id: Int): T = activity.findViewById(id)

    protected fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    /**
     * Idles after the tap, so navigation and posted work from the click have run.
     */
    protected fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** Picks an item of a dropdown as a tap on it in the open list does. */
    protected fun choose(id: Int, item: String) {
        // A fresh ListView over the box's own adapter gives the listener a parent whose item and
        // id lookups match the dropdown.
        val box = view<AutoCompleteTextView>(id)
        val list = ListView(activity).apply { adapter = box.adapter }
        // first throws if the item is not yet in the adapter, which is why callers wait for the
        // breeds before choosing one.
        val at = (0 until list.count).first { list.getItemAtPosition(it) == item }
        // false keeps the text change from filtering and opening the dropdown.
        box.setText(item, false)
        // The listener is called with a null row view, and the call is skipped if the box has no
        // listener.
        box.onItemClickListener?.onItemClick(list, null, at, list.getItemIdAtPosition(at))
        idle()
    }

    /** The dropdown's items; a list that the app is refilling in the background reads as empty. */
    protected fun items(id: Int): List<Any?> = runCatching {
        // Any exception while reading, such as the count changing underneath, yields an empty
        // list, so a waitUntil poll simply tries again. A missing adapter also gives an empty
        // list.
        view<AutoCompleteTextView>(id).adapter?.let { a -> (0 until a.count).map { a.getItem(it) } }.orEmpty()
    }.getOrDefault(emptyList())

    protected fun destination() = nav(activity).currentDestination?.id

    /** Signs the user in, starts the app, does onHome there and taps the post-an-ad button on home. */
    protected fun openStepOne(session: JsonObject, onHome: () -> Unit = {}) {
        signIn(session)
        activity = launch()
        // Waits for the home greeting with the registered name, so home has the signed-in user
        // before onHome runs.
        waitUntil("the signed-in home") { view<TextView>(R.id.usernameTV).text.startsWith("Howdy Asha") }
        onHome()
        // onHome has already run, so a test can load the feed before leaving home.
        click(R.id.postads_fab)
    }

    /** Fills step 1 for a dog of the given post type. */
    protected fun fillStepOne(postType: String = "Sell") {
        type(R.id.petnameET1, "Bruno")
        choose(R.id.pet_categoryATV1, "Dog")
        // The breed list fills after a server answer, and choose would throw on an item that is
        // not there yet.
        waitUntil("the dog breeds") { "Beagle" in items(R.id.pet_breedATV1) }
        choose(R.id.pet_breedATV1, "Beagle")
        type(R.id.petageET1, "6")
        choose(R.id.petsexET1, "Male")
        choose(R.id.posttypeET1, postType)
        // Free Adoption hides price and currency, so those are filled only for other types.
        if (postType != "Free Adoption") {
            type(R.id.petpriceET1, "500")
            choose(R.id.petcurrencyET1, "INR")
        }
        type(R.id.petmessageET1, "Friendly and playful")
    }

    /** Goes through steps 1 and 2 for a user without coordinates, up to the photo step. */
    protected fun reachStepThree(session: JsonObject, onHome: () -> Unit = {}) {
        openStepOne(session, onHome)
        fillStepOne()
        // Without coordinates the profile fills city, pincode and country, so only the address and
        // state are typed.
        click(R.id.next2_fab)
        type(R.id.owneraddressET1, "12 Lake Road")
        type(R.id.ownerstateET1, "Maharashtra")
        click(R.id.next3_fab)
        waitUntil("step 3") { destination() == R.id.postAdsImageUpload }
    }

    /** The user's posts as the server holds them. */
    protected fun posts(session: JsonObject) = Server.call(
        "GET", "post/" + session.userId(), token = session.token()
    )!!.getAsJsonArray("results").map { it.asJsonObject }

    /**
     * Takes the first breed with that name among the first 100 the server returns. No match
     * throws.
     */
    protected fun breedId(token: String, category: String, name: String): String =
        Server.call("GET", "pets/pet-breeds/$category/?limit=100", token = token)!!.getAsJsonArray("results")
            .map { it.asJsonObject }.first { it.get("name").asString == name }.get("id").asString
}

/** Posting an ad in three steps. */
class PostAdTest : PostAdBase() {

    /** Step 1, the pet. */
    @Test
    fun stepOneFetchesBreedsAndCarriesThePetToStepTwo() {
        val session = Server.register("pet@example.com")
        openStepOne(session)
        assertEquals(R.id.postAdsDetailFragment, destination())
        // The category dropdown holds the three categories, in any order.
        assertEquals(setOf("Dog", "Cat", "Bunny"), items(R.id.pet_categoryATV1).toSet())

        // The breeds that the server holds for each category, in its order.
        val (cats, dogs) = listOf(CAT, DOG).map { category ->
            Server.call("GET", "pets/pet-breeds/$category/?limit=1000", token = session.token())!!
                .getAsJsonArray("results").map { it.asJsonObject.get("name").asString }
        }
        // Each category switch must replace the breeds: the list equals the current category's
        // breeds exactly, with no mix and no leftover from the earlier category.
        choose(R.id.pet_categoryATV1, "Cat")
        waitUntil("the cat breeds") { items(R.id.pet_breedATV1) == cats }
        choose(R.id.pet_categoryATV1, "Dog")
        waitUntil("the dog breeds") { items(R.id.pet_breedATV1) == dogs }
        choose(R.id.pet_categoryATV1, "Cat")
        waitUntil("the cat breeds again") { items(R.id.pet_breedATV1) == cats }

        fillStepOne()
        // Ticks the vaccination checkbox before going on.
        view<View>(R.id.vaccinationdoneCB).performClick()
        click(R.id.next2_fab)

        assertEquals(R.id.postAdsOwnerDetailFragment, destination())
        // The expected PetDetailPojo has the category id DOG where the screen chose Dog, the
        // breed's server id, 500 as a number, m for Male and sell for Sell.
        assertEquals(
            PetDetailPojo("Bruno", "Beagle", DOG, breedId(session.token(), DOG, "Beagle"), 500, DOG, 6, "m",
                "Friendly and playful", "sell", true, false, "INR"),
            nav(activity).currentBackStackEntry!!.arguments!!.getParcelable<PetDetailPojo>("POST_PET_DETAIL_1")
        )
    }

    @Test
    fun stepOneChecksTheNameAndFreeAdoptionDropsThePrice() {
        openStepOne(Server.register("adopt@example.com"))
        // Next with nothing filled stops at step 1 with a name error.
        click(R.id.next2_fab)
        assertEquals("Enter Pet Name", view<EditText>(R.id.petnameET1).error)
        assertEquals(R.id.postAdsDetailFragment, destination())

        fillStepOne()
        // Switching to Free Adoption after 500 and INR were entered hides both fields and drops
        // their values.
        choose(R.id.posttypeET1, "Free Adoption")
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.petpriceET, R.id.petcurrencyET).map { view<View>(it).visibility })
        click(R.id.next2_fab)

        assertEquals(R.id.postAdsOwnerDetailFragment, destination())
        val pet = nav(activity).currentBackStackEntry!!.arguments!!.getParcelable<PetDetailPojo>("POST_PET_DETAIL_1")!!
        // adopt for Free Adoption, an empty currency and a null price are passed on.
        assertEquals(listOf("adopt", ""), listOf(pet.postType, pet.currency))
        assertNull(pet.price)
    }

    @Test
    fun stepOneTakesANewBreedWhenTheCategorysBreedsFailToLoad() {
        openStepOne(Server.register("newbreed@example.com"))
        fillStepOne()
        // A session that the server no longer accepts: the cat breeds do not come.
        PreferenceHelper.set(prefs, "token", "expired")
        choose(R.id.pet_categoryATV1, "Cat")
        waitUntil("the server's answer") { ShadowToast.getTextOfLatestToast() == "Please authenticate==>401" }
        // With the cat breeds missing, the breed box takes free text, which is passed on as
        // new_breed with the typed name.
        type(R.id.pet_breedATV1, "Sphynx")
        click(R.id.next2_fab)

        assertEquals(R.id.postAdsOwnerDetailFragment, destination())
        val pet = nav(activity).currentBackStackEntry!!.arguments!!.getParcelable<PetDetailPojo>("POST_PET_DETAIL_1")!!
        assertEquals(listOf(CAT, "new_breed", "Sphynx"), listOf(pet.petCategory, pet.petBreed, pet.newBreedName))
    }

    /** Step 2, the owner. */
    @Test
    fun stepTwoFillsTheOwnerFromTheUserAndSavesThePost() {
        // The geocoded address wins over the profile's Mumbai and 400001 for the address, city and
        // pincode fields.
        DeviceGeocoder.addresses = listOf(Address(Locale.ENGLISH).apply {
            setAddressLine(0, "12 Lake Road"); locality = "Pune"; postalCode = "411001"; countryName = "India"
        })
        // Registered with a phone number and coordinates, so step 2 can fill the name, the phone
        // and the place from the user.
        val session = Server.call("POST", "auth/register", """{"email":"lakeroad@example.com","name":"Asha",
            "password":"secret12","phoneNumber":"9876543210","city":"Mumbai","country":"India","pincode":400001,
            "loc":{"type":"Point","coordinates":[18.52,73.85]}}""")!!
        openStepOne(session)
        fillStepOne()
        click(R.id.next2_fab)

        // The address arrives after geocoding, so the test waits until the field is filled.
        waitUntil("the address from the coordinates") { view<EditText>(R.id.owneraddressET1).text.isNotEmpty() }
        assertEquals(listOf("Asha", "9876543210", "12 Lake Road", "Pune", "411001", "India"),
            listOf(R.id.ownernameET1, R.id.ownerphoneET1, R.id.owneraddressET1, R.id.ownercityET1,
                R.id.ownerpincodeET1, R.id.countryET1).map { view<EditText>(it).text.toString() })
        type(R.id.ownerstateET1, "Maharashtra")
        click(R.id.next3_fab)

        waitUntil("step 3") { destination() == R.id.postAdsImageUpload }
        // single throws unless exactly one post was saved.
        val post = posts(session).single()
        assertEquals(post.get("id").asString, nav(activity).currentBackStackEntry!!.arguments!!.getString("POST_ID"))
        // The stored category reads as Dog and the price as the text 500.
        assertEquals(listOf("Bruno", "Dog", "500", "INR", "India"),
            listOf("title", "petCategory", "price", "currency", "country").map { post.get(it).asString })
    }

    @Test
    fun stepTwoChecksTheStateAndShowsTheServersError() {
        val session = Server.register("state@example.com")
        openStepOne(session)
        fillStepOne()
        click(R.id.next2_fab)
        // Without coordinates the stored profile fills the place.
        assertEquals(listOf("Pune", "411001", "India"),
            listOf(R.id.ownercityET1, R.id.ownerpincodeET1, R.id.countryET1).map { view<EditText>(it).text.toString() })
        type(R.id.owneraddressET1, "12 Lake Road")
        click(R.id.next3_fab)
        // The state is checked locally, before any request is sent.
        assertEquals("Enter State", view<EditText>(R.id.ownerstateET1).error)

        // A session that the server no longer accepts.
        PreferenceHelper.set(prefs, "token", "expired")
        type(R.id.ownerstateET1, "Maharashtra")
        click(R.id.next3_fab)
        waitUntil("the server's answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please authenticate==>401", ShadowToast.getTextOfLatestToast())
        // After the 401 the next button is visible again and the flow stays on step 2, with
        // nothing saved.
        assertEquals(View.VISIBLE, view<View>(R.id.next3_fab).visibility)
        assertEquals(R.id.postAdsOwnerDetailFragment, destination())
        assertEquals(emptyList<Any>(), posts(session))
    }

    @Test
    fun afterPostingHomeKeepsTheWholeFeed() {
        // Back from the photo step, home keeps every page it had loaded.
        val seller = Server.register("mongoliaseller@example.com")
        val titles = (1..13).map { "Mongolia pet $it" }.onEach { seedPost(seller, it, "Mongolia") }
        PreferenceHelper.set(prefs, "Filter_COUNTRY", "Mongolia")
        // The feed is loaded and fully paged in onHome, before the test leaves home for the post
        // flow.
        reachStepThree(Server.register("mongolia@example.com", country = "Mongolia")) {
            waitUntil("the first page") { feedTitles(activity).isNotEmpty() }
            checkNextPageListsEachOnce(activity, titles.reversed())
        }
        click(R.id.next1_fab)
        assertEquals(R.id.homeFragment2, destination())
        // Returning from the photo step with next1_fab keeps all thirteen rows, not only the first
        // page.
        assertEquals(titles.reversed(), feedTitles(activity))
    }

    /** Step 3, the photos. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun stepThreeCompressesPreviewsAndUploadsAPickedPhoto() {
        // Home shows the user's country, where nothing is posted yet.
        val session = Server.register("photo@example.com", country = "Malta")
        PreferenceHelper.set(prefs, "Filter_COUNTRY", "Malta")
        reachStepThree(session)
        // Grants camera permission and gives both the pick and the capture intents a resolving
        // activity, so the chooser can offer them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        for (intent in listOf(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                Intent(MediaStore.ACTION_IMAGE_CAPTURE))) {
            shadowOf(activity.packageManager).addResolveInfoForIntent(intent, ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "com.example.gallery"; name = "Gallery" }
            })
        }
        // Writes a 2000 by 1500 red JPEG into the cache folder. The native graphics mode gives
        // real pixels to encode now and to decode later for the preview check.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "red.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.JPEG, 95, it)
        }

        click(R.id.uploadimageBT)
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, picker.action)
        // Hands the file URI back as the picker's result, as for a picked gallery image.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // The upload is confirmed on the server by one photo on the single post.
        waitUntil("the upload") { posts(session).single().getAsJsonArray("photos").size() == 1 }
        waitUntil("the red preview") {
            val preview = (view<ImageView>(R.id.imagepetIV1).drawable as? BitmapDrawable)?.bitmap
            // A missing bitmap counts as black, so the poll keeps waiting. The red and green
            // limits leave room for colour shifts from compression and scaling.
            val middle = preview?.getPixel(preview.width / 2, preview.height / 2) ?: Color.BLACK
            Color.red(middle) > 200 && Color.green(middle) < 60
        }
        waitUntil("the upload's answer") { ShadowToast.getTextOfLatestToast() == "Image Successfully Uploaded" }
        // After a success the button shows Upload success and stays enabled.
        assertEquals("Upload success", view<TextView>(R.id.uploadimageBT).text.toString())
        assertTrue(view<View>(R.id.uploadimageBT).isEnabled)

        // A failed upload gives its button back, to try again.
        PreferenceHelper.set(prefs, "token", "expired")
        click(R.id.uploadimageBT2)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(photo)))
        // The failed second upload puts back its button's label and enables the button.
        waitUntil("the failed upload") { ShadowToast.getTextOfLatestToast() == "Please authenticate==>401" }
        assertEquals("Upload photo 2", view<TextView>(R.id.uploadimageBT2).text.toString())
        assertTrue(view<View>(R.id.uploadimageBT2).isEnabled)
        // Restores the valid token so home can load the new post.
        PreferenceHelper.set(prefs, "token", session.token())

        // Back home in Malta, the new post is the only row.
        click(R.id.next1_fab)
        assertEquals(R.id.homeFragment2, destination())
        waitUntil("the new post on home") { feedTitles(activity).isNotEmpty() }
        Thread.sleep(300)
        idle()
        assertEquals(listOf("Bruno"), feedTitles(activity))
    }
}
