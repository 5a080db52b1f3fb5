/*
 * Holds the signup screen's two navigation actions, to the login or the post-ads-detail
 * destination; each wraps one action id in an argument-free NavDirections, and the private
 * constructor leaves only the companion functions.
 */
package com.app.mydoggy.ui.auth.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.mydoggy.R

class SignupFragmentDirections private constructor() {
  companion object {
    fun actionSignupFragmentToLoginFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signupFragment_to_loginFragment2)

    fun actionSignupFragmentToPostAdsDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signupFragment_to_postAdsDetailFragment)
  }
}
