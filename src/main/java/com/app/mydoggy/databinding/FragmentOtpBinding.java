/*
 * Holds typed references to the views of the fragment_otp layout, so callers reach the five otp
 * fields, the text views, the image and the verifyBT button without their own id lookups. An
 * instance comes either from inflate, which builds the view tree from the layout, or from bind,
 * which takes a tree that already exists. Both paths end in bind, which finds every required view
 * by id and throws if any is absent. The references are final and set once in the private
 * constructor, so each instance stays tied to the one tree it was bound from.
 */
package com.app.mydoggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mydoggy.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentOtpBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; the cast in bind fixes its
   * type, so the layout's root must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextInputEditText otp1;

  @NonNull
  public final TextInputEditText otp2;

  @NonNull
  public final TextInputEditText otp3;

  @NonNull
  public final TextInputEditText otp4;

  @NonNull
  public final TextInputEditText otp5;

  @NonNull
  public final TextView otptextTV;

  @NonNull
  public final TextView resendButton;

  @NonNull
  public final TextView textButton;

  @NonNull
  public final Button verifyBT;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentOtpBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout2, @NonNull TextInputEditText otp1,
      @NonNull TextInputEditText otp2, @NonNull TextInputEditText otp3,
      @NonNull TextInputEditText otp4, @NonNull TextInputEditText otp5,
      @NonNull TextView otptextTV, @NonNull TextView resendButton, @NonNull TextView textButton,
      @NonNull Button verifyBT) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout2 = linearLayout2;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.otp5 = otp5;
    this.otptextTV = otptextTV;
    this.resendButton = resendButton;
    this.textButton = textButton;
    this.verifyBT = verifyBT;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout attributes into
    // LayoutParams; use the three-argument form when a container is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than parent; parent is still passed so the root gets matching layout params.
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break jumps past the return to the throw below, with id still holding the lookup that
    // failed; if otp3 is absent, the block exits with id equal to R.id.otp3 and the otp4 to
    // verifyBT lookups never run.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.otp1;
      TextInputEditText otp1 = ViewBindings.findChildViewById(rootView, id);
      if (otp1 == null) {
        break missingId;
      }

      id = R.id.otp2;
      TextInputEditText otp2 = ViewBindings.findChildViewById(rootView, id);
      if (otp2 == null) {
        break missingId;
      }

      id = R.id.otp3;
      TextInputEditText otp3 = ViewBindings.findChildViewById(rootView, id);
      if (otp3 == null) {
        break missingId;
      }

      id = R.id.otp4;
      TextInputEditText otp4 = ViewBindings.findChildViewById(rootView, id);
      if (otp4 == null) {
        break missingId;
      }

      id = R.id.otp5;
      TextInputEditText otp5 = ViewBindings.findChildViewById(rootView, id);
      if (otp5 == null) {
        break missingId;
      }

      id = R.id.otptextTV;
      TextView otptextTV = ViewBindings.findChildViewById(rootView, id);
      if (otptextTV == null) {
        break missingId;
      }

      id = R.id.resendButton;
      TextView resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.textButton;
      TextView textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.verifyBT;
      Button verifyBT = ViewBindings.findChildViewById(rootView, id);
      if (verifyBT == null) {
        break missingId;
      }

      // rootView must be the layout's NestedScrollView root; any other view type makes this cast
      // throw ClassCastException.
      return new FragmentOtpBinding((NestedScrollView) rootView, imageView, linearLayout2, otp1,
          otp2, otp3, otp4, otp5, otptextTV, resendButton, textButton, verifyBT);
    }
    // getResourceName gives the full package:type/entry name, so a missing otp3 yields a message
    // ending in com.app.mydoggy:id/otp3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
