/*
 * Binds one list-row layout to typed fields. `inflate` builds the view tree from
 * `R.layout.business_home_customer_report_entry_item` and passes its root to `bind`. `bind` finds
 * six `TextView`s by id and wraps them, together with the `LinearLayout` root, in one immutable
 * object. Because the constructor is private and `bind` throws before reaching it when a view is
 * absent, every instance holds all six labels. Callers fill the labels through the public fields
 * and place `getRoot()` in their hierarchy.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class BusinessHomeCustomerReportEntryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblAmountGave;

  @NonNull
  public final TextView lblAmountGot;

  @NonNull
  public final TextView lblCustomerName;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblDetail;

  @NonNull
  public final TextView lblStatus;

  private BusinessHomeCustomerReportEntryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblAmountGave, @NonNull TextView lblAmountGot,
      @NonNull TextView lblCustomerName, @NonNull TextView lblDate, @NonNull TextView lblDetail,
      @NonNull TextView lblStatus) {
    this.rootView = rootView;
    this.lblAmountGave = lblAmountGave;
    this.lblAmountGot = lblAmountGot;
    this.lblCustomerName = lblCustomerName;
    this.lblDate = lblDate;
    this.lblDetail = lblDetail;
    this.lblStatus = lblStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessHomeCustomerReportEntryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHomeCustomerReportEntryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with `false` lets the root take layout params from `parent` without being
    // added yet; adding happens below only on request. If `attachToParent` is true, `parent` must
    // not be null or `addView` throws `NullPointerException`.
    View root = inflater.inflate(R.layout.business_home_customer_report_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessHomeCustomerReportEntryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the variable still names the lookup
      // that failed. Checks run in alphabetical order of id name: if both `lbl_date` and
      // `lbl_status` are absent, `lbl_date` is the one reported.
      id = R.id.lbl_amount_gave;
      TextView lblAmountGave = ViewBindings.findChildViewById(rootView, id);
      if (lblAmountGave == null) {
        break missingId;
      }

      id = R.id.lbl_amount_got;
      TextView lblAmountGot = ViewBindings.findChildViewById(rootView, id);
      if (lblAmountGot == null) {
        break missingId;
      }

      id = R.id.lbl_customer_name;
      TextView lblCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (lblCustomerName == null) {
        break missingId;
      }

      id = R.id.lbl_date;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lbl_detail;
      TextView lblDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblDetail == null) {
        break missingId;
      }

      id = R.id.lbl_status;
      TextView lblStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblStatus == null) {
        break missingId;
      }

      // Needs the layout's top view to be a `LinearLayout`; any other root type throws
      // `ClassCastException` here even when all six labels exist.
      return new BusinessHomeCustomerReportEntryItemBinding((LinearLayout) rootView, lblAmountGave,
          lblAmountGot, lblCustomerName, lblDate, lblDetail, lblStatus);
    }
    // Turns the numeric id into a name such as com.calnerix.bills:id/lbl_date so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null return, so no caller ever holds a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
