/*
 * Wraps the customer_report_supplier_activity layout, whose root is a CoordinatorLayout, holding
 * typed references to nineteen of its views. It also holds a nested
 * CustomerReportSupplierPdfViewBinding built from the pdf_view subtree. inflate hands the inflated
 * tree to bind, which resolves each id in order. For pdf_view, bind passes the found view on to
 * the nested class's own bind before continuing with the remaining ids. Only after every lookup
 * succeeds does the private constructor store the results in final fields.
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

public final class CustomerReportSupplierActivityBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the received root to it. A layout with a
   * different top element fails in bind with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout boxDurationType;

  @NonNull
  public final LinearLayout boxFrom;

  @NonNull
  public final LinearLayout boxTo;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Both buttons are declared as MaterialButton, so bind's assignment requires btn_download and
   * btn_share to be of that class, not just any Button.
   */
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
   * Holds a binding object rather than a View. Views inside the pdf_view subtree are reached
   * through this field's own members, not through fields of this class.
   */
  @NonNull
  public final CustomerReportSupplierPdfViewBinding pdfView;

  @NonNull
  public final RecyclerView rvEntry;

  @NonNull
  public final EditText txtSearch;

  /**
   * Private, so instances come only from bind, after every lookup, the nested binding included,
   * has returned a value.
   */
  private CustomerReportSupplierActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout boxDurationType, @NonNull LinearLayout boxFrom,
      @NonNull LinearLayout boxTo, @NonNull ImageButton btnBack,
      @NonNull MaterialButton btnDownload, @NonNull MaterialButton btnShare,
      @NonNull ImageButton icSearchClear, @NonNull TextView lblAmountGave,
      @NonNull TextView lblAmountGot, @NonNull TextView lblAmountSum,
      @NonNull TextView lblDurationType, @NonNull TextView lblEntryCount,
      @NonNull TextView lblFrom, @NonNull TextView lblTitle, @NonNull TextView lblTo,
      @NonNull LinearLayout lyBtn, @NonNull LinearLayout lyReportLoad,
      @NonNull CustomerReportSupplierPdfViewBinding pdfView, @NonNull RecyclerView rvEntry,
      @NonNull EditText txtSearch) {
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

  @NonNull
  public static CustomerReportSupplierActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false during inflation and the view is added with addView afterwards, so
   * bind always receives the layout's own CoordinatorLayout. attachToParent true with a null
   * parent throws at addView.
   */
  @NonNull
  public static CustomerReportSupplierActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_report_supplier_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerReportSupplierActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks here to the throw below, skipping the return. id is left holding
    // the id that was being searched when the lookup failed.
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

      // Looked up as a plain View because the nested class does its own typed lookups on its
      // children. Only the absence of pdf_view itself breaks out here.
      id = R.id.pdf_view;
      View pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }
      // The nested bind runs before rv_entry and txt_search are searched. If it throws, those two
      // ids are never checked, and its exception, not this method's, reaches the caller.
      CustomerReportSupplierPdfViewBinding binding_pdfView = CustomerReportSupplierPdfViewBinding.bind(pdfView);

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

      // The cast to CoordinatorLayout happens only here, after all lookups. Arguments must follow
      // the constructor's parameter order, since several share a type and a swap would still
      // compile.
      return new CustomerReportSupplierActivityBinding((CoordinatorLayout) rootView,
          boxDurationType, boxFrom, boxTo, btnBack, btnDownload, btnShare, icSearchClear,
          lblAmountGave, lblAmountGot, lblAmountSum, lblDurationType, lblEntryCount, lblFrom,
          lblTitle, lblTo, lyBtn, lyReportLoad, binding_pdfView, rvEntry, txtSearch);
    }
    // Reached only through a break. If box_from is absent, for example, id still equals
    // R.id.box_from, and every later id, pdf_view included, is left unsearched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
