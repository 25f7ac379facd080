/*
 * Binds one invoice list row: a LinearLayout root holding five required TextViews, lbl_due_date,
 * lbl_invoice_no, lbl_overdue, lbl_status and lbl_total. inflate builds the row from
 * R.layout.inv_customer_tabs_invoices_fragment_li_invoice. bind looks up the five labels one after
 * another and returns a binding only when all of them are present. The binding holds references
 * only and sets no text itself.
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

public final class InvCustomerTabsInvoicesFragmentLiInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblDueDate;

  @NonNull
  public final TextView lblInvoiceNo;

  @NonNull
  public final TextView lblOverdue;

  @NonNull
  public final TextView lblStatus;

  @NonNull
  public final TextView lblTotal;

  private InvCustomerTabsInvoicesFragmentLiInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblDueDate, @NonNull TextView lblInvoiceNo, @NonNull TextView lblOverdue,
      @NonNull TextView lblStatus, @NonNull TextView lblTotal) {
    this.rootView = rootView;
    this.lblDueDate = lblDueDate;
    this.lblInvoiceNo = lblInvoiceNo;
    this.lblOverdue = lblOverdue;
    this.lblStatus = lblStatus;
    this.lblTotal = lblTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvCustomerTabsInvoicesFragmentLiInvoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvCustomerTabsInvoicesFragmentLiInvoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the row gets layout params from parent but is returned
    // unattached, so the caller can add it itself. With true, it is added here, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.inv_customer_tabs_invoices_fragment_li_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvCustomerTabsInvoicesFragmentLiInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lbl_due_date;
      TextView lblDueDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDueDate == null) {
        break missingId;
      }

      // Example: if lbl_due_date is found but lbl_invoice_no is not, id holds R.id.lbl_invoice_no
      // when the block is left. The exception then names that view, and lbl_overdue onward is
      // never searched.
      id = R.id.lbl_invoice_no;
      TextView lblInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (lblInvoiceNo == null) {
        break missingId;
      }

      id = R.id.lbl_overdue;
      TextView lblOverdue = ViewBindings.findChildViewById(rootView, id);
      if (lblOverdue == null) {
        break missingId;
      }

      id = R.id.lbl_status;
      TextView lblStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblStatus == null) {
        break missingId;
      }

      id = R.id.lbl_total;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned a view. The root must be a
      // LinearLayout or the cast throws.
      return new InvCustomerTabsInvoicesFragmentLiInvoiceBinding((LinearLayout) rootView, lblDueDate,
          lblInvoiceNo, lblOverdue, lblStatus, lblTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
