/*
 * Binds the report_duration_type_sheet layout, whose root is a CoordinatorLayout. It exposes eight
 * LinearLayout boxes, eight RadioButtons and one RadioGroup, seventeen child views in all. The
 * inflate overloads build the tree from the layout and delegate to bind. bind looks up every child
 * by ID in a fixed order: the boxes alphabetically, then the radio views, with radio_group taken
 * between radio_full_payment and radio_last_month. bind constructs the binding only after all
 * seventeen lookups succeed. Every field is final and non-null, so callers can wire listeners
 * straight onto them.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class ReportDurationTypeSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Non-null because bind breaks out before construction whenever a lookup returns null.
   */
  @NonNull
  public final LinearLayout boxAll;

  @NonNull
  public final LinearLayout boxDateRange;

  @NonNull
  public final LinearLayout boxFullPayment;

  @NonNull
  public final LinearLayout boxLastMonth;

  @NonNull
  public final LinearLayout boxLastWeek;

  @NonNull
  public final LinearLayout boxPartialPayment;

  @NonNull
  public final LinearLayout boxSingleDay;

  @NonNull
  public final LinearLayout boxThisMonth;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioDateRange;

  @NonNull
  public final RadioButton radioFullPayment;

  /**
   * The only RadioGroup field. It is looked up by its own ID like the other views, not found
   * through any of the RadioButton fields.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioLastMonth;

  @NonNull
  public final RadioButton radioLastWeek;

  @NonNull
  public final RadioButton radioPartialPayment;

  @NonNull
  public final RadioButton radioSingleDay;

  @NonNull
  public final RadioButton radioThisMonth;

  /**
   * Many parameters share the LinearLayout or RadioButton type, so the compiler cannot catch a
   * swap. The order here must match the argument list in bind exactly, or fields would point at
   * the wrong views.
   */
  private ReportDurationTypeSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout boxAll, @NonNull LinearLayout boxDateRange,
      @NonNull LinearLayout boxFullPayment, @NonNull LinearLayout boxLastMonth,
      @NonNull LinearLayout boxLastWeek, @NonNull LinearLayout boxPartialPayment,
      @NonNull LinearLayout boxSingleDay, @NonNull LinearLayout boxThisMonth,
      @NonNull RadioButton radioAll, @NonNull RadioButton radioDateRange,
      @NonNull RadioButton radioFullPayment, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioLastMonth, @NonNull RadioButton radioLastWeek,
      @NonNull RadioButton radioPartialPayment, @NonNull RadioButton radioSingleDay,
      @NonNull RadioButton radioThisMonth) {
    this.rootView = rootView;
    this.boxAll = boxAll;
    this.boxDateRange = boxDateRange;
    this.boxFullPayment = boxFullPayment;
    this.boxLastMonth = boxLastMonth;
    this.boxLastWeek = boxLastWeek;
    this.boxPartialPayment = boxPartialPayment;
    this.boxSingleDay = boxSingleDay;
    this.boxThisMonth = boxThisMonth;
    this.radioAll = radioAll;
    this.radioDateRange = radioDateRange;
    this.radioFullPayment = radioFullPayment;
    this.radioGroup = radioGroup;
    this.radioLastMonth = radioLastMonth;
    this.radioLastWeek = radioLastWeek;
    this.radioPartialPayment = radioPartialPayment;
    this.radioSingleDay = radioSingleDay;
    this.radioThisMonth = radioThisMonth;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDurationTypeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving it to the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDurationTypeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added below,
    // which requires parent to be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.report_duration_type_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDurationTypeSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each step overwrites id before the lookup, so at any break id names the view that was just
      // found missing. Earlier IDs in this order win when several views are absent.
      id = R.id.box_all;
      LinearLayout boxAll = ViewBindings.findChildViewById(rootView, id);
      if (boxAll == null) {
        break missingId;
      }

      id = R.id.box_date_range;
      LinearLayout boxDateRange = ViewBindings.findChildViewById(rootView, id);
      if (boxDateRange == null) {
        break missingId;
      }

      id = R.id.box_full_payment;
      LinearLayout boxFullPayment = ViewBindings.findChildViewById(rootView, id);
      if (boxFullPayment == null) {
        break missingId;
      }

      id = R.id.box_last_month;
      LinearLayout boxLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (boxLastMonth == null) {
        break missingId;
      }

      id = R.id.box_last_week;
      LinearLayout boxLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (boxLastWeek == null) {
        break missingId;
      }

      id = R.id.box_partial_payment;
      LinearLayout boxPartialPayment = ViewBindings.findChildViewById(rootView, id);
      if (boxPartialPayment == null) {
        break missingId;
      }

      id = R.id.box_single_day;
      LinearLayout boxSingleDay = ViewBindings.findChildViewById(rootView, id);
      if (boxSingleDay == null) {
        break missingId;
      }

      id = R.id.box_this_month;
      LinearLayout boxThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (boxThisMonth == null) {
        break missingId;
      }

      id = R.id.radio_all;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radio_date_range;
      RadioButton radioDateRange = ViewBindings.findChildViewById(rootView, id);
      if (radioDateRange == null) {
        break missingId;
      }

      id = R.id.radio_full_payment;
      RadioButton radioFullPayment = ViewBindings.findChildViewById(rootView, id);
      if (radioFullPayment == null) {
        break missingId;
      }

      // radio_group is checked after radio_full_payment. A layout missing both radio_full_payment
      // and radio_group reports radio_full_payment.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_last_month;
      RadioButton radioLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (radioLastMonth == null) {
        break missingId;
      }

      id = R.id.radio_last_week;
      RadioButton radioLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (radioLastWeek == null) {
        break missingId;
      }

      id = R.id.radio_partial_payment;
      RadioButton radioPartialPayment = ViewBindings.findChildViewById(rootView, id);
      if (radioPartialPayment == null) {
        break missingId;
      }

      id = R.id.radio_single_day;
      RadioButton radioSingleDay = ViewBindings.findChildViewById(rootView, id);
      if (radioSingleDay == null) {
        break missingId;
      }

      id = R.id.radio_this_month;
      RadioButton radioThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (radioThisMonth == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout throws ClassCastException if the layout root has another
      // type, after all child lookups have already passed.
      return new ReportDurationTypeSheetBinding((CoordinatorLayout) rootView, boxAll, boxDateRange,
          boxFullPayment, boxLastMonth, boxLastWeek, boxPartialPayment, boxSingleDay, boxThisMonth,
          radioAll, radioDateRange, radioFullPayment, radioGroup, radioLastMonth, radioLastWeek,
          radioPartialPayment, radioSingleDay, radioThisMonth);
    }
    // Builds the message from the full resource name of the failing ID. For example, a missing
    // box_single_day is reported under that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
