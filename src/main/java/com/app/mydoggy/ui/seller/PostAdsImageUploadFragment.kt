/*
 * Lets a seller attach up to three photos to an ad whose id comes in the POST_ID argument, and
 * uploads each photo as soon as it is chosen. A tap on a slot's image or button records the slot
 * in petimageViewToshow and position_upload, checks the camera permission, and opens a chooser of
 * gallery and camera apps. The result comes back through onActivityResult. handleImageRequest then
 * compresses the image in a coroutine, previews it in the slot and calls uploadImageImmediatly,
 * which hands the path to the shared PostAdsViewModel while observeUI reacts to its
 * networkResponse. The finish button returns to the home screen and shows an interstitial ad if
 * one has loaded.
 */
package com.app.mydoggy.ui.seller

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation

import com.app.mydoggy.BuildConfig
import com.app.mydoggy.R
import com.app.mydoggy.common.NetworkResponse
import com.app.mydoggy.databinding.FragmentPostAdPetimageBinding
import com.app.mydoggy.ui.auth.AuthViewModelFactory
import com.app.mydoggy.utils.MyTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.shashankpednekar.imagepickercompression.utils.compressImageFile

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PostAdsImageUploadFragment : Fragment() {

    private var _binding: FragmentPostAdPetimageBinding? = null
    /**
     * Valid only between onCreateView and view destruction, and throws before onCreateView.
     */
    val binding get() = _binding!!

    /**
     * Holds the content URI of the slot's camera target file, and after a result is handled, a
     * file URI of the image that is previewed and uploaded.
     */
    private var imageUri: Uri?=null
    private var petimageViewToshow: ImageView?=null
    private lateinit var postAdsViewModel: PostAdsViewModel

    /**
     * REQ_CAPTURE tags the permission request and RES_IMAGE tags the chooser result; they arrive
     * through separate callbacks, so the shared value does not mix them up.
     */
    private val REQ_CAPTURE = 100
    private val RES_IMAGE = 100

    /**
     * queryImageUrl is the path that is previewed and uploaded; imgPath is the camera target path,
     * which is reset every time a chooser is built.
     */
    private var queryImageUrl = ""
    private var imgPath = ""

    private val permissions = arrayOf(Manifest.permission.CAMERA)
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * Slot number from 1 to 3 for the current pick; observeUI reads it again when a response
     * arrives to choose which button to reset.
     */
    private var position_upload = 1
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPostAdPetimageBinding.inflate(inflater, container, false)
        val factory = AuthViewModelFactory(requireActivity())
        // The view model is scoped to the activity, so it and its networkResponse outlive this
        // fragment's view.
        postAdsViewModel = ViewModelProvider(requireActivity(), factory).get(PostAdsViewModel::class.java)
        // Defaults to the first slot so that a permission result always has a target view.
        petimageViewToshow=binding.imagepetIV1
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("PostAdsDebug","Post id =" +arguments?.getString("POST_ID",null))
        var adRequest = AdRequest.Builder().build()
        // The loaded ad is kept only in mInterstitialAd; after a failure it stays null and the
        // finish button skips the ad.
        InterstitialAd.load(requireActivity(),"YOUR_AD_UNIT_ID", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(ContentValues.TAG, adError.message)
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d(ContentValues.TAG, "Ad was loaded.")
                mInterstitialAd = interstitialAd
            }
        })
        mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(ContentValues.TAG, "Ad was dismissed.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(ContentValues.TAG, "Ad failed to show.")
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(ContentValues.TAG, "Ad showed fullscreen content.")
                mInterstitialAd = null
            }
        }
        binding.postadsTitleTV1.setOnClickListener{
            requireActivity().onBackPressed()
        }
        // Each listener stores its view and slot before the permission check, because when the
        // permission is missing the chooser is reopened later from onRequestPermissionsResult
        // using those fields.
        binding.imagepetIV1.setOnClickListener{
            petimageViewToshow=binding.imagepetIV1
            position_upload=1
            if (isPermissionsAllowed(permissions,true,REQ_CAPTURE)){
                chooseImage(binding.imagepetIV1,1)
            }
        }
        binding.imagepetIV2.setOnClickListener{
            petimageViewToshow=binding.imagepetIV2
            position_upload=2
            if (isPermissionsAllowed(permissions,true,REQ_CAPTURE)){
                chooseImage(binding.imagepetIV2,2)
            }
        }
        binding.imagepetIV3.setOnClickListener{
            petimageViewToshow=binding.imagepetIV3
            position_upload=3
            if (isPermissionsAllowed(permissions,true,REQ_CAPTURE)){
                chooseImage(binding.imagepetIV3,3)
            }
        }
        // The upload buttons open the same chooser as the image above them; for example,
        // uploadimageBT2 targets imagepetIV2 as slot 2.
        binding.uploadimageBT.setOnClickListener{
            petimageViewToshow=binding.imagepetIV1
            position_upload=1
            if (isPermissionsAllowed(permissions,true,REQ_CAPTURE)){
                chooseImage(binding.imagepetIV1,1)
            }
        }
        binding.uploadimageBT2.setOnClickListener{
            petimageViewToshow=binding.imagepetIV2
            position_upload=2
            if (isPermissionsAllowed(permissions,true,REQ_CAPTURE)){
                chooseImage(binding.imagepetIV2,2)
            }
        }

        binding.uploadimageBT3.setOnClickListener{
            petimageViewToshow=binding.imagepetIV3
            position_upload=3
            if (isPermissionsAllowed(permissions,true,REQ_CAPTURE)){
                chooseImage(binding.imagepetIV3,3)
            }
        }

        binding.next1Fab.setOnClickListener {
            Toast.makeText(activity, "Your Post has been Created!!", Toast.LENGTH_LONG).show()
            // popBackStack returns false when homeFragment2 is not on the back stack, and only
            // then is the home screen reached by navigating forward.
            if (!Navigation.findNavController(view).popBackStack(R.id.homeFragment2, false))
                Navigation.findNavController(view).navigate(R.id.action_postAdsImageUpload_to_homeFragment22)
            // The ad is shown after navigation has started, and only if the load callback has
            // already delivered one.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(requireActivity())
            } else {
                Log.d(ContentValues.TAG, "The interstitial ad wasn't ready yet.")
            }
        }
    }
    private fun observeUI(view: View) {
        // Registers the observer at the first upload only, so each response is handled once and
        // a later upload is not answered at once with the last response.
        if (postAdsViewModel.networkResponse.hasObservers()) return
        // The observer is tied to the view's lifecycle, so it is dropped when the view is
        // destroyed and the next upload registers it again.
        postAdsViewModel.networkResponse.observe(viewLifecycleOwner, Observer { response ->
            binding.imgprogressBar.hide()
            binding.next1Fab.visibility = View.VISIBLE
            // Whatever the answer, the slot's button stops its progress and takes taps again.
            val uploadBT = when(position_upload){
                1 -> binding.uploadimageBT
                2 -> binding.uploadimageBT2
                else -> binding.uploadimageBT3
            }
            uploadBT.isEnabled = true
            // On failure the button label goes back to its slot text, such as "Upload photo 2"; on
            // success it reads "Upload success" (set below).
            if (response !is NetworkResponse.imageUploadSuccess) uploadBT.hideProgress("Upload photo $position_upload")
            when (response) {
                is NetworkResponse.imageUploadSuccess -> {
                    when(position_upload){
                        1 -> binding.uploadimageBT.hideProgress("Upload success")
                        2 -> binding.uploadimageBT2.hideProgress("Upload success")
                        else -> binding.uploadimageBT3.hideProgress("Upload success")
                    }
                    Toast.makeText(
                        activity,
                        "Image Successfully Uploaded",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is NetworkResponse.ApiError -> {
                    Toast.makeText(
                        activity,
                        "${response.message}==>${response.code}",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
                is NetworkResponse.NetworkError -> {
                    Toast.makeText(
                        activity,
                        "Exception ==> ${response.exception}",
                        Toast.LENGTH_LONG
                    ).show()
                }
                is NetworkResponse.UnknownError -> {
                    Toast.makeText(activity, "Error ==> ${response.error}", Toast.LENGTH_LONG)
                        .show()
                }
                else -> {}
            }
        })

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the camera request made by the slot listeners is handled here; on a grant, the
        // chooser opens for the slot stored before the request.
        if (requestCode == REQ_CAPTURE) {
            if (isAllPermissionsGranted(grantResults)) {
                chooseImage(petimageViewToshow!!,position_upload)
            } else {
                Toast.makeText(requireActivity(), getString(R.string.permission_not_granted), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RES_IMAGE -> {
                // A cancelled pick is ignored, so the slot's preview and upload state stay as they
                // were.
                if(resultCode == Activity.RESULT_OK){
                    handleImageRequest(data)
                }
            }
        }
    }
    private fun chooseImage(petimageView: ImageView,pos:Int){
          petimageViewToshow=petimageView
          position_upload=pos
          // Building the chooser intent also empties and recreates this slot's camera file.
          startActivityForResult(getPickImageIntent(pos),RES_IMAGE)
    }
    /**
     * Returns null when no app can pick or capture. Otherwise it returns a chooser whose base
     * intent is the last one collected, with the rest passed in EXTRA_INITIAL_INTENTS.
     */
    private fun getPickImageIntent(pos:Int): Intent? {
        var intent: Intent?=null
        var intentList: MutableList<Intent> = ArrayList()
        val pickIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The capture intent carries a FileProvider URI, so a camera app writes the full photo to
        // that file instead of returning it in the result.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri(pos))
        intentList = addIntentsToList(requireActivity(), intentList, pickIntent)
        intentList = addIntentsToList(requireActivity(), intentList, takePhotoIntent)
        // For example, gallery apps A and B plus camera app C give the list [A, B, C]; C is
        // removed to become the chooser's base intent, and A and B are offered beside it.
        if (intentList.size > 0) {
            intent = Intent.createChooser(
                intentList.removeAt(intentList.size - 1),
                getString(R.string.select_capture_image)
            )
            intent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                intentList.toTypedArray<Parcelable>()
            )
        }
        return intent
    }

    private fun setImageUri(pos:Int): Uri {
        val folder = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString())
        folder.mkdirs()
        // Each slot has its own file, such as "2 Image_Tmp.jpg" for slot 2; deleting and
        // recreating it leaves an empty file for the camera to fill.
        val file = File(folder, "$pos Image_Tmp.jpg")
        if (file.exists()) file.delete()
        file.createNewFile()
        // The authority is the application id plus a string resource, and it must match a
        // FileProvider declared in the manifest or getUriForFile throws.
        imageUri = FileProvider.getUriForFile(requireActivity(),
            BuildConfig.APPLICATION_ID + getString(R.string.file_provider_name), file)
        imgPath=file.absolutePath
        return imageUri!!
    }

    private fun addIntentsToList(
        context: Context,
        intentList: MutableList<Intent>,
        intent: Intent
    ): MutableList<Intent> {
        // Each activity that can handle the intent gets its own copy pinned to its package, so the
        // chooser lists every app separately.
        val resInfo = context.packageManager.queryIntentActivities(intent, 0)
        for (resolveInfo in resInfo) {
            val packageName = resolveInfo.activityInfo.packageName
            val targetedIntent = Intent(intent)
            targetedIntent.setPackage(packageName)
            intentList.add(targetedIntent)
        }
        return intentList
    }


    private fun handleImageRequest(data: Intent?) {
        val exceptionHandler = ImageRequestExceptionHandler(this)
        // Runs on the main thread within the view's lifecycle, so it is cancelled with the view;
        // an uncaught exception goes to ImageRequestExceptionHandler, which hides the progress
        // bar.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
            binding.imgprogressBar.visibility = View.VISIBLE
            val count = data?.clipData?.itemCount
            if (data?.data == null) {
                // No returned data: the camera wrote the photo to the prepared file
                queryImageUrl = imgPath
                // In this branch queryImageUrl keeps the camera file path.
                requireActivity().compressImageFile(queryImageUrl, uri = imageUri!!)
            } else {
                // A gallery pick returns a content URI; its path and the URI go to
                // compressImageFile, and the path it returns replaces queryImageUrl.
                imageUri = data?.data!!
                queryImageUrl = imageUri?.path!!
                queryImageUrl = requireActivity().compressImageFile(queryImageUrl, false, imageUri!!)
            }
            imageUri=Uri.fromFile(File(queryImageUrl))
            if (queryImageUrl.isNotEmpty()) {
                // Both caches are skipped because the camera file name repeats for each slot, so
                // an entry cached under that path could show an earlier photo.
                val requestBuilder = Glide
                    .with(requireActivity())
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .load(queryImageUrl)
                    .transform(MyTransformation(requireActivity(), 100))

                requestBuilder.into(petimageViewToshow!!)
            }
            binding.next1Fab.visibility = View.VISIBLE
            binding.imgprogressBar.visibility = View.GONE
            // The upload starts right after the preview is requested, with no separate confirm
            // step.
            uploadImageImmediatly()
        }
    }

    private fun uploadImageImmediatly(){
        // An upload needs both the POST_ID argument and a non-empty image path; if either is
        // missing, only the generic error toast is shown.
        var postId = arguments?.getString("POST_ID",null)
        // The observer is attached before the upload starts, so the response to this upload is
        // handled.
        observeUI(requireView())
        if(postId!=null && queryImageUrl != ""){
            when(position_upload){
                1 -> {
                    // The slot's button shows progress and stays disabled until observeUI
                    // re-enables it on any response.
                    binding.uploadimageBT.showProgress { buttonTextRes = R.string.uploading
                        progressColor = Color.GREEN }
                    binding.uploadimageBT.isEnabled = false
                }
                2 -> {
                    binding.uploadimageBT2.showProgress { buttonTextRes = R.string.uploading
                        progressColor = Color.GREEN }
                    binding.uploadimageBT2.isEnabled = false
                }
                else -> {
                    binding.uploadimageBT3.showProgress { buttonTextRes = R.string.uploading
                        progressColor = Color.GREEN }
                    binding.uploadimageBT3.isEnabled = false
                }
            }
            binding.imgprogressBar.hide()
            // The finish button stays hidden until a response arrives, and observeUI shows it
            // again.
            binding.next1Fab.visibility = View.GONE
            postAdsViewModel.uploadPetImage(postId!!,queryImageUrl,position_upload)
        } else {
            Toast.makeText(activity, R.string.some_err, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Checks the permissions in order and stops at the first one not granted. When asked, it then
     * requests the missing ones, which needs a real requestCode: the default of -1 throws. A false
     * result means the answer arrives later in onRequestPermissionsResult.
     */
    fun isPermissionsAllowed(
        permissions: Array<String>,
        shouldRequestIfNotAllowed: Boolean = false,
        requestCode: Int = -1
    ): Boolean {
        var isAllPermissionGranted = true
        val it = permissions.iterator()

        while (it.hasNext()) {
            val permission = it.next()
            isAllPermissionGranted =
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    permission
                ) ==
                        PackageManager.PERMISSION_GRANTED
            if (isAllPermissionGranted.not()) {
                break
            }
        }

        if (!isAllPermissionGranted && shouldRequestIfNotAllowed) {
            if (requestCode == -1) {
                throw RuntimeException("Send request code in third parameter")
            }
            requestRequiredPermissions(permissions, requestCode)
        }
        return isAllPermissionGranted
    }

    /**
     * Requests only the permissions still denied; for example, CAMERA alone when it is the only
     * one missing.
     */
    fun requestRequiredPermissions(permissions: Array<String>, requestCode: Int) {
        val arrayList = ArrayList<String>()
        val it = permissions.iterator()
        while (it.hasNext()) {
            val permission = it.next()
            if (ContextCompat.checkSelfPermission(
                    this.requireActivity(),
                    permission
                ) == PackageManager.PERMISSION_DENIED
            ) {
                arrayList.add(permission)
            }
        }
        requestPermissions(arrayList.toTypedArray(), requestCode)
    }

    /**
     * An empty results array, as when a request is interrupted, counts as not granted.
     */
    fun isAllPermissionsGranted(grantResults: IntArray): Boolean {
        // Stops at the first entry that is not a grant, so [GRANTED, DENIED] gives false, and only
        // an array made entirely of grants gives true.
        var isAllGranted = grantResults.isNotEmpty()
        for (result in grantResults) {
            isAllGranted = result == PackageManager.PERMISSION_GRANTED
            if (!isAllGranted) {
                break
            }
        }
        return isAllGranted
    }
}
