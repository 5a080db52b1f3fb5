/*
 * Binds the pincode prompt layout: a ConstraintLayout root holding three Material
 * TextInputLayouts, two AutoCompleteTextViews and a ContentLoadingProgressBar. Both inflate
 * overloads end in bind. bind looks up the six children by id in a fixed order, then passes them
 * all to the private constructor, so a binding never has a null field. If any view is absent, no
 * binding is built and a NullPointerException names the first missing id.
 */
package com.app.mydoggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mydoggy.R;
import com.google.android.material.textfield.TextInputLayout;

public final class AlertAskuserpincodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout country;

  @NonNull
  public final AutoCompleteTextView countryAC;

  @NonNull
  public final ContentLoadingProgressBar imgprogressBar;

  @NonNull
  public final TextInputLayout pincodeTextField;

  @NonNull
  public final TextInputLayout usertype;

  @NonNull
  public final AutoCompleteTextView usertypeAC;

  /**
   * Only bind calls this constructor, and it calls it only after all six lookups have returned
   * non-null views.
   */
  private AlertAskuserpincodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout country, @NonNull AutoCompleteTextView countryAC,
      @NonNull ContentLoadingProgressBar imgprogressBar,
      @NonNull TextInputLayout pincodeTextField, @NonNull TextInputLayout usertype,
      @NonNull AutoCompleteTextView usertypeAC) {
    this.rootView = rootView;
    this.country = country;
    this.countryAC = countryAC;
    this.imgprogressBar = imgprogressBar;
    this.pincodeTextField = pincodeTextField;
    this.usertype = usertype;
    this.usertypeAC = usertypeAC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertAskuserpincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertAskuserpincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself, and parent only supplies layout parameters.
    // With attachToParent true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_askuserpincode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertAskuserpincodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so when a view is missing, the break leaves id
    // pointing at that view for the error message below.
    missingId: {
      id = R.id.country;
      TextInputLayout country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.countryAC;
      AutoCompleteTextView countryAC = ViewBindings.findChildViewById(rootView, id);
      if (countryAC == null) {
        break missingId;
      }

      id = R.id.imgprogressBar;
      ContentLoadingProgressBar imgprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (imgprogressBar == null) {
        break missingId;
      }

      // The resource id is pincode_text_field, while the Java field is the camel-case
      // pincodeTextField; renaming the id in the layout changes this constant.
      id = R.id.pincode_text_field;
      TextInputLayout pincodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (pincodeTextField == null) {
        break missingId;
      }

      id = R.id.usertype;
      TextInputLayout usertype = ViewBindings.findChildViewById(rootView, id);
      if (usertype == null) {
        break missingId;
      }

      id = R.id.usertypeAC;
      AutoCompleteTextView usertypeAC = ViewBindings.findChildViewById(rootView, id);
      if (usertypeAC == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new AlertAskuserpincodeBinding((ConstraintLayout) rootView, country, countryAC,
          imgprogressBar, pincodeTextField, usertype, usertypeAC);
    }
    // Gives a readable package:type/entry name instead of a bare integer, so the message says
    // which id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
