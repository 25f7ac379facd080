/*
 * Binds a sort options sheet with a CoordinatorLayout root: three LinearLayout rows, a Button, a
 * title TextView, a RadioGroup and three RadioButtons. bind resolves all nine views by id one
 * after another and builds the binding only if every one is present. The first absent id is turned
 * into its resource name for a NullPointerException. The binding only holds references; it sets no
 * listeners and no checked state, so any selection handling must be wired up by whoever uses these
 * fields.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class InvHomeCustomersFilterSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout boxSortNameAsc;

  @NonNull
  public final LinearLayout boxSortUpdateOldest;

  @NonNull
  public final LinearLayout boxSortUpdateRecent;

  @NonNull
  public final Button btnResult;

  @NonNull
  public final TextView lblSortTitle;

  /**
   * This is looked up separately from the three RadioButtons below; bind does not check that those
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroupSort;

  @NonNull
  public final RadioButton radioSortNameAsc;

  @NonNull
  public final RadioButton radioSortUpdateOldest;

  @NonNull
  public final RadioButton radioSortUpdateRecent;

  private InvHomeCustomersFilterSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout boxSortNameAsc, @NonNull LinearLayout boxSortUpdateOldest,
      @NonNull LinearLayout boxSortUpdateRecent, @NonNull Button btnResult,
      @NonNull TextView lblSortTitle, @NonNull RadioGroup radioGroupSort,
      @NonNull RadioButton radioSortNameAsc, @NonNull RadioButton radioSortUpdateOldest,
      @NonNull RadioButton radioSortUpdateRecent) {
    this.rootView = rootView;
    this.boxSortNameAsc = boxSortNameAsc;
    this.boxSortUpdateOldest = boxSortUpdateOldest;
    this.boxSortUpdateRecent = boxSortUpdateRecent;
    this.btnResult = btnResult;
    this.lblSortTitle = lblSortTitle;
    this.radioGroupSort = radioGroupSort;
    this.radioSortNameAsc = radioSortNameAsc;
    this.radioSortUpdateOldest = radioSortUpdateOldest;
    this.radioSortUpdateRecent = radioSortUpdateRecent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvHomeCustomersFilterSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvHomeCustomersFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The sheet is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.inv_home_customers_filter_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvHomeCustomersFilterSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order. If box_sort_name_asc and btn_result were both missing, only
      // box_sort_name_asc would be reported, because the break happens at its check.
      id = R.id.box_sort_name_asc;
      LinearLayout boxSortNameAsc = ViewBindings.findChildViewById(rootView, id);
      if (boxSortNameAsc == null) {
        break missingId;
      }

      id = R.id.box_sort_update_oldest;
      LinearLayout boxSortUpdateOldest = ViewBindings.findChildViewById(rootView, id);
      if (boxSortUpdateOldest == null) {
        break missingId;
      }

      id = R.id.box_sort_update_recent;
      LinearLayout boxSortUpdateRecent = ViewBindings.findChildViewById(rootView, id);
      if (boxSortUpdateRecent == null) {
        break missingId;
      }

      id = R.id.btn_result;
      Button btnResult = ViewBindings.findChildViewById(rootView, id);
      if (btnResult == null) {
        break missingId;
      }

      id = R.id.lbl_sort_title;
      TextView lblSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSortTitle == null) {
        break missingId;
      }

      id = R.id.radio_group_sort;
      RadioGroup radioGroupSort = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSort == null) {
        break missingId;
      }

      // Each RadioButton is searched from rootView rather than from radioGroupSort, so it is found
      // wherever it sits below the root.
      id = R.id.radio_sort_name_asc;
      RadioButton radioSortNameAsc = ViewBindings.findChildViewById(rootView, id);
      if (radioSortNameAsc == null) {
        break missingId;
      }

      id = R.id.radio_sort_update_oldest;
      RadioButton radioSortUpdateOldest = ViewBindings.findChildViewById(rootView, id);
      if (radioSortUpdateOldest == null) {
        break missingId;
      }

      id = R.id.radio_sort_update_recent;
      RadioButton radioSortUpdateRecent = ViewBindings.findChildViewById(rootView, id);
      if (radioSortUpdateRecent == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several of them share a view
      // class, so swapping two of the same type would still compile but bind the wrong widgets.
      return new InvHomeCustomersFilterSheetBinding((CoordinatorLayout) rootView, boxSortNameAsc,
          boxSortUpdateOldest, boxSortUpdateRecent, btnResult, lblSortTitle, radioGroupSort,
          radioSortNameAsc, radioSortUpdateOldest, radioSortUpdateRecent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
