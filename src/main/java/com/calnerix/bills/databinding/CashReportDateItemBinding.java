/*
 * Binds the cash_report_date_item layout, a LinearLayout row with three TextViews for a date, its
 * daily balance and a total balance. The inflate overloads produce the view tree and pass it to
 * bind. bind looks each label up by ID and returns a binding only when all three exist.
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

public final class CashReportDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblDailyBalance;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblTotalBalance;

  private CashReportDateItemBinding(@NonNull LinearLayout rootView,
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
  public static CashReportDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashReportDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies the layout params for the root. Actual attaching happens only
    // in the branch below.
    View root = inflater.inflate(R.layout.cash_report_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashReportDateItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order daily balance, date, total balance. The first null sets id and
    // jumps past the return, so with both lbl_date and lbl_total_balance absent, only lbl_date is
    // reported.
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
      // The root cast requires the layout's root element to be a LinearLayout.
      return new CashReportDateItemBinding((LinearLayout) rootView, lblDailyBalance, lblDate,
          lblTotalBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
