/*
 * Builds the auth, post-ads and home view models by testing the requested class against each in
 * turn and calling the matching constructor with the application context. Any other class makes
 * create throw.
 */
package com.app.mydoggy.ui.auth

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.app.mydoggy.ui.home.HomeViewModel
import com.app.mydoggy.ui.seller.PostAdsViewModel

/**
 * All three view models receive the FragmentActivity's application context, which outlives them.
 */
public open class AuthViewModelFactory(private val context: FragmentActivity) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when the requested class is the named class or one of its
        // supertypes, so a request for ViewModel itself is answered here with an AuthViewModel.
        if (modelClass.isAssignableFrom(AuthViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AuthViewModel(context.applicationContext) as T
        }
        if (modelClass.isAssignableFrom(PostAdsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PostAdsViewModel(context.applicationContext) as T
        }
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return HomeViewModel(context.applicationContext) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
