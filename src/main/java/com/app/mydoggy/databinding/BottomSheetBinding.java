/*
 * Binds the bottom sheet layout, whose LinearLayout root is itself the bottomSheet view, so bind
 * needs no child lookup. Both inflate overloads end in bind, which checks the root for null and
 * casts it once for each field.
 */
package com.app.mydoggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.mydoggy.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object that getRoot returns, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  private BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; it is added to parent below only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so this explicit check gives an exception naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findChildViewById call is made: the root view plays this role, and a root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout bottomSheet = (LinearLayout) rootView;

    return new BottomSheetBinding((LinearLayout) rootView, bottomSheet);
  }
}
