/*
 * Binds a small row layout with a LinearLayout root and two required TextViews, lbl_detail and
 * lbl_name. inflate creates it from R.layout.inv_home_customers_pdf_item. bind checks the two ids
 * in that order and returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class InvHomeCustomersPdfItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblDetail;

  @NonNull
  public final TextView lblName;

  private InvHomeCustomersPdfItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblDetail, @NonNull TextView lblName) {
    this.rootView = rootView;
    this.lblDetail = lblDetail;
    this.lblName = lblName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvHomeCustomersPdfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvHomeCustomersPdfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row takes layout params from parent without being attached by the inflater. The explicit
    // addView runs only for attachToParent true, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.inv_home_customers_pdf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvHomeCustomersPdfItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lbl_detail;
      TextView lblDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblDetail == null) {
        break missingId;
      }

      // Example: if lbl_detail is present but lbl_name is absent, id has moved on to R.id.lbl_name
      // when the block is left, so the message names lbl_name.
      id = R.id.lbl_name;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the two labels are passed in the
      // constructor's order, detail before name.
      return new InvHomeCustomersPdfItemBinding((LinearLayout) rootView, lblDetail, lblName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
