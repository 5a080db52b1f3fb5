/*
 * Holds direct references to the views of the fragment_single_pet_detail layout, so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind. bind looks up each
 * required child by id, stops at the first one it cannot find, and throws with that id's resource
 * name. Otherwise it builds the binding from the root and all fifteen children. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.app.mydoggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mydoggy.R;

public final class FragmentSinglePetDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final Button callBT;

  /**
   * A nested child found by the id constraintLayout, separate from rootView; bind requires it like
   * every other child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final TextView descriptionheadingTV;

  @NonNull
  public final Button emailBT;

  @NonNull
  public final Button essientialcommandBT;

  @NonNull
  public final TextView ownerAddressTV;

  @NonNull
  public final TextView ownerNameTV;

  @NonNull
  public final ImageView petphotoIV;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final TextView publishedbyTV;

  @NonNull
  public final TextView sexTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final Button vaccineBT;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded;
   * none of the fields can therefore be null.
   */
  private FragmentSinglePetDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIV,
      @NonNull Button callBT, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView descriptionTV, @NonNull TextView descriptionheadingTV,
      @NonNull Button emailBT, @NonNull Button essientialcommandBT, @NonNull TextView ownerAddressTV,
      @NonNull TextView ownerNameTV, @NonNull ImageView petphotoIV, @NonNull TextView priceTV,
      @NonNull TextView publishedbyTV, @NonNull TextView sexTV, @NonNull TextView titleTV,
      @NonNull Button vaccineBT) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.callBT = callBT;
    this.constraintLayout = constraintLayout;
    this.descriptionTV = descriptionTV;
    this.descriptionheadingTV = descriptionheadingTV;
    this.emailBT = emailBT;
    this.essientialcommandBT = essientialcommandBT;
    this.ownerAddressTV = ownerAddressTV;
    this.ownerNameTV = ownerNameTV;
    this.petphotoIV = petphotoIV;
    this.priceTV = priceTV;
    this.publishedbyTV = publishedbyTV;
    this.sexTV = sexTV;
    this.titleTV = titleTV;
    this.vaccineBT = vaccineBT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSinglePetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are dropped and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSinglePetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true returns the parent instead of
    // the layout root, and bind needs the layout root; parent is passed only so its layout
    // parameters apply.
    View root = inflater.inflate(R.layout.fragment_single_pet_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSinglePetDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below. Only the first missing id, in the order of these lookups, is reported.
    missingId: {
      id = R.id.backIV;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null when no view carries the id.
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.callBT;
      Button callBT = ViewBindings.findChildViewById(rootView, id);
      if (callBT == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.descriptionheadingTV;
      TextView descriptionheadingTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionheadingTV == null) {
        break missingId;
      }

      id = R.id.emailBT;
      Button emailBT = ViewBindings.findChildViewById(rootView, id);
      if (emailBT == null) {
        break missingId;
      }

      id = R.id.essientialcommandBT;
      Button essientialcommandBT = ViewBindings.findChildViewById(rootView, id);
      if (essientialcommandBT == null) {
        break missingId;
      }

      id = R.id.owner_addressTV;
      TextView ownerAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (ownerAddressTV == null) {
        break missingId;
      }

      id = R.id.owner_nameTV;
      TextView ownerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameTV == null) {
        break missingId;
      }

      id = R.id.petphotoIV;
      ImageView petphotoIV = ViewBindings.findChildViewById(rootView, id);
      if (petphotoIV == null) {
        break missingId;
      }

      id = R.id.priceTV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.publishedbyTV;
      TextView publishedbyTV = ViewBindings.findChildViewById(rootView, id);
      if (publishedbyTV == null) {
        break missingId;
      }

      id = R.id.sexTV;
      TextView sexTV = ViewBindings.findChildViewById(rootView, id);
      if (sexTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.vaccineBT;
      Button vaccineBT = ViewBindings.findChildViewById(rootView, id);
      if (vaccineBT == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentSinglePetDetailBinding((ConstraintLayout) rootView, backIV, callBT,
          constraintLayout, descriptionTV, descriptionheadingTV, emailBT, essientialcommandBT,
          ownerAddressTV, ownerNameTV, petphotoIV, priceTV, publishedbyTV, sexTV, titleTV,
          vaccineBT);
    }
    // getResourceName turns the int id into a "package:type/entry" name. For example, if emailBT
    // is absent, id still holds R.id.emailBT and the message ends with "<package>:id/emailBT".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
