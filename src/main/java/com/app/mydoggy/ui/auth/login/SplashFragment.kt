package com.app.mydoggy.ui.auth.login

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment

import com.app.mydoggy.PreferenceHelper
import com.app.mydoggy.PreferenceHelper.get
import com.app.mydoggy.R
import com.app.mydoggy.databinding.FragmentSplashBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment : Fragment() {

    private var _binding: FragmentSplashBinding? = null
    private val binding get() = _binding!!
    var pref: SharedPreferences? = null
    private var otp_verified: Boolean? = false
    var token: String? = null

    val splashViewModel: SplashViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears every ViewModel held by the activity before routing, so activity-scoped state
        // from an earlier session does not carry into the next screen.
        activity?.viewModelStore?.clear()
        pref = PreferenceHelper.defaultPrefs(requireActivity())
        otp_verified = pref?.get("otp_verified", true)
        // A missing token reads as an empty string, which sends the user to onboarding below.
        token = pref?.get("token", "")
        _binding = FragmentSplashBinding.inflate(inflater, container, false)

        // Short splash delay, then route depending on whether a token is stored
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits one second on the main thread; this coroutine is tied to the view lifecycle,
            // so it is cancelled when the view is destroyed and never runs on a detached fragment.
            delay(1000)
            // requireActivity() throws rather than returning null, so this check never fails.
            if (requireActivity() != null) {
                val navHostFragment = requireActivity().supportFragmentManager
                    .findFragmentById(R.id.myNavHostFragment) as NavHostFragment
                val navController = navHostFragment.navController
                // Both null and empty tokens count as signed out; a token whose email is not yet
                // verified goes to the OTP screen, any other to home.
                if (token.isNullOrEmpty()) {
                    navController.navigate(R.id.action_splashFragment_to_onBoardingFragment2)
                } else if (otp_verified == false) {
                    navController.navigate(R.id.action_splashFragment_to_OTPFragment)
                } else {
                    navController.navigate(R.id.action_splashFragment_to_homeFragment2)
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
