/*
 * Wraps the customer_home_supplier_entry_item layout, whose root is a LinearLayout, exposing a
 * container, five TextViews and a nested RecyclerView as public final fields. Both inflate
 * overloads create the view tree and pass it to bind, which resolves each id in order. The private
 * constructor runs only when every id is found. The first missing id aborts with a
 * NullPointerException.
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

/**
 * Holds references only; text, visibility and any adapter for rv_attach are set by its user.
 */
public final class CustomerHomeSupplierEntryItemBinding implements ViewBinding {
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

  /**
   * The arguments are positional, and lblAmountGave and lblAmountGot are both TextView; a swapped
   * pair would compile and silently show amounts in the wrong column, so keep bind's call in this
   * order.
   */
  private CustomerHomeSupplierEntryItemBinding(@NonNull LinearLayout rootView,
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
    // Narrowed to LinearLayout so callers can change orientation or children of the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static CustomerHomeSupplierEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerHomeSupplierEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take LayoutParams from the parent
    // without adding the view. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.customer_home_supplier_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerHomeSupplierEntryItemBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the error names the first missing view; with both lbl_date
    // and rv_attach absent, lbl_date is reported.
    int id;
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

      // The LinearLayout cast runs only after all lookups succeed; a root of another class throws
      // ClassCastException here.
      return new CustomerHomeSupplierEntryItemBinding((LinearLayout) rootView, boxInvoice,
          lblAmountGave, lblAmountGot, lblDate, lblDetail, lblInvoiceName, rvAttach);
    }
    // Fails with a NullPointerException naming the full resource, for example
    // "com.calnerix.bills:id/rv_attach".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
