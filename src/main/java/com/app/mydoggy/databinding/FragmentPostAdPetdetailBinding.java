/*
 * Inflates the fragment_post_ad_petdetail layout and keeps typed, non-null references to its named
 * child views, so callers reach them without repeated lookups. Either inflate overload ends in
 * bind, which looks up every view by resource id in a fixed order and calls the private
 * constructor only after all of them were found. At the first missing view, the lookup stops and a
 * NullPointerException naming that id is thrown. The root must also be a ConstraintLayout, or the
 * final cast fails. The object holds no state beyond these final references, and each reference
 * keeps its view alive for as long as the binding is kept.
 */
package com.app.mydoggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mydoggy.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields ending in 1, such as petBreedATV1, hold an AutoCompleteTextView or TextInputEditText,
 * while the field with the same name minus the 1 holds a TextInputLayout. Each of the pair is
 * looked up on its own, so either one missing fails the whole bind.
 */
public final class FragmentPostAdPetdetailBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as a ConstraintLayout. getRoot returns this same instance on
   * every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutPetTV;

  @NonNull
  public final LinearLayout agesexLL;

  @NonNull
  public final MaterialCardView breedingCV;

  @NonNull
  public final CheckBox knowessientialCommandsCB;

  @NonNull
  public final FloatingActionButton next2Fab;

  @NonNull
  public final TextInputLayout petBreedATV;

  @NonNull
  public final AutoCompleteTextView petBreedATV1;

  @NonNull
  public final TextInputLayout petCategoryATV;

  @NonNull
  public final AutoCompleteTextView petCategoryATV1;

  @NonNull
  public final TextInputLayout petageET;

  @NonNull
  public final TextInputEditText petageET1;

  @NonNull
  public final TextInputLayout petcurrencyET;

  @NonNull
  public final AutoCompleteTextView petcurrencyET1;

  @NonNull
  public final TextInputLayout petmessageET;

  @NonNull
  public final TextInputEditText petmessageET1;

  @NonNull
  public final TextInputLayout petnameET;

  @NonNull
  public final TextInputEditText petnameET1;

  @NonNull
  public final TextInputLayout petpriceET;

  @NonNull
  public final TextInputEditText petpriceET1;

  @NonNull
  public final TextInputLayout petsexET;

  @NonNull
  public final AutoCompleteTextView petsexET1;

  @NonNull
  public final TextView postadsTitleTV;

  @NonNull
  public final TextInputLayout posttypeET;

  @NonNull
  public final AutoCompleteTextView posttypeET1;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed Button, not TextView, so Button APIs apply to it despite its suffix.
   */
  @NonNull
  public final Button skipTV;

  @NonNull
  public final CheckBox vaccinationdoneCB;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every
   * argument passed its null check. No field is therefore ever null.
   */
  private FragmentPostAdPetdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutPetTV, @NonNull LinearLayout agesexLL,
      @NonNull MaterialCardView breedingCV, @NonNull CheckBox knowessientialCommandsCB,
      @NonNull FloatingActionButton next2Fab, @NonNull TextInputLayout petBreedATV,
      @NonNull AutoCompleteTextView petBreedATV1, @NonNull TextInputLayout petCategoryATV,
      @NonNull AutoCompleteTextView petCategoryATV1, @NonNull TextInputLayout petageET,
      @NonNull TextInputEditText petageET1, @NonNull TextInputLayout petcurrencyET,
      @NonNull AutoCompleteTextView petcurrencyET1, @NonNull TextInputLayout petmessageET,
      @NonNull TextInputEditText petmessageET1, @NonNull TextInputLayout petnameET,
      @NonNull TextInputEditText petnameET1, @NonNull TextInputLayout petpriceET,
      @NonNull TextInputEditText petpriceET1, @NonNull TextInputLayout petsexET,
      @NonNull AutoCompleteTextView petsexET1, @NonNull TextView postadsTitleTV,
      @NonNull TextInputLayout posttypeET, @NonNull AutoCompleteTextView posttypeET1,
      @NonNull ProgressBar progressBar, @NonNull Button skipTV,
      @NonNull CheckBox vaccinationdoneCB) {
    this.rootView = rootView;
    this.aboutPetTV = aboutPetTV;
    this.agesexLL = agesexLL;
    this.breedingCV = breedingCV;
    this.knowessientialCommandsCB = knowessientialCommandsCB;
    this.next2Fab = next2Fab;
    this.petBreedATV = petBreedATV;
    this.petBreedATV1 = petBreedATV1;
    this.petCategoryATV = petCategoryATV;
    this.petCategoryATV1 = petCategoryATV1;
    this.petageET = petageET;
    this.petageET1 = petageET1;
    this.petcurrencyET = petcurrencyET;
    this.petcurrencyET1 = petcurrencyET1;
    this.petmessageET = petmessageET;
    this.petmessageET1 = petmessageET1;
    this.petnameET = petnameET;
    this.petnameET1 = petnameET1;
    this.petpriceET = petpriceET;
    this.petpriceET1 = petpriceET1;
    this.petsexET = petsexET;
    this.petsexET1 = petsexET1;
    this.postadsTitleTV = postadsTitleTV;
    this.posttypeET = posttypeET;
    this.posttypeET1 = posttypeET1;
    this.progressBar = progressBar;
    this.skipTV = skipTV;
    this.vaccinationdoneCB = vaccinationdoneCB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds no layout params for the root. The root's layout_
   * attributes from XML are dropped, and a container that later adds it applies its own defaults.
   */
  @NonNull
  public static FragmentPostAdPetdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostAdPetdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false but still passes parent, so the root's layout params are
    // built from parent. Attaching is done by hand below because inflate with attachToRoot true
    // would return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_post_ad_petdetail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent before bind runs, so it stays
    // attached even if bind throws.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one produced by inflate, but
   * rootView itself must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentPostAdPetdetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so after a break id names the first missing view
    // in this order. For example, with about_petTV present and agesexLL absent, the break leaves
    // id = R.id.agesexLL, and no later lookup runs.
    missingId: {
      // Field names come from the id names, camel-cased at underscores: about_petTV gives
      // aboutPetTV, knowessiential_commandsCB gives knowessientialCommandsCB and next2_fab gives
      // next2Fab.
      id = R.id.about_petTV;
      // The result's type is taken from the declared variable. A view that has this id but is not
      // a TextView fails with ClassCastException at this assignment, before the null check.
      TextView aboutPetTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutPetTV == null) {
        break missingId;
      }

      id = R.id.agesexLL;
      LinearLayout agesexLL = ViewBindings.findChildViewById(rootView, id);
      if (agesexLL == null) {
        break missingId;
      }

      id = R.id.breedingCV;
      MaterialCardView breedingCV = ViewBindings.findChildViewById(rootView, id);
      if (breedingCV == null) {
        break missingId;
      }

      id = R.id.knowessiential_commandsCB;
      CheckBox knowessientialCommandsCB = ViewBindings.findChildViewById(rootView, id);
      if (knowessientialCommandsCB == null) {
        break missingId;
      }

      id = R.id.next2_fab;
      FloatingActionButton next2Fab = ViewBindings.findChildViewById(rootView, id);
      if (next2Fab == null) {
        break missingId;
      }

      id = R.id.pet_breedATV;
      TextInputLayout petBreedATV = ViewBindings.findChildViewById(rootView, id);
      if (petBreedATV == null) {
        break missingId;
      }

      // Looked up separately from pet_breedATV, even if the layout nests the two.
      id = R.id.pet_breedATV1;
      AutoCompleteTextView petBreedATV1 = ViewBindings.findChildViewById(rootView, id);
      if (petBreedATV1 == null) {
        break missingId;
      }

      id = R.id.pet_categoryATV;
      TextInputLayout petCategoryATV = ViewBindings.findChildViewById(rootView, id);
      if (petCategoryATV == null) {
        break missingId;
      }

      id = R.id.pet_categoryATV1;
      AutoCompleteTextView petCategoryATV1 = ViewBindings.findChildViewById(rootView, id);
      if (petCategoryATV1 == null) {
        break missingId;
      }

      id = R.id.petageET;
      TextInputLayout petageET = ViewBindings.findChildViewById(rootView, id);
      if (petageET == null) {
        break missingId;
      }

      id = R.id.petageET1;
      TextInputEditText petageET1 = ViewBindings.findChildViewById(rootView, id);
      if (petageET1 == null) {
        break missingId;
      }

      id = R.id.petcurrencyET;
      TextInputLayout petcurrencyET = ViewBindings.findChildViewById(rootView, id);
      if (petcurrencyET == null) {
        break missingId;
      }

      id = R.id.petcurrencyET1;
      AutoCompleteTextView petcurrencyET1 = ViewBindings.findChildViewById(rootView, id);
      if (petcurrencyET1 == null) {
        break missingId;
      }

      id = R.id.petmessageET;
      TextInputLayout petmessageET = ViewBindings.findChildViewById(rootView, id);
      if (petmessageET == null) {
        break missingId;
      }

      id = R.id.petmessageET1;
      TextInputEditText petmessageET1 = ViewBindings.findChildViewById(rootView, id);
      if (petmessageET1 == null) {
        break missingId;
      }

      id = R.id.petnameET;
      TextInputLayout petnameET = ViewBindings.findChildViewById(rootView, id);
      if (petnameET == null) {
        break missingId;
      }

      id = R.id.petnameET1;
      TextInputEditText petnameET1 = ViewBindings.findChildViewById(rootView, id);
      if (petnameET1 == null) {
        break missingId;
      }

      id = R.id.petpriceET;
      TextInputLayout petpriceET = ViewBindings.findChildViewById(rootView, id);
      if (petpriceET == null) {
        break missingId;
      }

      id = R.id.petpriceET1;
      TextInputEditText petpriceET1 = ViewBindings.findChildViewById(rootView, id);
      if (petpriceET1 == null) {
        break missingId;
      }

      id = R.id.petsexET;
      TextInputLayout petsexET = ViewBindings.findChildViewById(rootView, id);
      if (petsexET == null) {
        break missingId;
      }

      id = R.id.petsexET1;
      AutoCompleteTextView petsexET1 = ViewBindings.findChildViewById(rootView, id);
      if (petsexET1 == null) {
        break missingId;
      }

      id = R.id.postads_titleTV;
      TextView postadsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (postadsTitleTV == null) {
        break missingId;
      }

      id = R.id.posttypeET;
      TextInputLayout posttypeET = ViewBindings.findChildViewById(rootView, id);
      if (posttypeET == null) {
        break missingId;
      }

      id = R.id.posttypeET1;
      AutoCompleteTextView posttypeET1 = ViewBindings.findChildViewById(rootView, id);
      if (posttypeET1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skipTV;
      Button skipTV = ViewBindings.findChildViewById(rootView, id);
      if (skipTV == null) {
        break missingId;
      }

      id = R.id.vaccinationdoneCB;
      CheckBox vaccinationdoneCB = ViewBindings.findChildViewById(rootView, id);
      if (vaccinationdoneCB == null) {
        break missingId;
      }

      // The cast comes only after every lookup succeeded. A root of another type passes all the
      // searches and then fails here with ClassCastException.
      return new FragmentPostAdPetdetailBinding((ConstraintLayout) rootView, aboutPetTV, agesexLL,
          breedingCV, knowessientialCommandsCB, next2Fab, petBreedATV, petBreedATV1, petCategoryATV,
          petCategoryATV1, petageET, petageET1, petcurrencyET, petcurrencyET1, petmessageET,
          petmessageET1, petnameET, petnameET1, petpriceET, petpriceET1, petsexET, petsexET1,
          postadsTitleTV, posttypeET, posttypeET1, progressBar, skipTV, vaccinationdoneCB);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so for
    // agesexLL the message ends in id/agesexLL.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure yields no binding and no partial result. Callers that want to recover must catch
    // NullPointerException itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
