/*
 * Binds a second row layout, `R.layout.business_home_customer_report_pdf_entry_item`, which has
 * five labels. It follows the same path as the other row bindings: `inflate` builds the tree and
 * calls `bind`, and `bind` either finds every label and builds the object or throws naming the
 * first id it could not find. Instances are immutable, and every field is non-null once
 * constructed.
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

public final class BusinessHomeCustomerReportPdfEntryItemBinding implements ViewBinding {
  /**
   * Top view of the row, returned by `getRoot` as a `LinearLayout`.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblAmountGave;

  @NonNull
  public final TextView lblAmountGot;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblDetail;

  @NonNull
  public final TextView lblName;

  private BusinessHomeCustomerReportPdfEntryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblAmountGave, @NonNull TextView lblAmountGot, @NonNull TextView lblDate,
      @NonNull TextView lblDetail, @NonNull TextView lblName) {
    this.rootView = rootView;
    this.lblAmountGave = lblAmountGave;
    this.lblAmountGot = lblAmountGot;
    this.lblDate = lblDate;
    this.lblDetail = lblDetail;
    this.lblName = lblName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessHomeCustomerReportPdfEntryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the row carries no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHomeCustomerReportPdfEntryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that `bind` runs on the root alone; attaching, when asked,
    // comes after and needs a non-null `parent`.
    View root = inflater.inflate(R.layout.business_home_customer_report_pdf_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessHomeCustomerReportPdfEntryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is set before each lookup so the error path below can name whichever view was
      // absent. Lookups go in alphabetical order of id name, ending at `lbl_name`.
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

      id = R.id.lbl_name;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a `LinearLayout`; otherwise this throws
      // `ClassCastException`.
      return new BusinessHomeCustomerReportPdfEntryItemBinding((LinearLayout) rootView,
          lblAmountGave, lblAmountGot, lblDate, lblDetail, lblName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking only `lbl_detail` passes the first three checks, breaks at the
    // fourth, and fails here with the resource name of `lbl_detail` in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
