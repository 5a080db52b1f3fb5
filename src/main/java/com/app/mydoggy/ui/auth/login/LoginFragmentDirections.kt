/*
 * Supplies the navigation actions that leave the login screen, for home or for choosing a user
 * type; each function wraps a fixed action ID without arguments.
 */
package com.app.mydoggy.ui.auth.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.app.mydoggy.R

/**
 * Private constructor: callers use only the companion functions.
 */
class LoginFragmentDirections private constructor() {
  companion object {
    public fun actionLoginFragment2ToHomeFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment2_to_homeFragment2)

    public fun actionLoginFragment2ToAskUserTypeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment2_to_askUserTypeFragment)
  }
}
