/*
 * Lets the user toggle three choice cards, then leaves for signup or home with a Bundle built at
 * the moment of the tap. The location permission is requested once the view exists. The address
 * lookup checks the permission again on every tap, so a denied or still pending request gives an
 * empty address list. The view binding lives only between onCreateView and onDestroyView.
 */
package com.app.mydoggy.ui.auth.signup

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.app.mydoggy.databinding.FragmentAskUserBinding
import java.io.IOException
import java.util.Locale

/**
 * Asks what the user comes for: buying, selling or breeding, any combination. Next goes to signup
 * with USER_TYPE and ADDRESS; skip goes home with ADDRESS alone.
 */
class AskUserTypeFragment : Fragment() {

    private var _binding: FragmentAskUserBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so listeners and lookups must run
     * while the view is alive.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAskUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!hasLocationPermission()) {
            // The reply is not awaited here; lastKnownAddresses checks the permission again on
            // each tap.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQ_LOCATION)
        }
        for (card in listOf(binding.buyingCV, binding.sellingCV, binding.breedingCV)) {
            // Each card flips only its own checked state, so any combination can be sent,
            // including none.
            card.setOnClickListener { card.isChecked = !card.isChecked }
        }
        binding.choosenextBT.setOnClickListener {
            // Read by position in AuthViewModel.setUserType: buyer, seller, breeding.
            val userType = arrayListOf(binding.buyingCV.isChecked, binding.sellingCV.isChecked, binding.breedingCV.isChecked)
            // Only the action id is taken from the directions, and the arguments travel in this
            // Bundle instead. Both ArrayLists go in as Serializable values, so a receiver reads
            // them with getSerializable.
            Navigation.findNavController(view).navigate(
                AskUserTypeFragmentDirections.actionAskUserTypeFragmentToSignupFragment().actionId,
                bundleOf("USER_TYPE" to userType, "ADDRESS" to lastKnownAddresses())
            )
        }
        binding.skipnextTV.setOnClickListener {
            Navigation.findNavController(view).navigate(
                AskUserTypeFragmentDirections.actionAskUserTypeFragmentToHomeFragment2().actionId,
                bundleOf("ADDRESS" to lastKnownAddresses())
            )
        }
    }

    /**
     * Checked at each call, so a permission granted after onViewCreated counts from the next tap.
     */
    private fun hasLocationPermission() = ContextCompat.checkSelfPermission(
        requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * The addresses of the device's newest last known location; empty without the permission, a
     * location or an answer from the Geocoder.
     */
    private fun lastKnownAddresses(): ArrayList<Address> {
        if (!hasLocationPermission()) return arrayListOf()
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Asks every enabled provider for its last fix and drops those without one, then keeps the
        // newest. For example, gps at time 5 and network at time 9 gives the network fix.
        val location = locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time } ?: return arrayListOf()
        return try {
            // Asks for at most 5 addresses. A null answer becomes an empty list, and the ArrayList
            // copy is what goes into the Bundle.
            ArrayList(Geocoder(requireContext(), Locale.getDefault())
                .getFromLocation(location.latitude, location.longitude, 5) ?: emptyList())
        } catch (e: IOException) {
            arrayListOf()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private companion object {
        /**
         * Request code that tags the location permission request.
         */
        const val REQ_LOCATION = 102
    }
}
