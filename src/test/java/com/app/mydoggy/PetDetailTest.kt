/*
 * Robolectric tests of a post's detail screen and the full-screen photo viewer. Posts are seeded
 * through Server and opened with openFirstPost for a second, buyer account. The tests read
 * formatted text views, fire the favourite, email and call actions, and inspect the intents those
 * start. callAfterDisclaimer accepts the call dialog and returns the dialed number, and glideModel
 * reads which image Glide was last asked to load.
 */
package com.app.mydoggy

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Gallery
import android.widget.ImageView
import android.widget.TextView
import com.app.mydoggy.ui.home.CustomGalleryAdapter
import com.app.mydoggy.ui.home.fullScreenPetImageActivity
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A post's detail screen and its photos in full screen. */
class PetDetailTest : AppTestBase() {

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Agrees to the disclaimer and answers the number the dialer was opened with. */
    private fun callAfterDisclaimer(activity: MainActivity): String {
        // The call button opens an AlertDialog first. Accepting it starts the dialer, and idle
        // lets that run.
        activity.click(R.id.callBT)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // schemeSpecificPart drops the scheme, so tel:9876543210 gives 9876543210.
        return dial.data!!.schemeSpecificPart
    }

    /**
     * Each formatted field is built from the seeded values. Name and breed are joined, and so are
     * currency and price. Sex m shows as Male, age 6 as 6 months and weight 10.0 as 10.0 kg, and
     * the address parts are joined with the country.
     */
    @Test
    fun detailShowsThePostMarksFavouriteEmailsAndCallsTheOwner() {
        val seller = Server.register("owner@example.com", name = "Ravi")
        val postId = seedPost(seller, "Rex for sale", "Nepal")
        val buyer = Server.register("detailbuyer@example.com")
        val activity = openFirstPost(buyer, "Nepal")

        assertEquals("Rex, Beagle", activity.text(R.id.titleTV))
        assertEquals("INR 500", activity.text(R.id.priceTV))
        assertEquals("Male | 6 months | 10.0 kg", activity.text(R.id.sexTV))
        assertEquals("Friendly", activity.text(R.id.descriptionTV))
        assertEquals("Ravi", activity.text(R.id.owner_nameTV))
        assertEquals("12 Lake Road, Pune, 411001, Nepal", activity.text(R.id.owner_addressTV))

        activity.click(R.id.markFavTV)
        // Checks the server first, then the toast. contains matches the post id anywhere in the
        // answer's text.
        waitUntil("the favourite on the server") {
            Server.call("GET", "post/favorites/${buyer.userId()}", token = buyer.token())!!.toString().contains(postId)
        }
        waitUntil("the favourite toast") { ShadowToast.showedToast("mark fav") }

        activity.click(R.id.emailBT)
        // The email action starts a chooser whose wrapped SEND intent carries the owner's address
        // alone.
        val email = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        assertEquals(listOf("owner@example.com"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        // Expects 9876543210 rather than 9000000001, the post phone that seedPost sends by
        // default.
        assertEquals("9876543210", callAfterDisclaimer(activity))
    }

    @Test
    fun ownerWithoutPhoneIsCalledOnThePostsNumber() {
        // Registers directly without a phoneNumber, so the owner has none and the post's
        // 9000000002 must be dialed.
        val seller = Server.call("POST", "auth/register",
            """{"email":"nophone@example.com","name":"Mira","password":"secret12","country":"Bhutan"}""")!!
        seedPost(seller, "Bunny", "Bhutan", phone = "9000000002")
        val activity = openFirstPost(Server.register("nophonebuyer@example.com"), "Bhutan")
        assertEquals("9000000002", callAfterDisclaimer(activity))
    }

    @Test
    fun photosOpenFullScreenWithTheGalleryStrip() {
        val seller = Server.register("photos@example.com")
        val postId = seedPost(seller, "Photogenic", "Laos")
        // Uploads two parts named files through OkHttp, each holding three bytes. The stored names
        // are expected as the post id with the upload number and file name, 1-a.jpg and then
        // 2-b.jpg.
        for (file in listOf("a.jpg", "b.jpg")) OkHttpClient().newCall(Request.Builder()
            .url(Server.api.url() + "post/upload-post-pictures/$postId").header("Authorization", "Bearer ${seller.token()}")
            .post(MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("files", file, RequestBody.create(MediaType.parse("image/jpeg"), byteArrayOf(1, 2, 3))).build())
            .build()).execute().close()
        val photos = listOf("$postId/1-a.jpg", "$postId/2-b.jpg")
        val detail = openFirstPost(Server.register("photosbuyer@example.com"), "Laos")
        // More than one photo makes the multiple-photo marker visible.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.multiplephotoTV).visibility)

        detail.click(R.id.petphotoIV)
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(fullScreenPetImageActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(fullScreenPetImageActivity::class.java, intent).setup().get()
        val gallery = screen.findViewById<Gallery>(R.id.simpleGallery)
        val strip = gallery.adapter as CustomGalleryAdapter
        // The gallery strip lists both paths in upload order, and the big image starts on the
        // first one under the image host prefix.
        assertEquals(photos, (0 until strip.count).map { strip.getItem(it) })
        val shown = { glideModel(screen.findViewById(R.id.selectedImageView)) }
        assertEquals("https://pet-images.example/" + photos[0], shown())

        // Clicking position 1 moves the big image to the second photo.
        gallery.performItemClick(gallery, 1, 1)
        assertEquals("https://pet-images.example/" + photos[1], shown())
    }

    /** What Glide was last asked to load into the view. */
    private fun glideModel(view: ImageView): Any? = view.getTag(R.id.glide_custom_view_target_tag)
        ?.let { request -> request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request) }
}
