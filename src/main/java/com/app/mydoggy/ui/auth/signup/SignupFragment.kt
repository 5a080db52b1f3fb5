/*
 * Collects sign-up details for a new user and sends them to AuthViewModel.signup, or takes a
 * Google account and asks for pincode, country and user type before calling socialLogin.
 * setAddressToView decides from the view model's address list whether pincode and city are
 * required, and checkValidation reads that decision. The Google path needs an order: the button
 * click inflates the dialog view, onActivityResult hands the sign-in task to handleSignInResult,
 * and askPincodeAlert then shows that view. Both paths report through the same networkResponse
 * observer, which re-enables the register button and navigates on success.
 */
package com.app.mydoggy.ui.auth.signup

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.location.Address
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.app.mydoggy.R
import com.app.mydoggy.Utils
import com.app.mydoggy.common.NetworkResponse
import com.app.mydoggy.databinding.AlertAskuserpincodeBinding
import com.app.mydoggy.databinding.FragmentSignupBinding
import com.app.mydoggy.ui.auth.AuthViewModel
import com.app.mydoggy.ui.auth.AuthViewModelFactory
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SignupFragment : Fragment() {

    /**
     * Scoped to this fragment through the factory in onCreateView; besides the two sign-up calls
     * it also supplies loc, userttype and the address list.
     */
    private lateinit var authViewModel: AuthViewModel
    private var _binding: FragmentSignupBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only usable while the
     * view exists.
     */
    private val binding get() = _binding!!
    private lateinit var googleApiClient: GoogleSignInClient
    /**
     * Request code that onActivityResult matches to recognise the Google sign-in result.
     */
    private val RC_SIGN_IN = 101
    /**
     * Re-inflated on every Google button click; askPincodeAlert reads it, so reaching the dialog
     * before any click would throw for an uninitialised lateinit.
     */
    private lateinit var customAlertDialogView: View
    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder
    private var _bindingalert: AlertAskuserpincodeBinding? = null
    /**
     * Becomes true only when the dialog's Login button passes its checks and calls socialLogin.
     */
    private var is_socialogin: Boolean? = false
    /**
     * First entry of the view model's address list, or null when there is none; sent to signup as
     * is.
     */
    var add: Address? = null
    /**
     * True when no address was available, which makes checkValidation also demand pincode and
     * city.
     */
    private var is_pincode_mandotry = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentSignupBinding.inflate(inflater, container, false)
        authViewModel = ViewModelProvider(
                this,
                AuthViewModelFactory(requireActivity())
        )[AuthViewModel::class.java]
        // requestEmail makes the returned account carry an email, which socialLogin needs.
        val gso =
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
                        .build()
        googleApiClient = GoogleSignIn.getClient(requireActivity(), gso)

        // Built once and reused for every dialog that askPincodeAlert shows.
        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireActivity())

        return binding.root
    }

    fun isValidEmail(target: CharSequence?): Boolean {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target)
                .matches()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments reach the view model before setAddressToView and the register handler read
        // its values.
        authViewModel.setArgments(getArguments())
       _binding?.apply {
            setAddressToView()
            registrationTV.setOnClickListener {
                requireActivity().onBackPressed()
            }

            // Name, then email format, then checkValidation; the first failing field gets an error
            // and the request is not sent.
            registerBT.setOnClickListener {
                val name = nameET1.text.toString()
                if (name.isEmpty()){
                    nameET1.error = "Enter Valid Name."
                    return@setOnClickListener
                }

                if (!isValidEmail(emailET1.text.toString())) {
                    emailET1.error = "Kindly enter Valid Email."
                    return@setOnClickListener
                }

                if (!checkValidation())
                    return@setOnClickListener
                // The button shows progress and is disabled until the observer re-enables it, so a
                // second tap cannot send a duplicate request.
                registerBT.showProgress {
                    buttonTextRes = R.string.saving_details
                    progressColor = Color.WHITE
                }
                registerBT.isEnabled = false
                val mobile =
                        if (mobileET1.text.toString() == "") null else mobileET1.text.toString()
                val loc = authViewModel.loc
                // The values below are passed positionally, so their order must match the signup
                // parameter list.
                authViewModel.signup(
                        name,
                        emailET1.text.toString(),
                        passwordET1.text.toString(),
                        loc,
                        authViewModel.userttype,
                        mobile,
                        add,
                        cityET1.text.toString(),
                        countryET1.text.toString(),
                        pincodeET1.text.toString()
                )
            }
            loginTextTV.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    Navigation.findNavController(view)
                            .navigate(R.id.action_signupFragment_to_loginFragment2)
                }
            }
            // A fresh dialog view and binding are made for each attempt before the sign-in screen
            // opens; its result comes back in onActivityResult.
            registerInButton.setOnClickListener {

                val layoutInflater = LayoutInflater.from(requireActivity())
                customAlertDialogView =
                        layoutInflater.inflate(R.layout.alert_askuserpincode, null, false)
                _bindingalert = AlertAskuserpincodeBinding.bind(customAlertDialogView)
                val signInIntent = googleApiClient.signInIntent
                startActivityForResult(signInIntent, RC_SIGN_IN)
            }

        }

        // Runs for both signup and socialLogin results; each one re-enables the button, and only
        // Success leaves the label as SUCCESS and navigates.
        authViewModel.networkResponse.observe(viewLifecycleOwner, Observer {
            binding.apply {
                registerBT.isEnabled = true
                if (it is NetworkResponse.Success) {
                    registerBT.hideProgress("SUCCESS")
                    // body may be null, in which case the toast reads "Welcome null".
                    Toast.makeText(activity, "Welcome ${it.body?.name}", Toast.LENGTH_LONG).show()
                    if (is_socialogin==false) {
                        Navigation.findNavController(view)
                                .navigate(R.id.action_signupFragment_to_postAdsDetailFragment)
                    }else{
                        Navigation.findNavController(view)
                                .navigate(R.id.action_signupFragment_to_postAdsDetailFragment)
                    }
                } else if (it is NetworkResponse.ApiError) {
                    registerBT.hideProgress("Register")
                    Toast.makeText(activity, it.message, Toast.LENGTH_LONG).show()
                } else if (it is NetworkResponse.NetworkError) {
                    registerBT.hideProgress("Register")
                    Toast.makeText(
                            activity,
                            "Some Network occurred, Please try again later",
                            Toast.LENGTH_LONG
                    ).show()
                } else if (it is NetworkResponse.UnknownError) {
                    registerBT.hideProgress("Register")
                    Toast.makeText(
                            activity,
                            "Some Network occurred, Please try again later",
                            Toast.LENGTH_LONG
                    ).show()
                }
            }
        })
    }

    /**
     * One or more addresses fill country, pincode and city from the first and make them optional;
     * an empty list or a null list clears add and makes pincode and city mandatory.
     */
    private fun setAddressToView() {
        binding.apply {
            if (authViewModel.address !=null) {
                authViewModel.address?.let {
                    if(it.size>0){
                        add = it[0]
                        countryET1.setText(add?.countryName)
                        pincodeET1.setText(add?.postalCode)
                        cityET1.setText(add?.subAdminArea)
                        is_pincode_mandotry  = false
                        // Leaves the function at once, skipping the else branches below.
                        return
                    }else{
                        add = null
                        is_pincode_mandotry  = true
                    }
                }
            } else{
                add = null
                is_pincode_mandotry  = true
            }
        }

    }

    /**
     * Checks email, mobile, password and country in that order, then pincode and city only when
     * is_pincode_mandotry is set; it stops at the first empty field.
     */
    private fun checkValidation(): Boolean {
        binding.apply {
            if (emailET1.text.toString() == "") {
                emailET1.error = "Kindly enter Email."
                return false
            }
            if (mobileET1.text.toString().isEmpty()) {
                mobileET1.error = "Enter Valid Mobile no."
                return false
            }
            if (passwordET1.text.toString() == "") {
                passwordET1.error = "Kindly enter Password."
                return false
            }
            if (countryET1.text.toString() == "") {
                countryET1.error = "Kindly enter Country Name."
            return false
            }
            if (is_pincode_mandotry) {
                if (pincodeET1.text.toString() == "") {
                    pincodeET1.error = "Kindly enter pincode."
                    return false
                }
                if (cityET1.text.toString() == "") {
                    cityET1.error = "Kindly enter City Name."
                    return false
                }
            }
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not held; the binding getter throws
        // after this.
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code is ignored here.
        if (requestCode == RC_SIGN_IN) {
            val task =
                    GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun askPincodeAlert(name: String, email: String) {
        // These three strings are the only choices the user type dropdown offers.
        var userTypeList = listOf<String>("seller", "buyer","Adopt")
        // Both dropdowns are filled through setArrayAdapter; a null dialog binding leaves them
        // without an adapter.
        val countriesList = Utils.getCountriesList()
        setArrayAdapter(countriesList, _bindingalert?.countryAC)
        setArrayAdapter(userTypeList, _bindingalert?.usertypeAC)
        // The Login button gets its own listener once shown, so a missing field keeps the dialog open.
        val alert = materialAlertDialogBuilder!!.setView(customAlertDialogView)
                .setTitle("Welcome $name")
                .setMessage("Enter your basic details")
                .setPositiveButton("Login", null)
                .setNegativeButton("Cancel") { dialogInterface, which ->
                    displayMessage("Operation cancelled!")
                    dialogInterface.dismiss()
                }.show()
        // Replacing the positive button's listener after show keeps the dialog open when a check
        // fails.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                    val pincode: String =
                            _bindingalert?.pincodeTextField?.editText?.text.toString()
                    val address: String = _bindingalert?.countryAC?.text.toString()
                    val userType: String? = _bindingalert?.usertypeAC?.text?.toString()
                    // The pincode must parse as an Int: "560001" passes, while "", "56A001" or a
                    // value above Int.MAX_VALUE fails; "012345" passes but is sent as 12345.
                    if (pincode.toIntOrNull() == null) {
                        Toast.makeText(
                                requireActivity(),
                                "Kindly enter pincode",
                                Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else if (address.isEmpty()) {
                        Toast.makeText(
                                requireActivity(),
                                "Kindly enter address",
                                Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else if (userType.isNullOrEmpty()) {
                        Toast.makeText(
                            requireActivity(),
                            "Kindly enter userType",
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        // On valid input the register button is put into progress, because
                        // socialLogin reports through the same observer that restores it.
                        _bindingalert?.imgprogressBar?.show()

                        binding.registerBT.showProgress {
                            buttonTextRes = R.string.inprogress
                            progressColor = Color.WHITE
                        }
                        binding.registerBT.isEnabled = false
                        is_socialogin = true
                        // The chosen user type is sent as a one-element list.
                        authViewModel.socialLogin(email, pincode.toInt(), address, name,listOf(userType.toString()))
                        // Dismissed only after socialLogin has been called, never on a failed
                        // check.
                        alert.dismiss()
                    }
                }

    }

    private fun displayMessage(message: String) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * getResult throws ApiException when sign-in failed or was cancelled; that case shows its
     * message and status code instead of opening the dialog.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)
            val name: String = account!!.displayName.orEmpty()
            val email: String = account.email.orEmpty()
            // The dialog is shown before the log line, with empty strings where Google returned no
            // name or email.
            askPincodeAlert(name, email)

            Log.e(
                    "SignupDebug",
                    "Name=>${account.displayName} Email==> ${account.email} Account==> ${account.id}"
            )
        } catch (e: ApiException) {
            Log.e("SignupDebug", "signInResult:failed code=" + e.statusCode)
            Toast.makeText(context,"${e.message}==>${e.statusCode}",Toast.LENGTH_LONG).show()
        }
    }

    /**
     * A null view leaves nothing to attach, so no adapter is set.
     */
    fun setArrayAdapter(item: List<String>, view: AutoCompleteTextView?) {
        val adapter = ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_dropdown_item_1line,
                item
        )
        view?.setAdapter(adapter)
    }
}
