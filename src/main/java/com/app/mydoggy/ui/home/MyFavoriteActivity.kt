/*
 * Shows the favorites screen: it gets an activity-scoped HomeViewModel through
 * AuthViewModelFactory, sets the inflated layout as content, and then asks the view model for
 * favorites with getMyFav.
 */
package com.app.mydoggy.ui.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.app.mydoggy.databinding.ActivityMyFavoriteBinding
import com.app.mydoggy.ui.auth.AuthViewModelFactory

class MyFavoriteActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMyFavoriteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val homeViewModel = ViewModelProviders.of(
            this,
            AuthViewModelFactory(this)
        ).get(HomeViewModel::class.java)

        binding = ActivityMyFavoriteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The request goes out on every onCreate, including after a configuration change.
        homeViewModel.getMyFav()
    }


}
