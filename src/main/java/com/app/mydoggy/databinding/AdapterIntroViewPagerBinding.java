/*
 * Binds the intro pager item layout: a NestedScrollView root holding a title, a description, an
 * image and login and register buttons. Both inflate overloads and direct callers converge on
 * bind. bind finds the five children by id in a fixed order and only then builds the instance, so
 * every public field is non-null once construction succeeds. A missing child ends in a
 * NullPointerException that names the first id not found.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mydoggy.R;

public final class AdapterIntroViewPagerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button loginBT;

  @NonNull
  public final Button registerBT;

  @NonNull
  public final TextView title;

  private AdapterIntroViewPagerBinding(@NonNull NestedScrollView rootView, @NonNull TextView desc,
      @NonNull ImageView imageView, @NonNull Button loginBT, @NonNull Button registerBT,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.imageView = imageView;
    this.loginBT = loginBT;
    this.registerBT = registerBT;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIntroViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIntroViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent only used for layout parameters; it is attached
    // below only when attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.adapter_intro_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIntroViewPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of the lookups decides which id is reported. For example, if both desc and title
    // were missing, only desc would be named because it is checked first.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loginBT;
      Button loginBT = ViewBindings.findChildViewById(rootView, id);
      if (loginBT == null) {
        break missingId;
      }

      id = R.id.registerBT;
      Button registerBT = ViewBindings.findChildViewById(rootView, id);
      if (registerBT == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new AdapterIntroViewPagerBinding((NestedScrollView) rootView, desc, imageView, loginBT,
          registerBT, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
