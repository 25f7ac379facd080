/*
 * Gives typed access to the views of the customer_home_customer_entry_item layout, whose root must
 * be a LinearLayout. The inflate overloads build the tree and pass its root to bind, which looks
 * up seven required children by ID and builds the binding only when all are present. rvAttach is a
 * nested RecyclerView, so whoever fills this row must set up its own adapter and layout manager.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class CustomerHomeCustomerEntryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxInvoice;

  @NonNull
  public final TextView lblAmountGave;

  @NonNull
  public final TextView lblAmountGot;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblDetail;

  @NonNull
  public final TextView lblInvoiceName;

  @NonNull
  public final RecyclerView rvAttach;

  private CustomerHomeCustomerEntryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxInvoice, @NonNull TextView lblAmountGave,
      @NonNull TextView lblAmountGot, @NonNull TextView lblDate, @NonNull TextView lblDetail,
      @NonNull TextView lblInvoiceName, @NonNull RecyclerView rvAttach) {
    this.rootView = rootView;
    this.boxInvoice = boxInvoice;
    this.lblAmountGave = lblAmountGave;
    this.lblAmountGot = lblAmountGot;
    this.lblDate = lblDate;
    this.lblDetail = lblDetail;
    this.lblInvoiceName = lblInvoiceName;
    this.rvAttach = rvAttach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerHomeCustomerEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerHomeCustomerEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params suited to parent,
    // while the returned root stays the row itself rather than parent.
    View root = inflater.inflate(R.layout.customer_home_customer_entry_item, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerHomeCustomerEntryItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    // Checks run from box_invoice to rv_attach, and the first absent ID ends the block with id
    // still set to it. If lbl_date is absent, for example, id holds R.id.lbl_date at the break.
    missingId: {
      id = R.id.box_invoice;
      LinearLayout boxInvoice = ViewBindings.findChildViewById(rootView, id);
      if (boxInvoice == null) {
        break missingId;
      }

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

      id = R.id.lbl_invoice_name;
      TextView lblInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (lblInvoiceName == null) {
        break missingId;
      }

      id = R.id.rv_attach;
      RecyclerView rvAttach = ViewBindings.findChildViewById(rootView, id);
      if (rvAttach == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed, so a non-LinearLayout root
      // throws ClassCastException rather than the missing-view error.
      return new CustomerHomeCustomerEntryItemBinding((LinearLayout) rootView, boxInvoice,
          lblAmountGave, lblAmountGot, lblDate, lblDetail, lblInvoiceName, rvAttach);
    }
    // Turns the failed ID into its resource name, so the message names the layout entry instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
