/*
 * Inflates the fragment_post_ads layout and exposes its named child views, under a
 * ConstraintLayout root, as typed final fields. Both inflate overloads hand the root to bind,
 * which searches for every id in a fixed order. bind builds the binding only when all were found,
 * and otherwise throws NullPointerException with the first missing id's name. Its text inputs are
 * bound only as TextInputLayout containers, so any typed text has to be reached through them.
 */
package com.app.mydoggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mydoggy.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Several ids here, such as agesexLL, petageET, postads_titleTV and skipTV, are also used in the
 * pet-detail binding. The R.id values are shared, but each binding searches only the root it was
 * given.
 */
public final class FragmentPostAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agesexLL;

  /**
   * Only the TextInputLayout is bound, with no inner text field. Entered text is read through
   * getEditText, which may return null.
   */
  @NonNull
  public final TextInputLayout countryET;

  @NonNull
  public final TextInputLayout emailET;

  @NonNull
  public final TextInputLayout mobileET;

  @NonNull
  public final TextInputLayout petageET;

  @NonNull
  public final TextInputLayout petbreedET;

  @NonNull
  public final LinearLayout petlocationLL;

  @NonNull
  public final TextInputLayout petmessageET;

  @NonNull
  public final TextInputLayout petnameET;

  @NonNull
  public final TextInputLayout petsexET;

  @NonNull
  public final TextInputLayout pincodeET;

  @NonNull
  public final Button postadBT;

  @NonNull
  public final TextView postadsTitleTV;

  @NonNull
  public final Button skipTV;

  /**
   * Typed ConstraintLayout like the root but a separate child view, looked up by its own id.
   */
  @NonNull
  public final ConstraintLayout uploadimageCL;

  /**
   * The field uploadimageFab comes from the id uploadimage_fab, camel-cased at the underscore.
   */
  @NonNull
  public final FloatingActionButton uploadimageFab;

  @NonNull
  public final ImageView uploadpetimageIV;

  /**
   * Private, so instances come only from bind, after every view was found non-null.
   */
  private FragmentPostAdsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout agesexLL,
      @NonNull TextInputLayout countryET, @NonNull TextInputLayout emailET,
      @NonNull TextInputLayout mobileET, @NonNull TextInputLayout petageET,
      @NonNull TextInputLayout petbreedET, @NonNull LinearLayout petlocationLL,
      @NonNull TextInputLayout petmessageET, @NonNull TextInputLayout petnameET,
      @NonNull TextInputLayout petsexET, @NonNull TextInputLayout pincodeET,
      @NonNull Button postadBT, @NonNull TextView postadsTitleTV, @NonNull Button skipTV,
      @NonNull ConstraintLayout uploadimageCL, @NonNull FloatingActionButton uploadimageFab,
      @NonNull ImageView uploadpetimageIV) {
    this.rootView = rootView;
    this.agesexLL = agesexLL;
    this.countryET = countryET;
    this.emailET = emailET;
    this.mobileET = mobileET;
    this.petageET = petageET;
    this.petbreedET = petbreedET;
    this.petlocationLL = petlocationLL;
    this.petmessageET = petmessageET;
    this.petnameET = petnameET;
    this.petsexET = petsexET;
    this.pincodeET = pincodeET;
    this.postadBT = postadBT;
    this.postadsTitleTV = postadsTitleTV;
    this.skipTV = skipTV;
    this.uploadimageCL = uploadimageCL;
    this.uploadimageFab = uploadimageFab;
    this.uploadpetimageIV = uploadpetimageIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped, and a container adding it later
    // applies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's root and not the parent. The
    // parent is still passed so the root's layout params come from it.
    View root = inflater.inflate(R.layout.fragment_post_ads, parent, false);
    // A true attachToParent requires a non-null parent. If bind then throws, the root remains
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostAdsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each search, so a break leaves it naming the first missing view. If
    // agesexLL is absent, the error names agesexLL, and no later id is checked.
    missingId: {
      id = R.id.agesexLL;
      LinearLayout agesexLL = ViewBindings.findChildViewById(rootView, id);
      if (agesexLL == null) {
        break missingId;
      }

      id = R.id.countryET;
      // A view with this id that is not a TextInputLayout throws ClassCastException at this
      // assignment, not at the null check.
      TextInputLayout countryET = ViewBindings.findChildViewById(rootView, id);
      if (countryET == null) {
        break missingId;
      }

      id = R.id.emailET;
      TextInputLayout emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.mobileET;
      TextInputLayout mobileET = ViewBindings.findChildViewById(rootView, id);
      if (mobileET == null) {
        break missingId;
      }

      id = R.id.petageET;
      TextInputLayout petageET = ViewBindings.findChildViewById(rootView, id);
      if (petageET == null) {
        break missingId;
      }

      id = R.id.petbreedET;
      TextInputLayout petbreedET = ViewBindings.findChildViewById(rootView, id);
      if (petbreedET == null) {
        break missingId;
      }

      id = R.id.petlocationLL;
      LinearLayout petlocationLL = ViewBindings.findChildViewById(rootView, id);
      if (petlocationLL == null) {
        break missingId;
      }

      id = R.id.petmessageET;
      TextInputLayout petmessageET = ViewBindings.findChildViewById(rootView, id);
      if (petmessageET == null) {
        break missingId;
      }

      id = R.id.petnameET;
      TextInputLayout petnameET = ViewBindings.findChildViewById(rootView, id);
      if (petnameET == null) {
        break missingId;
      }

      id = R.id.petsexET;
      TextInputLayout petsexET = ViewBindings.findChildViewById(rootView, id);
      if (petsexET == null) {
        break missingId;
      }

      id = R.id.pincodeET;
      TextInputLayout pincodeET = ViewBindings.findChildViewById(rootView, id);
      if (pincodeET == null) {
        break missingId;
      }

      id = R.id.postadBT;
      Button postadBT = ViewBindings.findChildViewById(rootView, id);
      if (postadBT == null) {
        break missingId;
      }

      id = R.id.postads_titleTV;
      TextView postadsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (postadsTitleTV == null) {
        break missingId;
      }

      id = R.id.skipTV;
      // Declared as Button despite the suffix, so it must be a Button in the layout.
      Button skipTV = ViewBindings.findChildViewById(rootView, id);
      if (skipTV == null) {
        break missingId;
      }

      id = R.id.uploadimageCL;
      ConstraintLayout uploadimageCL = ViewBindings.findChildViewById(rootView, id);
      if (uploadimageCL == null) {
        break missingId;
      }

      id = R.id.uploadimage_fab;
      FloatingActionButton uploadimageFab = ViewBindings.findChildViewById(rootView, id);
      if (uploadimageFab == null) {
        break missingId;
      }

      id = R.id.uploadpetimageIV;
      ImageView uploadpetimageIV = ViewBindings.findChildViewById(rootView, id);
      if (uploadpetimageIV == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups passed, so a root of another type
      // fails here with ClassCastException.
      return new FragmentPostAdsBinding((ConstraintLayout) rootView, agesexLL, countryET, emailET,
          mobileET, petageET, petbreedET, petlocationLL, petmessageET, petnameET, petsexET,
          pincodeET, postadBT, postadsTitleTV, skipTV, uploadimageCL, uploadimageFab,
          uploadpetimageIV);
    }
    // Reached only through a break. getResourceName returns the package:type/entry name, so a
    // missing pincodeET gives a message ending in id/pincodeET.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals failure only by throwing NullPointerException; nothing partial is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
