/*
 * Wraps the myposts_row_adapter layout, whose root is a MaterialCardView with seven required
 * children: five TextViews, an ImageView and a Switch. inflate always inflates unattached, adds
 * the root to the parent only on request, and delegates to bind. bind looks up the children in a
 * fixed order, reports the first missing id through a NullPointerException, and otherwise builds
 * the binding from the casted root. All fields are final, so a binding stays tied to the single
 * view tree it was built from.
 */
package com.app.mydoggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mydoggy.R;
import com.google.android.material.card.MaterialCardView;

public final class MypostsRowAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot as a MaterialCardView, so callers get card-specific methods without
   * casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView areaTV;

  @NonNull
  public final TextView breedHeadingTV;

  /**
   * Typed as android.widget.Switch, so the view with id deletepostBT must be a Switch or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final Switch deletepostBT;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final TextView petHeadingTV;

  @NonNull
  public final ImageView petimageIV;

  @NonNull
  public final TextView priceTV;

  /**
   * Private; reached only from bind after all seven lookups succeed, so none of these fields is
   * null.
   */
  private MypostsRowAdapterBinding(@NonNull MaterialCardView rootView, @NonNull TextView areaTV,
      @NonNull TextView breedHeadingTV, @NonNull Switch deletepostBT,
      @NonNull TextView descriptionTV, @NonNull TextView petHeadingTV, @NonNull ImageView petimageIV,
      @NonNull TextView priceTV) {
    this.rootView = rootView;
    this.areaTV = areaTV;
    this.breedHeadingTV = breedHeadingTV;
    this.deletepostBT = deletepostBT;
    this.descriptionTV = descriptionTV;
    this.petHeadingTV = petHeadingTV;
    this.petimageIV = petimageIV;
    this.priceTV = priceTV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MypostsRowAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MypostsRowAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the card itself; passing the parent still
    // gives the card its layout parameters.
    View root = inflater.inflate(R.layout.myposts_row_adapter, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MypostsRowAdapterBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order. If both areaTV and priceTV are missing, only areaTV's id is
      // reported.
      id = R.id.areaTV;
      TextView areaTV = ViewBindings.findChildViewById(rootView, id);
      if (areaTV == null) {
        break missingId;
      }

      id = R.id.breed_headingTV;
      TextView breedHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (breedHeadingTV == null) {
        break missingId;
      }

      id = R.id.deletepostBT;
      Switch deletepostBT = ViewBindings.findChildViewById(rootView, id);
      if (deletepostBT == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.pet_headingTV;
      TextView petHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (petHeadingTV == null) {
        break missingId;
      }

      id = R.id.petimageIV;
      ImageView petimageIV = ViewBindings.findChildViewById(rootView, id);
      if (petimageIV == null) {
        break missingId;
      }

      id = R.id.priceTV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MaterialCardView.
      return new MypostsRowAdapterBinding((MaterialCardView) rootView, areaTV, breedHeadingTV,
          deletepostBT, descriptionTV, petHeadingTV, petimageIV, priceTV);
    }
    // Turns the id into its "package:type/entry" name; a missing pet_headingTV, for example,
    // yields a message ending in ":id/pet_headingTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
