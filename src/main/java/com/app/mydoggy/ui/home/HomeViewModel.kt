/*
 * Backs the home screen's feed, user and post actions. Each network method launches a coroutine in
 * viewModelScope and calls UserRepo with the shared preferences. It then posts either the success
 * payload to that method's own LiveData or the whole failure result to networkResponse. The
 * logged-in user and the filter choices live in preferences, so getPosts saves the filter before
 * fetching and clearUser wipes the user, token and filter keys. Values are sent with postValue
 * because the work runs off the main thread.
 */
package com.app.mydoggy.ui.home

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.io.mydogy.models.entities.User
import com.app.io.mydogy.models.response.ResultX
import com.app.io.mydogy.models.response.ResultXX
import com.app.mydoggy.PreferenceHelper
import com.app.mydoggy.PreferenceHelper.set
import com.app.mydoggy.common.NetworkResponse
import com.app.mydoggy.data.UserRepo
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel(private val context: Context) : ViewModel() {
    /**
     * Starts at 100 and is replaced by the server's totalPages after each successful getPosts, so
     * paging can begin before the first response arrives.
     */
    var total_pages = 100
    private val _networkResponse = MutableLiveData<NetworkResponse>()
    val networkResponse: LiveData<NetworkResponse> = _networkResponse
    private val _user = MutableLiveData<User?>()
    val user: LiveData<User?> = _user
    val gson = Gson()
    var pref: SharedPreferences? =
        PreferenceHelper.defaultPrefs(context)
    private val _getpostsresponse = MutableLiveData<ArrayList<ResultX>>()
    val getpostsResponse: LiveData<ArrayList<ResultX>> = _getpostsresponse
    private val _getuserpostsresponse = MutableLiveData<ArrayList<ResultXX>?>()
    val getuserpostsResponse: LiveData<ArrayList<ResultXX>?> = _getuserpostsresponse
    var from_where: String = "list"
    private val _isActivemyPostResponse = MutableLiveData<Boolean?>()
    val isActiveMyPostResponse: LiveData<Boolean?> = _isActivemyPostResponse
    private val _markfavresponse = MutableLiveData<String>()
    val markFavResponse: LiveData<String> = _markfavresponse

    fun getPosts(
        country: String?,
        petcat: String?,
        posttype: String?,
        pincode: String?,
        page: Int?,
        from_where: String
    ) {
        // The filter is saved before the request starts, so getFilterDataFromPref reflects this
        // call even when the request fails.
        setfilterDetails(country, petcat, posttype, pincode, page, from_where)

        this.from_where = from_where
        // A "filter" call begins a new result set, so earlier pages are dropped synchronously
        // before the coroutine starts. A "list" call leaves them so later pages append.
        if (from_where.equals("filter") && feedList.size > 0) {
            feedList.clear()
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = UserRepo.getPosts(
                this@HomeViewModel.pref,
                country,
                petcat,
                posttype,
                pincode,
                page
            )

            // Any non-success result goes to networkResponse unchanged, so one observer handles
            // failures for every request in this class.
            if (result is NetworkResponse.getPostsSuccess) {
                _getpostsresponse.postValue(result.getpostSuccess?.results)
                total_pages = result.getpostSuccess!!.totalPages
            } else {
                this@HomeViewModel._networkResponse.postValue(result)
            }


        }
    }

    /**
     * Only setFeedList adds items and only a "filter" call to getPosts removes them, so the list
     * accumulates every page the caller passes back.
     */
    val feedList = ArrayList<ResultX>()
    fun setFeedList(feedlist: ArrayList<com.app.io.mydogy.models.response.ResultX>) {
        this.feedList.addAll(feedlist)
    }

    fun loadUser() {
        try {
            viewModelScope.launch(Dispatchers.Default) {


                // When no "user" key is stored, getString returns null and Gson yields null for
                // null input, so observers receive null rather than a User.
                _user.postValue(
                    gson.fromJson(
                        pref?.getString("user", null),
                        User::class.java
                    )
                )
            }
        } catch (e: Exception) {
            _user.postValue(null)
        }
    }

    fun clearUser() {
        try {
            viewModelScope.launch {
                pref?.set("user", null)
                pref?.set("token", null)
                // Passing nulls here overwrites all five Filter_* keys, so the next
                // getFilterDataFromPref no longer returns the old filter.
                setfilterDetails(null, null, null, null, 0, null)
            }
        } catch (e: Exception) {

        }
    }

    fun getUserPosts() {
        viewModelScope.launch(Dispatchers.IO) {

            val result = UserRepo.getUserPosts(pref)

            if (result is NetworkResponse.userSpecificPostsSuccess) {
                _getuserpostsresponse.postValue(result.userSpecificPostsSuccess.results)
            } else {
                _networkResponse.postValue(result)
            }
        }
    }

    fun setfilterDetails(
        country: String?,
        petcat: String?,
        posttype: String?,
        pincode: String?,
        page: Int?,
        from_where: String?
    ) {
        // Writes the same five keys that getFilterDataFromPref reads back, in the same order.
        pref?.set("Filter_FROM", from_where)
        pref?.set("Filter_COUNTRY", country)
        pref?.set("Filter_PETCATEGORY", petcat)
        pref?.set("Filter_POSTTYPE", posttype)
        pref?.set("Filter_PINCODE", pincode)

    }

    fun getFilterDataFromPref(): Array<String?> {
        // The array order is from, country, pet category, post type, pincode, and callers index
        // into it by position.
        return arrayOf(
            pref?.getString("Filter_FROM", ""),
            pref?.getString("Filter_COUNTRY", ""),
            pref?.getString("Filter_PETCATEGORY", ""),
            pref?.getString("Filter_POSTTYPE", ""),
            pref?.getString("Filter_PINCODE", ""),
        )
    }

    fun getFilters(): User? {
        try {

            // Reads the single "filter" key, not the Filter_* keys written above, and parses it as
            // a User. A parse exception returns null.
            return UserRepo.gson.fromJson(
                pref?.getString("filter", null),
                User::class.java
            )
        } catch (e: Exception) {
            return null
        }

    }

    override fun onCleared() {
        super.onCleared()

    }

    fun deActivatePost(postid: String, active: Boolean, reason: String) {
        viewModelScope.launch(Dispatchers.IO) {

            val result = UserRepo.deActivatePost(pref, postid, active, reason)

            if (result is NetworkResponse.ManagePostSuccess) {
                // Only the post's new active flag is passed to observers, not the full response.
                _isActivemyPostResponse.postValue(result.response.isActive)
            } else {
                _networkResponse.postValue(result)
            }
        }
    }

    fun markFav(postid: String) {
        viewModelScope.launch(Dispatchers.IO) {

            val result = UserRepo.markFav(pref, postid)

            if (result is NetworkResponse.MarkFavSuccess) {
                _markfavresponse.postValue(result.response)
            } else {
                _networkResponse.postValue(result)
            }
        }
    }
    fun getMyFav() {
        viewModelScope.launch(Dispatchers.IO) {

            val result = UserRepo.getMyFavPosts(pref)

            if (result is NetworkResponse.GetMyFavPostsSuccess) {
                // Shares _markfavresponse with markFav, so an observer of markFavResponse cannot
                // tell which of the two calls produced a value.
                _markfavresponse.postValue(result.response)
            } else {
                _networkResponse.postValue(result)
            }
        }
    }
}
