/*
 * Binds the screen layout `R.layout.business_home_fragment` to typed fields: two `LinearLayout`
 * boxes, a `TextView`, a `TabLayout` and a `ViewPager2`, all under a `CoordinatorLayout` root.
 * `inflate` builds the tree and passes it to `bind`. `bind` checks five ids in order and either
 * builds an immutable binding or throws naming the first absent one. Wiring the tabs to the pager
 * is not done here; callers use `tabLayout` and `viewpager2` from the fields.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calnerix.bills.R;

public final class BusinessHomeFragmentBinding implements ViewBinding {
  /**
   * Screen root, returned by `getRoot` as a `CoordinatorLayout`.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout boxBusiness;

  @NonNull
  public final TextView lblBusiness;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleBox;

  @NonNull
  public final ViewPager2 viewpager2;

  private BusinessHomeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout boxBusiness, @NonNull TextView lblBusiness,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout titleBox,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.boxBusiness = boxBusiness;
    this.lblBusiness = lblBusiness;
    this.tabLayout = tabLayout;
    this.titleBox = titleBox;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against `parent` without attaching so `bind` works on this tree alone; attaching is
    // done afterwards and throws `NullPointerException` if `parent` is null.
    View root = inflater.inflate(R.layout.business_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessHomeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids here mix camelCase (`boxBusiness`) and snake_case (`tab_layout`). Each id is stored
      // before lookup so a break leaves it naming the failed view. Checks run in alphabetical
      // order of id name.
      id = R.id.boxBusiness;
      LinearLayout boxBusiness = ViewBindings.findChildViewById(rootView, id);
      if (boxBusiness == null) {
        break missingId;
      }

      id = R.id.lblBusiness;
      TextView lblBusiness = ViewBindings.findChildViewById(rootView, id);
      if (lblBusiness == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The variable's type fixes what `findChildViewById` returns, so the view under `tab_layout`
      // must be a `TabLayout` or this throws `ClassCastException`.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBox;
      LinearLayout titleBox = ViewBindings.findChildViewById(rootView, id);
      if (titleBox == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast also needs the top view to be a
      // `CoordinatorLayout`.
      return new BusinessHomeFragmentBinding((CoordinatorLayout) rootView, boxBusiness, lblBusiness,
          tabLayout, titleBox, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if `viewpager2` is absent, the first four checks pass and the message ends in
    // `:id/viewpager2`.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
