/*
 * Binds the views of the fragment_single_pet_detail2 layout to typed final fields: two ad views,
 * several cards, and a set of buttons, images and text views. The inflate overloads inflate the
 * layout, optionally add it to a parent, and pass the root to bind. bind looks up each required
 * child by id in a fixed order and constructs the object only when all of them are present. If any
 * lookup returns null, bind throws with the resource name of the first id it could not find. The
 * root is exposed twice, through getRoot and through parentCL, because parentCL is taken from the
 * root itself rather than found by lookup.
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
import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field refers
 * into the single hierarchy under rootView.
 */
public final class FragmentSinglePetDetail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * adView and adView1 share a type but are separate views, each found by its own id and each
   * required.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AdView adView1;

  @NonNull
  public final MaterialCardView ads1CV;

  @NonNull
  public final MaterialCardView adsCV;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final MaterialCardView breedingCV;

  @NonNull
  public final Button callBT;

  /**
   * Found by lookup under the root, so it is a separate view from rootView and parentCL, which
   * both hold the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final TextView descriptionheadingTV;

  @NonNull
  public final MaterialCardView disclaimerCV;

  @NonNull
  public final TextView disclaimerTV;

  @NonNull
  public final Button emailBT;

  @NonNull
  public final Button essientialcommandBT;

  @NonNull
  public final ImageView markFavTV;

  @NonNull
  public final TextView multiplephotoTV;

  /**
   * Filled from the id owner_addressTV, and ownerNameTV from owner_nameTV, so these field names do
   * not match their layout ids.
   */
  @NonNull
  public final TextView ownerAddressTV;

  @NonNull
  public final MaterialCardView ownerCV;

  @NonNull
  public final TextView ownerNameTV;

  /**
   * Holds the same object as rootView; bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout parentCL;

  @NonNull
  public final ImageView petphotoIV;

  @NonNull
  public final Button posttypeBT;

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

  @NonNull
  public final MaterialCardView voidCV;

  /**
   * Only stores references; bind has already rejected every null before calling this.
   */
  private FragmentSinglePetDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull AdView adView1, @NonNull MaterialCardView ads1CV,
      @NonNull MaterialCardView adsCV, @NonNull ImageView backIV,
      @NonNull MaterialCardView breedingCV, @NonNull Button callBT,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView descriptionTV,
      @NonNull TextView descriptionheadingTV, @NonNull MaterialCardView disclaimerCV,
      @NonNull TextView disclaimerTV, @NonNull Button emailBT, @NonNull Button essientialcommandBT,
      @NonNull ImageView markFavTV, @NonNull TextView multiplephotoTV,
      @NonNull TextView ownerAddressTV, @NonNull MaterialCardView ownerCV,
      @NonNull TextView ownerNameTV, @NonNull ConstraintLayout parentCL, @NonNull ImageView petphotoIV,
      @NonNull Button posttypeBT, @NonNull TextView priceTV, @NonNull TextView publishedbyTV,
      @NonNull TextView sexTV, @NonNull TextView titleTV, @NonNull Button vaccineBT,
      @NonNull MaterialCardView voidCV) {
    this.rootView = rootView;
    this.adView = adView;
    this.adView1 = adView1;
    this.ads1CV = ads1CV;
    this.adsCV = adsCV;
    this.backIV = backIV;
    this.breedingCV = breedingCV;
    this.callBT = callBT;
    this.constraintLayout = constraintLayout;
    this.descriptionTV = descriptionTV;
    this.descriptionheadingTV = descriptionheadingTV;
    this.disclaimerCV = disclaimerCV;
    this.disclaimerTV = disclaimerTV;
    this.emailBT = emailBT;
    this.essientialcommandBT = essientialcommandBT;
    this.markFavTV = markFavTV;
    this.multiplephotoTV = multiplephotoTV;
    this.ownerAddressTV = ownerAddressTV;
    this.ownerCV = ownerCV;
    this.ownerNameTV = ownerNameTV;
    this.parentCL = parentCL;
    this.petphotoIV = petphotoIV;
    this.posttypeBT = posttypeBT;
    this.priceTV = priceTV;
    this.publishedbyTV = publishedbyTV;
    this.sexTV = sexTV;
    this.titleTV = titleTV;
    this.vaccineBT = vaccineBT;
    this.voidCV = voidCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the parentCL field.
    return rootView;
  }

  @NonNull
  public static FragmentSinglePetDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSinglePetDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout root, which bind needs; passing
    // the parent still lets the inflater build layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_single_pet_detail2, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSinglePetDetail2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that failed, while success returns from inside. Example: if adView, adView1
    // and ads1CV are found but adsCV is not, id is R.id.adsCV on exit and the message names it.
    missingId: {
      // The lookup's result type is inferred from the variable it is assigned to, so an element
      // with a matching id but an incompatible type fails with a ClassCastException, not with the
      // missing-view message. The lookups run in this order, and only the first missing id in the
      // sequence is reported.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adView1;
      AdView adView1 = ViewBindings.findChildViewById(rootView, id);
      if (adView1 == null) {
        break missingId;
      }

      id = R.id.ads1CV;
      MaterialCardView ads1CV = ViewBindings.findChildViewById(rootView, id);
      if (ads1CV == null) {
        break missingId;
      }

      id = R.id.adsCV;
      MaterialCardView adsCV = ViewBindings.findChildViewById(rootView, id);
      if (adsCV == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.breedingCV;
      MaterialCardView breedingCV = ViewBindings.findChildViewById(rootView, id);
      if (breedingCV == null) {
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

      id = R.id.disclaimerCV;
      MaterialCardView disclaimerCV = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerCV == null) {
        break missingId;
      }

      id = R.id.disclaimerTV;
      TextView disclaimerTV = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTV == null) {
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

      id = R.id.markFavTV;
      ImageView markFavTV = ViewBindings.findChildViewById(rootView, id);
      if (markFavTV == null) {
        break missingId;
      }

      id = R.id.multiplephotoTV;
      TextView multiplephotoTV = ViewBindings.findChildViewById(rootView, id);
      if (multiplephotoTV == null) {
        break missingId;
      }

      // The layout id here is owner_addressTV even though the field is ownerAddressTV.
      id = R.id.owner_addressTV;
      TextView ownerAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (ownerAddressTV == null) {
        break missingId;
      }

      id = R.id.ownerCV;
      MaterialCardView ownerCV = ViewBindings.findChildViewById(rootView, id);
      if (ownerCV == null) {
        break missingId;
      }

      // The layout id here is owner_nameTV even though the field is ownerNameTV.
      id = R.id.owner_nameTV;
      TextView ownerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameTV == null) {
        break missingId;
      }

      // Not a lookup, so id is left unchanged. If the root is not a ConstraintLayout, this cast
      // throws before the later lookups run, and any later missing views go unreported.
      ConstraintLayout parentCL = (ConstraintLayout) rootView;

      id = R.id.petphotoIV;
      ImageView petphotoIV = ViewBindings.findChildViewById(rootView, id);
      if (petphotoIV == null) {
        break missingId;
      }

      id = R.id.posttypeBT;
      Button posttypeBT = ViewBindings.findChildViewById(rootView, id);
      if (posttypeBT == null) {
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

      id = R.id.voidCV;
      MaterialCardView voidCV = ViewBindings.findChildViewById(rootView, id);
      if (voidCV == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and parentCL, so the two fields hold
      // the same object.
      return new FragmentSinglePetDetail2Binding((ConstraintLayout) rootView, adView, adView1,
          ads1CV, adsCV, backIV, breedingCV, callBT, constraintLayout, descriptionTV,
          descriptionheadingTV, disclaimerCV, disclaimerTV, emailBT, essientialcommandBT, markFavTV,
          multiplephotoTV, ownerAddressTV, ownerCV, ownerNameTV, parentCL, petphotoIV, posttypeBT,
          priceTV, publishedbyTV, sexTV, titleTV, vaccineBT, voidCV);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never hold a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
