/*
 * Wraps the login layout, giving typed references to sixteen views, including both the
 * TextInputLayout and the TextInputEditText ids for the email, forgot and password fields. The
 * inflate methods inflate R.layout.fragment_login and pass the root to bind. bind looks up each id
 * in order and builds the object only when all are found. Otherwise it throws with the name of the
 * first missing id.
 */
package com.app.mydoggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mydoggy.R;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Built only through bind, so every public field is non-null and fixed once the object exists.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to CoordinatorLayout, so another root type fails with
   * a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView bottomSheetLogin;

  /**
   * Typed as a TextInputLayout, not an edit text. The TextInputEditText for the same field is held
   * separately in emailTET, and the forgot and password pairs follow the same split.
   */
  @NonNull
  public final TextInputLayout emailET;

  @NonNull
  public final TextInputEditText emailTET;

  @NonNull
  public final Button forgotBT;

  @NonNull
  public final TextInputLayout forgotET;

  @NonNull
  public final TextInputEditText forgotTET;

  @NonNull
  public final TextView forgotTV;

  @NonNull
  public final Button loginBT;

  @NonNull
  public final TextView loginTV;

  @NonNull
  public final TextView orgoogleTV;

  @NonNull
  public final TextView orregisterTV;

  @NonNull
  public final TextInputLayout passwordET;

  @NonNull
  public final TextInputEditText passwordTET;

  @NonNull
  public final TextView recoverpasswordheadingTV;

  @NonNull
  public final TextView registerTV;

  /**
   * A Google Play services SignInButton, looked up under the sign_in_button id like the other
   * views.
   */
  @NonNull
  public final SignInButton signInButton;

  /**
   * Stores the sixteen views and performs no checks itself.
   */
  private FragmentLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView bottomSheetLogin, @NonNull TextInputLayout emailET,
      @NonNull TextInputEditText emailTET, @NonNull Button forgotBT,
      @NonNull TextInputLayout forgotET, @NonNull TextInputEditText forgotTET,
      @NonNull TextView forgotTV, @NonNull Button loginBT, @NonNull TextView loginTV,
      @NonNull TextView orgoogleTV, @NonNull TextView orregisterTV,
      @NonNull TextInputLayout passwordET, @NonNull TextInputEditText passwordTET,
      @NonNull TextView recoverpasswordheadingTV, @NonNull TextView registerTV,
      @NonNull SignInButton signInButton) {
    this.rootView = rootView;
    this.bottomSheetLogin = bottomSheetLogin;
    this.emailET = emailET;
    this.emailTET = emailTET;
    this.forgotBT = forgotBT;
    this.forgotET = forgotET;
    this.forgotTET = forgotTET;
    this.forgotTV = forgotTV;
    this.loginBT = loginBT;
    this.loginTV = loginTV;
    this.orgoogleTV = orgoogleTV;
    this.orregisterTV = orregisterTV;
    this.passwordET = passwordET;
    this.passwordTET = passwordTET;
    this.recoverpasswordheadingTV = recoverpasswordheadingTV;
    this.registerTV = registerTV;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), which returns a root with no parent.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects. Attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails unless rootView is a CoordinatorLayout containing all sixteen ids. For example, if only
   * forgotTET is missing, the first five lookups succeed and the message names forgotTET.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still in "id".
    int id;
    // Leaving this block by break skips the return, and the only way out without a break is that
    // return.
    missingId: {
      id = R.id.bottom_sheet_login;
      MaterialCardView bottomSheetLogin = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLogin == null) {
        break missingId;
      }

      id = R.id.emailET;
      TextInputLayout emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.emailTET;
      TextInputEditText emailTET = ViewBindings.findChildViewById(rootView, id);
      if (emailTET == null) {
        break missingId;
      }

      id = R.id.forgotBT;
      Button forgotBT = ViewBindings.findChildViewById(rootView, id);
      if (forgotBT == null) {
        break missingId;
      }

      id = R.id.forgotET;
      TextInputLayout forgotET = ViewBindings.findChildViewById(rootView, id);
      if (forgotET == null) {
        break missingId;
      }

      id = R.id.forgotTET;
      TextInputEditText forgotTET = ViewBindings.findChildViewById(rootView, id);
      if (forgotTET == null) {
        break missingId;
      }

      id = R.id.forgotTV;
      TextView forgotTV = ViewBindings.findChildViewById(rootView, id);
      if (forgotTV == null) {
        break missingId;
      }

      id = R.id.loginBT;
      Button loginBT = ViewBindings.findChildViewById(rootView, id);
      if (loginBT == null) {
        break missingId;
      }

      id = R.id.loginTV;
      TextView loginTV = ViewBindings.findChildViewById(rootView, id);
      if (loginTV == null) {
        break missingId;
      }

      id = R.id.orgoogleTV;
      TextView orgoogleTV = ViewBindings.findChildViewById(rootView, id);
      if (orgoogleTV == null) {
        break missingId;
      }

      id = R.id.orregisterTV;
      TextView orregisterTV = ViewBindings.findChildViewById(rootView, id);
      if (orregisterTV == null) {
        break missingId;
      }

      id = R.id.passwordET;
      TextInputLayout passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.passwordTET;
      TextInputEditText passwordTET = ViewBindings.findChildViewById(rootView, id);
      if (passwordTET == null) {
        break missingId;
      }

      id = R.id.recoverpasswordheadingTV;
      TextView recoverpasswordheadingTV = ViewBindings.findChildViewById(rootView, id);
      if (recoverpasswordheadingTV == null) {
        break missingId;
      }

      id = R.id.registerTV;
      TextView registerTV = ViewBindings.findChildViewById(rootView, id);
      if (registerTV == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      SignInButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // This line is reached only after all sixteen lookups succeeded. The cast can still throw if
      // the root is not a CoordinatorLayout.
      return new FragmentLoginBinding((CoordinatorLayout) rootView, bottomSheetLogin, emailET,
          emailTET, forgotBT, forgotET, forgotTET, forgotTV, loginBT, loginTV, orgoogleTV,
          orregisterTV, passwordET, passwordTET, recoverpasswordheadingTV, registerTV,
          signInButton);
    }
    // Converts the failed int id to its resource name for the message. getResourceName throws
    // Resources.NotFoundException instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
