/*
 * Inflates the fragment_post_ad_petimage layout, whose root is a NestedScrollView, and exposes its
 * named child views as typed final fields. The inflate overloads feed bind. bind finds each view
 * by id in a fixed order, builds the binding only when all were found, and otherwise throws
 * NullPointerException naming the first missing id. Each instance holds only these view
 * references.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mydoggy.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The three ImageView fields and three Button fields are separate lookups with their own ids. Each
 * of them has to be present for bind to succeed.
 */
public final class FragmentPostAdPetimageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView aboutPetTV;

  @NonNull
  public final ImageView imagepetIV1;

  @NonNull
  public final ImageView imagepetIV2;

  @NonNull
  public final ImageView imagepetIV3;

  /**
   * A ContentLoadingProgressBar rather than a plain ProgressBar, so its show and hide calls are
   * delayed to avoid brief flashes.
   */
  @NonNull
  public final ContentLoadingProgressBar imgprogressBar;

  @NonNull
  public final FloatingActionButton next1Fab;

  @NonNull
  public final TextView postadsTitleTV1;

  /**
   * The first upload button's id has no number, while the other two end in 2 and 3.
   */
  @NonNull
  public final Button uploadimageBT;

  @NonNull
  public final Button uploadimageBT2;

  @NonNull
  public final Button uploadimageBT3;

  @NonNull
  public final MaterialCardView uploadimageCV;

  /**
   * Private; reached only from bind after every view was found, so no field holds null.
   */
  private FragmentPostAdPetimageBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView aboutPetTV, @NonNull ImageView imagepetIV1, @NonNull ImageView imagepetIV2,
      @NonNull ImageView imagepetIV3, @NonNull ContentLoadingProgressBar imgprogressBar,
      @NonNull FloatingActionButton next1Fab, @NonNull TextView postadsTitleTV1,
      @NonNull Button uploadimageBT, @NonNull Button uploadimageBT2, @NonNull Button uploadimageBT3,
      @NonNull MaterialCardView uploadimageCV) {
    this.rootView = rootView;
    this.aboutPetTV = aboutPetTV;
    this.imagepetIV1 = imagepetIV1;
    this.imagepetIV2 = imagepetIV2;
    this.imagepetIV3 = imagepetIV3;
    this.imgprogressBar = imgprogressBar;
    this.next1Fab = next1Fab;
    this.postadsTitleTV1 = postadsTitleTV1;
    this.uploadimageBT = uploadimageBT;
    this.uploadimageBT2 = uploadimageBT2;
    this.uploadimageBT3 = uploadimageBT3;
    this.uploadimageCV = uploadimageCV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostAdPetimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostAdPetimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets layout params from it. Attaching is done by hand so that
    // bind receives the NestedScrollView itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_post_ad_petimage, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostAdPetimageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so a break leaves it naming the first absent view. If
    // imagepetIV2 is missing, the error names imagepetIV2 even when imagepetIV3 is missing too.
    missingId: {
      id = R.id.about_petTV;
      TextView aboutPetTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutPetTV == null) {
        break missingId;
      }

      id = R.id.imagepetIV1;
      ImageView imagepetIV1 = ViewBindings.findChildViewById(rootView, id);
      if (imagepetIV1 == null) {
        break missingId;
      }

      id = R.id.imagepetIV2;
      ImageView imagepetIV2 = ViewBindings.findChildViewById(rootView, id);
      if (imagepetIV2 == null) {
        break missingId;
      }

      id = R.id.imagepetIV3;
      ImageView imagepetIV3 = ViewBindings.findChildViewById(rootView, id);
      if (imagepetIV3 == null) {
        break missingId;
      }

      id = R.id.imgprogressBar;
      ContentLoadingProgressBar imgprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (imgprogressBar == null) {
        break missingId;
      }

      id = R.id.next1_fab;
      FloatingActionButton next1Fab = ViewBindings.findChildViewById(rootView, id);
      if (next1Fab == null) {
        break missingId;
      }

      // The field postadsTitleTV1 maps from the id postads_titleTV1, camel-cased at the
      // underscore.
      id = R.id.postads_titleTV1;
      TextView postadsTitleTV1 = ViewBindings.findChildViewById(rootView, id);
      if (postadsTitleTV1 == null) {
        break missingId;
      }

      id = R.id.uploadimageBT;
      Button uploadimageBT = ViewBindings.findChildViewById(rootView, id);
      if (uploadimageBT == null) {
        break missingId;
      }

      id = R.id.uploadimageBT2;
      Button uploadimageBT2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadimageBT2 == null) {
        break missingId;
      }

      id = R.id.uploadimageBT3;
      Button uploadimageBT3 = ViewBindings.findChildViewById(rootView, id);
      if (uploadimageBT3 == null) {
        break missingId;
      }

      id = R.id.uploadimageCV;
      MaterialCardView uploadimageCV = ViewBindings.findChildViewById(rootView, id);
      if (uploadimageCV == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root that is not a NestedScrollView
      // fails here with ClassCastException.
      return new FragmentPostAdPetimageBinding((NestedScrollView) rootView, aboutPetTV, imagepetIV1,
          imagepetIV2, imagepetIV3, imgprogressBar, next1Fab, postadsTitleTV1, uploadimageBT,
          uploadimageBT2, uploadimageBT3, uploadimageCV);
    }
    // Reached only through a break, and turns the int id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
