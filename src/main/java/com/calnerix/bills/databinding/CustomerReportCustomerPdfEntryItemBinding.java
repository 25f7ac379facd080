/*
 * Wraps the customer_report_customer_pdf_entry_item layout in an object that holds typed
 * references to its root LinearLayout and its five TextViews. Both inflate overloads end in bind,
 * and a view that is already inflated can also be passed straight to bind. bind looks up each
 * child by id in a fixed order and throws on the first one it cannot find. So the only way to
 * build an instance, through the private constructor, is with every view present.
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

public final class CustomerReportCustomerPdfEntryItemBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the view it is given to LinearLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblAmountGave;

  @NonNull
  public final TextView lblAmountGot;

  @NonNull
  public final TextView lblBalance;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView tdDetail;

  private CustomerReportCustomerPdfEntryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblAmountGave, @NonNull TextView lblAmountGot,
      @NonNull TextView lblBalance, @NonNull TextView lblDate, @NonNull TextView tdDetail) {
    this.rootView = rootView;
    this.lblAmountGave = lblAmountGave;
    this.lblAmountGot = lblAmountGot;
    this.lblBalance = lblBalance;
    this.lblDate = lblDate;
    this.tdDetail = tdDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerReportCustomerPdfEntryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a given parent only supplies layout parameters, and then
   * adds the view by hand. Passing attachToParent true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static CustomerReportCustomerPdfEntryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_report_customer_pdf_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerReportCustomerPdfEntryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A missing view breaks out of this labeled block and skips the return. Control then reaches
    // the throw below with id still holding the id that failed, e.g. R.id.lbl_balance if the first
    // two lookups succeeded and the third did not.
    missingId: {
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

      id = R.id.lbl_balance;
      TextView lblBalance = ViewBindings.findChildViewById(rootView, id);
      if (lblBalance == null) {
        break missingId;
      }

      id = R.id.lbl_date;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.td_detail;
      TextView tdDetail = ViewBindings.findChildViewById(rootView, id);
      if (tdDetail == null) {
        break missingId;
      }

      return new CustomerReportCustomerPdfEntryItemBinding((LinearLayout) rootView, lblAmountGave,
          lblAmountGot, lblBalance, lblDate, tdDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
