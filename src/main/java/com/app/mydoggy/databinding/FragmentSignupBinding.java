/*
 * Binds the views of the fragment_signup layout to typed final fields, so callers can reach them
 * without looking them up again. A caller either goes through one of the two inflate overloads,
 * both of which end in bind, or passes an already inflated root straight to bind. bind finds each
 * required child by id in a fixed order and builds the object only when every one is found.
 * Otherwise it throws, naming the resource of the first id it could not find. An instance holds
 * nothing besides these view references, and none of its fields can be reassigned after
 * construction.
 */
package com.app.mydoggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mydoggy.R;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, since the constructor is private, and every field points into the
 * one hierarchy under rootView.
 */
public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each TextInputLayout field here has a TextInputEditText partner with the same name plus the
   * suffix 1, and bind looks up the two separately by their own ids.
   */
  @NonNull
  public final TextInputLayout cityET;

  @NonNull
  public final TextInputEditText cityET1;

  @NonNull
  public final TextInputLayout countryET;

  @NonNull
  public final TextInputEditText countryET1;

  @NonNull
  public final TextInputLayout emailET;

  @NonNull
  public final TextInputEditText emailET1;

  @NonNull
  public final LinearLayout locationLL;

  @NonNull
  public final TextView loginTextTV;

  @NonNull
  public final TextInputLayout mobileET;

  @NonNull
  public final TextInputEditText mobileET1;

  @NonNull
  public final TextInputLayout nameET;

  @NonNull
  public final TextInputEditText nameET1;

  @NonNull
  public final TextView or2TextTV;

  @NonNull
  public final TextView orTextTV;

  @NonNull
  public final TextInputLayout passwordET;

  @NonNull
  public final TextInputEditText passwordET1;

  @NonNull
  public final TextInputLayout pincodeET;

  @NonNull
  public final TextInputEditText pincodeET1;

  @NonNull
  public final Button registerBT;

  /**
   * Filled from the id register_in_button, so the field name and the layout id differ, and
   * searches for the id will not find this name.
   */
  @NonNull
  public final SignInButton registerInButton;

  @NonNull
  public final TextView registrationTV;

  /**
   * Only stores references; bind has already rejected every null before calling this, which is
   * what the NonNull annotations depend on.
   */
  private FragmentSignupBinding(@NonNull NestedScrollView rootView, @NonNull TextInputLayout cityET,
      @NonNull TextInputEditText cityET1, @NonNull TextInputLayout countryET,
      @NonNull TextInputEditText countryET1, @NonNull TextInputLayout emailET,
      @NonNull TextInputEditText emailET1, @NonNull LinearLayout locationLL,
      @NonNull TextView loginTextTV, @NonNull TextInputLayout mobileET,
      @NonNull TextInputEditText mobileET1, @NonNull TextInputLayout nameET,
      @NonNull TextInputEditText nameET1, @NonNull TextView or2TextTV, @NonNull TextView orTextTV,
      @NonNull TextInputLayout passwordET, @NonNull TextInputEditText passwordET1,
      @NonNull TextInputLayout pincodeET, @NonNull TextInputEditText pincodeET1,
      @NonNull Button registerBT, @NonNull SignInButton registerInButton,
      @NonNull TextView registrationTV) {
    this.rootView = rootView;
    this.cityET = cityET;
    this.cityET1 = cityET1;
    this.countryET = countryET;
    this.countryET1 = countryET1;
    this.emailET = emailET;
    this.emailET1 = emailET1;
    this.locationLL = locationLL;
    this.loginTextTV = loginTextTV;
    this.mobileET = mobileET;
    this.mobileET1 = mobileET1;
    this.nameET = nameET;
    this.nameET1 = nameET1;
    this.or2TextTV = or2TextTV;
    this.orTextTV = orTextTV;
    this.passwordET = passwordET;
    this.passwordET1 = passwordET1;
    this.pincodeET = pincodeET;
    this.pincodeET1 = pincodeET1;
    this.registerBT = registerBT;
    this.registerInButton = registerInButton;
    this.registrationTV = registrationTV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object that was passed to bind, typed as NestedScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout parameters are built for it, but with false so the
    // inflater does not attach; attaching itself would make inflate return the parent instead of
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that failed, while full success returns from inside. Example: if cityET and
    // cityET1 are found but countryET is not, id is R.id.countryET when control leaves the block
    // and the message names it.
    missingId: {
      // The lookups run in this order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.cityET;
      TextInputLayout cityET = ViewBindings.findChildViewById(rootView, id);
      if (cityET == null) {
        break missingId;
      }

      id = R.id.cityET1;
      TextInputEditText cityET1 = ViewBindings.findChildViewById(rootView, id);
      if (cityET1 == null) {
        break missingId;
      }

      id = R.id.countryET;
      TextInputLayout countryET = ViewBindings.findChildViewById(rootView, id);
      if (countryET == null) {
        break missingId;
      }

      id = R.id.countryET1;
      TextInputEditText countryET1 = ViewBindings.findChildViewById(rootView, id);
      if (countryET1 == null) {
        break missingId;
      }

      id = R.id.emailET;
      TextInputLayout emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.emailET1;
      TextInputEditText emailET1 = ViewBindings.findChildViewById(rootView, id);
      if (emailET1 == null) {
        break missingId;
      }

      id = R.id.locationLL;
      LinearLayout locationLL = ViewBindings.findChildViewById(rootView, id);
      if (locationLL == null) {
        break missingId;
      }

      id = R.id.loginTextTV;
      TextView loginTextTV = ViewBindings.findChildViewById(rootView, id);
      if (loginTextTV == null) {
        break missingId;
      }

      id = R.id.mobileET;
      TextInputLayout mobileET = ViewBindings.findChildViewById(rootView, id);
      if (mobileET == null) {
        break missingId;
      }

      id = R.id.mobileET1;
      TextInputEditText mobileET1 = ViewBindings.findChildViewById(rootView, id);
      if (mobileET1 == null) {
        break missingId;
      }

      id = R.id.nameET;
      TextInputLayout nameET = ViewBindings.findChildViewById(rootView, id);
      if (nameET == null) {
        break missingId;
      }

      id = R.id.nameET1;
      TextInputEditText nameET1 = ViewBindings.findChildViewById(rootView, id);
      if (nameET1 == null) {
        break missingId;
      }

      id = R.id.or2TextTV;
      TextView or2TextTV = ViewBindings.findChildViewById(rootView, id);
      if (or2TextTV == null) {
        break missingId;
      }

      id = R.id.orTextTV;
      TextView orTextTV = ViewBindings.findChildViewById(rootView, id);
      if (orTextTV == null) {
        break missingId;
      }

      id = R.id.passwordET;
      TextInputLayout passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.passwordET1;
      TextInputEditText passwordET1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordET1 == null) {
        break missingId;
      }

      id = R.id.pincodeET;
      TextInputLayout pincodeET = ViewBindings.findChildViewById(rootView, id);
      if (pincodeET == null) {
        break missingId;
      }

      id = R.id.pincodeET1;
      TextInputEditText pincodeET1 = ViewBindings.findChildViewById(rootView, id);
      if (pincodeET1 == null) {
        break missingId;
      }

      id = R.id.registerBT;
      Button registerBT = ViewBindings.findChildViewById(rootView, id);
      if (registerBT == null) {
        break missingId;
      }

      id = R.id.register_in_button;
      SignInButton registerInButton = ViewBindings.findChildViewById(rootView, id);
      if (registerInButton == null) {
        break missingId;
      }

      id = R.id.registrationTV;
      TextView registrationTV = ViewBindings.findChildViewById(rootView, id);
      if (registrationTV == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded, so a root of the wrong type
      // shows up as a ClassCastException rather than as a missing-view message.
      return new FragmentSignupBinding((NestedScrollView) rootView, cityET, cityET1, countryET,
          countryET1, emailET, emailET1, locationLL, loginTextTV, mobileET, mobileET1, nameET,
          nameET1, or2TextTV, orTextTV, passwordET, passwordET1, pincodeET, pincodeET1, registerBT,
          registerInButton, registrationTV);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
