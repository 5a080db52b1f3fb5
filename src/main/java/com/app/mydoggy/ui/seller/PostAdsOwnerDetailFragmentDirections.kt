/*
 * Wraps the action from owner detail to image upload as NavDirections with no arguments; the
 * fragment itself navigates by id and passes POST_ID in a bundle.
 */
package com.app.mydoggy.ui.seller

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.app.mydoggy.R

class PostAdsOwnerDetailFragmentDirections private constructor() {
    companion object {
        fun actionPostAdsOwnerDetailFragmentToPostAdsImageUpload(): NavDirections =
            ActionOnlyNavDirections(R.id.action_postAdsOwnerDetailFragment_to_postAdsImageUpload)
    }
}
