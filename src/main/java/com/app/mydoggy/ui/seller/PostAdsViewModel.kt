/*
 * Holds the state behind a pet-ad posting screen: pet categories, their breeds, the user's address
 * and the saved post id, each exposed as LiveData. getPetCategories must run first, because
 * getBreed does nothing until it has filled the name-to-id category map. Breed results are cached
 * by category id, and getPetBreed turns a breed name back into an id from that cache.
 * savePostCombined publishes the new post's id, which uploadPetImage takes. Failures from the
 * repository go to networkResponse.
 */
package com.app.mydoggy.ui.seller

import android.content.Context
import android.content.SharedPreferences
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.io.mydogy.models.entities.User
import com.app.io.mydogy.models.response.Result
import com.app.mydoggy.PreferenceHelper
import com.app.mydoggy.common.NetworkResponse
import com.app.mydoggy.data.UserRepo
import com.app.mydoggy.ui.auth.model.OwnerDetailPojo
import com.app.mydoggy.ui.auth.model.PetDetailPojo
import com.google.gson.Gson
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PostAdsViewModel(private val context: Context) : ViewModel(){

    var bundle: Bundle? = null
    private val _networkResponse = MutableLiveData<NetworkResponse>()
    val networkResponse: LiveData<NetworkResponse> = _networkResponse

    private val _pet_category_name_mutablelist = MutableLiveData<List<String>>()
    val pet_category_name_mutablelist: LiveData<List<String>> = _pet_category_name_mutablelist
    var petcategory_name_list = ArrayList<String>()
    val _petcats_map = HashMap<String, String>()

    var petbreed_name_list: MutableList<String> = ArrayList()
    /**
     * With access order set to true, both the put in getBreed and the get in getPetBreed move an
     * entry to the end, so the last key is the category most recently fetched or looked up.
     */
    val _petbreed_map = LinkedHashMap<String, List<Result>>(16, 0.75f, true)

    private val _pet_breed_name_mutablelist = MutableLiveData<List<String>>()
    val pet_breed_name_mutablelist : LiveData<List<String>> = _pet_breed_name_mutablelist
    var _address = MutableLiveData<Address>()
    private val _postid = MutableLiveData<String>()
    val postid: LiveData<String> = _postid

    val gson = Gson()

    var pref: SharedPreferences? =null

    init {
        this.pref = PreferenceHelper.defaultPrefs(context)
    }

    public  fun getBreed(petname:String){

        // Does nothing until getPetCategories has filled the category map.
        if(_petcats_map.size > 0)
        {

            // the last key of the breed map is the pet type whose breeds are currently cached
            var currcats =""
            for (key in _petbreed_map.keys)
                currcats = key

            // Example: after "Dog" has been fetched, a second getBreed("Dog") only reposts the
            // list, while getBreed("Cat") fetches. A name missing from the category map gives
            // null, which never equals a cached key, so a fetch runs with a null id.
            if (_petcats_map.get(petname) != currcats)
                viewModelScope.launch(Dispatchers.Main)
                {
                    val networkresponse = UserRepo.getBreed(_petcats_map.get(petname),1000,pref)
                    if (networkresponse is NetworkResponse.getPetBreedSuccess) {

                        // The list is rebuilt from scratch so breeds from the previous category
                        // don't stay in it.
                        if (petbreed_name_list.size > 0) petbreed_name_list.clear()

                        for (breed in networkresponse.breedSuccess?.results!!) {
                            petbreed_name_list = (petbreed_name_list + listOf(breed.name)).toMutableList()
                        }

                        // The cache is keyed by the category id asked for, so a category without
                        // breeds is cached with its empty list.
                        _petbreed_map[_petcats_map.get(petname).orEmpty()] =
                            networkresponse.breedSuccess.results
                        _pet_breed_name_mutablelist.postValue(petbreed_name_list)
                    } else {
                        // Any other response, including errors, is passed on unchanged for the
                        // screen to handle.
                        _networkResponse.postValue(networkresponse)
                    }
                }
            else
                _pet_breed_name_mutablelist.postValue(petbreed_name_list)
        }

    }

    /**
     * Each call writes the same three keys again, so the map never grows past three entries.
     */
    fun getPetCategories(){
        _petcats_map.put("Dog","604b2158e256ed891404ca5c")
        _petcats_map.put("Cat","604b21b6e256ed891404ca8a")
        _petcats_map.put("Bunny","604b21c4e256ed891404ca92")

        if(petcategory_name_list.isNotEmpty()) petcategory_name_list.clear()
        // HashMap iteration order is not insertion order, so the category list may not come out in
        // the order the keys were put in.
        for(key in _petcats_map.keys)
        {
            petcategory_name_list = (petcategory_name_list + listOf(key)) as ArrayList<String>
        }
        _pet_category_name_mutablelist.postValue(petcategory_name_list)
    }

    // returns the id of the named breed, or "new_breed" when it isn't known
    fun getPetBreed(pettype:String?,breed:String):String{

        // A pet type whose breeds were never cached finds no breed here.
        if(_petbreed_map.size > 0 ) {
            // pettype must be a category id, not the display name, because those ids are the cache
            // keys.
            for (cached_breed in _petbreed_map.get(pettype).orEmpty())
                if(cached_breed.name == breed)
                    return cached_breed.id
        }
        return "new_breed"
    }

    fun getUser(): User? {
        return try {
            // A missing "user" entry gives a null string, which Gson turns into null; malformed
            // JSON throws and also ends in null.
            gson.fromJson(pref?.getString("user",null), User::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun getAddressFromLatLong(lat:Double,lng:Double)
    {
        // Geocoding can block, so it runs off the main thread and posts the result with postValue.
        viewModelScope.launch(Dispatchers.Default) {

            try {
                val geocoder =
                    Geocoder(context, Locale.getDefault())
                        .getFromLocation(lat,lng,2)

                    if(geocoder !=null) {
                        // An empty result list makes this index throw; the catch swallows it, so
                        // _address keeps its old value.
                        val address: Address = geocoder[0]
                        _address.postValue(address)
                    }
            }
            catch (e: Exception)
            {}
        }

    }

  fun savePostCombined(petsdata: PetDetailPojo, ownerdata: OwnerDetailPojo)
    {
        viewModelScope.launch (Dispatchers.Default) {
                val networkresponse = UserRepo.savePostCombined(petsdata, ownerdata,pref)

                if (networkresponse is NetworkResponse.SavePostSuccess) {
                    // This id is the post_id to pass to uploadPetImage for each image.
                    _postid.postValue(networkresponse.savePostResponse?.post?.id)
                }
                else
                    _networkResponse.postValue(networkresponse)
        }
    }

    fun uploadPetImage(post_id:String, queryuri:String,pos:Int){

        viewModelScope.launch(Dispatchers.Default) {

            val file =File(queryuri)
            // The file is read from the path in queryuri and sent as the form field "files" under
            // its own file name.
            var requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file)

            var filePart = MultipartBody.Part.createFormData("files", file.name,requestBody)

            val networkresponse = UserRepo.uploadPetImage(post_id,filePart,pref)

            Log.e("Korbin","uploaded")
            // Success and failure both go to networkResponse, so observers tell them apart by the
            // response's subtype.
            if(networkresponse is NetworkResponse.imageUploadSuccess)
            {
                _networkResponse.postValue(networkresponse)
            }else{
                _networkResponse.postValue(networkresponse)
            }

        }
    }
}
