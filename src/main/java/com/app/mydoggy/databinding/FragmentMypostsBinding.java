/*
 * Wraps the my-posts layout, giving typed references to five views. inflate inflates
 * R.layout.fragment_myposts and passes the root to bind. bind builds the object only when all five
 * ids are found and the root is a CoordinatorLayout, and throws otherwise.
 */
package com.app.mydoggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mydoggy.R;

public final class FragmentMypostsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout contentMain;

  @NonNull
  public final TextView errorTV;

  @NonNull
  public final TextView headingTV;

  @NonNull
  public final ContentLoadingProgressBar imgprogressBar;

  @NonNull
  public final RecyclerView mypostslistRV;

  /**
   * Stores the views unchecked, relying on bind to have rejected null lookups first.
   */
  private FragmentMypostsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout contentMain, @NonNull TextView errorTV, @NonNull TextView headingTV,
      @NonNull ContentLoadingProgressBar imgprogressBar, @NonNull RecyclerView mypostslistRV) {
    this.rootView = rootView;
    this.contentMain = contentMain;
    this.errorTV = errorTV;
    this.headingTV = headingTV;
    this.imgprogressBar = imgprogressBar;
    this.mypostslistRV = mypostslistRV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMypostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMypostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root bind expects.
    // When attachToParent is true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.fragment_myposts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id. For example, with headingTV and
   * mypostslistRV both absent, the lookups stop at headingTV and mypostslistRV is never searched.
   */
  @NonNull
  public static FragmentMypostsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.content_main;
      ConstraintLayout contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }

      id = R.id.errorTV;
      TextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      id = R.id.headingTV;
      TextView headingTV = ViewBindings.findChildViewById(rootView, id);
      if (headingTV == null) {
        break missingId;
      }

      id = R.id.imgprogressBar;
      ContentLoadingProgressBar imgprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (imgprogressBar == null) {
        break missingId;
      }

      id = R.id.mypostslistRV;
      RecyclerView mypostslistRV = ViewBindings.findChildViewById(rootView, id);
      if (mypostslistRV == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws a ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentMypostsBinding((CoordinatorLayout) rootView, contentMain, errorTV,
          headingTV, imgprogressBar, mypostslistRV);
    }
    // Converts the int id to its package:type/entry name so that the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
