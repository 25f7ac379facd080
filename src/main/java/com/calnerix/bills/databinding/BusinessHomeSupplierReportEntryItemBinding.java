/*
 * Gives typed, non-null references to the five labels of the
 * business_home_supplier_report_entry_item layout, whose root is a LinearLayout. The inflate
 * overloads inflate that layout and then call bind, while bind alone can wrap a row view that was
 * inflated elsewhere; bind checks each label in a fixed order and throws on the first one that is
 * missing.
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

public final class BusinessHomeSupplierReportEntryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblAmountGave;

  @NonNull
  public final TextView lblAmountGot;

  @NonNull
  public final TextView lblCustomerName;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblDetail;

  private BusinessHomeSupplierReportEntryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblAmountGave, @NonNull TextView lblAmountGot,
      @NonNull TextView lblCustomerName, @NonNull TextView lblDate, @NonNull TextView lblDetail) {
    this.rootView = rootView;
    this.lblAmountGave = lblAmountGave;
    this.lblAmountGot = lblAmountGot;
    this.lblCustomerName = lblCustomerName;
    this.lblDate = lblDate;
    this.lblDetail = lblDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessHomeSupplierReportEntryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the row LayoutParams suited to parent;
   * attachToParent true needs a non-null parent for the addView call.
   */
  @NonNull
  public static BusinessHomeSupplierReportEntryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_home_supplier_report_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search only under this rootView, so ids that also appear in other layouts, such as
   * lbl_amount_gave on the report screen, do not clash.
   */
  @NonNull
  public static BusinessHomeSupplierReportEntryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id set to that view; for instance a missing lbl_date leaves id
    // as R.id.lbl_date after three earlier successes.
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

      id = R.id.lbl_customer_name;
      TextView lblCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (lblCustomerName == null) {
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

      // Reached only if all five lookups succeeded; rootView must also be a LinearLayout or the
      // cast throws ClassCastException.
      return new BusinessHomeSupplierReportEntryItemBinding((LinearLayout) rootView, lblAmountGave,
          lblAmountGot, lblCustomerName, lblDate, lblDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
