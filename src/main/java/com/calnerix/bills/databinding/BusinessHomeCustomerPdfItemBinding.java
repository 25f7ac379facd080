/*
 * Keeps direct references to the five text views of the business_home_customer_pdf_item layout,
 * whose root is a LinearLayout. Both inflate overloads inflate that layout and end in bind, which
 * finds every required child before calling the private constructor, so no field of a returned
 * instance is null. A missing child makes bind throw a NullPointerException naming the first
 * absent id.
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

public final class BusinessHomeCustomerPdfItemBinding implements ViewBinding {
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

  private BusinessHomeCustomerPdfItemBinding(@NonNull LinearLayout rootView,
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
  public static BusinessHomeCustomerPdfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHomeCustomerPdfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call so the returned view is the layout root; attachment, if
    // asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.business_home_customer_pdf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessHomeCustomerPdfItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id held in id.
    int id;
    // Checks run from lbl_amount_gave to lbl_name in order; if lbl_date alone were absent, the two
    // amount labels would be found, id would hold R.id.lbl_date and the message would name only
    // that id.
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

      // Casting fails with a ClassCastException if the root of the bound view is not a
      // LinearLayout.
      return new BusinessHomeCustomerPdfItemBinding((LinearLayout) rootView, lblAmountGave,
          lblAmountGot, lblDate, lblDetail, lblName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
