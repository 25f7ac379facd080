/*
 * Holds typed references to the views of the cash_home_entry_item layout under a LinearLayout
 * root: five TextViews for the gave and got amounts, date, detail and pay mode, plus a
 * RecyclerView for attachments. Callers either inflate the layout through one of the inflate
 * overloads, which delegate to bind, or call bind on a view that is already inflated. bind
 * resolves all six children before constructing anything, so a built binding never holds a null
 * field.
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

public final class CashHomeEntryItemBinding implements ViewBinding {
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
  public final TextView lblPayMode;

  /**
   * RecyclerView nested inside this row. The binding only exposes it, so setting its adapter and
   * layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView rvAttach;

  private CashHomeEntryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblAmountGave, @NonNull TextView lblAmountGot, @NonNull TextView lblDate,
      @NonNull TextView lblDetail, @NonNull TextView lblPayMode, @NonNull RecyclerView rvAttach) {
    this.rootView = rootView;
    this.lblAmountGave = lblAmountGave;
    this.lblAmountGot = lblAmountGot;
    this.lblDate = lblDate;
    this.lblDetail = lblDetail;
    this.lblPayMode = lblPayMode;
    this.rvAttach = rvAttach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashHomeEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashHomeEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater compute layout params for the root even when the root is not
    // attached here.
    View root = inflater.inflate(R.layout.cash_home_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashHomeEntryItemBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each lookup that returns null records its ID and breaks out, skipping
    // the constructor. Only the first missing view in declaration order is reported: if lbl_date
    // and lbl_detail are both absent, the error names lbl_date.
    missingId: {
      TextView lblAmountGave = ViewBindings.findChildViewById(rootView, R.id.lbl_amount_gave);
      if (lblAmountGave == null) {
        id = R.id.lbl_amount_gave;
        break missingId;
      }
      TextView lblAmountGot = ViewBindings.findChildViewById(rootView, R.id.lbl_amount_got);
      if (lblAmountGot == null) {
        id = R.id.lbl_amount_got;
        break missingId;
      }
      TextView lblDate = ViewBindings.findChildViewById(rootView, R.id.lbl_date);
      if (lblDate == null) {
        id = R.id.lbl_date;
        break missingId;
      }
      TextView lblDetail = ViewBindings.findChildViewById(rootView, R.id.lbl_detail);
      if (lblDetail == null) {
        id = R.id.lbl_detail;
        break missingId;
      }
      TextView lblPayMode = ViewBindings.findChildViewById(rootView, R.id.lbl_pay_mode);
      if (lblPayMode == null) {
        id = R.id.lbl_pay_mode;
        break missingId;
      }
      RecyclerView rvAttach = ViewBindings.findChildViewById(rootView, R.id.rv_attach);
      if (rvAttach == null) {
        id = R.id.rv_attach;
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout. Binding a different root type throws
      // ClassCastException here rather than the missing-view exception.
      return new CashHomeEntryItemBinding((LinearLayout) rootView, lblAmountGave, lblAmountGot,
          lblDate, lblDetail, lblPayMode, rvAttach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
