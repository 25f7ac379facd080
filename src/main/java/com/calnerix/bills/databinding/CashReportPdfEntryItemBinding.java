/*
 * Exposes the three TextViews of the cash_report_pdf_entry_item layout (date, daily balance and
 * total balance) under a LinearLayout root. It has the same fields and lookup order as
 * CashReportDateItemBinding but inflates a separate layout resource, so code that fills one row
 * type can fill the other using the same field names. bind rejects any inflated view that lacks
 * one of the three IDs.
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

public final class CashReportPdfEntryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblDailyBalance;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblTotalBalance;

  private CashReportPdfEntryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblDailyBalance, @NonNull TextView lblDate,
      @NonNull TextView lblTotalBalance) {
    this.rootView = rootView;
    this.lblDailyBalance = lblDailyBalance;
    this.lblDate = lblDate;
    this.lblTotalBalance = lblTotalBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashReportPdfEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashReportPdfEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_report_pdf_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashReportPdfEntryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup stores its ID and breaks out of this block, so the constructor runs only
    // when all three labels were found.
    missingId: {
      TextView lblDailyBalance = ViewBindings.findChildViewById(rootView, R.id.lbl_daily_balance);
      if (lblDailyBalance == null) {
        id = R.id.lbl_daily_balance;
        break missingId;
      }
      TextView lblDate = ViewBindings.findChildViewById(rootView, R.id.lbl_date);
      if (lblDate == null) {
        id = R.id.lbl_date;
        break missingId;
      }
      TextView lblTotalBalance = ViewBindings.findChildViewById(rootView, R.id.lbl_total_balance);
      if (lblTotalBalance == null) {
        id = R.id.lbl_total_balance;
        break missingId;
      }
      return new CashReportPdfEntryItemBinding((LinearLayout) rootView, lblDailyBalance, lblDate,
          lblTotalBalance);
    }
    // The resolved resource name makes the NullPointerException message point at the exact missing
    // ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
