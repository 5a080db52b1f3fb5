/*
 * Collects the first page of a seller's pet ad (name, category, breed, age, sex, post type, price,
 * currency, description and two checkboxes), checks it, and passes it on as a PetDetailPojo in a
 * navigation bundle. The fragment shares a PostAdsViewModel scoped to the activity. The view model
 * supplies the category and breed names that fill the dropdowns, plus the map that turns a
 * category name into its id. Picking a category asks the view model for that category's breeds.
 * The Next button checks the fields in order, turns the display labels into the short codes sent
 * onward, and then navigates.
 */
package com.app.mydoggy.ui.seller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.app.mydoggy.R
import com.app.mydoggy.common.NetworkResponse
import com.app.mydoggy.databinding.FragmentPostAdPetdetailBinding
import com.app.mydoggy.ui.auth.AuthViewModelFactory
import com.app.mydoggy.ui.auth.model.PetDetailPojo

class PostAdsPetsDetailFragment : Fragment() {

    private var _binding: FragmentPostAdPetdetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, which resets _binding to null.
     */
    private val binding get() = _binding!!

    /**
     * Set in onCreateView and used by every later step, so nothing here may run before the view is
     * created.
     */
    private lateinit var postAdsViewModel: PostAdsViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentPostAdPetdetailBinding.inflate(inflater, container, false)

        // Scoped with requireActivity(), so any fragment in this activity that asks for
        // PostAdsViewModel the same way receives this same instance and its lists and map.
        postAdsViewModel = ViewModelProvider(
            requireActivity(),
            AuthViewModelFactory(requireActivity())
        )[PostAdsViewModel::class.java]


        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setUI requests the categories and fills the fixed dropdowns. observeData then attaches
        // the observers that fill the category and breed dropdowns, and clickListesners wires the
        // user actions.
        setUI()

        observeData()

        clickListesners()
    }

    private fun setUI() {

        postAdsViewModel.getPetCategories()

        // The submit handler maps "Male" to "m" and any other text to "f", so a new entry here
        // would be sent as "f".
        var sexes = listOf("Male", "Female")
        setArrayAdapter(sexes, binding.petsexET1)

        // Order matters: the post type listener treats position 2 as Free Adoption, and the submit
        // handler compares these exact labels, so renaming or reordering them changes both.
        var posttypes = listOf("Sell", "Breeding", "Free Adoption")
        setArrayAdapter(posttypes, binding.posttypeET1)


        // Whatever entry is picked is sent unchanged as the currency string in the PetDetailPojo.
        var currency =
            listOf(
                "INR",
                "USD",
                "Dollors",
                "dollor",
                "AED",
                "AFN",
                "ALL",
                "AMD",
                "ANG",
                "AOA",
                "ARS",
                "AUD",
                "AWG",
                "AZN",
                "BAM",
                "BBD",
                "BDT",
                "BGN",
                "BHD",
                "BIF",
                "BMD",
                "BND",
                "BOB",
                "BOV",
                "BRL",
                "BSD",
                "BTN",
                "BWP",
                "BYN",
                "BZD",
                "CAD",
                "CDF",
                "CHE",
                "CHF",
                "CHW",
                "CLF",
                "CLP",
                "CNH",
                "CNY",
                "COP",
                "COU",
                "CRC",
                "CUC",
                "CUP",
                "CVE",
                "CZK",
                "DJF",
                "DKK",
                "DOP",
                "DZD",
                "EGP",
                "ERN",
                "ETB",
                "EUR",
                "EUR",
                "FJD",
                "FKP",
                "GBP",
                "GEL",
                "GHS",
                "GIP",
                "GMD",
                "GNF",
                "GTQ",
                "GYD",
                "HKD",
                "HNL",
                "HRK",
                "HTG",
                "HUF",
                "IDR",
                "ILS",
                "Rupees",
                "IQD",
                "IRR",
                "ISK",
                "JMD",
                "JOD",
                "JPY",
                "TTD",
                "TWD",
                "TZS",
                "UAH",
                "UGX",
                "USN",
                "UYI",
                "UYU",
                "UZS",
                "VEF",
                "VND",
                "VUV",
                "WST",
                "XAF",
                "XCD",
                "XOF",
                "XPF",
                "YER",
                "ZAR",
                "ZMW"
            )

        // Besides attaching the list, setArrayAdapter also hides the progress bar.
        setArrayAdapter(currency, binding.petcurrencyET1)
    }

    private fun clickListesners() {


        binding.postadsTitleTV.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Position 2 is "Free Adoption" in the list built in setUI. An ad with no price hides the
        // price and currency fields, and picking another type shows them again.
        binding.posttypeET1.setOnItemClickListener { parent, arg1, pos, id ->

            if (pos == 2) {
                binding.petpriceET.visibility = View.GONE
                binding.petcurrencyET.visibility = View.GONE
            } else {
                binding.petpriceET.visibility = View.VISIBLE
                binding.petcurrencyET.visibility = View.VISIBLE
            }
        }

        binding.petCategoryATV1.setOnItemClickListener { parent, view, position, id ->

            val selectedItem: String = parent.getItemAtPosition(position).toString()

            // The spinner is hidden again by setArrayAdapter once the breed list observer fires,
            // or by the response observer on an error. A breed picked before belongs to the old
            // category, so it is cleared.
            binding.progressBar.visibility = View.VISIBLE
            binding.petBreedATV1.setText("", false)
            postAdsViewModel.getBreed(selectedItem)
        }


        binding.skipTV.setOnClickListener {
            requireActivity().onBackPressed()
        }


        // Each check returns on the first empty field, so one tap reports at most one problem.
        // Fields are checked in the order they appear, top to bottom.
        binding.next2Fab.setOnClickListener { view ->

            try {

                if (binding.petnameET1.text.toString() == "") {
                    binding.petnameET1.error = "Enter Pet Name"
                    return@setOnClickListener
                }
                if (binding.petCategoryATV1.text.toString() == "") {
                    Toast.makeText(context, "Enter Category Name", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                if (binding.petBreedATV1.text.toString() == "") {
                    Toast.makeText(context, "Enter Breed Name", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                if (binding.petageET1.text.toString() == "") {
                    binding.petageET1.error = "Enter Age"
                    return@setOnClickListener
                }
                if (binding.petsexET1.text.toString() == "") {
                    Toast.makeText(context, "Enter valid sex", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }

                if (binding.posttypeET1.text.toString() == "") {
                    Toast.makeText(context, "Enter valid Post Type", Toast.LENGTH_LONG)
                        .show()
                    return@setOnClickListener
                }
                // Only a Free Adoption post may have an empty price. The non-empty check is
                // redundant after the post type check above, but it keeps this test
                // self-contained if that check moves.
                if (!binding.posttypeET1.text.isNullOrEmpty() && binding.posttypeET1.text.toString() != "Free Adoption" && binding.petpriceET1.text.toString() == "") {
                    binding.petpriceET1.error = "Enter Price"
                    return@setOnClickListener
                }

                // Clears any price or currency typed before the user switched to Free Adoption, so
                // the PetDetailPojo gets an empty currency string and a null price.
                if (binding.posttypeET1.text.toString() == "Free Adoption") {
                    binding.petpriceET1.text?.clear()
                    binding.petcurrencyET1.text?.clear()
                }

                // The category text is looked up in _petcats_map. A name that is not a key, such
                // as one typed by hand instead of picked, gives a null id to getPetBreed.
                val breedId = postAdsViewModel.getPetBreed(
                    postAdsViewModel._petcats_map[binding.petCategoryATV1.text.toString()],
                    binding.petBreedATV1.text.toString()
                )



                // Worked mapping: "Sell" with price "500" gives ("sell", 500), and "Breeding"
                // gives ("breed", parsed price). Anything else, which here means "Free Adoption",
                // gives ("adopt", null). A price like "12.5" or one past Int range makes toInt
                // throw NumberFormatException, which the catch below turns into a toast.
                var _postype: String
                var _price: Int? = null

                if (binding.posttypeET1.text.toString() == "Sell") {
                    _postype = "sell"
                    _price = binding.petpriceET1.text.toString().toInt()
                } else if (binding.posttypeET1.text.toString() == "Breeding") {
                    _postype = "breed"
                    _price = binding.petpriceET1.text.toString().toInt()
                } else {

                    _postype = "adopt"
                }

                val _petsex =
                    if (binding.petsexET1.text.toString() == "Male") "m" else "f"

                // This check runs after the price is parsed, so a price that fails to parse is
                // reported before a missing currency.
                if (binding.petcurrencyET1.text.toString() == "" && binding.posttypeET1.text.toString() != "Free Adoption") {
                    Toast.makeText(context, "Enter valid Currency", Toast.LENGTH_LONG)
                        .show()
                    return@setOnClickListener
                }
                // Description is checked last, so it only shows an error once every other field
                // has passed.
                if (binding.petmessageET1.text.toString() == "") {
                    binding.petmessageET1.error = "Enter Some Description"
                    return@setOnClickListener
                }



                // Age is parsed here with toInt, so a non-numeric age also ends in the
                // NumberFormatException toast. The category id is looked up twice and fills two
                // constructor slots.
                val bundle = bundleOf(
                    "POST_PET_DETAIL_1" to PetDetailPojo(
                        binding.petnameET1.text.toString(),
                        binding.petBreedATV1.text.toString(),
                        postAdsViewModel._petcats_map.get(binding.petCategoryATV1.text.toString()),
                        breedId,
                        _price,
                        postAdsViewModel._petcats_map.get(binding.petCategoryATV1.text.toString()),
                        binding.petageET1.text.toString().toInt(),
                        _petsex,
                        binding.petmessageET1.text.toString(),
                        _postype,
                        binding.vaccinationdoneCB.isChecked,
                        binding.knowessientialCommandsCB.isChecked,
                        binding.petcurrencyET1.text.toString()
                    )
                )

                // Navigates by the raw action id with the bundle. The matching factory in
                // PostAdsPetsDetailFragmentDirections carries no arguments, so it cannot carry
                // this data.
                Navigation.findNavController(view)
                    .navigate(
                        R.id.action_postAdsDetailFragment_to_postAdsOwnerDetailFragment,
                        bundle
                    )

            } catch (e: Exception) {
                // Only a number that does not parse is a wrong value; other failures, such as a
                // second tap after navigating, are only logged.
                if (e is NumberFormatException) Toast.makeText(requireActivity(), "Kindly Fill the Correct Values !", Toast.LENGTH_LONG)
                    .show()
                e.printStackTrace()
            }
        }

    }


    private fun observeData() {

        // Any response ends the breed request's spinner; only the three error kinds produce a
        // toast.
        postAdsViewModel.networkResponse.observe(viewLifecycleOwner) { response ->
            binding.progressBar.visibility = View.GONE

            // ApiError shows as "message==>code", for example "Not found==>404". Success responses
            // fall through with no toast.
            if (response is NetworkResponse.ApiError) {
                Toast.makeText(
                    activity,
                    "${response.message}==>${response.code}",
                    Toast.LENGTH_LONG
                ).show()
            } else if (response is NetworkResponse.NetworkError) {
                Toast.makeText(
                    activity,
                    "Exception ==> {${response.exception}}",
                    Toast.LENGTH_LONG
                ).show()
            } else if (response is NetworkResponse.UnknownError) {
                Toast.makeText(
                    activity,
                    "Error ==> {${response.error}}",
                    Toast.LENGTH_LONG
                ).show()
            }
        }


        // Each new breed list replaces the whole adapter, and setArrayAdapter hides the spinner
        // that the category listener showed.
        postAdsViewModel.pet_breed_name_mutablelist.observe(viewLifecycleOwner) { response ->
            setArrayAdapter(response, binding.petBreedATV1)
        }

        postAdsViewModel.pet_category_name_mutablelist.observe(viewLifecycleOwner) { response ->
            setArrayAdapter(response, binding.petCategoryATV1)
        }

    }


    /**
     * Builds a new adapter on every call rather than updating the old one, and hides the progress
     * bar each time. That is how both the initial load and a breed request end their spinner.
     */
    fun setArrayAdapter(item: List<String>, view: AutoCompleteTextView) {

        binding.progressBar.visibility = View.GONE
        val arrayAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_dropdown_item_1line,
            item
        )
        view.setAdapter(arrayAdapter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view tree can be freed. Any use of binding after this throws
        // because of the !! in its getter.
        _binding = null
    }

}
