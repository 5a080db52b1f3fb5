/*
 * Builds the two navigation actions out of onboarding as argument-free NavDirections.
 */
package com.app.mydoggy.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.mydoggy.R

/**
 * Private constructor; only the companion factories are used.
 */
class OnBoardingFragmentDirections private constructor() {
    companion object {
        fun actionOnBoardingFragment2ToLoginFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onBoardingFragment2_to_loginFragment2)

        /**
         * Carries no bundle, so a from_where value has to be passed separately.
         */
        fun actionOnBoardingFragment2ToAskUserTypeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onBoardingFragment2_to_askUserTypeFragment)
    }
}
