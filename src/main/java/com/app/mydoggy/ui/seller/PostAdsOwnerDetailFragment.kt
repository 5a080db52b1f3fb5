/*
 * Collects the seller's contact details and saves them together with the pet details passed in the
 * fragment arguments. When the view is created, the form is filled from the stored user, either
 * directly or from an address looked up by the activity-scoped PostAdsViewModel and emitted
 * through _address. Pressing next checks the fields in a fixed order, builds an OwnerDetailPojo
 * and calls savePostCombined. A post id arriving on postid opens the image upload screen with
 * POST_ID. Errors on networkResponse show a toast, and both outcomes restore the next button and
 * hide the progress bar.
 */
package com.app.mydoggy.ui.seller

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.app.mydoggy.R
import com.app.mydoggy.common.NetworkResponse
import com.app.mydoggy.databinding.FragmentPostAdOwnerdetailBinding
import com.app.mydoggy.ui.auth.AuthViewModelFactory
import com.app.mydoggy.ui.auth.model.OwnerDetailPojo
import com.app.mydoggy.ui.auth.model.PetDetailPojo

class PostAdsOwnerDetailFragment : Fragment() {

    private var _binding: FragmentPostAdOwnerdetailBinding? = null

    /**
     * Non-null view of _binding; it throws if read before onCreateView has inflated the layout.
     */
    private val binding
        get() = _binding!!

    /**
     * Scoped to the activity, so any other fragment of that activity that asks for
     * PostAdsViewModel gets this same instance, with its address, postid and networkResponse data.
     */
    private lateinit var postAdsViewModel: PostAdsViewModel
    /**
     * Kept from onViewCreated so the postid observer can find the NavController.
     */
    private lateinit var fragmentView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPostAdOwnerdetailBinding.inflate(inflater, container, false)
        postAdsViewModel = ViewModelProvider(requireActivity(),
            AuthViewModelFactory(requireActivity()))
            .get(PostAdsViewModel::class.java)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentView = view
        // The arguments must hold a PetDetailPojo under POST_PET_DETAIL_1; a missing or
        // differently typed value makes this cast throw and the screen fails to open.
        var petDetailPojo = (arguments?.get("POST_PET_DETAIL_1")as PetDetailPojo)
        val user = postAdsViewModel.getUser()

        binding.postadsTitleTV.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // With no stored user, nothing is prefilled and the next button gets no listener, so the
        // form cannot be submitted.
        if (user != null) {
            // Look up the address from the user's coordinates, otherwise use the stored profile values
            if(user.loc!=null && user.loc?.coordinates?.size!!>0 && user.loc?.coordinates!!.isNotEmpty()) {
                // The first two coordinate entries are passed in that order, and the result
                // arrives later through _address, observed below.
                postAdsViewModel.getAddressFromLatLong(user.loc!!.coordinates[0], user.loc!!.coordinates[1])
            }else{
                // A null field leaves its box empty.
                binding.ownercityET1.setText(user.city)
                binding.ownerpincodeET1.setText(user.pincode)
                binding.countryET1.setText(user.country)
            }

            binding.ownernameET1.setText(user.name)
            binding.ownerphoneET1.setText(user.phone)
            // Each emitted address overwrites the address line, city, pincode and country, but
            // never name, phone or state, so the state must always be typed.
            postAdsViewModel._address.observe(viewLifecycleOwner) {
                if (postAdsViewModel._address.value != null) {
                    binding.owneraddressET1.setText(postAdsViewModel._address?.value?.getAddressLine(0))
                    binding.ownercityET1.setText(postAdsViewModel._address?.value?.locality)
                    binding.ownerpincodeET1.setText(postAdsViewModel._address?.value?.postalCode)
                    binding.countryET1.setText(postAdsViewModel._address?.value?.countryName)
                }
                // A null lookup result falls back to the stored profile values, which may be
                // empty.
                if (postAdsViewModel._address.value === null){
                    binding.ownercityET1.setText(user.city)
                    binding.ownerpincodeET1.setText(user.pincode)
                    binding.countryET1.setText(user.country)
                }
            }
            binding.next3Fab.setOnClickListener {

                // Checks run in this order and stop at the first blank field, marking only that
                // one; phone is never checked, so it can be sent empty.
                if (binding.ownernameET1.text.isNullOrEmpty()){
                    binding.ownernameET1.error = "Enter Name"
                    return@setOnClickListener
                }else if (binding.owneraddressET1.text.isNullOrEmpty()){
                    binding.owneraddressET1.error = "Enter Address"
                    return@setOnClickListener
                }else if (binding.countryET1.text.isNullOrEmpty()){
                    binding.countryET1.error = "Enter Country"
                    return@setOnClickListener
                }else if (binding.ownerpincodeET1.text.isNullOrEmpty()){
                    binding.ownerpincodeET1.error = "Enter Pincode"
                    return@setOnClickListener
                }else if (binding.ownercityET1.text.isNullOrEmpty()){
                    binding.ownercityET1.error = "Enter city"
                    return@setOnClickListener
                }
                else if (binding.ownercityET1.text.toString()=="null"){
                    binding.ownercityET1.error = "Enter city"
                    return@setOnClickListener
                }
                else if (binding.ownerstateET1.text.isNullOrEmpty()){
                    binding.ownerstateET1.error = "Enter State"
                    return@setOnClickListener
                }else {

                    // Hiding the button stops repeat submits until the postid or networkResponse
                    // observer shows it again.
                    binding.imgprogressBar.show()
                    binding.next3Fab.visibility = View.GONE
                    val ownerpojo = OwnerDetailPojo(
                        binding.ownernameET1.text.toString(),
                        binding.ownerphoneET1.text.toString(),
                        binding.owneraddressET1.text.toString(),
                        binding.ownercityET1.text.toString(),
                        binding.ownerstateET1.text.toString(),
                        binding.countryET1.text.toString(),
                        binding.ownerpincodeET1.text.toString(),
                        user.id,
                        user.id,
                        user.loc
                    )
                    // The observers are attached before the save starts, so its outcome reaches
                    // them.
                    observerUI(view)
                    postAdsViewModel.savePostCombined(petDetailPojo, ownerpojo)
                }
            }
        }
    }
    private fun observerUI(view:View) {
        // Each post id hides the progress bar, restores the button and moves to the image upload
        // screen with the id under POST_ID.
        postAdsViewModel.postid.observe(viewLifecycleOwner, Observer {

            binding.imgprogressBar.hide()
            binding.next3Fab.visibility = View.VISIBLE
            try {
                Log.e("Tester", "Postid =" + it)

                // A failed navigate, such as when the action isn't valid from the current
                // destination, is only printed, and the user stays on this form.
                fragmentView.let { view ->
                    Navigation.findNavController(view).navigate(
                        R.id.action_postAdsOwnerDetailFragment_to_postAdsImageUpload,
                        bundleOf("POST_ID" to it)
                    )
                }
            }
            catch (e:Exception){
                e.printStackTrace()
            }

        })
        observeData()
    }

    private fun observeData() {
        // Every response resets the progress bar and button; only the three error types show a
        // toast, and any other result does nothing more.
        postAdsViewModel.networkResponse.observe(viewLifecycleOwner, Observer {
            binding.imgprogressBar.hide()
            binding.next3Fab.visibility = View.VISIBLE
            when(it){
                is NetworkResponse.ApiError -> {
                    // Example: message Bad request with code 400 shows Bad request==>400.
                    Toast.makeText(activity, it.message+"==>"+it.code, Toast.LENGTH_LONG).show()
                }
                is NetworkResponse.NetworkError -> {
                    Toast.makeText(activity, "Exception ==> {${it.exception}}", Toast.LENGTH_LONG).show()
                }
                is NetworkResponse.UnknownError -> {
                    Toast.makeText(activity, "Error ==> {${it.error}}", Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        })
    }
}
