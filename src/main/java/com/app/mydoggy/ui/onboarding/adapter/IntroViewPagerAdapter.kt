/*
 * Pager adapter that builds one onboarding page per Intro entry. Each page is inflated fresh,
 * filled with its image through Glide and its title and description text, then added to the
 * container. Its login and register buttons are shown only on the third page. The page view itself
 * is the key object for ViewPager: instantiateItem returns it, isViewFromObject matches it by
 * identity and destroyItem removes it. The login button opens the login screen. The register
 * button opens the user-type screen with from_where set to "register".
 */
package com.app.mydoggy.ui.onboarding.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.viewpager.widget.PagerAdapter
import com.app.mydoggy.R
import com.app.mydoggy.ui.onboarding.Intro
import com.bumptech.glide.Glide

class IntroViewPagerAdapter(var context: FragmentActivity?, var introList: MutableList<Intro>) :
    PagerAdapter() {

    /**
     * The page count also sets how many tabs the linked indicator shows.
     */
    override fun getCount(): Int {
        return introList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key is the view returned by instantiateItem, so reference identity is enough.
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // This cast holds because instantiateItem returns a View.
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Needs a non-null activity; a null context throws here.
        val inflater = LayoutInflater.from(context!!)
        val layoutScreen: View =
            inflater.inflate(R.layout.adapter_intro_view_pager, null)
        val imgSlide = layoutScreen.findViewById<ImageView>(R.id.imageView)
        val title = layoutScreen.findViewById<TextView>(R.id.title)
        val desc = layoutScreen.findViewById<TextView>(R.id.desc)

        val registerBt = layoutScreen.findViewById<TextView>(R.id.registerBT)
        val loginBt = layoutScreen.findViewById<TextView>(R.id.loginBT)

        Glide.with(context!!)
            .load(introList[position].imageUrl)
            .into(imgSlide)
        title.text = introList[position].title
        desc.text = introList[position].desc

        // Pages 0 and 1 get the same setup; page 2 shows both buttons and hides the description;
        // other positions keep the layout defaults.
        when (position) {
            0 -> {
                registerBt.visibility = View.GONE
                loginBt.visibility = View.GONE
                title.visibility = View.VISIBLE
            }
            1 -> {
                registerBt.visibility = View.GONE
                loginBt.visibility = View.GONE
                title.visibility = View.VISIBLE
            }
            2 -> {
                registerBt.visibility = View.VISIBLE
                loginBt.visibility = View.VISIBLE
                title.visibility = View.VISIBLE
                desc.visibility = View.GONE
            }
        }

        // ViewPager expects instantiateItem to have attached the page before returning it.
        container.addView(layoutScreen)

        loginBt.setOnClickListener { view ->
            Navigation.findNavController(view)
                .navigate(R.id.action_onBoardingFragment2_to_loginFragment2)
        }

        // The "register" marker lets the user-type screen tell this path from the fragment's
        // "skip".
        registerBt.setOnClickListener { view ->
            val bundle = bundleOf("from_where" to "register")
            Navigation.findNavController(view)
                .navigate(R.id.action_onBoardingFragment2_to_askUserTypeFragment, bundle)
        }
        return layoutScreen
    }
}
