/*
 * Binds the views of the business_home_customer_filter_sheet layout into one object whose final
 * fields each point at a child view, so callers reach them without repeated lookups. Callers
 * either inflate the layout through one of the two inflate methods, which hand the new root to
 * bind, or pass an existing root straight to bind. bind looks up every child ID in a fixed order
 * inside one labeled block. The first ID not found exits the block and is reported by resource
 * name in a NullPointerException, so a binding object exists only when every view was found. The
 * root must be a CoordinatorLayout, or the cast in bind fails.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

/**
 * Holds four FrameLayout mode boxes, four mode TextViews, five sort LinearLayouts, five
 * RadioButtons, a RadioGroup, a Flow helper, two title TextViews and a Button; all are final and
 * set once by the private constructor.
 */
public final class BusinessHomeCustomerFilterSheetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its static type is CoordinatorLayout because bind casts the
   * passed root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout boxModeAll;

  @NonNull
  public final FrameLayout boxModeGave;

  @NonNull
  public final FrameLayout boxModeGot;

  @NonNull
  public final FrameLayout boxModeSettled;

  @NonNull
  public final LinearLayout boxSortAmountHighest;

  @NonNull
  public final LinearLayout boxSortAmountLeast;

  @NonNull
  public final LinearLayout boxSortNameAsc;

  @NonNull
  public final LinearLayout boxSortUpdateOldest;

  @NonNull
  public final LinearLayout boxSortUpdateRecent;

  @NonNull
  public final Button btnResult;

  /**
   * Flow is a ConstraintLayout helper that lays out the views it references rather than drawing
   * content of its own.
   */
  @NonNull
  public final Flow flowBoxFilter;

  @NonNull
  public final TextView lblFilterTitle;

  @NonNull
  public final TextView lblSortTitle;

  @NonNull
  public final TextView modeAll;

  @NonNull
  public final TextView modeGave;

  @NonNull
  public final TextView modeGot;

  @NonNull
  public final TextView modeSettled;

  /**
   * Looked up independently of the five RadioButton fields; bind does not check that those buttons
   * sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroupSort;

  @NonNull
  public final RadioButton radioSortAmountHighest;

  @NonNull
  public final RadioButton radioSortAmountLeast;

  @NonNull
  public final RadioButton radioSortNameAsc;

  @NonNull
  public final RadioButton radioSortUpdateOldest;

  @NonNull
  public final RadioButton radioSortUpdateRecent;

  /**
   * Private, so instances come only from bind, which passes every argument after its null check;
   * the constructor itself does no validation and only stores each reference.
   */
  private BusinessHomeCustomerFilterSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout boxModeAll, @NonNull FrameLayout boxModeGave,
      @NonNull FrameLayout boxModeGot, @NonNull FrameLayout boxModeSettled,
      @NonNull LinearLayout boxSortAmountHighest, @NonNull LinearLayout boxSortAmountLeast,
      @NonNull LinearLayout boxSortNameAsc, @NonNull LinearLayout boxSortUpdateOldest,
      @NonNull LinearLayout boxSortUpdateRecent, @NonNull Button btnResult,
      @NonNull Flow flowBoxFilter, @NonNull TextView lblFilterTitle, @NonNull TextView lblSortTitle,
      @NonNull TextView modeAll, @NonNull TextView modeGave, @NonNull TextView modeGot,
      @NonNull TextView modeSettled, @NonNull RadioGroup radioGroupSort,
      @NonNull RadioButton radioSortAmountHighest, @NonNull RadioButton radioSortAmountLeast,
      @NonNull RadioButton radioSortNameAsc, @NonNull RadioButton radioSortUpdateOldest,
      @NonNull RadioButton radioSortUpdateRecent) {
    this.rootView = rootView;
    this.boxModeAll = boxModeAll;
    this.boxModeGave = boxModeGave;
    this.boxModeGot = boxModeGot;
    this.boxModeSettled = boxModeSettled;
    this.boxSortAmountHighest = boxSortAmountHighest;
    this.boxSortAmountLeast = boxSortAmountLeast;
    this.boxSortNameAsc = boxSortNameAsc;
    this.boxSortUpdateOldest = boxSortUpdateOldest;
    this.boxSortUpdateRecent = boxSortUpdateRecent;
    this.btnResult = btnResult;
    this.flowBoxFilter = flowBoxFilter;
    this.lblFilterTitle = lblFilterTitle;
    this.lblSortTitle = lblSortTitle;
    this.modeAll = modeAll;
    this.modeGave = modeGave;
    this.modeGot = modeGot;
    this.modeSettled = modeSettled;
    this.radioGroupSort = radioGroupSort;
    this.radioSortAmountHighest = radioSortAmountHighest;
    this.radioSortAmountLeast = radioSortAmountLeast;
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
  public static BusinessHomeCustomerFilterSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; without a parent, the layout params on the XML
    // root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHomeCustomerFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root by hand, so inflate returns the layout's
    // own root rather than parent, which is the view bind must search and cast.
    View root = inflater.inflate(R.layout.business_home_customer_filter_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessHomeCustomerFilterSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the view
    // that was missing.
    int id;
    // Each lookup below follows one pattern: set id, search under rootView, and break out of the
    // block on null; the order of lookups only decides which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.box_mode_all;
      // findChildViewById returns null when no view under rootView has this ID; the result is
      // assigned to the declared type without a check, so a view of another class with this ID
      // causes a ClassCastException instead of the missing-ID error.
      FrameLayout boxModeAll = ViewBindings.findChildViewById(rootView, id);
      if (boxModeAll == null) {
        break missingId;
      }

      id = R.id.box_mode_gave;
      FrameLayout boxModeGave = ViewBindings.findChildViewById(rootView, id);
      if (boxModeGave == null) {
        break missingId;
      }

      id = R.id.box_mode_got;
      FrameLayout boxModeGot = ViewBindings.findChildViewById(rootView, id);
      if (boxModeGot == null) {
        break missingId;
      }

      id = R.id.box_mode_settled;
      FrameLayout boxModeSettled = ViewBindings.findChildViewById(rootView, id);
      if (boxModeSettled == null) {
        break missingId;
      }

      id = R.id.box_sort_amount_highest;
      LinearLayout boxSortAmountHighest = ViewBindings.findChildViewById(rootView, id);
      if (boxSortAmountHighest == null) {
        break missingId;
      }

      id = R.id.box_sort_amount_least;
      LinearLayout boxSortAmountLeast = ViewBindings.findChildViewById(rootView, id);
      if (boxSortAmountLeast == null) {
        break missingId;
      }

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

      id = R.id.flow_box_filter;
      // The Flow helper is found by ID like any other child and is required too.
      Flow flowBoxFilter = ViewBindings.findChildViewById(rootView, id);
      if (flowBoxFilter == null) {
        break missingId;
      }

      id = R.id.lbl_filter_title;
      TextView lblFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblFilterTitle == null) {
        break missingId;
      }

      id = R.id.lbl_sort_title;
      TextView lblSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSortTitle == null) {
        break missingId;
      }

      id = R.id.mode_all;
      TextView modeAll = ViewBindings.findChildViewById(rootView, id);
      if (modeAll == null) {
        break missingId;
      }

      id = R.id.mode_gave;
      TextView modeGave = ViewBindings.findChildViewById(rootView, id);
      if (modeGave == null) {
        break missingId;
      }

      id = R.id.mode_got;
      TextView modeGot = ViewBindings.findChildViewById(rootView, id);
      if (modeGot == null) {
        break missingId;
      }

      id = R.id.mode_settled;
      TextView modeSettled = ViewBindings.findChildViewById(rootView, id);
      if (modeSettled == null) {
        break missingId;
      }

      id = R.id.radio_group_sort;
      RadioGroup radioGroupSort = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSort == null) {
        break missingId;
      }

      id = R.id.radio_sort_amount_highest;
      RadioButton radioSortAmountHighest = ViewBindings.findChildViewById(rootView, id);
      if (radioSortAmountHighest == null) {
        break missingId;
      }

      id = R.id.radio_sort_amount_least;
      RadioButton radioSortAmountLeast = ViewBindings.findChildViewById(rootView, id);
      if (radioSortAmountLeast == null) {
        break missingId;
      }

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

      // Reached only when all 23 lookups succeeded; if the root is not a CoordinatorLayout the
      // cast throws ClassCastException here.
      return new BusinessHomeCustomerFilterSheetBinding((CoordinatorLayout) rootView, boxModeAll,
          boxModeGave, boxModeGot, boxModeSettled, boxSortAmountHighest, boxSortAmountLeast,
          boxSortNameAsc, boxSortUpdateOldest, boxSortUpdateRecent, btnResult, flowBoxFilter,
          lblFilterTitle, lblSortTitle, modeAll, modeGave, modeGot, modeSettled, radioGroupSort,
          radioSortAmountHighest, radioSortAmountLeast, radioSortNameAsc, radioSortUpdateOldest,
          radioSortUpdateRecent);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its full
    // package:type/entry name. For example, if box_mode_gave is absent, id still holds
    // R.id.box_mode_gave and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time means a missing view is reported once, with its name, instead of
    // surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
