/*
 * Binds the main content layout: a LinearLayout root, exposed both by getRoot and as contentMain,
 * holding three buttons. Both inflate overloads end in bind. bind finds the buttons by id in a
 * fixed order, then reuses the root for contentMain instead of looking it up. A missing button
 * stops binding with a NullPointerException that names its id, and nothing is built.
 */
package com.app.mydoggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mydoggy.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottomSheet;

  @NonNull
  public final Button btnBottomSheetDialog;

  @NonNull
  public final Button btnBottomSheetDialogFragment;

  /**
   * Refers to the same object as getRoot, because the root view itself plays this role.
   */
  @NonNull
  public final LinearLayout contentMain;

  private ContentMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottomSheet,
      @NonNull Button btnBottomSheetDialog, @NonNull Button btnBottomSheetDialogFragment,
      @NonNull LinearLayout contentMain) {
    this.rootView = rootView;
    this.btnBottomSheet = btnBottomSheet;
    this.btnBottomSheetDialog = btnBottomSheetDialog;
    this.btnBottomSheetDialogFragment = btnBottomSheetDialogFragment;
    this.contentMain = contentMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent only shapes the layout parameters,
    // and the view is added by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the return with id set to the missing view's id. For example,
    // if btn_bottom_sheet_dialog is absent, that id is reported and
    // btn_bottom_sheet_dialog_fragment is never searched.
    missingId: {
      id = R.id.btn_bottom_sheet;
      Button btnBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_bottom_sheet_dialog;
      Button btnBottomSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomSheetDialog == null) {
        break missingId;
      }

      id = R.id.btn_bottom_sheet_dialog_fragment;
      Button btnBottomSheetDialogFragment = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomSheetDialogFragment == null) {
        break missingId;
      }

      // The root view serves as contentMain, so no lookup is needed; if it is not a LinearLayout,
      // this cast throws ClassCastException before any object is built.
      LinearLayout contentMain = (LinearLayout) rootView;

      return new ContentMainBinding((LinearLayout) rootView, btnBottomSheet,
          btnBottomSheetDialog, btnBottomSheetDialogFragment, contentMain);
    }
    // Runs only after a break. It turns the stored id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
