/*
 * Gives the two actions leaving the pet-detail screen as NavDirections with no arguments: one to
 * the owner-detail screen and one to the home screen.
 */
package com.app.mydoggy.ui.seller

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.mydoggy.R

class PostAdsPetsDetailFragmentDirections private constructor() {
  companion object {
    fun actionPostAdsDetailFragmentToPostAdsOwnerDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_postAdsDetailFragment_to_postAdsOwnerDetailFragment)

    fun actionPostAdsDetailFragmentToHomeFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_postAdsDetailFragment_to_homeFragment2)
  }
}
