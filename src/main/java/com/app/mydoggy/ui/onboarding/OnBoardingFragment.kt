/*
 * Shows a three-page onboarding pager with tab dots and a Next/Skip button, then navigates to the
 * user-type screen. The page list is built in onCreateView and handed to IntroViewPagerAdapter,
 * and the tab indicator is bound to the same pager. The button listener and the tab listener share
 * the position field: swiping or tapping a tab updates it, and the button advances from it. Two
 * private helpers read and write a first-launch flag in the "mypref" preferences.
 */
package com.app.mydoggy.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.app.mydoggy.R
import com.app.mydoggy.databinding.FragmentOnBoardingBinding
import com.app.mydoggy.ui.onboarding.adapter.IntroViewPagerAdapter
import com.google.android.material.tabs.TabLayout

class OnBoardingFragment : Fragment() {

    /**
     * Backing field for the view binding; it is set only when the view is inflated in
     * onCreateView.
     */
    private var _binding: FragmentOnBoardingBinding? = null
    /**
     * Non-null view of the binding; reading it before inflation throws.
     */
    private val binding get() = _binding!!
    var introViewPagerAdapter: IntroViewPagerAdapter? = null

    /**
     * Index of the page the button acts on, written by both the button and the tab listener.
     */
    var position = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val introList = mutableListOf<Intro>()
        introList.add(
            Intro(
                "Looking for adoption or buying your first pet? find pets nearby you",
                "",
                R.drawable.ic_seller
            )
        )
        introList.add(
            Intro(
                "Sell your pets in just 2 steps, Post your free Ad now.",
                "",
                R.drawable.ic_buyer
            )
        )
        introList.add(
            Intro(
                "Want to breed your pet? Post your free Ad, Interested people will call you.",
                "",
                R.drawable.ic_breeding
            )
        )


        _binding = FragmentOnBoardingBinding.inflate(inflater, container, false)
        // INSTANTIATE ADAPTER ...
        introViewPagerAdapter = IntroViewPagerAdapter(activity, introList)
        binding.screenPager.adapter = introViewPagerAdapter

        // SETUP TABS ...
        binding.tabIndicator.setupWithViewPager(binding.screenPager)
        // Seeds the shared index from the pager's page before any click.
        position = binding.screenPager.currentItem


        // SETUP NEXT BUTTON ...
        binding.nextBT.setOnClickListener(View.OnClickListener { v ->
            if (position < introList.size) {
                // From the last page (2) this becomes 3; the pager cannot show index 3 and stays
                // on the last page.
                position++
                binding.screenPager.currentItem = position
            }
            // Reached only after a click on the last page: with three pages, position 3 equals the
            // size, so the screen leaves with from_where set to "skip".
            if (position == introList.size) {
                val bundle = bundleOf("from_where" to "skip")
                Navigation.findNavController(v).navigate(R.id.action_onBoardingFragment2_to_askUserTypeFragment,bundle)
            }
        })

        // SETUP TAB LISTENER ...
        binding.tabIndicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Keeps the shared index in step with swipes, so the next click moves on from the
                // page actually shown.
                position = tab.position
                // SHOW BUTTON ...
                if (tab.position == introList.size - 1) {
                    binding.nextBT.text = "Skip"
                } else {
                    binding.nextBT.visibility = View.VISIBLE
                    binding.nextBT.text = "Next"
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        return binding.root
    }

    /**
     * Stores true under the first-launch key; apply() writes asynchronously.
     */
    private fun savePrefData() {
        val sharedPreferences = activity?.getSharedPreferences("mypref", Context.MODE_PRIVATE)
        val editor = sharedPreferences?.edit()
        editor!!.putBoolean("isFristTimeLaunch", true)
        editor.apply()
    }

    /**
     * Returns false when the first-launch key was never written.
     */
    private fun restorePref(): Boolean {
        val sharedPreferences = activity?.getSharedPreferences("mypref", Context.MODE_PRIVATE)
        return sharedPreferences!!.getBoolean("isFristTimeLaunch", false)
    }
}
