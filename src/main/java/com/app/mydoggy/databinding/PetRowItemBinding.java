/*
 * Wraps the pet_row_item layout, whose root is a MaterialCardView with eight required children:
 * four TextViews, two ImageViews and a Button. Both inflate overloads inflate unattached, add the
 * root to the parent only on request, and hand it to bind. bind searches for each child by id in a
 * fixed order. It throws a NullPointerException naming the first missing id, or it casts the root
 * and passes everything to the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mydoggy.R;
import com.google.android.material.card.MaterialCardView;

public final class PetRowItemBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView areaTV;

  @NonNull
  public final TextView breedHeadingTV;

  /**
   * One of two ImageView children; bind tells them apart only by their ids, flag_imageView and
   * petimageIV.
   */
  @NonNull
  public final ImageView flagImageView;

  @NonNull
  public final Button moreBT;

  @NonNull
  public final TextView petHeadingTV;

  @NonNull
  public final ImageView petimageIV;

  @NonNull
  public final TextView posttypeTV;

  @NonNull
  public final TextView priceTV;

  /**
   * Private; reached only from bind once all eight children are found, so every field is non-null.
   */
  private PetRowItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView areaTV,
      @NonNull TextView breedHeadingTV, @NonNull ImageView flagImageView, @NonNull Button moreBT,
      @NonNull TextView petHeadingTV, @NonNull ImageView petimageIV, @NonNull TextView posttypeTV,
      @NonNull TextView priceTV) {
    this.rootView = rootView;
    this.areaTV = areaTV;
    this.breedHeadingTV = breedHeadingTV;
    this.flagImageView = flagImageView;
    this.moreBT = moreBT;
    this.petHeadingTV = petHeadingTV;
    this.petimageIV = petimageIV;
    this.posttypeTV = posttypeTV;
    this.priceTV = priceTV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PetRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PetRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind sees the card rather than the parent; the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.pet_row_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PetRowItemBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the throw after it knows which lookup failed.
    int id;
    missingId: {
      // findChildViewById searches only the descendants of rootView. A view of the wrong type
      // under a matching id throws ClassCastException at the assignment rather than breaking out.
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

      id = R.id.flag_imageView;
      ImageView flagImageView = ViewBindings.findChildViewById(rootView, id);
      if (flagImageView == null) {
        break missingId;
      }

      id = R.id.moreBT;
      Button moreBT = ViewBindings.findChildViewById(rootView, id);
      if (moreBT == null) {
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

      id = R.id.posttypeTV;
      TextView posttypeTV = ViewBindings.findChildViewById(rootView, id);
      if (posttypeTV == null) {
        break missingId;
      }

      id = R.id.priceTV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MaterialCardView.
      return new PetRowItemBinding((MaterialCardView) rootView, areaTV, breedHeadingTV, flagImageView,
          moreBT, petHeadingTV, petimageIV, posttypeTV, priceTV);
    }
    // For example, a missing moreBT leaves id equal to R.id.moreBT, and the message ends with
    // ":id/moreBT".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
