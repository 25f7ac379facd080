/*
 * Binds the business_home_supplier_report_pdf_entry_item layout, exposing its five labels and its
 * LinearLayout root as typed fields. Callers reach bind either directly with a ready row view or
 * through the inflate overloads; bind fetches each label in declared order and either builds the
 * instance or throws naming the first absent id. It mirrors
 * BusinessHomeSupplierReportEntryItemBinding except that the name label is lbl_name instead of
 * lbl_customer_name.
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

public final class BusinessHomeSupplierReportPdfEntryItemBinding implements ViewBinding {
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

  private BusinessHomeSupplierReportPdfEntryItemBinding(@NonNull LinearLayout rootView,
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
  public static BusinessHomeSupplierReportPdfEntryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the row gets no LayoutParams from any container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHomeSupplierReportPdfEntryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for LayoutParams here; attaching, when asked, happens through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.business_home_supplier_report_pdf_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessHomeSupplierReportPdfEntryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break skips the return and falls to the exception below with id pointing at the failed
    // lookup; e.g. with lbl_detail missing, three lookups have succeeded and id is
    // R.id.lbl_detail.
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

      return new BusinessHomeSupplierReportPdfEntryItemBinding((LinearLayout) rootView,
          lblAmountGave, lblAmountGot, lblDate, lblDetail, lblName);
    }
    // Turns the numeric id back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
