/*
 * Binds the customer_report_customer_activity layout, whose CoordinatorLayout root holds
 * date-range boxes, amount and count labels, a search field with a clear button, download and
 * share buttons, a RecyclerView and an included sub-layout. As in the other bindings, inflate
 * creates the tree unattached, optionally adds it to a parent, and hands the root to bind. bind
 * checks twenty child IDs in a fixed order. The pdf_view child is not kept as a View but wrapped
 * in its own CustomerReportCustomerPdfViewBinding, so its inner views are reached through the
 * pdfView field. A missing ID ends binding with an exception naming that ID.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calnerix.bills.R;

public final class CustomerReportCustomerActivityBinding implements ViewBinding {
@NonNull
private final CoordinatorLayout rootView;

@NonNull
public final LinearLayout boxDurationType;

@NonNull
public final LinearLayout boxFrom;

@NonNull
public final LinearLayout boxTo;

/**
 * Here btn_back is typed ImageButton, while the profile binding types the same ID as ImageView;
 * each binding casts to the type in its own layout.
 */
@NonNull
public final ImageButton btnBack;

@NonNull
public final MaterialButton btnDownload;

@NonNull
public final MaterialButton btnShare;

@NonNull
public final ImageButton icSearchClear;

@NonNull
public final TextView lblAmountGave;

@NonNull
public final TextView lblAmountGot;

@NonNull
public final TextView lblAmountSum;

@NonNull
public final TextView lblDurationType;

@NonNull
public final TextView lblEntryCount;

@NonNull
public final TextView lblFrom;

@NonNull
public final TextView lblTitle;

@NonNull
public final TextView lblTo;

@NonNull
public final LinearLayout lyBtn;

@NonNull
public final LinearLayout lyReportLoad;

/**
 * Holds the nested binding built from the view found under R.id.pdf_view, not the view itself.
 */
@NonNull
public final CustomerReportCustomerPdfViewBinding pdfView;

@NonNull
public final RecyclerView rvEntry;

@NonNull
public final EditText txtSearch;

/**
 * Only stores references; bind has already checked each view, and it builds pdfView before calling
 * this.
 */
private CustomerReportCustomerActivityBinding(@NonNull CoordinatorLayout rootView,
    @NonNull LinearLayout boxDurationType, @NonNull LinearLayout boxFrom,
    @NonNull LinearLayout boxTo, @NonNull ImageButton btnBack, @NonNull MaterialButton btnDownload,
    @NonNull MaterialButton btnShare, @NonNull ImageButton icSearchClear,
    @NonNull TextView lblAmountGave, @NonNull TextView lblAmountGot, @NonNull TextView lblAmountSum,
    @NonNull TextView lblDurationType, @NonNull TextView lblEntryCount, @NonNull TextView lblFrom,
    @NonNull TextView lblTitle, @NonNull TextView lblTo, @NonNull LinearLayout lyBtn,
    @NonNull LinearLayout lyReportLoad, @NonNull CustomerReportCustomerPdfViewBinding pdfView,
    @NonNull RecyclerView rvEntry, @NonNull EditText txtSearch) {
  this.rootView = rootView;
  this.boxDurationType = boxDurationType;
  this.boxFrom = boxFrom;
  this.boxTo = boxTo;
  this.btnBack = btnBack;
  this.btnDownload = btnDownload;
  this.btnShare = btnShare;
  this.icSearchClear = icSearchClear;
  this.lblAmountGave = lblAmountGave;
  this.lblAmountGot = lblAmountGot;
  this.lblAmountSum = lblAmountSum;
  this.lblDurationType = lblDurationType;
  this.lblEntryCount = lblEntryCount;
  this.lblFrom = lblFrom;
  this.lblTitle = lblTitle;
  this.lblTo = lblTo;
  this.lyBtn = lyBtn;
  this.lyReportLoad = lyReportLoad;
  this.pdfView = pdfView;
  this.rvEntry = rvEntry;
  this.txtSearch = txtSearch;
}

@Override
@NonNull
public CoordinatorLayout getRoot() {
  return rootView;
}

/**
 * Inflates with no parent and does not attach, leaving placement of getRoot() to the caller.
 */
@NonNull
public static CustomerReportCustomerActivityBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static CustomerReportCustomerActivityBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false so this returns the layout root for bind; a non-null parent only
  // supplies LayoutParams.
  View root = inflater.inflate(R.layout.customer_report_customer_activity, parent, false);
  // A true flag needs a non-null parent, because it is dereferenced here.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static CustomerReportCustomerActivityBinding bind(@NonNull View rootView) {
  // Looks up each required child in turn; the first missing one is reported by its ID.
  int id;
  // Lookup order decides which ID is reported: if both lbl_from and rv_entry are missing, lbl_from
  // is named because it is checked first.
  missingId: {
    id = R.id.box_duration_type;
    LinearLayout boxDurationType = ViewBindings.findChildViewById(rootView, id);
    if (boxDurationType == null) {
      break missingId;
    }

    id = R.id.box_from;
    LinearLayout boxFrom = ViewBindings.findChildViewById(rootView, id);
    if (boxFrom == null) {
      break missingId;
    }

    id = R.id.box_to;
    LinearLayout boxTo = ViewBindings.findChildViewById(rootView, id);
    if (boxTo == null) {
      break missingId;
    }

    id = R.id.btn_back;
    ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
    if (btnBack == null) {
      break missingId;
    }

    id = R.id.btn_download;
    MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
    if (btnDownload == null) {
      break missingId;
    }

    id = R.id.btn_share;
    MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
    if (btnShare == null) {
      break missingId;
    }

    id = R.id.ic_search_clear;
    ImageButton icSearchClear = ViewBindings.findChildViewById(rootView, id);
    if (icSearchClear == null) {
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

    id = R.id.lbl_amount_sum;
    TextView lblAmountSum = ViewBindings.findChildViewById(rootView, id);
    if (lblAmountSum == null) {
      break missingId;
    }

    id = R.id.lbl_duration_type;
    TextView lblDurationType = ViewBindings.findChildViewById(rootView, id);
    if (lblDurationType == null) {
      break missingId;
    }

    id = R.id.lbl_entry_count;
    TextView lblEntryCount = ViewBindings.findChildViewById(rootView, id);
    if (lblEntryCount == null) {
      break missingId;
    }

    id = R.id.lbl_from;
    TextView lblFrom = ViewBindings.findChildViewById(rootView, id);
    if (lblFrom == null) {
      break missingId;
    }

    id = R.id.lbl_title;
    TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
    if (lblTitle == null) {
      break missingId;
    }

    id = R.id.lbl_to;
    TextView lblTo = ViewBindings.findChildViewById(rootView, id);
    if (lblTo == null) {
      break missingId;
    }

    id = R.id.ly_btn;
    LinearLayout lyBtn = ViewBindings.findChildViewById(rootView, id);
    if (lyBtn == null) {
      break missingId;
    }

    id = R.id.ly_report_load;
    LinearLayout lyReportLoad = ViewBindings.findChildViewById(rootView, id);
    if (lyReportLoad == null) {
      break missingId;
    }

    id = R.id.pdf_view;
    // Looked up as a plain View because it is the root of an included layout; this null check
    // covers only that root, not the views inside it.
    View pdfView = ViewBindings.findChildViewById(rootView, id);
    if (pdfView == null) {
      break missingId;
    }
    // The nested bind runs before rv_entry and txt_search are looked up, so its outcome comes
    // first even if those two are also missing.
    CustomerReportCustomerPdfViewBinding binding_pdfView = CustomerReportCustomerPdfViewBinding.bind(pdfView);

    id = R.id.rv_entry;
    RecyclerView rvEntry = ViewBindings.findChildViewById(rootView, id);
    if (rvEntry == null) {
      break missingId;
    }

    id = R.id.txt_search;
    EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
    if (txtSearch == null) {
      break missingId;
    }

    // Passes binding_pdfView, the nested binding, in the pdfView slot; the cast requires a
    // CoordinatorLayout root, otherwise ClassCastException is thrown.
    return new CustomerReportCustomerActivityBinding((CoordinatorLayout) rootView, boxDurationType,
        boxFrom, boxTo, btnBack, btnDownload, btnShare, icSearchClear, lblAmountGave, lblAmountGot,
        lblAmountSum, lblDurationType, lblEntryCount, lblFrom, lblTitle, lblTo, lyBtn,
        lyReportLoad, binding_pdfView, rvEntry, txtSearch);
  }
  // Turns the failing numeric ID into its resource name so the exception message identifies the
  // view.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
