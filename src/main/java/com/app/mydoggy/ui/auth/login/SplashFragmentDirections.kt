/*
 * Builds argument-free NavDirections for two splash-screen exits, onboarding and home, each
 * wrapping one fixed navigation action ID.
 */
package com.app.mydoggy.ui.auth.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.app.mydoggy.R

/**
 * Never instantiated; callers invoke the companion functions directly.
 */
class SplashFragmentDirections private constructor() {
  companion object {
    public fun actionSplashFragmentToOnBoardingFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_onBoardingFragment2)

    public fun actionSplashFragmentToHomeFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment2)
  }
}
