/*
 * Lists the posts that HomeViewModel.getUserPosts returns in a vertical RecyclerView, and lets
 * each row switch its post active or inactive. onCreateView empties the activity's ViewModelStore
 * before fetching the activity-scoped HomeViewModel, so the factory builds a new instance.
 * onViewCreated requests posts only when that instance holds no list, then registers the
 * observers. Post lists flow into setPetList, which builds a fresh adapter; networkResponse turns
 * errors into toasts and sends a 401 to the login screen. Row callbacks call deActivatePost, and
 * each answer clears the rows and fetches the posts again.
 */
package com.app.mydoggy.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.io.mydogy.models.response.ResultXX
import com.app.mydoggy.R
import com.app.mydoggy.common.NetworkResponse
import com.app.mydoggy.databinding.FragmentMypostsBinding
import com.app.mydoggy.ui.auth.AuthViewModelFactory
import com.app.mydoggy.ui.home.adapter.MyPostsListAdapter

class MyPostsFragment : Fragment(), onClickMyPostCallback {
    /**
     * Set in onCreateView; reading binding before that throws, because of the non-null assertion.
     */
    private var _binding: FragmentMypostsBinding? = null
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Replaced by each non-empty list that reaches setPetList; onPostActiveChange empties its
     * PetDetailList.
     */
    var postsListAdapter: MyPostsListAdapter? = null
    private val binding get() = _binding!!
     /**
      * Stays null until the first non-empty list arrives, then points at binding.mypostslistRV.
      */
     var postslistRecycler: RecyclerView? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Drop view models held by the host activity so a fresh one is created below
        activity?.viewModelStore?.clear()
        _binding = FragmentMypostsBinding.inflate(inflater, container, false)
        // Because the store was just emptied, this get call builds a new HomeViewModel through the
        // factory.
        homeViewModel =  ViewModelProvider(requireActivity(),AuthViewModelFactory(requireActivity())).get(
            HomeViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null value or a list of size 0 shows the spinner and fetches; a list of 3 posts skips
        // the request and only re-renders through the observer.
        if(homeViewModel.getuserpostsResponse.value==null||homeViewModel.getuserpostsResponse.value?.size==0) {
            binding.imgprogressBar.show()
            homeViewModel.getUserPosts()
        }
        binding.headingTV.setOnClickListener {
            // The count is reset to the first page, 1, before going back.
            HomeFragment.count = 1
            requireActivity().onBackPressed()
        }
        observerUI(view)
    }

    /**
     * When the list is empty, errorTV is shown and any earlier adapter stays attached with its old
     * rows.
     */
    fun setPetList(productsList: java.util.ArrayList<ResultXX>) {
        binding.imgprogressBar.hide()
        if(productsList.size>0) {
            binding.errorTV.visibility=View.GONE
            postslistRecycler = binding.mypostslistRV
            val layoutManager = LinearLayoutManager(
                requireActivity(),
                RecyclerView.VERTICAL, false
            )
            postslistRecycler!!.layoutManager = layoutManager

            postsListAdapter =
                MyPostsListAdapter(requireActivity(), productsList,this)
            postslistRecycler!!.adapter = postsListAdapter
        }else{
            binding.errorTV.visibility=View.VISIBLE
        }


    }
    fun observerUI(view:View){
        // Each result hides the spinner, even one that falls through to the empty else branch, and
        // the observer ends when the view is destroyed.
        homeViewModel.networkResponse.observe(viewLifecycleOwner) { result ->
            binding.imgprogressBar.hide()
            when (result) {
                is NetworkResponse.ApiError -> {
                    Toast.makeText(
                        activity,
                        "${result.message}==>${result.code}",
                        Toast.LENGTH_LONG
                    ).show()
                    // Only an API error whose code is the string "401" navigates, using the same
                    // action id that MyPostsFragmentDirections wraps.
                    if (result?.code=="401"){
                        val navController = Navigation.findNavController(view)
                        navController.navigate(R.id.action_myPostsFragment_to_loginFragment2)
                    }

                }

                is NetworkResponse.NetworkError -> {
                    Toast.makeText(
                        activity,
                        "Exception ==> ${result.exception}",
                        Toast.LENGTH_LONG
                    ).show()
                }

                is NetworkResponse.UnknownError -> {
                    Toast.makeText(
                        activity,
                        "Error ==> ${result.error}",
                        Toast.LENGTH_LONG
                    ).show()

                }

                else -> {

                }
            }
        }
        // A null value becomes an empty list, so errorTV is shown instead of the rows.
        homeViewModel.getuserpostsResponse.observe(viewLifecycleOwner) { pets ->
            setPetList(pets ?: arrayListOf())
        }
    }

    override fun onPostActiveChange(postid: String, isActive: Boolean, reason: String) {
        binding.imgprogressBar.show()
        // The post id, the requested flag and the reason are passed unchanged to the view model.
        homeViewModel.deActivatePost(postid,isActive,reason)
        // The observer is added on the first click only and stays until the view is destroyed, so
        // each answer is handled once and a later click does not replay the last one.
        if (!homeViewModel.isActiveMyPostResponse.hasObservers()) homeViewModel.isActiveMyPostResponse.observe(viewLifecycleOwner) {

            binding.imgprogressBar.hide()
            // Only an exact false shows the de-activated toast; true or null shows "Post
            // Activated.".
            if(it == false){
                Toast.makeText(context,"Post De-Activated.",Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(context,"Post Activated.",Toast.LENGTH_SHORT).show()
            }
            // The old rows disappear at once, and the new list arrives later through the
            // getuserpostsResponse observer, which hides the spinner again.
            postsListAdapter?.PetDetailList?.clear()
            binding.mypostslistRV.adapter?.notifyDataSetChanged()
            binding.imgprogressBar.show()
            homeViewModel.getUserPosts()
        }

    }

}
