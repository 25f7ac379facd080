/*
 * Binds the four text views of one business_home_supplier_pdf_item row, whose root is a
 * LinearLayout, so each can be set through a field. Both inflate methods funnel into bind, which
 * checks lbl_amount_gave, lbl_amount_got, lbl_detail and lbl_name in that order and throws, naming
 * the first one missing.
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

public final class BusinessHomeSupplierPdfItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblAmountGave;

  @NonNull
  public final TextView lblAmountGot;

  @NonNull
  public final TextView lblDetail;

  @NonNull
  public final TextView lblName;

  private BusinessHomeSupplierPdfItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblAmountGave, @NonNull TextView lblAmountGot, @NonNull TextView lblDetail,
      @NonNull TextView lblName) {
    this.rootView = rootView;
    this.lblAmountGave = lblAmountGave;
    this.lblAmountGot = lblAmountGot;
    this.lblDetail = lblDetail;
    this.lblName = lblName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessHomeSupplierPdfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHomeSupplierPdfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the row's layout
    // parameters from it while still returning the row itself.
    View root = inflater.inflate(R.layout.business_home_supplier_pdf_item, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessHomeSupplierPdfItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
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

      // The cast requires a LinearLayout root, so binding a view of another class ends in
      // ClassCastException even when every child was found.
      return new BusinessHomeSupplierPdfItemBinding((LinearLayout) rootView, lblAmountGave,
          lblAmountGot, lblDetail, lblName);
    }
    // id holds the first lookup that failed. The search is limited to this row's root, so these
    // ids do not collide with equal ids elsewhere.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
