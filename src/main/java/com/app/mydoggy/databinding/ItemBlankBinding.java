/*
 * Wraps the item_blank layout, whose only required child is a TextView with the id loading_moreTV.
 * inflate inflates without attaching, optionally adds the root to the parent, and passes it to
 * bind. bind throws with the id's resource name if the TextView is missing, and casts the root to
 * ConstraintLayout.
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

import com.app.mydoggy.R;

public final class ItemBlankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingMoreTV;

  private ItemBlankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView loadingMoreTV) {
    this.rootView = rootView;
    this.loadingMoreTV = loadingMoreTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the item's own root; the parent still supplies layout
    // parameters for it.
    View root = inflater.inflate(R.layout.item_blank, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_moreTV;
      TextView loadingMoreTV = ViewBindings.findChildViewById(rootView, id);
      if (loadingMoreTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemBlankBinding((ConstraintLayout) rootView, loadingMoreTV);
    }
    // Only loading_moreTV can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
