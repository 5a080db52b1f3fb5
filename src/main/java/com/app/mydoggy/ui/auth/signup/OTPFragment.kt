/*
 * Collects a code split over five text fields, sends it for verification, and offers a resend.
 * Both buttons put a spinner on the verify button and call AuthViewModel. One observer on its
 * networkResponse then clears the spinner, re-enables verify and shows a toast for each result
 * type. The view binding exists only between onCreateView and onDestroyView.
 */
package com.app.mydoggy.ui.auth.signup

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.mydoggy.R
import com.app.mydoggy.common.NetworkResponse
import com.app.mydoggy.databinding.FragmentOtpBinding
import com.app.mydoggy.ui.auth.AuthViewModel
import com.app.mydoggy.ui.auth.AuthViewModelFactory
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress

class OTPFragment : Fragment() {
    private var _binding: FragmentOtpBinding? = null
    /**
     * Non-null access to _binding; it throws if read before onCreateView sets it or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private lateinit var authViewModel: AuthViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOtpBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the instance to this fragment, while the factory gets the
        // host activity.
        authViewModel =
            ViewModelProvider(this, AuthViewModelFactory(requireActivity())).get(AuthViewModel::class.java)
        // Resend shows its spinner on the verify button, not on the resend button, so the
        // observer's otpReVerificationSucess branch is what clears it.
        binding.resendButton.setOnClickListener{
            binding.verifyBT.showProgress {
                this.buttonTextRes = R.string.verifiy_text
                this.progressColor = Color.WHITE
            }
            authViewModel.resendotpVerification()
        }
        binding.verifyBT.setOnClickListener {
            binding.verifyBT.showProgress {
                this.buttonTextRes = R.string.verifiy
                this.progressColor = Color.WHITE
            }
            // Stays disabled until the observer gets the next response, which blocks a second
            // submit while a request is pending.
            binding.verifyBT.isEnabled = false
            // Joins the five boxes in order, e.g. 1,2,3,4,5 gives "12345"; an empty box adds
            // nothing, so a shorter string is sent.
            var otp: String =
                binding.otp1.text.toString() + binding.otp2.text.toString() + binding.otp3.text.toString() + binding.otp4.text.toString() + binding.otp5.text.toString()
            authViewModel.sendotpVerification(otp)
        }

        // Tied to viewLifecycleOwner, so it stops before onDestroyView nulls the binding; every
        // emission, even one that falls to the empty else, re-enables verify first.
        authViewModel.networkResponse.observe(viewLifecycleOwner, {
            binding.verifyBT.isEnabled = true
            when (it) {
                is NetworkResponse.otpVerificationSucess -> {
                    // The success type carries a Boolean; false means a reply came back but the
                    // code was rejected, so it is shown as a failure.
                    if (it.otpVerifyResponse) {
                        binding.verifyBT.hideProgress("SUCCESS")
                        Toast.makeText(activity, "Verification Success..", Toast.LENGTH_LONG)
                            .show()
                    } else {
                        binding.verifyBT.hideProgress("Verification Failed")
                        Toast.makeText(
                            activity,
                            "Otp verification Failed, please try again!",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                is NetworkResponse.ApiError -> {
                    // The error message becomes the button label, while the toast also appends the
                    // error code.
                    binding.verifyBT.hideProgress(it.message)
                    Toast.makeText(
                        activity,
                        "${it.message}==>${it.code}",
                        Toast.LENGTH_LONG
                    ).show()
                }
                is NetworkResponse.NetworkError -> {
                    binding.verifyBT.hideProgress("Network Error Occured")
                    Toast.makeText(
                        activity,
                        "Exception ==> {${it.exception}}",
                        Toast.LENGTH_LONG
                    ).show()
                }
                is NetworkResponse.UnknownError -> {
                    binding.verifyBT.hideProgress("Some Error Occurred")
                    Toast.makeText(
                        activity,
                        "Error ==> {${it.error}}",
                        Toast.LENGTH_LONG
                    ).show()
                }
                is NetworkResponse.otpReVerificationSucess -> {
                    // Puts back the plain label, ending the spinner started by the resend click.
                    binding.verifyBT.hideProgress("Verify")
                    Toast.makeText(
                        activity,
                        "Otp has been sent to your mail!!",
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {
                }
            }
        })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views; binding must not be read after this.
        _binding = null
    }
}
