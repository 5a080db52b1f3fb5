/*
 * Holds typed references to the views of the fragment_post_ad_ownerdetail layout: owner name,
 * phone, address, city, state, pincode and country inputs, plus a progress bar, a card, two linear
 * layouts, two text views, next3Fab and skipTV. inflate builds the tree and hands it to bind,
 * which resolves each of the twenty-two required views by id in a fixed order and stops at the
 * first one absent. Most inputs come in pairs: the field without the 1 suffix is the
 * TextInputLayout wrapper and the field ending in 1 is the TextInputEditText inside it. Text is
 * therefore read from the 1 field, while the wrapper is the TextInputLayout that shows hints and
 * errors.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mydoggy.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPostAdOwnerdetailBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; bind casts the passed view to ConstraintLayout, so the
   * layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id about_petTV; field names are camel-case forms of the ids, so search the layout
   * for the underscored spelling.
   */
  @NonNull
  public final TextView aboutPetTV;

  @NonNull
  public final MaterialCardView breedingCV;

  @NonNull
  public final LinearLayout cityLL;

  /**
   * A TextInputLayout despite its ET name; the editable country field is countryET1, and the same
   * split holds for each owner...ET and owner...ET1 pair below.
   */
  @NonNull
  public final TextInputLayout countryET;

  @NonNull
  public final TextInputEditText countryET1;

  /**
   * ContentLoadingProgressBar applies a delay before show and a minimum time before hide, so its
   * visibility may not change the moment those methods are called.
   */
  @NonNull
  public final ContentLoadingProgressBar imgprogressBar;

  /**
   * Bound from id next3_fab.
   */
  @NonNull
  public final FloatingActionButton next3Fab;

  @NonNull
  public final TextInputLayout owneraddressET;

  @NonNull
  public final TextInputEditText owneraddressET1;

  @NonNull
  public final TextInputLayout ownercityET;

  @NonNull
  public final TextInputEditText ownercityET1;

  @NonNull
  public final TextInputLayout ownernameET;

  @NonNull
  public final TextInputEditText ownernameET1;

  @NonNull
  public final TextInputLayout ownerphoneET;

  @NonNull
  public final TextInputEditText ownerphoneET1;

  @NonNull
  public final TextInputLayout ownerpincodeET;

  @NonNull
  public final TextInputEditText ownerpincodeET1;

  @NonNull
  public final TextInputLayout ownerstateET;

  @NonNull
  public final TextInputEditText ownerstateET1;

  @NonNull
  public final LinearLayout petlocationLL;

  /**
   * Bound from id postads_titleTV.
   */
  @NonNull
  public final TextView postadsTitleTV;

  /**
   * Typed as Button despite the TV suffix, so Button methods and casts apply to it, not only
   * TextView ones.
   */
  @NonNull
  public final Button skipTV;

  /**
   * Private so every instance comes from bind, where all twenty-two views have already been found.
   */
  private FragmentPostAdOwnerdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutPetTV, @NonNull MaterialCardView breedingCV,
      @NonNull LinearLayout cityLL, @NonNull TextInputLayout countryET,
      @NonNull TextInputEditText countryET1, @NonNull ContentLoadingProgressBar imgprogressBar,
      @NonNull FloatingActionButton next3Fab, @NonNull TextInputLayout owneraddressET,
      @NonNull TextInputEditText owneraddressET1, @NonNull TextInputLayout ownercityET,
      @NonNull TextInputEditText ownercityET1, @NonNull TextInputLayout ownernameET,
      @NonNull TextInputEditText ownernameET1, @NonNull TextInputLayout ownerphoneET,
      @NonNull TextInputEditText ownerphoneET1, @NonNull TextInputLayout ownerpincodeET,
      @NonNull TextInputEditText ownerpincodeET1, @NonNull TextInputLayout ownerstateET,
      @NonNull TextInputEditText ownerstateET1, @NonNull LinearLayout petlocationLL,
      @NonNull TextView postadsTitleTV, @NonNull Button skipTV) {
    this.rootView = rootView;
    this.aboutPetTV = aboutPetTV;
    this.breedingCV = breedingCV;
    this.cityLL = cityLL;
    this.countryET = countryET;
    this.countryET1 = countryET1;
    this.imgprogressBar = imgprogressBar;
    this.next3Fab = next3Fab;
    this.owneraddressET = owneraddressET;
    this.owneraddressET1 = owneraddressET1;
    this.ownercityET = ownercityET;
    this.ownercityET1 = ownercityET1;
    this.ownernameET = ownernameET;
    this.ownernameET1 = ownernameET1;
    this.ownerphoneET = ownerphoneET;
    this.ownerphoneET1 = ownerphoneET1;
    this.ownerpincodeET = ownerpincodeET;
    this.ownerpincodeET1 = ownerpincodeET1;
    this.ownerstateET = ownerstateET;
    this.ownerstateET1 = ownerstateET1;
    this.petlocationLL = petlocationLL;
    this.postadsTitleTV = postadsTitleTV;
    this.skipTV = skipTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostAdOwnerdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not turned into LayoutParams
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostAdOwnerdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the ConstraintLayout root and not parent,
    // which bind needs to cast; attaching is done by hand afterwards. attachToParent true requires
    // a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_post_ad_ownerdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostAdOwnerdetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves the block with id set to the view that was not found and goes straight to
    // the throw, skipping the remaining lookups.
    missingId: {
      // Lookups run in this fixed order, so if both ownercityET1 and skipTV are absent, only
      // ownercityET1 is named in the error, because the block exits there.
      id = R.id.about_petTV;
      TextView aboutPetTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutPetTV == null) {
        break missingId;
      }

      id = R.id.breedingCV;
      MaterialCardView breedingCV = ViewBindings.findChildViewById(rootView, id);
      if (breedingCV == null) {
        break missingId;
      }

      id = R.id.cityLL;
      LinearLayout cityLL = ViewBindings.findChildViewById(rootView, id);
      if (cityLL == null) {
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

      id = R.id.imgprogressBar;
      ContentLoadingProgressBar imgprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (imgprogressBar == null) {
        break missingId;
      }

      id = R.id.next3_fab;
      FloatingActionButton next3Fab = ViewBindings.findChildViewById(rootView, id);
      if (next3Fab == null) {
        break missingId;
      }

      id = R.id.owneraddressET;
      TextInputLayout owneraddressET = ViewBindings.findChildViewById(rootView, id);
      if (owneraddressET == null) {
        break missingId;
      }

      id = R.id.owneraddressET1;
      TextInputEditText owneraddressET1 = ViewBindings.findChildViewById(rootView, id);
      if (owneraddressET1 == null) {
        break missingId;
      }

      id = R.id.ownercityET;
      TextInputLayout ownercityET = ViewBindings.findChildViewById(rootView, id);
      if (ownercityET == null) {
        break missingId;
      }

      id = R.id.ownercityET1;
      TextInputEditText ownercityET1 = ViewBindings.findChildViewById(rootView, id);
      if (ownercityET1 == null) {
        break missingId;
      }

      id = R.id.ownernameET;
      TextInputLayout ownernameET = ViewBindings.findChildViewById(rootView, id);
      if (ownernameET == null) {
        break missingId;
      }

      id = R.id.ownernameET1;
      TextInputEditText ownernameET1 = ViewBindings.findChildViewById(rootView, id);
      if (ownernameET1 == null) {
        break missingId;
      }

      id = R.id.ownerphoneET;
      TextInputLayout ownerphoneET = ViewBindings.findChildViewById(rootView, id);
      if (ownerphoneET == null) {
        break missingId;
      }

      id = R.id.ownerphoneET1;
      TextInputEditText ownerphoneET1 = ViewBindings.findChildViewById(rootView, id);
      if (ownerphoneET1 == null) {
        break missingId;
      }

      id = R.id.ownerpincodeET;
      TextInputLayout ownerpincodeET = ViewBindings.findChildViewById(rootView, id);
      if (ownerpincodeET == null) {
        break missingId;
      }

      id = R.id.ownerpincodeET1;
      TextInputEditText ownerpincodeET1 = ViewBindings.findChildViewById(rootView, id);
      if (ownerpincodeET1 == null) {
        break missingId;
      }

      id = R.id.ownerstateET;
      TextInputLayout ownerstateET = ViewBindings.findChildViewById(rootView, id);
      if (ownerstateET == null) {
        break missingId;
      }

      id = R.id.ownerstateET1;
      TextInputEditText ownerstateET1 = ViewBindings.findChildViewById(rootView, id);
      if (ownerstateET1 == null) {
        break missingId;
      }

      id = R.id.petlocationLL;
      LinearLayout petlocationLL = ViewBindings.findChildViewById(rootView, id);
      if (petlocationLL == null) {
        break missingId;
      }

      id = R.id.postads_titleTV;
      TextView postadsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (postadsTitleTV == null) {
        break missingId;
      }

      id = R.id.skipTV;
      Button skipTV = ViewBindings.findChildViewById(rootView, id);
      if (skipTV == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; several neighbours share
      // a type, such as each TextInputLayout and TextInputEditText pair, so a swap would still
      // compile and bind the wrong view.
      return new FragmentPostAdOwnerdetailBinding((ConstraintLayout) rootView, aboutPetTV,
          breedingCV, cityLL, countryET, countryET1, imgprogressBar, next3Fab, owneraddressET,
          owneraddressET1, ownercityET, ownercityET1, ownernameET, ownernameET1, ownerphoneET,
          ownerphoneET1, ownerpincodeET, ownerpincodeET1, ownerstateET, ownerstateET1, petlocationLL,
          postadsTitleTV, skipTV);
    }
    // id is the failed lookup, so a missing countryET1 gives a message ending in
    // com.app.mydoggy:id/countryET1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
