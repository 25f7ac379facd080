/*
 * Wraps the reminder_customer_set_date_sheet layout, whose root is a CoordinatorLayout, and
 * exposes its fifteen children as typed final fields. Callers either inflate the layout here or
 * pass an already inflated root to bind. bind checks each child id in a fixed sequence and
 * constructs the binding only when every one resolves. Otherwise it stops at the first absent id
 * and throws a NullPointerException naming that resource. Each date choice appears as a box, a
 * clickable-named container, a date label and a radio button.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

/**
 * All fields are final and assigned once in the private constructor, so a binding never changes
 * which views it points to.
 */
public final class ReminderCustomerSetDateSheetBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because that is the root the cast in bind expects.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout boxDateCalendar;

  @NonNull
  public final LinearLayout boxDateNextMonth;

  @NonNull
  public final LinearLayout boxDateNextWeek;

  /**
   * Though named as buttons, btnCalendar, btnNextMonth and btnNextWeek are plain LinearLayout
   * containers, and btnRemove is a TextView. Code using them must treat them as those types.
   */
  @NonNull
  public final LinearLayout btnCalendar;

  @NonNull
  public final LinearLayout btnNextMonth;

  @NonNull
  public final LinearLayout btnNextWeek;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final TextView lblDateCalendar;

  @NonNull
  public final TextView lblDateNextMonth;

  @NonNull
  public final TextView lblDateNextWeek;

  @NonNull
  public final TextView lblDetail;

  @NonNull
  public final TextView lblTitle;

  /**
   * radioCalendar, radioNextMonth and radioNextWeek are three separate RadioButton fields. Nothing
   * here links them, so any single-choice behaviour among them must come from the layout or from
   * calling code.
   */
  @NonNull
  public final RadioButton radioCalendar;

  @NonNull
  public final RadioButton radioNextMonth;

  @NonNull
  public final RadioButton radioNextWeek;

  /**
   * Called only from bind once all fifteen views are found, which keeps every public field
   * non-null.
   */
  private ReminderCustomerSetDateSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout boxDateCalendar, @NonNull LinearLayout boxDateNextMonth,
      @NonNull LinearLayout boxDateNextWeek, @NonNull LinearLayout btnCalendar,
      @NonNull LinearLayout btnNextMonth, @NonNull LinearLayout btnNextWeek,
      @NonNull TextView btnRemove, @NonNull TextView lblDateCalendar,
      @NonNull TextView lblDateNextMonth, @NonNull TextView lblDateNextWeek,
      @NonNull TextView lblDetail, @NonNull TextView lblTitle, @NonNull RadioButton radioCalendar,
      @NonNull RadioButton radioNextMonth, @NonNull RadioButton radioNextWeek) {
    this.rootView = rootView;
    this.boxDateCalendar = boxDateCalendar;
    this.boxDateNextMonth = boxDateNextMonth;
    this.boxDateNextWeek = boxDateNextWeek;
    this.btnCalendar = btnCalendar;
    this.btnNextMonth = btnNextMonth;
    this.btnNextWeek = btnNextWeek;
    this.btnRemove = btnRemove;
    this.lblDateCalendar = lblDateCalendar;
    this.lblDateNextMonth = lblDateNextMonth;
    this.lblDateNextWeek = lblDateNextWeek;
    this.lblDetail = lblDetail;
    this.lblTitle = lblTitle;
    this.radioCalendar = radioCalendar;
    this.radioNextMonth = radioNextMonth;
    this.radioNextWeek = radioNextWeek;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderCustomerSetDateSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides later where the sheet's
    // root view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderCustomerSetDateSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the CoordinatorLayout root itself rather
    // than a parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.reminder_customer_set_date_sheet, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderCustomerSetDateSheetBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The lookups run in declaration order of the fields. Moving one earlier changes which id is
    // named when more than one view is missing.
    missingId: {
      id = R.id.box_date_calendar;
      LinearLayout boxDateCalendar = ViewBindings.findChildViewById(rootView, id);
      if (boxDateCalendar == null) {
        break missingId;
      }

      id = R.id.box_date_next_month;
      LinearLayout boxDateNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (boxDateNextMonth == null) {
        break missingId;
      }

      id = R.id.box_date_next_week;
      LinearLayout boxDateNextWeek = ViewBindings.findChildViewById(rootView, id);
      if (boxDateNextWeek == null) {
        break missingId;
      }

      id = R.id.btn_calendar;
      // The generic lookup is assigned to LinearLayout here. If the layout used a different view
      // class under btn_calendar, this assignment would throw ClassCastException rather than
      // return null.
      LinearLayout btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btn_next_month;
      LinearLayout btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.btn_next_week;
      LinearLayout btnNextWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnNextWeek == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.lbl_date_calendar;
      TextView lblDateCalendar = ViewBindings.findChildViewById(rootView, id);
      if (lblDateCalendar == null) {
        break missingId;
      }

      id = R.id.lbl_date_next_month;
      TextView lblDateNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (lblDateNextMonth == null) {
        break missingId;
      }

      id = R.id.lbl_date_next_week;
      TextView lblDateNextWeek = ViewBindings.findChildViewById(rootView, id);
      if (lblDateNextWeek == null) {
        break missingId;
      }

      id = R.id.lbl_detail;
      TextView lblDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblDetail == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.radio_calendar;
      RadioButton radioCalendar = ViewBindings.findChildViewById(rootView, id);
      if (radioCalendar == null) {
        break missingId;
      }

      id = R.id.radio_next_month;
      RadioButton radioNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (radioNextMonth == null) {
        break missingId;
      }

      id = R.id.radio_next_week;
      RadioButton radioNextWeek = ViewBindings.findChildViewById(rootView, id);
      if (radioNextWeek == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The root must be a CoordinatorLayout for the cast to
      // pass.
      return new ReminderCustomerSetDateSheetBinding((CoordinatorLayout) rootView, boxDateCalendar,
          boxDateNextMonth, boxDateNextWeek, btnCalendar, btnNextMonth, btnNextWeek, btnRemove,
          lblDateCalendar, lblDateNextMonth, lblDateNextWeek, lblDetail, lblTitle, radioCalendar,
          radioNextMonth, radioNextWeek);
    }
    // The integer id left over from the failed step is mapped back to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking radio_next_month fails with that name even though
    // radio_next_week is checked later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
