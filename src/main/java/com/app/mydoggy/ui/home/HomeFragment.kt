/*
 * Shows a paged feed of pet listings with a bottom-sheet filter, and sends users to posting, their
 * own posts, favorites, a listing's detail or login. UI events call callGetPostRequest, which
 * passes on to HomeViewModel.getPosts. The view model's getpostsResponse LiveData then drives
 * setPetList, which builds or refreshes PetListAdapter, while networkResponse turns failures into
 * toasts. The user observer switches the signed-in controls and starts the first fetch when no
 * posts are cached. Paging state is the shared companion count plus page_count, which each posts
 * response refreshes from total_pages; homeViewModel is set in onCreateView, before onViewCreated
 * registers the observers.
 */
package com.app.mydoggy.ui.home

import android.content.Context
import android.content.Intent
import android.location.Address
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.io.mydogy.models.entities.User
import com.app.io.mydogy.models.response.ResultX
import com.app.mydoggy.R
import com.app.mydoggy.Utils
import com.app.mydoggy.common.NetworkResponse
import com.app.mydoggy.databinding.FragmentHomeBinding
import com.app.mydoggy.ui.auth.AuthViewModelFactory
import com.app.mydoggy.ui.home.adapter.PetListAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Implements onClickCallback so that list rows can report taps back through onContactInfoClick.
 */
class HomeFragment : Fragment(),onClickCallback {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws once onDestroyView has nulled _binding, so it is only usable between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!
    var petListAdapter: PetListAdapter? = null
    /**
     * Set before leaving for the post-ads or detail screens. On return, setPetList reads it to
     * rebuild the list from the view model's cached feedList instead of the incoming page, then
     * clears it.
     */
    private var on_click_contactInfo:Boolean=false
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Loaded from preferences; indexes 1 to 4 are read as country, pet category, post type and
     * pincode, so the array must hold at least five entries.
     */
    private var filter_data: Array<String?> = arrayOf()
    private var isfrom_filter: Boolean=false
    /**
     * Filled from the "ADDRESS" argument, or left empty. When present, the first entry's
     * countryName is the default country for the feed.
     */
    private lateinit var last_known_location: ArrayList<Address>
    private  var fragmentView:View?=null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<CardView>
    private  var state_logout:Boolean=false
    /**
     * A cap of 100 pages applies until the first posts response replaces it with the view model's
     * total_pages.
     */
    private var page_count:Int=100;
    private var user: User? = null

    /**
     * Maps each category label shown in the filter to a fixed id string.
     */
    private val _petcats_map = HashMap<String,String>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        bottomSheetBehavior= BottomSheetBehavior.from(binding.bottomSheet)
        // The argument is read as a Serializable and cast unchecked. When it is missing the list
        // stays empty, so the later size checks skip the location defaults.
        if(arguments?.getSerializable("ADDRESS")!=null) {
            last_known_location = requireArguments().getSerializable("ADDRESS") as ArrayList<Address>
        }
        else{
                last_known_location= arrayListOf<Address>()
        }
        // The bottom sheet behavior must already exist because these setup calls use it.
        // homeViewModel is assigned afterwards, which works only because the listeners touch it
        // when they fire, not when they are registered.
        setMapForPetype()
        bottomSheetListeners()
        setNestedScrollViewAndLoadMore()
        setViewClickEvents()
        homeViewModel = ViewModelProvider(requireActivity(), AuthViewModelFactory(requireActivity())).get(HomeViewModel::class.java)
        filter_data= homeViewModel.getFilterDataFromPref()

        return binding.root

    }

    /**
     * Loads the next page when the scroll view reaches exactly its bottom. For example, with a
     * child 3000 px tall and a viewport of 1200 px it fires at scrollY 1800: count goes from 1 to
     * 2, and page 2 is requested if page_count is at least 2. count keeps rising even after it
     * passes page_count, so later scrolls keep skipping.
     */
    private fun setNestedScrollViewAndLoadMore(){
        binding.nestedSV.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

            if (scrollY == (v!!.getChildAt(0).measuredHeight - v.measuredHeight)) {
                // on scroll change we are checking when users scroll as bottom.
                // in this case it will be executed when last item is visible.
                // loading more items to our list.
                count++
                if(count<=page_count) {
                    Log.d("PetFeed", "loadmore===>"+count)
                    // Re-reads the saved filter so that paging follows the last filter request
                    // rather than unapplied edits in the sheet.
                    filter_data= homeViewModel.getFilterDataFromPref()
                    callGetPostRequest(filter_data[1],filter_data[2],filter_data[3],filter_data[4],count,"scroll")
                }
                else{
                    Log.d("PetFeed", "No loadmore===>"+count)

                }

            }

        })
    }
    /**
     * The back control and the country-filter button both toggle the sheet between expanded and
     * collapsed, hiding the keyboard when collapsing.
     */
    private fun setViewClickEvents(){
        binding.backFilterTV.setOnClickListener {
            if(bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                hideKeyboard()
            }
            else{
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

        }
        with(binding) {
        countryfilterBT.setOnClickListener {

                val custom_petCategory = listOf("Dog","Cat","Bunny")
                setArrayAdapter(custom_petCategory, binding.petcategoryfilterAC)

                val postType =  listOf("sell","breeding","adoption","all")
                setArrayAdapter(postType, binding.posttypefilterAC)

                var countrylist = Utils.countriesList
                setArrayAdapter(countrylist, binding.countryfilterAC)
                // If no country is saved, the field is seeded from whatever the location field
                // currently shows.
                binding.countryfilterAC.setText(if (filter_data[1].isNullOrEmpty()) filteruserlocationET.text else filter_data[1])
                // Puts the cursor after the prefilled text.
                binding.countryfilterAC.setSelection(binding.countryfilterAC.length())
                if (binding.countryfilterAC == null) {
                    Toast.makeText(context, getString(R.string.country_null), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            if(bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                hideKeyboard()
            }
            else{
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            }
        }

    }
    private fun bottomSheetListeners() {
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hides the keyboard whenever the sheet collapses, including by drag. The activity
                // and view are checked because the callback can fire while the fragment is
                // detached.
                if(newState == BottomSheetBehavior.STATE_COLLAPSED && activity != null && view != null) {
                    val inputManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(view!!.windowToken, 0)
                }

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun setMapForPetype() {

        // put overwrites existing keys, so calling this again on each view creation does not add
        // duplicates.
        _petcats_map.put("Dog","604b2158e256ed891404ca5c")
        _petcats_map.put("Cat","604b21b6e256ed891404ca8a")
        _petcats_map.put("Bunny","604b21c4e256ed891404ca92")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentView=view
        // The view model is scoped to the activity, so the user is loaded only when it has not
        // already been cached.
        if(homeViewModel.user.value==null) homeViewModel.loadUser()
        binding.postadsFab.setOnClickListener {
            // Raised so that, on return, the list is restored from the cached feed.
            on_click_contactInfo=true
            if(homeViewModel.user.value!=null)
            Navigation.findNavController(view).navigate(R.id.action_homeFragment2_to_postAdsDetailFragment);
            else{
                Navigation.findNavController(view).navigate(R.id.action_homeFragment2_to_loginFragment2);
            }

        }
        // Requires a non-empty country, normalizes values to the server's terms, then restarts
        // paging at page 1. For example "usa" becomes "United States", "Breeding" becomes "breed"
        // and "adoption" becomes "adopt", while "sell" and "all" pass unchanged.
        binding.applyfilterBT.setOnClickListener {
            val country =binding.countryfilterAC.text.toString()
            var petcategory =binding.petcategoryfilterAC.text.toString()
            var posttype =binding.posttypefilterAC.text.toString()
            val pincode =binding.pincodefilterET.text.toString()
            if(binding.countryfilterAC.text.toString().isEmpty()){
                Toast.makeText(context,"Country can\'t be Blank",Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // Mirrors the chosen country into the location field shown above the feed.
            binding.filteruserlocationET.setText(binding.countryfilterAC.text.toString().trim())
            bottomSheetBehavior.state= BottomSheetBehavior.STATE_COLLAPSED
            binding.imgprogressBar.show()
            var  counry_name= country
            if(counry_name.equals("USA") || counry_name.equals("usa")){
                  counry_name ="United States"
            }
            if(posttype.equals("breeding") || posttype.equals("Breeding")){
                posttype="breed"
            }
            if(posttype.equals("adoption") || posttype.equals("Adoption")){
                posttype="adopt"
            }
            count=1
            isfrom_filter = true
            // Empties the current rows before the request so that results from the old filter do
            // not stay on screen while the new one loads.
            petListAdapter?.PetDetailList?.clear()
            binding.petlistingRV.adapter?.notifyDataSetChanged()
            callGetPostRequest(counry_name.trim(), petcategory, posttype, pincode,count,"filter")
        }

        binding.mypostsTV.setOnClickListener {
            // Cleared so that, on return from My Posts, setPetList uses fresh responses instead of
            // the cache.
            on_click_contactInfo=false
            if(homeViewModel.user.value!=null)
                Navigation.findNavController(view).navigate(R.id.action_homeFragment2_to_myPostsFragment);
            else{
                Navigation.findNavController(view).navigate(R.id.action_homeFragment2_to_loginFragment2);
            }
        }
        binding.askloginTV.setOnClickListener {
            Navigation.findNavController(view).navigate(R.id.action_homeFragment2_to_loginFragment2);
        }
        binding.myfavadsTV.setOnClickListener {
            startActivity(Intent(context,MyFavoriteActivity::class.java));
        }

        // Link items open an ACTION_VIEW intent and share opens a chooser. Returning true marks
        // the item as handled, and unknown ids return false.
        binding.bar.setOnMenuItemClickListener { item ->
            when (item!!.itemId) {
                R.id.fbTV -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://www.facebook.com/pawmarket/")
                    startActivity(intent)
                    true
                }
                R.id.instaTV -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://www.instagram.com/pawmarket/")
                    startActivity(intent)
                    true
                }
                R.id.shareTV -> {


                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, "Sharing Pawmarket App where you can buy and sell your pets easily - Start using now - your https://play.google.com/store/apps/details?id=com.app.mydoggy")
                        putExtra(Intent.EXTRA_TITLE, "Buy, Sell & adopt Pets")
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    }
                    val shareIntent = Intent.createChooser(sendIntent, null)
                    startActivity(shareIntent)

                    true
                }
                R.id.visitwebsiteTV -> {

                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://www.pawmarket.example/")
                    startActivity(intent)
                    true
                }
                R.id.logoutTV -> {
                    // Clearing the user triggers the user observer, then the app navigates to the
                    // splash screen.
                    homeViewModel.clearUser()
                    Toast.makeText(requireActivity(), "Logged Out", Toast.LENGTH_LONG).show()
                    Navigation.findNavController(view)
                        .navigate(R.id.action_homeFragment2_to_splashFragment)

                    true
                }
                else -> false

            }
        }
        observerUI(view)

    }
        /**
         * Sets a fresh vertical layout manager on every call, then chooses between restoring the
         * cached feed and taking in a newly received page.
         */
        private fun setPetList(productsList: ArrayList<ResultX>) {

            val llm = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)
            binding.petlistingRV.layoutManager = llm
            binding.imgprogressBar.hide()
            filter_data= homeViewModel.getFilterDataFromPref()
            // The location field is only overwritten when a country has been saved.
            if(filter_data[1]!=""){
                binding.filteruserlocationET.setText(filter_data[1])
            }
            if(on_click_contactInfo){
                on_click_contactInfo=false
                // Clamps the shared cursor when returning from another screen. With count 7 and
                // page_count 5, count becomes 5, so the next bottom scroll raises it to 6 and is
                // skipped.
                if(count> page_count){
                    count=page_count
                }

                // Uses a copy of feedList, so the new adapter's list is not the same object as the
                // view model's cache.
                petListAdapter = PetListAdapter(requireActivity(), ArrayList(homeViewModel.feedList), this)
                binding.petlistingRV.adapter=petListAdapter
            }
            else {
                // Stores the page in the view model first so a later return can restore it. The
                // adapter is created only the first time; after that its data is updated in place.
                homeViewModel.setFeedList(productsList)

                if (binding.petlistingRV.getAdapter() ==null ) {
                    petListAdapter = PetListAdapter(requireActivity(), productsList, this)
                    binding.petlistingRV.adapter = petListAdapter

                } else {
                    binding.petlistingRV.visibility = View.VISIBLE
                    petListAdapter?.setUpdatedData(productsList)
                    petListAdapter?.notifyDataSetChanged()
                }
            }

        }

        /**
         * Registers the three LiveData observers against viewLifecycleOwner, so they stop when the
         * view is destroyed and are registered again on the next onViewCreated.
         */
        private fun observerUI(view: View) {

        with(homeViewModel){
            user.observe(viewLifecycleOwner) {
                if(it == null){
                      // When signed out, the device country is still shown, and user-only entries
                      // (My Posts, favorites, logout) are hidden.
                      if (last_known_location.size > 0) {
                            binding.filteruserlocationET.setText(last_known_location[0].countryName)
                      }
                        binding.mypostsTV.visibility = View.GONE
                        binding.bar.menu.removeItem(R.id.logoutTV)
                    binding.askloginTV.visibility = View.VISIBLE
                    binding.myfavadsTV.visibility = View.GONE
                }
                else{
                     this@HomeFragment.user=it
                    binding.mypostsTV.visibility = View.VISIBLE
                    binding.askloginTV.visibility = View.GONE
                    binding.myfavadsTV.visibility = View.VISIBLE
                }
                // Greets by name, or "User" when signed out.
                binding.usernameTV.text = "Howdy ${it?.name?:"User"},"
                  // If posts are already cached, for example after coming back from another
                  // screen, no first-page fetch is made.
                  if(getpostsResponse.value!=null && getpostsResponse.value!!.isNotEmpty())
                      return@observe;

                  binding.imgprogressBar.show()
                  isfrom_filter = false
                  // A feed that starts empty starts from page 1.
                  count=1
                  // With no saved country, the feed falls back to the device country with post
                  // type "all". With no location either, only the no-data message is shown.
                  if(filter_data[1] == "") {
                      if(last_known_location.size>0) {
                          binding.filteruserlocationET.setText(last_known_location[0].countryName)
                          callGetPostRequest(last_known_location[0].countryName, "", "all","",count,"list")
                      }
                      else{
                          binding.imgprogressBar.hide()
                          binding.nodataTV.visibility = View.VISIBLE
                      }

                  }
                  else{
                      // Otherwise the saved filter is replayed from page 1.
                      var country = if(filter_data[1] != "") filter_data[1] else ""
                      var posttype =if(filter_data[3] != "") filter_data[3] else ""
                      binding.filteruserlocationET.setText(country)
                      callGetPostRequest(country,filter_data[2],posttype,filter_data[4],count,"list")
                  }


            }
            networkResponse.observe(viewLifecycleOwner) {
                binding.imgprogressBar.hide()
                // An ApiError only shows a toast while the feed is empty, so a failed later page
                // does not interrupt a list that already has rows. Network and unknown errors
                // always show a toast.
                when (it) {
                    is NetworkResponse.ApiError ->
                        if( homeViewModel.feedList.size ==0)
                            Toast.makeText(
                                activity,
                                it.message,
                                Toast.LENGTH_SHORT
                            ).show()
                    is NetworkResponse.NetworkError ->
                        Toast.makeText(
                            activity,
                            "No Data Found, Try again.",
                            Toast.LENGTH_SHORT
                        ).show()
                    is NetworkResponse.UnknownError ->
                        Toast.makeText(
                            activity,
                            "Some Unknown Error Occurred,Please try again ",
                            Toast.LENGTH_SHORT
                        ).show()
                    else -> {}
                }
            }

            getpostsResponse.observe(viewLifecycleOwner) {
                // The page total is refreshed on every response, so the scroll cap follows the
                // latest query.
                page_count= homeViewModel.total_pages
                Log.d("PetFeed", "Total page count ==>"+ page_count)
                 if (it == null || it.isEmpty()) {
                     binding.imgprogressBar.hide()
                     binding.nodataTV.visibility = View.VISIBLE
                     // setPetList still runs on an empty or null result, so the location field is
                     // refreshed and the list is replaced with an empty one.
                     setPetList(it ?: arrayListOf())
                     Toast.makeText(
                         requireActivity(),
                         getString(R.string.nodata_found_try_filter_text),
                         Toast.LENGTH_SHORT
                     ).show()
                     petListAdapter?.notifyDataSetChanged()
                     return@observe
                }
                else{
                    binding.nodataTV.visibility = View.GONE
                    setPetList(it)
                }

                }
            }
   }

    /**
     * Opens a listing's detail with the given bundle only for signed-in users; otherwise it opens
     * login and clears the flag. fragmentView must still be set, which holds between onViewCreated
     * and onDestroyView.
     */
    override fun onContactInfoClick(bundle: Bundle) {
        on_click_contactInfo=true
        if(homeViewModel.user.value!=null)
            Navigation.findNavController(fragmentView!!).navigate(R.id.action_homeFragment2_to_petSingleDetailFragment,bundle);
        else{
            on_click_contactInfo=false
            Navigation.findNavController(fragmentView!!).navigate(R.id.action_homeFragment2_to_loginFragment2);
        }
    }


    /**
     * Binds a list of labels to a drop-down so the filter fields offer those values as
     * suggestions.
     */
    fun setArrayAdapter(item: List<String>, view: AutoCompleteTextView) {
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_dropdown_item_1line,
            item
        )
        view.setAdapter(adapter)
    }

    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    /**
     * Drops view-bound references so the old view can be released. The companion count is kept and
     * carries over to the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        fragmentView = null
        petListAdapter = null
    }
    /**
     * from_where tags the request as "scroll", "filter" or "list" and is passed through to the
     * view model unchanged.
     */
    private fun callGetPostRequest(country:String?,petcategory:String?,posttype:String?,pincode:String?,current_page:Int?,from_where:String){
              homeViewModel.getPosts(country,petcategory, posttype,pincode,current_page,from_where)
        }
    private fun hideKeyboard() {
        // Checks the context and view because this runs from onPause and sheet callbacks, when
        // either may already be gone.
        if(context != null && view != null) {
            val inputManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    companion object {
        /**
         * Page cursor lives in the companion object, so it is shared by every HomeFragment
         * instance and survives view recreation. Page numbering starts at 1. Apply-filter and the
         * first request of an empty feed reset it to 1, and setPetList clamps it to page_count when
         * returning from a detail screen.
         */
        var count:Int =1
    }


}
