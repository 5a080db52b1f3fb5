/*
 * Drives the authentication screens: it turns navigation arguments into a location and a list of
 * user roles, and hands credentials and profile data to UserRepo on the IO dispatcher. setArgments
 * fills the public address, loc and userttype fields. signup does not read these fields itself, so
 * the screen passes the values in. Every repository call posts its result to the one
 * networkResponse stream, so one observer sees login, signup, reset, social login and OTP
 * outcomes. Because postValue keeps only the latest pending value, two results that finish close
 * together can reach observers as one.
 */
package com.app.mydoggy.ui.auth

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.io.mydogy.models.entities.Loc
import com.app.io.mydogy.models.entities.User
import com.app.mydoggy.PreferenceHelper
import com.app.mydoggy.common.NetworkResponse
import com.app.mydoggy.data.UserRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the application context passed in by the factory, used for preferences and the location
 * toast.
 */
public class AuthViewModel(private val context: Context) : ViewModel() {
    /**
     * Written only through postValue from IO coroutines; the read-only view below is what
     * observers see.
     */
    private val _networkResponse: MutableLiveData<NetworkResponse> = MutableLiveData()
    public val networkResponse: LiveData<NetworkResponse> = _networkResponse
    /**
     * Created once per view model and passed to the repository for login, signup, social login and
     * both OTP calls, but not for password reset.
     */
    public var pref: SharedPreferences? = PreferenceHelper.defaultPrefs(context)


    private val _user = MutableLiveData<User>()
    public val user: LiveData<User> = _user

    public var address: List<android.location.Address>? = null


    /**
     * A null bundle, or one without ADDRESS, skips the location step, and only setUserType runs.
     */
    public fun setArgments(argument: Bundle?) {


        argument?.get("ADDRESS")?.let {
            address = it as List<android.location.Address>
            // With a nonempty list, the first entry becomes loc, latitude first: latitude 12.9 and
            // longitude 77.6 give Loc([12.9, 77.6], "Point"). An empty list shows a toast and
            // leaves loc as it was.
            if (address!!.isNotEmpty()) {
                loc =
                    Loc(listOf(address!![0].latitude, address!![0].longitude),
                        "Point")

            } else {
                Toast.makeText(context, "Unable to Fetch Location...", Toast.LENGTH_LONG).show()
            }

        }
        // Runs whether or not an address was present.
        setUserType(argument)
    }

    public var loc: Loc? = null

    /**
     * Roles are appended without clearing, so each setUserType call that finds USER_TYPE adds to
     * what is already here.
     */
    public var userttype: MutableList<String> = mutableListOf()
    public fun setUserType(argument: Bundle?) {


        argument?.get("USER_TYPE")?.let {

            // Expects at least three flags in the fixed order buyer, seller, breeding; for
            // example, [true, false, true] appends "buyer" and "breeding".
            val roltype: List<Boolean> = (it as List<Boolean>)
            if (roltype.get(0)) userttype.add("buyer")
            if (roltype.get(1)) userttype.add("seller")
            if (roltype.get(2)) userttype.add("breeding")


        }


    }

    public fun login(email: String, password: String) {
        // postValue is used because the result arrives on an IO thread, where setValue is not
        // allowed.
        viewModelScope.launch(Dispatchers.IO) {
            val data = UserRepo.login(email, password, pref)
            _networkResponse.postValue(data)


        }

    }

    public fun signup(
        username: String, email: String, password: String,
        loc: Loc?, usertype: List<String>, phone: String?, address: android.location.Address?,
        city: String, country: String, pincode: String,
    ): Job {
        // Returns the Job so the caller can wait for the request or cancel it.
        return viewModelScope.launch(Dispatchers.IO) {

            // A non-null address replaces the city, country and pincode arguments with its
            // subAdminArea, countryName and postalCode.
            val data = if (address == null) {
                UserRepo.signup(username,
                    email,
                    password,
                    loc,
                    usertype,
                    phone,
                    city,
                    country,
                    pincode,
                    pref)

            } else {
                UserRepo.signup(username,
                    email,
                    password,
                    loc,
                    usertype,
                    phone,
                    address.subAdminArea,
                    address.countryName,
                    address.postalCode,
                    pref)
            }
            _networkResponse.postValue(data)


        }

    }

    public fun forgotPassword(email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = UserRepo.forgotPassword(email)
            _networkResponse.postValue(data)

        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun socialLogin(
        email: String,
        pincode: Int,
        country: String,
        name: String,
        usertype: List<String>,
    ) {
        viewModelScope.launch(Dispatchers.IO) {

            val data = UserRepo.socialLogin(pref, email, pincode, country, name, usertype)
            _networkResponse.postValue(data)


        }
    }

    public fun sendotpVerification(otp: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = UserRepo.sendotpVerification(pref, otp)
            _networkResponse.postValue(data)
        }
    }

    public fun resendotpVerification() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = UserRepo.resendotpVerification(pref)
            _networkResponse.postValue(data)
        }
    }

}
