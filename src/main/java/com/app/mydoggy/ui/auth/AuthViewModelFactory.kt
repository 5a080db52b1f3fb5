package com.app.mydoggy.ui.auth

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.app.mydoggy.ui.home.HomeViewModel
import com.app.mydoggy.ui.seller.PostAdsViewModel

/**
 * All three view models receive the same FragmentActivity as their context.
 */
public open class AuthViewModelFactory(private val context: FragmentActivity) :
    ViewModelProvider.Factory {
    /**
     * Checks run in order and return the first assignable match; any other class throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AuthViewModel::class.java)) {
            // The cast holds because the check above shows T accepts an AuthViewModel.
            @Suppress("UNCHECKED_CAST")
            return AuthViewModel(context) as T
        }
        if (modelClass.isAssignableFrom(PostAdsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PostAdsViewModel(context) as T
        }
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return HomeViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
