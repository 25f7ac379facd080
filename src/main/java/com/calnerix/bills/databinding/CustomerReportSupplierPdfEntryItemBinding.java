/*
 * Binds one row layout whose LinearLayout root holds five text views. inflate builds the row and
 * passes its root to bind; bind checks each id in turn and calls the private constructor only when
 * all five are present, so callers can read every public field without null checks.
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

public final class CustomerReportSupplierPdfEntryItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the inflated view to LinearLayout to fill it, so another
   * root type fails there with ClassCastException.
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

  private CustomerReportSupplierPdfEntryItemBinding(@NonNull LinearLayout rootView,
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
  public static CustomerReportSupplierPdfEntryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without container layout params and left unattached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerReportSupplierPdfEntryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row rather than the parent, which bind needs;
    // attaching is done separately by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.customer_report_supplier_pdf_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerReportSupplierPdfEntryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // Every null lookup breaks to the throw below with id unchanged; with lbl_balance absent, the
    // first two lookups succeed, id is then R.id.lbl_balance, and that name is reported.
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

      return new CustomerReportSupplierPdfEntryItemBinding((LinearLayout) rootView, lblAmountGave,
          lblAmountGot, lblBalance, lblDate, tdDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
