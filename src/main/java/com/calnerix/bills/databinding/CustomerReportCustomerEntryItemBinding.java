/*
 * Binds the customer_report_customer_entry_item layout, whose root is a LinearLayout, to six typed
 * child references: an info container, date, detail and customer-name labels, and two amount
 * labels. inflate builds the tree without attaching it and can then add it to a parent before
 * passing the root to bind. bind resolves the six IDs in order and throws an exception naming the
 * first one absent. The object keeps only these final references and the root.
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

public final class CustomerReportCustomerEntryItemBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout boxInfo;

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

/**
 * Private, so each instance comes from bind with all six children already checked for null.
 */
private CustomerReportCustomerEntryItemBinding(@NonNull LinearLayout rootView,
    @NonNull LinearLayout boxInfo, @NonNull TextView lblAmountGave, @NonNull TextView lblAmountGot,
    @NonNull TextView lblCustomerName, @NonNull TextView lblDate, @NonNull TextView lblDetail) {
  this.rootView = rootView;
  this.boxInfo = boxInfo;
  this.lblAmountGave = lblAmountGave;
  this.lblAmountGot = lblAmountGot;
  this.lblCustomerName = lblCustomerName;
  this.lblDate = lblDate;
  this.lblDetail = lblDetail;
}

/**
 * Returns the root narrowed to LinearLayout, the same view that bind received.
 */
@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static CustomerReportCustomerEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static CustomerReportCustomerEntryItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false so the layout root is returned and bound; a non-null parent still
  // supplies LayoutParams, and a true attachToParent needs one, because parent is dereferenced
  // below.
  View root = inflater.inflate(R.layout.customer_report_customer_entry_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static CustomerReportCustomerEntryItemBinding bind(@NonNull View rootView) {
  // Looks up each required child in turn; the first missing one is reported by its ID.
  int id;
  // A failed lookup breaks out with id still set; for example, a missing lbl_date leaves id as
  // R.id.lbl_date, and lbl_detail is never checked.
  missingId: {
    id = R.id.box_info;
    LinearLayout boxInfo = ViewBindings.findChildViewById(rootView, id);
    if (boxInfo == null) {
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

    // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
    return new CustomerReportCustomerEntryItemBinding((LinearLayout) rootView, boxInfo,
        lblAmountGave, lblAmountGot, lblCustomerName, lblDate, lblDetail);
  }
  // Reached only through a break; it converts the failing numeric ID into its resource name for
  // the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
