/*
 * Holds the two navigation actions out of the user-type screen, to signup or to home; each wraps
 * one action id in an argument-free NavDirections, and the private constructor leaves only the
 * companion functions.
 */
package com.app.mydoggy.ui.auth.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.mydoggy.R

class AskUserTypeFragmentDirections private constructor() {
  companion object {
    fun actionAskUserTypeFragmentToSignupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_askUserTypeFragment_to_signupFragment)

    fun actionAskUserTypeFragmentToHomeFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_askUserTypeFragment_to_homeFragment2)
  }
}
