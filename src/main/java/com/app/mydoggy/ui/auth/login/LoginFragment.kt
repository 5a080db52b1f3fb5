/*
 * Runs the login screen: email and password login, a forgot-password bottom sheet, and Google
 * sign-in followed by a dialog that asks for pincode, country and user type. Every request goes
 * through AuthViewModel, and one observer of its networkResponse, set up in onViewCreated, handles
 * the replies for all three flows. That observer uses the bottom sheet's state to tell a
 * forgot-password reply from a login reply. The sign-in button must inflate the dialog view and
 * bind _bindingalert before the Google intent starts, because askPincodeAlert later reads both.
 */
package com.app.mydoggy.ui.auth.login

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.app.mydoggy.R
import com.app.mydoggy.Utils
import com.app.mydoggy.common.NetworkResponse
import com.app.mydoggy.databinding.AlertAskuserpincodeBinding
import com.app.mydoggy.databinding.FragmentLoginBinding
import com.app.mydoggy.ui.auth.AuthViewModel
import com.app.mydoggy.ui.auth.AuthViewModelFactory
import com.app.mydoggy.ui.home.HomeFragment
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class LoginFragment : Fragment() {
    private lateinit var googleApiClient: GoogleSignInClient
    private lateinit var authViewModel: AuthViewModel
    /**
     * Request code that onActivityResult checks to pick out the Google sign-in result.
     */
    private val RC_SIGN_IN = 101
    /**
     * Controls the forgot-password sheet; when the sheet is expanded, the observer treats an
     * UnknownError reply as a sent reset link.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<CardView>
    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder
    /**
     * Replaced on each sign-in button click and read by askPincodeAlert; a lateinit read before
     * any click would throw.
     */
    private lateinit var customAlertDialogView: View
    private var _binding: FragmentLoginBinding? = null
    private var _bindingalert: AlertAskuserpincodeBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable once onCreateView has inflated
     * the layout.
     */
    private val binding get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears every ViewModel held by the activity; authViewModel is scoped to this fragment
        // through ViewModelProvider(this), so it is created after the clear and is not affected.
        activity?.viewModelStore?.clear()
        HomeFragment.count = 1
        authViewModel = ViewModelProvider(this, AuthViewModelFactory(requireActivity())).get(AuthViewModel::class.java)
       // requestEmail makes Google return the address that handleSignInResult reads from
       // account.email.
       val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireActivity())
         googleApiClient = GoogleSignIn.getClient(requireActivity(), gso)

        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetLogin)
        // The dialog layout is inflated again on each click, because a View can have only one
        // parent and a reused view could not be added to a second dialog.
        binding.signInButton.setOnClickListener {
            customAlertDialogView = LayoutInflater.from(requireActivity())
                .inflate(R.layout.alert_askuserpincode, null, false)
            _bindingalert = AlertAskuserpincodeBinding.bind(customAlertDialogView)
            val signInIntent = googleApiClient.getSignInIntent()
            startActivityForResult(signInIntent, RC_SIGN_IN)
        }
          binding.loginBT.setOnClickListener {
              authViewModel.login(binding.emailTET.text.toString(),binding.passwordTET.text.toString())
          }
        binding.loginTV.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // A blank field sets an error and sends nothing; otherwise the button stays disabled with
        // a progress label until the observer re-enables it.
        binding.forgotBT.setOnClickListener {
            if(binding.forgotTET.text.toString().isBlank()){
                binding.forgotTET.error="Enter Valid email address"
            }else{
                binding.forgotBT.showProgress {
                    buttonTextRes = R.string.inprogress
                    progressColor = Color.WHITE
                }
                binding.forgotBT.isEnabled = false
                authViewModel.forgotPassword(binding.forgotTET.text.toString())
            }
        }
        return binding.root
    }

    /**
     * Sets up the remaining listeners and the response observer once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.let {
            it.registerTV.paintFlags = it.registerTV.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            it.forgotTV.paintFlags = it.forgotTV.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        _binding?.recoverpasswordheadingTV?.setOnClickListener {
            requireActivity().onBackPressed()
        }
        _binding?.forgotTV?.setOnClickListener {
            // Each tap toggles the forgot-password sheet between expanded and collapsed.
            if(bottomSheetBehavior.state==BottomSheetBehavior.STATE_EXPANDED)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
         else
                bottomSheetBehavior.state =BottomSheetBehavior.STATE_EXPANDED
        }

        _binding?.registerTV?.setOnClickListener {
            // Passes "from_where" = "register" to the user-type screen.
            Navigation.findNavController(view).navigate(R.id.action_loginFragment2_to_askUserTypeFragment, bundleOf("from_where" to "register"))
        }
        _binding?.loginBT?.setOnClickListener {
               // Email format is checked first, and an empty email already fails here because
               // isValidEmail returns false for "", so checkValidation can only reject an empty
               // password.
               if (!isValidEmail(binding.emailTET.text.toString())) {
                binding.emailTET.error = "Kindly enter Valid Email."
                    return@setOnClickListener
                }
            if (checkValidation() == 0) {
                return@setOnClickListener
            }
            binding.loginBT.showProgress {
                buttonTextRes = R.string.inprogress
                progressColor = Color.WHITE
            }
            // Disabled so repeated taps cannot send more requests; the observer turns it back on
            // for every reply.
            binding.loginBT.isEnabled = false
            authViewModel.login(binding.emailTET.text.toString(),binding.passwordTET.text.toString())
        }

            // Tied to the view lifecycle, so it stops when the view is destroyed; before branching
            // it re-enables both buttons and hides the dialog progress bar for every kind of
            // reply.
            authViewModel.networkResponse.observe(viewLifecycleOwner, Observer { response ->
                binding.loginBT.isEnabled = true
                binding.forgotBT.isEnabled=true
                _bindingalert?.imgprogressBar?.hide()
                when (response) {
                    is NetworkResponse.Success -> {
                        // On success both button labels are reset, because the same reply type
                        // serves login, social login and forgot password, and the screen then
                        // navigates home.
                        binding.forgotBT.hideProgress("SUCCESS")
                        binding.loginBT.hideProgress("SUCCESS")
                         Toast.makeText(activity, "Welcome ${response.body?.name}", Toast.LENGTH_LONG).show()
                        Navigation.findNavController(view).navigate(R.id.action_loginFragment2_to_homeFragment2)
                    }
                    is NetworkResponse.ApiError -> {
                        binding.loginBT.hideProgress("Login")
                        binding.forgotBT.hideProgress("Submit")
                        Toast.makeText(activity, response.message, Toast.LENGTH_LONG).show()
                    }
                    is NetworkResponse.NetworkError -> {
                        binding.loginBT.hideProgress("Login")
                        binding.forgotBT.hideProgress("Submit")
                        Toast.makeText(activity, "Network Error Occurred ! Please Try again later", Toast.LENGTH_LONG)
                            .show()
                    }
                    is NetworkResponse.UnknownError -> {
                        // UnknownError is read by sheet state: an expanded sheet means a reset
                        // request was pending, so the sheet is collapsed with a confirmation;
                        // otherwise the reply is shown as a network error.
                        if(bottomSheetBehavior.state==BottomSheetBehavior.STATE_EXPANDED) {
                            Toast.makeText(activity, "Reset Password Link sent to your email address" , Toast.LENGTH_LONG).show()
                            binding.forgotBT.hideProgress("Success, Reset link sent to your email address")
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        }else{
                            binding.loginBT.hideProgress("Login")
                            binding.forgotBT.hideProgress("Submit")
                            Toast.makeText(activity, "Network Error Occurred ! Please Try again later", Toast.LENGTH_SHORT)
                                .show()
                        }
                     }
                    else -> {}
                }
            })

}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RC_SIGN_IN results are handled; other request codes pass through without effect.
        super.onActivityResult(requestCode, resultCode, data)
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed sign-in as ApiException; on success orEmpty turns a null
            // name or email into "" before the dialog opens.
            val account = completedTask.getResult(ApiException::class.java)
            val idToken = account.idToken
            val userName = account.displayName.orEmpty()
            val userEmail = account.email.orEmpty()
            askPincodeAlert(userName,userEmail)
            Log.e("Morgan", "Name=>${account.displayName} Email==> ${account.email} Account==> ${account.id}")

        } catch (e: ApiException) {
            // A failure is logged with its status code and shown in a toast; no dialog opens.
            Log.e("Morgan", "signInResult:failed code=" + e.statusCode)
            Toast.makeText(context,"${e.message}==>${e.statusCode}",Toast.LENGTH_LONG).show()
         }
    }

    /**
     * Returns 1 when both fields are filled and 0 otherwise; because email is checked first, with
     * both empty only the email error is set.
     */
    private fun checkValidation(): Int {
        var check = 1
        val email = binding.emailTET.text.toString()
        val password = binding.passwordTET.text.toString()
        if (email == "") {
            binding.emailTET.error = "Kindly enter Email."
            check = 0
        } else if (password == "") {
            binding.passwordTET.error = "Kindly enter Password."
            check = 0
        }
        return check

    }

    /**
     * Null or empty input returns false without running the matcher; any other input must fully
     * match Patterns.EMAIL_ADDRESS.
     */
    fun isValidEmail(target: CharSequence?): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }
    /**
     * Fills both dropdowns, then shows the dialog from the shared builder using the view inflated
     * on the last sign-in click.
     */
    private fun askPincodeAlert(userName:String,email:String) {
        var userType :MutableList<String>?=null
        var pincode: String? = null
        var country: String? = null
        setArrayAdapter(Utils.countriesList,_bindingalert?.countryAC)
        setArrayAdapter(mutableListOf("seller","buyer","Adopt"),_bindingalert?.usertypeAC)
        // The Login button gets its own listener once shown, so a missing field keeps the dialog open.
        val alert = materialAlertDialogBuilder.setView(customAlertDialogView)
            .setTitle("Welcome $userName")
            .setMessage("Enter your basic details")
            .setPositiveButton("Login", null)
            .setNegativeButton("Cancel") { dialog, which ->
                displayMessage("Operation cancelled!")
                dialog.dismiss()
            }
            .show()
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                // When the binding chain yields null, toString produces the text "null", so
                // pincode and country are never null at this point.
                pincode = _bindingalert?.pincodeTextField?.editText?.text.toString()
                country=_bindingalert?.countryAC?.text.toString()
                val usertype=_bindingalert?.usertypeAC?.text?.toString()
                // The pincode must parse as an Int: "560001" passes, while "", "56a" and
                // "9999999999" (above Int range) are rejected; toInt later drops leading zeros, so
                // "012345" is sent as 12345.
                if (pincode!!.toIntOrNull() == null) {
                    Toast.makeText(requireActivity(), "Kindly enter pincode", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }else if(country.isNullOrEmpty()){
                    Toast.makeText(requireActivity(), "Kindly enter address", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }else if(usertype.isNullOrEmpty()){
                    Toast.makeText(requireActivity(), "Kindly enter userType", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                // Both the dialog progress bar and the login button show progress; the observer
                // clears both when the reply arrives.
                _bindingalert?.imgprogressBar?.show()
                binding.loginBT.showProgress {
                    buttonTextRes = R.string.inprogress
                    progressColor = Color.WHITE
                }
                binding.loginBT.isEnabled = false
                // The chosen user type is wrapped in a one-item list, which is the form
                // socialLogin takes.
                userType= mutableListOf(usertype)
                authViewModel.socialLogin(email,pincode!!.toInt(),country!!,userName,userType!!)
                alert.dismiss()
            }
    }
    /**
     * Shows a short toast tied to the hosting activity.
     */
    private fun displayMessage(message: String?) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }
    /**
     * Uses the platform one-line dropdown layout; a null view is left untouched.
     */
    fun setArrayAdapter(item: List<String>, view: AutoCompleteTextView?) {
        val adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_dropdown_item_1line, item)
        view?.setAdapter(adapter)
    }
}
