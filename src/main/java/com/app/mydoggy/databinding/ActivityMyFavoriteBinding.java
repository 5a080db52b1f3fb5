/*
 * Gives typed access to the favorites layout's ConstraintLayout root. The layout has no id-bound
 * children, so bind does no lookups and only checks and casts the root. inflate(inflater) is the
 * three-argument overload with no parent and no attaching.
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

public final class ActivityMyFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMyFavoriteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below, so parent may be null unless attachToParent is true;
    // otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFavoriteBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check turns it into an exception
    // that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is some other view type.
    return new ActivityMyFavoriteBinding((ConstraintLayout) rootView);
  }
}
