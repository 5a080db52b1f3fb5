/*
 * Binds the full-screen pet image layout, a LinearLayout root holding an ImageView and a Gallery,
 * to typed fields. Both inflate overloads end in bind, and callers that already have the root view
 * can call bind directly. bind finds every child by id before it calls the private constructor, so
 * a binding only exists once both views have been found.
 */
package com.app.mydoggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mydoggy.R;

public final class ActivityFullScreenPetImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectedImageView;

  @NonNull
  public final Gallery simpleGallery;

  private ActivityFullScreenPetImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectedImageView, @NonNull Gallery simpleGallery) {
    this.rootView = rootView;
    this.selectedImageView = selectedImageView;
    this.simpleGallery = simpleGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenPetImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenPetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater does not attach the view and parent only supplies layout
    // parameters; attaching happens below when asked. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_full_screen_pet_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenPetImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so the code after the block runs only on failure.
    missingId: {
      id = R.id.selectedImageView;
      ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageView == null) {
        break missingId;
      }

      id = R.id.simpleGallery;
      Gallery simpleGallery = ViewBindings.findChildViewById(rootView, id);
      if (simpleGallery == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new ActivityFullScreenPetImageBinding((LinearLayout) rootView, selectedImageView,
          simpleGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
