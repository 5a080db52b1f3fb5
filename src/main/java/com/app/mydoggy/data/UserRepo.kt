/*
 * Wraps the app's REST calls for accounts, pet breeds, posts and favourites in one singleton and
 * turns each Retrofit response into a NetworkResponse variant. Each suspend method follows the
 * same path: it may load the saved token from SharedPreferences into MyDoggyClient, then calls api
 * (login, signup, social login, OTP) or authAPI (all the rest). A successful body maps to a
 * success variant; otherwise the error body's "code" and "message" fields become ApiError. Login,
 * signup and social login write the token and the user as JSON under "token" and "user", which
 * getUser and the later calls read back, so one of them must succeed first. IOException becomes
 * NetworkError and any other exception becomes UnknownError, so the suspend methods return
 * failures instead of throwing them.
 */
package com.app.mydoggy.data

import android.content.SharedPreferences
import com.app.io.mydogy.MyDoggyClient
import com.app.io.mydogy.models.entities.Loc
import com.app.io.mydogy.models.entities.User
import com.app.io.mydogy.models.requests.DeActivatePostsRequest
import com.app.io.mydogy.models.requests.ForgotRequest
import com.app.io.mydogy.models.requests.GetPostsRequest
import com.app.io.mydogy.models.requests.LoginRequest
import com.app.io.mydogy.models.requests.OtpVerifyRequest
import com.app.io.mydogy.models.requests.ResendOtpVerification
import com.app.io.mydogy.models.requests.SaveCombinedPostRequest
import com.app.io.mydogy.models.requests.SignupRequest
import com.app.io.mydogy.models.requests.SocialLoginRequest
import com.app.io.mydogy.service.MyDoggyAPI
import com.app.mydoggy.PreferenceHelper
import com.app.mydoggy.common.NetworkResponse
import com.app.mydoggy.ui.auth.model.OwnerDetailPojo
import com.app.mydoggy.ui.auth.model.PetDetailPojo
import com.google.gson.Gson
import java.io.IOException
import java.util.UUID
import okhttp3.MultipartBody
import org.json.JSONObject

/**
 * Kotlin creates this object lazily on first access, so the client instances, the Gson instance
 * and the category map are each built once and shared by every caller.
 */
object UserRepo {

    /**
     * The api and authAPI values are read from MyDoggyClient once, when the object is created. If
     * MyDoggyClient later exposes different instances, this repository keeps using the first ones.
     */
    val api: MyDoggyAPI = MyDoggyClient.publicApi
    val authAPI : MyDoggyAPI = MyDoggyClient.authApi

    val gson = Gson()

    /**
     * Maps the UI category labels "Dog", "Cat" and "Bunny" to the ids that getPosts sends as
     * petTypeIds. A label missing from this map looks up to null.
     */
    private val _petcats_map = HashMap<String,String>()


    /**
     * Object properties and init blocks run in the order they are written. The map must therefore
     * be declared above this block, or setPetCatMap would write into a field that is not yet
     * initialised.
     */
    init {
        setPetCatMap()
    }

    /**
     * Unlike most methods here, this one does not read a stored token first; it calls the public
     * api and takes the token from the response. A null pref still sets the token on MyDoggyClient
     * but skips persistence, so getUser will not see this user later.
     */
    suspend fun login(email: String, password: String, pref: SharedPreferences?) : NetworkResponse {
        return try {
            val response = api.loginUser(LoginRequest(email = email, password = password))
            if (response.isSuccessful) {
                val data = response.body()
                // The token is pushed into the client before it is saved, so calls made in the
                // same session work even when nothing is persisted. A null body passes null here
                // through the safe calls.
                MyDoggyClient.setAuthToken(data?.tokens?.access?.token)
                if (pref != null) PreferenceHelper.set(pref, "token", data?.tokens?.access?.token)
                val userJson = gson.toJson(data?.user)
                if (pref != null) PreferenceHelper.set(pref, "user", userJson)
                NetworkResponse.Success(data?.user)
            } else {
                // If errorBody is absent, JSONObject receives null and throws. A missing "code" or
                // "message" key also throws a JSONException. Both are caught below as
                // UnknownError, not ApiError.
                val jObjError = JSONObject(response.errorBody()?.charStream()?.readText())
                val error = jObjError.getString("code")
                val msg = jObjError.getString("message")
                NetworkResponse.ApiError(error, msg)
            }
        } catch (e: IOException) {
            NetworkResponse.NetworkError(e)
        }catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }
    }

    /**
     * Besides storing the token and the user exactly as login does, this marks "otp_verified"
     * false, so a new account counts as unverified until sendotpVerification succeeds.
     */
    suspend fun signup(username :String,email:String, password:String,loc: Loc?,usertype: List<String>,phone: String?,city: String,country: String,pincode: String?,pref :SharedPreferences?) : NetworkResponse {
        return try {
            val response = api.signupUser(SignupRequest(email = email,loc = loc,
                name = username,password = password,phoneNumber = phone,role = "user",carring = usertype,city = city,country = country,pincode = pincode?.toInt()))
            if (response.isSuccessful) {
                val data = response.body()
                MyDoggyClient.setAuthToken(data?.tokens?.access?.token)
                if (pref != null) PreferenceHelper.set(pref, "token", data?.tokens?.access?.token)
                val userJson = gson.toJson(data?.user)
                if (pref != null) PreferenceHelper.set(pref, "user", userJson)
                if (pref != null) PreferenceHelper.set(pref, "otp_verified", false)
                NetworkResponse.Success(data?.user)
            } else {
                val jObjError = JSONObject(response.errorBody()?.charStream()?.readText())
                val error = jObjError.getString("code")
                val msg = jObjError.getString("message")
                NetworkResponse.ApiError(error, msg)
            }
        } catch (e: IOException) {
            NetworkResponse.NetworkError(e)
        } catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }
    }

    suspend fun getBreedCategories(pref: SharedPreferences?) : NetworkResponse{
        return try {
            // A null pref yields a null token and a missing key yields an empty string. Either
            // value is handed to setAuthToken before the authenticated call, so this method does
            // not stop for a missing login.
            val access_token = pref?.getString("token", "")
            MyDoggyClient.setAuthToken(access_token)
            val response = authAPI.getPetsCategories()
            if(response.isSuccessful){
                val data = response.body()
                NetworkResponse.getPetCategoriesSuccess(data)
            }else{
                var jObjError = JSONObject(response.errorBody()?.charStream()?.readText())
                var error = jObjError.getString("code")
                var msg = jObjError.getString("message")
                NetworkResponse.ApiError(error, msg)
            }
        }catch (e: IOException) {
            NetworkResponse.NetworkError(e)
        }catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }
    }

    /**
     * pet_id and limit pass straight through to getPetsBreed. A null pet_id is forwarded
     * unchanged.
     */
    suspend fun getBreed(pet_id : String?, limit:Int, pref: SharedPreferences?) : NetworkResponse{
        return try {
            val access_token = pref?.getString("token", "")
            MyDoggyClient.setAuthToken(access_token)
            val response = authAPI.getPetsBreed(pet_id, limit)
            if(response.isSuccessful){
                val data = response.body()
                NetworkResponse.getPetBreedSuccess(data)
            }else{
                var jObjError = JSONObject(response.errorBody()?.charStream()?.readText())
                var error = jObjError.getString("code")
                var msg = jObjError.getString("message")
                NetworkResponse.ApiError(error, msg)
            }
        }catch (e: IOException) {
            NetworkResponse.NetworkError(e)
        }catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }
    }

    suspend fun savePostCombined(petsdata: PetDetailPojo,ownerdata: OwnerDetailPojo,pref: SharedPreferences?) : NetworkResponse{
        return try{
            val access_token = pref?.getString("token", "")
            MyDoggyClient.setAuthToken(access_token)
            // "new_breed" is a sentinel for "breed not in the list". It sends petBreed as null and
            // sets isNewBreed true, so the server reads the name from newBreedName. For example,
            // petBreed "new_breed" with newBreedName "Mix" sends petBreed null, isNewBreed true
            // and newBreedName "Mix".
            val breed_list = if(petsdata.petBreed == "new_breed") null else petsdata.petBreed
            // Adoption posts carry no currency, so postType "adopt" drops the currency field while
            // every other post type keeps it.
            val currency = if(petsdata.postType == "adopt") null else petsdata.currency

            // Several fields reuse one source. The owner's address fills both address lines, the
            // owner id fills ownerId and postedBy, the pet name doubles as the title, and weight
            // is fixed at 10.0 whatever the form holds.
            val response = authAPI.savePostCombined(SaveCombinedPostRequest(address1 = ownerdata.address, address2 = ownerdata.address,
            age = petsdata.age, state = ownerdata.state, country = ownerdata.country, description = petsdata.description, isNewBreed = petsdata.petBreed == "new_breed",
            loc = ownerdata.loc, name = petsdata.name, newBreedName = petsdata.newBreedName, ownerId = ownerdata.ownerID,
            petBreed = breed_list, petCategory = petsdata.petCategory, petType = petsdata.petType, pincode = ownerdata.pincode,
            postType = petsdata.postType, postedBy = ownerdata.ownerID, price = petsdata.price, sex = petsdata.sex, city = ownerdata.city, title = petsdata.name,
            weight = 10.0, isVaccinationDone = petsdata.isVaccinationDone, knowEssentialCommands = petsdata.knowEssentialCommands, phone = ownerdata.phone,
            currency = currency))

            if(response.isSuccessful){
                val data = response.body()
                NetworkResponse.SavePostSuccess(data)
            }else{
                var jObjError = JSONObject(response.errorBody()?.charStream()?.readText())
                var error = jObjError.getString("code")
                var msg = jObjError.getString("message")
                NetworkResponse.ApiError(error, msg)
            }
        }catch (e: IOException) {
            NetworkResponse.NetworkError(e)
        }catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }
    }

    /**
     * Sends one multipart image part for the post identified by postId. The returned body is
     * wrapped in imageUploadSuccess.
     */
    suspend fun uploadPetImage(postId:String,body: MultipartBody.Part,pref: SharedPreferences?) : NetworkResponse{
        return try {
            val access_token = pref?.getString("token", "")
            MyDoggyClient.setAuthToken(access_token)

            val response = authAPI.uploadPetImage(postId,image =body )

            if(response.isSuccessful){
                val data = response.body()
                NetworkResponse.imageUploadSuccess(data)
            }else{
                var jObjError = JSONObject(response.errorBody()?.charStream()?.readText())
                var error = jObjError.getString("code")
                var msg = jObjError.getString("message")
                NetworkResponse.ApiError(error, msg)
            }
        }catch (e: IOException) {
            NetworkResponse.NetworkError(e)
        }catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }
    }

    /**
     * Each filter is normalised before the request: an empty pincode or category becomes null so
     * the server does not filter on it, and UI post-type labels are rewritten into the API's
     * values. The literal 10 is passed ahead of page on every call.
     */
    suspend fun getPosts(pref: SharedPreferences?, country: String?, petcat: String?, posttype: String?,
                         pincode: String?, page : Int?) : NetworkResponse{
        return try {
            val access_token = pref?.getString("token", "")
            MyDoggyClient.setAuthToken(access_token)
            val pin_param = if(pincode.isNullOrEmpty()){
                null
            }else{
                pincode
            }

            val petcat_cat = if(petcat.isNullOrEmpty()){
                null
            }else{
                // A category that is not one of the three map keys resolves to null here, and the
                // request below then carries listOf(null).
                _petcats_map[petcat]
            }
            // Map UI post types to the values the API expects
            val posttype_cat = if(posttype.isNullOrEmpty()){
                null
            }else{
                // Three passes rewrite the post type, and each later pass tests the raw posttype.
                // "seller" becomes "sell", "breeding" or "Breeding" becomes "breed", and
                // "adoption" or "Adoption" becomes "adopt". For example, "Adoption" stays
                // "Adoption" through the first two passes, then becomes "adopt". Any other label,
                // such as "sell", is sent unchanged, and empty or null stays null.
                if(posttype == "seller"){
                    "sell"
                }else{
                    posttype
                }
            }

            val posttype_cat_ = if(posttype == "breeding" || posttype == "Breeding"){
                "breed"
            }else{
                posttype_cat
            }

            val posttype_cat__ = if(posttype == "adoption" || posttype == "Adoption"){
                "adopt"
            }else{
                posttype_cat_
            }
            // With no category the request sends petTypeIds null; otherwise it sends a one-element
            // list with the mapped id. Both branches always send pet_breed null and UserId true.
            val response =  if(petcat.isNullOrEmpty()){
                authAPI.getPosts(10, page, GetPostsRequest(country = country, pet_breed = null, petTypeIds = null, pincode = pin_param, postType = posttype_cat__, UserId = true))
            }else{
                authAPI.getPosts(10, page, GetPostsRequest(country = country, pet_breed = null, petTypeIds = listOf(petcat_cat), pincode = pin_param, postType = posttype_cat__, UserId = true))
            }

            if(response.isSuccessful){
                val data = response.body()
                NetworkResponse.getPostsSuccess(data)
            }else{
                var jObjError = JSONObject(response.errorBody()?.charStream()?.readText())
                var error = jObjError.getString("code")
                var msg = jObjError.getString("message")
                NetworkResponse.ApiError(error, msg)
            }
        }catch (e: IOException) {
            NetworkResponse.NetworkError(e)
        }catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }
    }

    /**
     * Reads back the JSON that login, signup or socialLogin stored under "user". With a null pref
     * or no stored user, fromJson receives null and Gson returns null. Malformed JSON throws and
     * is turned into null here, so callers must handle a missing user.
     */
    fun getUser(pref: SharedPreferences?) : User?{
        return try {
            gson.fromJson(pref?.getString("user",null), User::class.java)
        }catch (e:Exception){
            null
        }
    }

    suspend fun forgotPassword(email:String) : NetworkResponse{
        return try{
            val response = authAPI.forgotPassword(ForgotRequest(email = email))
            if(response.isSuccessful){
                // The !! turns an empty successful body into a NullPointerException, which the
                // generic catch returns as UnknownError.
                val data = response.body()!!
                NetworkResponse.forgotPasswordResponse(data)

            }else{
                var jObjError = JSONObject(response.errorBody()?.charStream()?.readText())
                var error = jObjError.getString("code")
                var msg = jObjError.getString("message")
                NetworkResponse.ApiError(error, msg)
            }
        }catch (e: IOException) {
            NetworkResponse.NetworkError(e)
        }catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }
    }

    suspend fun getUserPosts(pref: SharedPreferences?) : NetworkResponse{
        return try{

            MyDoggyClient.setAuthToken(pref?.getString("token", ""))
            val user_data = getUser(pref)
            // When no user is stored, user_data?.id is null and toString() yields the four-letter
            // string "null". That string is sent as the user id instead of the call failing.
            val response = authAPI.getUserSpecificPost(user_id = user_data?.id.toString())
            if(response.isSuccessful){
                val data = response.body()!!
                NetworkResponse.userSpecificPostsSuccess(data)
            }else{
                var jObjError = JSONObject(response.errorBody()?.charStream()?.readText())
                var error = jObjError.getString("code")
                var msg = jObjError.getString("message")
                NetworkResponse.ApiError(error, msg)
            }
        }catch (e: IOException) {
            NetworkResponse.NetworkError(e)
        }catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }
    }

    /**
     * A fresh random UUID is sent as the password on every call, so the caller never chooses or
     * learns it. pincode is a non-null Int here, unlike signup's string.
     */
    suspend fun socialLogin(pref: SharedPreferences?,email: String?, pincode: Int, country: String?, name: String?, usertype: List<String>?) : NetworkResponse{
        return try{
            val response = api.socialLogin(SocialLoginRequest(country = country,email = email,name = name,
                password = UUID.randomUUID().toString(),pincode = pincode,role = "user",carring = usertype))

            if (response.isSuccessful) {
                val data = response.body()
                MyDoggyClient.setAuthToken(data?.tokens?.access?.token)
                if (pref != null) PreferenceHelper.set(pref, "token", data?.tokens?.access?.token)
                val userJson = gson.toJson(data?.user)
                if (pref != null) PreferenceHelper.set(pref, "user", userJson)
                // A social sign-in counts as verified straight away, so "otp_verified" is set true
                // on success. On an error response it is set false before the body is parsed, so a
                // failed social login also clears any earlier verified flag.
                if (pref != null) PreferenceHelper.set(pref, "otp_verified", true)
                NetworkResponse.Success(data?.user)
            } else {
                if (pref != null) PreferenceHelper.set(pref, "otp_verified", false)
                val jObjError = JSONObject(response.errorBody()?.charStream()?.readText())
                val error = jObjError.getString("code")
                val msg = jObjError.getString("message")
                NetworkResponse.ApiError(error, msg)
            }
        }catch (e: IOException) {
            NetworkResponse.NetworkError(e)
        } catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }
    }

    suspend fun sendotpVerification(pref: SharedPreferences?,otp: String) : NetworkResponse{
        return try {
            val user_data = getUser(pref)
            // The email comes from the stored user. If none is stored, the !! throws and the call
            // returns UnknownError without reaching the server.
            val response = api.otpVerification(OtpVerifyRequest(email = user_data!!.email, otp = otp))
            if(response.isSuccessful){
                // The flag is written before the body is read. A success with an empty body still
                // stores true, even though the !! below then returns UnknownError.
                if (pref != null) PreferenceHelper.set(pref, "otp_verified", true)
                val data = response.body()!!
                NetworkResponse.otpVerificationSucess(data.isMailVerified)
            }else{
                if (pref != null) PreferenceHelper.set(pref, "otp_verified", false)
                var jObjError = JSONObject(response.errorBody()?.charStream()?.readText())
                var error = jObjError.getString("code")
                var msg = jObjError.getString("message")
                NetworkResponse.ApiError(error, msg)
            }
        }catch (e: IOException) {
            NetworkResponse.NetworkError(e)
        }catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }
    }

    /**
     * Only asks the server to resend the code for the stored user's email; it does not touch
     * "otp_verified". A successful response always reports true, whatever its body holds.
     */
    suspend fun resendotpVerification(pref:SharedPreferences?): NetworkResponse {
        return try {
            val user_data = getUser(pref)
            val response = api.resendotpVerification(ResendOtpVerification(email = user_data!!.email))
            if(response.isSuccessful){
                NetworkResponse.otpReVerificationSucess(true)
            }else{
                var jObjError = JSONObject(response.errorBody()?.charStream()?.readText())
                var error = jObjError.getString("code")
                var msg = jObjError.getString("message")
                NetworkResponse.ApiError(error, msg)
            }
        }catch (e: IOException) {
            NetworkResponse.NetworkError(e)
        }catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }
    }

    fun setPetCatMap(){
        _petcats_map.put("Dog","604b2158e256ed891404ca5c")
        _petcats_map.put("Cat","604b21b6e256ed891404ca8a")
        _petcats_map.put("Bunny","604b21c4e256ed891404ca92")

    }

    /**
     * Sends the active flag and the reason for one post. No stored token is loaded here, so the
     * call uses whatever token MyDoggyClient currently holds.
     */
    suspend fun deActivatePost(pref: SharedPreferences?,postid:String,active:Boolean,reason: String) : NetworkResponse{
        return try{
            val response = authAPI.deactivatePost(postId = postid, deActivatePostsRequest = DeActivatePostsRequest(isActive = active, reason = reason))

            if(response.isSuccessful){
                val data = response.body()!!
                NetworkResponse.ManagePostSuccess(data)
            }else{
                var jObjError = JSONObject(response.errorBody()?.charStream()?.readText())
                var error = jObjError.getString("code")
                var msg = jObjError.getString("message")
                NetworkResponse.ApiError(error, msg)
            }
        }catch (e: IOException) {
            NetworkResponse.NetworkError(e)
        } catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }
    }

    /**
     * The result carries response.message(), the HTTP status text, rather than a parsed body. As
     * in getUserPosts, a missing stored user sends the id "null".
     */
    suspend fun markFav(pref: SharedPreferences?,postid:String) : NetworkResponse{
        return try{

            val user = getUser(pref)
            val response = authAPI.markfav(userId = user?.id.toString(),postId = postid)
            if(response.isSuccessful){
                NetworkResponse.MarkFavSuccess(response.message())
            }else{
                var jObjError = JSONObject(response.errorBody()?.charStream()?.readText())
                var error = jObjError.getString("code")
                var msg = jObjError.getString("message")
                NetworkResponse.ApiError(error, msg)
            }
        }catch (e: IOException) {
            NetworkResponse.NetworkError(e)
        } catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }

    }

    /**
     * Passes the favourites body on as raw text from string() instead of a model, so the caller
     * parses it. An empty successful body fails the !! and returns UnknownError.
     */
    suspend fun getMyFavPosts(pref: SharedPreferences?) : NetworkResponse{
        return try{

            MyDoggyClient.setAuthToken(pref?.getString("token", ""))
            val user = getUser(pref)
            val response = authAPI.getMyfav(userId = user?.id.toString())
            if(response.isSuccessful){
                NetworkResponse.GetMyFavPostsSuccess(response.body()!!.string())
            }else{
                var jObjError = JSONObject(response.errorBody()?.charStream()?.readText())
                var error = jObjError.getString("code")
                var msg = jObjError.getString("message")
                NetworkResponse.ApiError(error, msg)
            }
        }catch (e: IOException) {
            NetworkResponse.NetworkError(e)
        }catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }

    }


}
