/*
 * Wraps the home screen layout, giving typed references to the twenty-five views it needs. Both
 * inflate methods inflate R.layout.fragment_home and pass the layout's root to bind. bind looks up
 * each id in a fixed order and builds the object through the private constructor only when every
 * lookup succeeds. If a lookup fails, bind stops at that id and throws with the id's resource
 * name. After construction the references never change, so the object is a fixed map from ids to
 * views for the life of that view tree.
 */
package com.app.mydoggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mydoggy.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances come only from bind, because the constructor is private, so a FragmentHomeBinding
 * always holds a non-null view in every field.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns. bind casts the root to CoordinatorLayout, so a
   * root of any other type fails there with a ClassCastException and no object is built.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button applyfilterBT;

  @NonNull
  public final TextView askloginTV;

  @NonNull
  public final TextView backFilterTV;

  @NonNull
  public final BottomAppBar bar;

  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final ImageView btnBottomSheet;

  @NonNull
  public final ConstraintLayout contentMain;

  @NonNull
  public final TextView countfilterTV;

  @NonNull
  public final AutoCompleteTextView countryfilterAC;

  @NonNull
  public final Button countryfilterBT;

  /**
   * Held as a TextView, so only TextView members are available on it without a cast.
   */
  @NonNull
  public final TextView filteruserlocationET;

  @NonNull
  public final ContentLoadingProgressBar imgprogressBar;

  @NonNull
  public final TextView myfavadsTV;

  @NonNull
  public final TextView mypostsTV;

  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final TextView nodataTV;

  @NonNull
  public final AutoCompleteTextView petcategoryfilterAC;

  @NonNull
  public final Button petfilterBT;

  @NonNull
  public final RecyclerView petlistingRV;

  @NonNull
  public final EditText pincodefilterET;

  @NonNull
  public final FloatingActionButton postadsFab;

  @NonNull
  public final AutoCompleteTextView posttypefilterAC;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView usernameTV;

  @NonNull
  public final Button usertypefilterBT;

  /**
   * Only stores its arguments and checks none of them. It relies on bind having already rejected
   * any lookup that returned null.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull Button applyfilterBT,
      @NonNull TextView askloginTV, @NonNull TextView backFilterTV, @NonNull BottomAppBar bar,
      @NonNull CardView bottomSheet, @NonNull ImageView btnBottomSheet,
      @NonNull ConstraintLayout contentMain, @NonNull TextView countfilterTV,
      @NonNull AutoCompleteTextView countryfilterAC, @NonNull Button countryfilterBT,
      @NonNull TextView filteruserlocationET, @NonNull ContentLoadingProgressBar imgprogressBar,
      @NonNull TextView myfavadsTV, @NonNull TextView mypostsTV, @NonNull NestedScrollView nestedSV,
      @NonNull TextView nodataTV, @NonNull AutoCompleteTextView petcategoryfilterAC,
      @NonNull Button petfilterBT, @NonNull RecyclerView petlistingRV,
      @NonNull EditText pincodefilterET, @NonNull FloatingActionButton postadsFab,
      @NonNull AutoCompleteTextView posttypefilterAC, @NonNull TextView titleTV,
      @NonNull TextView usernameTV, @NonNull Button usertypefilterBT) {
    this.rootView = rootView;
    this.applyfilterBT = applyfilterBT;
    this.askloginTV = askloginTV;
    this.backFilterTV = backFilterTV;
    this.bar = bar;
    this.bottomSheet = bottomSheet;
    this.btnBottomSheet = btnBottomSheet;
    this.contentMain = contentMain;
    this.countfilterTV = countfilterTV;
    this.countryfilterAC = countryfilterAC;
    this.countryfilterBT = countryfilterBT;
    this.filteruserlocationET = filteruserlocationET;
    this.imgprogressBar = imgprogressBar;
    this.myfavadsTV = myfavadsTV;
    this.mypostsTV = mypostsTV;
    this.nestedSV = nestedSV;
    this.nodataTV = nodataTV;
    this.petcategoryfilterAC = petcategoryfilterAC;
    this.petfilterBT = petfilterBT;
    this.petlistingRV = petlistingRV;
    this.pincodefilterET = pincodefilterET;
    this.postadsFab = postadsFab;
    this.posttypefilterAC = posttypefilterAC;
    this.titleTV = titleTV;
    this.usernameTV = usernameTV;
    this.usertypefilterBT = usertypefilterBT;
  }

  /**
   * Narrows the return type from View to CoordinatorLayout, so callers get the concrete root type
   * without a cast. Each call returns the same instance.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root comes back with no parent, and no parent
   * layout params are generated for it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the inflater returns the layout's own root,
    // while a non-null parent still supplies layout params. Passing true instead would make the
    // inflater return the parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates from here. If attachToParent was true, the root stays
    // added to parent even when bind throws.
    return bind(root);
  }

  /**
   * Requires that rootView contains all twenty-five ids and is itself a CoordinatorLayout. For
   * example, if bottom_sheet is absent, the first four lookups succeed, the fifth breaks out with
   * R.id.bottom_sheet in id, and the views after it are never searched.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still in "id".
    int id;
    // A break jumps past the return at the end of this block straight to the throw below, so the
    // throw runs only when a lookup has failed.
    missingId: {
      // The order of these lookups decides which id is reported. If both askloginTV and titleTV
      // are missing, only askloginTV appears in the message.
      id = R.id.applyfilterBT;
      Button applyfilterBT = ViewBindings.findChildViewById(rootView, id);
      if (applyfilterBT == null) {
        break missingId;
      }

      id = R.id.askloginTV;
      TextView askloginTV = ViewBindings.findChildViewById(rootView, id);
      if (askloginTV == null) {
        break missingId;
      }

      id = R.id.back_filterTV;
      TextView backFilterTV = ViewBindings.findChildViewById(rootView, id);
      if (backFilterTV == null) {
        break missingId;
      }

      id = R.id.bar;
      BottomAppBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      CardView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_bottom_sheet;
      ImageView btnBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomSheet == null) {
        break missingId;
      }

      id = R.id.content_main;
      ConstraintLayout contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }

      id = R.id.countfilterTV;
      TextView countfilterTV = ViewBindings.findChildViewById(rootView, id);
      if (countfilterTV == null) {
        break missingId;
      }

      id = R.id.countryfilterAC;
      AutoCompleteTextView countryfilterAC = ViewBindings.findChildViewById(rootView, id);
      if (countryfilterAC == null) {
        break missingId;
      }

      id = R.id.countryfilterBT;
      Button countryfilterBT = ViewBindings.findChildViewById(rootView, id);
      if (countryfilterBT == null) {
        break missingId;
      }

      id = R.id.filteruserlocationET;
      TextView filteruserlocationET = ViewBindings.findChildViewById(rootView, id);
      if (filteruserlocationET == null) {
        break missingId;
      }

      id = R.id.imgprogressBar;
      ContentLoadingProgressBar imgprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (imgprogressBar == null) {
        break missingId;
      }

      id = R.id.myfavadsTV;
      TextView myfavadsTV = ViewBindings.findChildViewById(rootView, id);
      if (myfavadsTV == null) {
        break missingId;
      }

      id = R.id.mypostsTV;
      TextView mypostsTV = ViewBindings.findChildViewById(rootView, id);
      if (mypostsTV == null) {
        break missingId;
      }

      id = R.id.nestedSV;
      NestedScrollView nestedSV = ViewBindings.findChildViewById(rootView, id);
      if (nestedSV == null) {
        break missingId;
      }

      id = R.id.nodataTV;
      TextView nodataTV = ViewBindings.findChildViewById(rootView, id);
      if (nodataTV == null) {
        break missingId;
      }

      id = R.id.petcategoryfilterAC;
      AutoCompleteTextView petcategoryfilterAC = ViewBindings.findChildViewById(rootView, id);
      if (petcategoryfilterAC == null) {
        break missingId;
      }

      id = R.id.petfilterBT;
      Button petfilterBT = ViewBindings.findChildViewById(rootView, id);
      if (petfilterBT == null) {
        break missingId;
      }

      id = R.id.petlistingRV;
      RecyclerView petlistingRV = ViewBindings.findChildViewById(rootView, id);
      if (petlistingRV == null) {
        break missingId;
      }

      id = R.id.pincodefilterET;
      EditText pincodefilterET = ViewBindings.findChildViewById(rootView, id);
      if (pincodefilterET == null) {
        break missingId;
      }

      id = R.id.postads_fab;
      FloatingActionButton postadsFab = ViewBindings.findChildViewById(rootView, id);
      if (postadsFab == null) {
        break missingId;
      }

      id = R.id.posttypefilterAC;
      AutoCompleteTextView posttypefilterAC = ViewBindings.findChildViewById(rootView, id);
      if (posttypefilterAC == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.usernameTV;
      TextView usernameTV = ViewBindings.findChildViewById(rootView, id);
      if (usernameTV == null) {
        break missingId;
      }

      id = R.id.usertypefilterBT;
      Button usertypefilterBT = ViewBindings.findChildViewById(rootView, id);
      if (usertypefilterBT == null) {
        break missingId;
      }

      // This line is reached only after all twenty-five lookups returned non-null views. The cast
      // is the last check that can fail.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, applyfilterBT, askloginTV,
          backFilterTV, bar, bottomSheet, btnBottomSheet, contentMain, countfilterTV,
          countryfilterAC, countryfilterBT, filteruserlocationET, imgprogressBar, myfavadsTV,
          mypostsTV, nestedSV, nodataTV, petcategoryfilterAC, petfilterBT, petlistingRV,
          pincodefilterET, postadsFab, posttypefilterAC, titleTV, usernameTV, usertypefilterBT);
    }
    // getResources().getResourceName turns the int id into its package:type/entry text, so the
    // message names the view rather than a bare number. It throws Resources.NotFoundException
    // instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with the missing entry,
    // such as id/bottom_sheet.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
