/*
 * Wraps the user_location_alert layout, which has no child views referenced by id, so the binding
 * holds only its ConstraintLayout root. inflate inflates unattached, adds the root to the parent
 * on request, and passes it to bind.
 */
package com.app.mydoggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.mydoggy.R;

public final class UserLocationAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private UserLocationAlertBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLocationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLocationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below so that bind receives
    // the layout root itself.
    View root = inflater.inflate(R.layout.user_location_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLocationAlertBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new UserLocationAlertBinding((ConstraintLayout) rootView);
  }
}
