/*
 * Holds the five navigation actions out of the home screen, to post-ads detail, pet detail, my
 * posts, login and splash. Each wraps one action id in a NavDirections with no arguments, and the
 * private constructor means only the companion functions are used.
 */
package com.app.mydoggy.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.mydoggy.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragment2ToPostAdsDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment2_to_postAdsDetailFragment)

    /**
     * Because this action carries no arguments, the pet to show cannot be passed through the
     * returned NavDirections.
     */
    fun actionHomeFragment2ToPetSingleDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment2_to_petSingleDetailFragment)

    fun actionHomeFragment2ToMyPostsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment2_to_myPostsFragment)

    fun actionHomeFragment2ToLoginFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment2_to_loginFragment2)

    fun actionHomeFragment2ToSplashFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment2_to_splashFragment)
  }
}
