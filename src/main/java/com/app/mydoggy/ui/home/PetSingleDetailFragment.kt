/*
 * Shows the full detail of one pet post, taken by position from the feed list held in the
 * activity-scoped HomeViewModel, and lets the user view photos, mark the post as a favourite and
 * contact the owner. onCreateView inflates the binding and gets the view model. onViewCreated
 * reads the "position" argument, fills every view from that feed entry and wires the click
 * handlers. Banner ads load with the view, and one interstitial ad is requested, to be shown if it
 * is ready before going back, emailing or dialling. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.app.mydoggy.ui.home

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.mydoggy.R
import com.app.mydoggy.databinding.FragmentSinglePetDetail2Binding
import com.app.mydoggy.ui.auth.AuthViewModelFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class PetSingleDetailFragment : Fragment() {

    private var _binding: FragmentSinglePetDetail2Binding? = null
    /**
     * Non-null accessor for the binding; using it before onCreateView or after onDestroyView
     * clears _binding throws.
     */
    private val binding get() = _binding!!



    /**
     * Taken from the activity's ViewModelProvider, so feedList is the list shared with other
     * fragments of that activity, and the position argument indexes into it.
     */
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Stays null until onAdLoaded assigns it; each handler shows the ad only when it is set and
     * otherwise just logs.
     */
    private var mInterstitialAd: InterstitialAd? = null

    private var TAG :String ="PetSingleDetailFragment"


    /**
     * Replaced in onViewCreated by arguments?.getInt, which yields null when there is no arguments
     * bundle and 0 when the key is missing.
     */
    private var item_position : Int? =0

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSinglePetDetail2Binding.inflate(inflater, container, false)
        // Inflate the layout for this fragment

        homeViewModel =ViewModelProvider(requireActivity(), AuthViewModelFactory(requireActivity())).get(HomeViewModel::class.java)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every later item_position!! throws if this is null, so the fragment must be created with
        // an arguments bundle.
        item_position =arguments?.getInt("position")
        val feedList=homeViewModel.feedList
        binding.markFavTV.setOnClickListener {
            homeViewModel.markFav(feedList[item_position!!].id)
            // The observer is added only when there is none yet, so repeated taps reuse one
            // observer and do not stack toasts; it is bound to viewLifecycleOwner.
            if (!homeViewModel.markFavResponse.hasObservers()) homeViewModel.markFavResponse.observe(viewLifecycleOwner, androidx.lifecycle.Observer { response ->
                Toast.makeText(context,"mark fav",Toast.LENGTH_SHORT).show()
            })
        }

        binding.petphotoIV.setOnClickListener {
            // The empty check guards photos[0]; the full-screen activity gets the first photo's
            // URL (the image host prefix plus the stored name) and the raw photo list.
            if(feedList[item_position!!].photos.isNotEmpty()) {
                val imageUrl = "https://images.example/" + feedList[item_position!!].photos[0]

                val intent = Intent(context, fullScreenPetImageActivity::class.java)
                intent.putExtra("IMAGE_URL", imageUrl)
                // The cast needs photos to be an ArrayList at runtime, or it throws
                // ClassCastException.
                intent.putStringArrayListExtra("URL_LIST", feedList[item_position!!].photos as ArrayList<String>)

                startActivity(intent)
            }

        }

        // Same behaviour as tapping the main photo, so the "multiple photos" label opens the same
        // full-screen viewer.
        binding.multiplephotoTV.setOnClickListener {
            if(feedList[item_position!!].photos.isNotEmpty()) {
                val imageUrl = "https://images.example/" + feedList[item_position!!].photos[0]

                val intent = Intent(context, fullScreenPetImageActivity::class.java)
                intent.putExtra("IMAGE_URL", imageUrl)
                intent.putStringArrayListExtra("URL_LIST", feedList[item_position!!].photos as ArrayList<String>)

                startActivity(intent)
            }

        }

        //LOAD AD
        val adRequest: AdRequest = AdRequest.Builder().build()

        // One AdRequest is shared by both banners and the interstitial load below.
        binding.adView.loadAd(adRequest)
        binding.adView1.loadAd(adRequest)

        //load interstial ad

        InterstitialAd.load(requireActivity(), "ca-app-pub-0000000000000000/0000000000", adRequest,
                object : InterstitialAdLoadCallback() {
                    // On failure the reference stays null, so later taps skip the ad.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(TAG, adError.message)
                        mInterstitialAd = null
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.d(TAG, "Ad was loaded.")
                        mInterstitialAd = interstitialAd
                    }
                })

        // InterstitialAd.load reports its result asynchronously, so this callback is attached only
        // if an ad is already held when this line runs; its showed callback clears the reference.
        mInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad was dismissed.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(TAG, "Ad failed to show.")
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad showed fullscreen content.")
                mInterstitialAd = null
            }
        })



        binding.backIV.setOnClickListener {
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(requireActivity())
            } else {
                Log.d(TAG, "The interstitial ad wasn't ready yet.")
            }
            // Back navigation runs whether or not the ad was shown.
            requireActivity().onBackPressed()
        }
        // Uses the first breed only, so breedDetails must hold at least one entry.
        binding.titleTV.text= feedList[item_position!!].petDetails.name +", "+feedList[item_position!!].petDetails.breedDetails[0].name
        val posttype = feedList[item_position!!].postType
        // The price shows only for "sell" or "breed" posts; a null or empty currency becomes "",
        // so price 500 reads " 500".
        if (posttype == "sell" || posttype =="breed") {
            binding.priceTV.visibility = View.VISIBLE
            var currency=feedList[item_position!!].currency
            if (currency ==null||currency.isEmpty()){
                currency=""
            }
            binding.priceTV.text =currency + " " + feedList[item_position!!].price
        }
        // Runs after the post-type check, so a price of 0 sets the text to "Free" for any post
        // type.
        if(feedList[item_position!!].price==0){
            binding.priceTV.text ="Free"
        }

        // Only "f" maps to Female; any other value, including null, shows Male.
        val sex = if(feedList[item_position!!].petDetails.sex=="f")  "Female" else "Male"
        binding.posttypeBT.text="Post Type : "+feedList[item_position!!].postType
        binding.sexTV.text=sex +" | "+feedList[item_position!!].petDetails.age +" months | "+feedList[item_position!!].petDetails.weight +" kg"
        binding.descriptionTV.text=feedList[item_position!!].description
        binding.ownerNameTV.text=feedList[item_position!!].ownerDetails.name
        binding.ownerAddressTV.text=feedList[item_position!!].address1 +", " +feedList[item_position!!].city +", "+feedList[item_position!!].pincode + ", "+feedList[item_position!!].country
        val owenerEmail=feedList[item_position!!].ownerDetails.email
        // The email button shows only when the owner has a non-empty email, so its handler always
        // has an address.
        if(owenerEmail==null||owenerEmail.isEmpty()){
            binding.emailBT.visibility=View.GONE
        }else{
            binding.emailBT.visibility=View.VISIBLE
        }
        // Fall back to the post's phone when the owner has none
        var owenerPhone=feedList[item_position!!].ownerDetails.phone
        // If the owner phone is empty, the post's own phone is used; the call button hides only
        // when both are empty. For example, owner "" and post "123" gives 123 and a visible
        // button.
        if(owenerPhone==null||owenerPhone.isEmpty()){
            owenerPhone=feedList[item_position!!].phone
            binding.callBT.visibility=if (owenerPhone==null||owenerPhone.isEmpty()) View.GONE else View.VISIBLE
        }else{
            binding.callBT.visibility=View.VISIBLE
        }

        val multiplePhotos=feedList[item_position!!].photos

        if(multiplePhotos.isNotEmpty()){
            // The multiple-photo label appears only with two or more photos.
            if(multiplePhotos.size>1)
                binding.multiplephotoTV.visibility=View.VISIBLE
            else
                binding.multiplephotoTV.visibility=View.GONE
            // Loads the first photo as a bitmap with disk caching and no memory cache; icon2
            // replaces it if loading fails.
            val builder = Glide.with(requireActivity())
                    .asBitmap() // Force the request to obtain the Bitmap first
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // Enable disk caching
                    .skipMemoryCache(true) // Skip memory caching if needed

// Load the image using the builder
            builder.load("https://images.example/"+feedList[item_position!!].photos[0])
                    .error(R.drawable.icon2)
                    .into(binding.petphotoIV)
        }else{
            // With no photos, the same Glide setup shows the icon2 placeholder instead.
            binding.multiplephotoTV.visibility=View.GONE
            Glide.with(requireActivity())
                    .asBitmap() // Force the request to obtain the Bitmap first
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // Enable disk caching
                    .skipMemoryCache(true) // Skip memory caching if needed
                    .load(R.drawable.icon2)
                    .into(binding.petphotoIV)
        }

        binding.emailBT.setOnClickListener{
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(requireActivity())
            } else {
                Log.d(TAG, "The interstitial ad wasn't ready yet.")
            }
            val emailIntent = Intent(Intent.ACTION_SEND)
            // EXTRA_EMAIL takes a String array, even for a single recipient.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(owenerEmail))
            emailIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "Petsetu - Free Pet Buyer Query"
            )

            emailIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Hey, \n I am Interested in your pet, want to adopt it Kindly contact me.<<Kindly Enter Your Contact details>>\n\n\n\n" +
                            " Disclaimer : 1. Petsetu is just a match making platform and we are not liable for any kind of fraud happen between buyer and seller.\n" +
                            "2. Please don't do advance payment to seller just on the basis of phone call.")

            // The message/rfc822 type limits the chooser to apps that handle email.
            emailIntent.setType("message/rfc822")
            startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"))

        }

        binding.callBT.setOnClickListener {
            // Passes the phone chosen above, which may be the post's fallback number.
            showDisclaimerPopup(owenerPhone)
        }
    }

    /**
     * Shows a non-cancellable disclaimer that the user must accept before dialling; on acceptance
     * the interstitial shows if ready, then the dialler opens.
     */
    private fun showDisclaimerPopup(phone: String?) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Disclaimer")
        builder.setMessage("1. Petsetu is just a match making platform and we are not liable for any kind of fraud happen between buyer and seller.\n\n" +
                "2. Please don't do advance payment to seller just on the basis of phone call. ")
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        builder.setPositiveButton("I Understand") { dialog, which ->
            dialog.dismiss()
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(requireActivity())
            } else {
                Log.d(TAG, "The interstitial ad wasn't ready yet.")
            }

            // Phone intent
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only fills in the number in the dialler and needs no call permission.
            intent.data= Uri.parse("tel:"+phone)
            startActivity(intent);
        }
        builder.setNegativeButton("Don\u2019t Agree") { dialog, which ->
            dialog.dismiss()
        }

        val dialog = builder.create()
        // Not cancellable, so back or an outside tap cannot close it; one of the two buttons must
        // be chosen.
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep the destroyed view hierarchy; the
        // binding getter throws after this.
        _binding = null
    }

}
