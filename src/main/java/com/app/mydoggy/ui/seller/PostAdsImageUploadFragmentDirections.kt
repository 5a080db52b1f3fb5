/*
 * Supplies a typed NavDirections for the action from the image upload screen to the home fragment,
 * carrying no arguments.
 */
package com.app.mydoggy.ui.seller

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.app.mydoggy.R

class PostAdsImageUploadFragmentDirections private constructor() {
    companion object {
        fun actionPostAdsImageUploadToHomeFragment22(): NavDirections =
            ActionOnlyNavDirections(R.id.action_postAdsImageUpload_to_homeFragment22)
    }
}
