/*
 * Binds the ask-user screen layout, a NestedScrollView root with twelve id-bound children: three
 * MaterialCardViews, a Button, a LinearLayout, a ProgressBar and six TextViews. Both inflate
 * overloads inflate the layout detached and attach it only on request, then hand the root to bind.
 * bind resolves the twelve children one at a time in a fixed order and builds the binding only
 * when every lookup succeeds. Otherwise it stops at the first missing view and throws a
 * NullPointerException naming that view's id, so no partly filled binding is ever returned.
 */
package com.app.mydoggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mydoggy.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentAskUserBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView asktitleTV;

  @NonNull
  public final MaterialCardView breedingCV;

  @NonNull
  public final MaterialCardView buyingCV;

  @NonNull
  public final Button choosenextBT;

  @NonNull
  public final TextView declaimer;

  /**
   * Unlike in the content-main binding, this LinearLayout is a child found by id, not the root;
   * the root is the NestedScrollView.
   */
  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView sellingCV;

  @NonNull
  public final TextView skipnextTV;

  @NonNull
  public final TextView txvLotusTemple;

  @NonNull
  public final TextView txvStatueOfUnity;

  @NonNull
  public final TextView txvTajMahal;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all twelve
   * views are non-null.
   */
  private FragmentAskUserBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView asktitleTV, @NonNull MaterialCardView breedingCV,
      @NonNull MaterialCardView buyingCV, @NonNull Button choosenextBT,
      @NonNull TextView declaimer, @NonNull LinearLayout parentLL,
      @NonNull ProgressBar progressBar, @NonNull MaterialCardView sellingCV,
      @NonNull TextView skipnextTV, @NonNull TextView txvLotusTemple,
      @NonNull TextView txvStatueOfUnity, @NonNull TextView txvTajMahal) {
    this.rootView = rootView;
    this.asktitleTV = asktitleTV;
    this.breedingCV = breedingCV;
    this.buyingCV = buyingCV;
    this.choosenextBT = choosenextBT;
    this.declaimer = declaimer;
    this.parentLL = parentLL;
    this.progressBar = progressBar;
    this.sellingCV = sellingCV;
    this.skipnextTV = skipnextTV;
    this.txvLotusTemple = txvLotusTemple;
    this.txvStatueOfUnity = txvStatueOfUnity;
    this.txvTajMahal = txvTajMahal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, and parent only supplies layout parameters. When
    // attachToParent is true the view is added below, and a null parent then throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ask_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order, and each one sets id first, so a break leaves id naming the first
    // missing view. For example, if both skipnextTV and txvTajMahal were absent, the error would
    // name skipnextTV because it is checked earlier; txvTajMahal would never be searched.
    missingId: {
      id = R.id.asktitleTV;
      TextView asktitleTV = ViewBindings.findChildViewById(rootView, id);
      if (asktitleTV == null) {
        break missingId;
      }

      id = R.id.breedingCV;
      MaterialCardView breedingCV = ViewBindings.findChildViewById(rootView, id);
      if (breedingCV == null) {
        break missingId;
      }

      id = R.id.buyingCV;
      MaterialCardView buyingCV = ViewBindings.findChildViewById(rootView, id);
      if (buyingCV == null) {
        break missingId;
      }

      id = R.id.choosenextBT;
      Button choosenextBT = ViewBindings.findChildViewById(rootView, id);
      if (choosenextBT == null) {
        break missingId;
      }

      id = R.id.declaimer;
      TextView declaimer = ViewBindings.findChildViewById(rootView, id);
      if (declaimer == null) {
        break missingId;
      }

      // parentLL is looked up like any other child, so if its id is missing from the layout,
      // binding fails here even if all earlier lookups succeeded.
      id = R.id.parentLL;
      LinearLayout parentLL = ViewBindings.findChildViewById(rootView, id);
      if (parentLL == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sellingCV;
      MaterialCardView sellingCV = ViewBindings.findChildViewById(rootView, id);
      if (sellingCV == null) {
        break missingId;
      }

      id = R.id.skipnextTV;
      TextView skipnextTV = ViewBindings.findChildViewById(rootView, id);
      if (skipnextTV == null) {
        break missingId;
      }

      id = R.id.txvLotusTemple;
      TextView txvLotusTemple = ViewBindings.findChildViewById(rootView, id);
      if (txvLotusTemple == null) {
        break missingId;
      }

      id = R.id.txvStatueOfUnity;
      TextView txvStatueOfUnity = ViewBindings.findChildViewById(rootView, id);
      if (txvStatueOfUnity == null) {
        break missingId;
      }

      id = R.id.txvTajMahal;
      TextView txvTajMahal = ViewBindings.findChildViewById(rootView, id);
      if (txvTajMahal == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentAskUserBinding((NestedScrollView) rootView, asktitleTV, breedingCV,
          buyingCV, choosenextBT, declaimer, parentLL, progressBar, sellingCV, skipnextTV,
          txvLotusTemple, txvStatueOfUnity, txvTajMahal);
    }
    // Converts the stored id into its package:type/entry name, so the message reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
