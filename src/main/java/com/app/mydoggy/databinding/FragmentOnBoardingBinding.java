/*
 * Wraps the onboarding layout, holding its ConstraintLayout root, a TextView, a ViewPager and a
 * TabLayout. inflate inflates R.layout.fragment_on_boarding and passes the root to bind. bind
 * builds the object only when all three ids are found, and otherwise throws with the missing id's
 * name.
 */
package com.app.mydoggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.mydoggy.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOnBoardingBinding implements ViewBinding {
  /**
   * Unlike the other screens here, the root is a ConstraintLayout, and bind casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView, so only TextView members are available on it without a cast.
   */
  @NonNull
  public final TextView nextBT;

  @NonNull
  public final ViewPager screenPager;

  @NonNull
  public final TabLayout tabIndicator;

  private FragmentOnBoardingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nextBT,
      @NonNull ViewPager screenPager, @NonNull TabLayout tabIndicator) {
    this.rootView = rootView;
    this.nextBT = nextBT;
    this.screenPager = screenPager;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout's own root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.nextBT;
      TextView nextBT = ViewBindings.findChildViewById(rootView, id);
      if (nextBT == null) {
        break missingId;
      }

      id = R.id.screenPager;
      ViewPager screenPager = ViewBindings.findChildViewById(rootView, id);
      if (screenPager == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentOnBoardingBinding((ConstraintLayout) rootView, nextBT, screenPager,
          tabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
