/*
 * Wraps the view tree of the business_home_supplier_report_activity layout and gives typed,
 * non-null references to its buttons, labels, search field, list and nested report panel. A caller
 * either inflates the layout through one of the inflate overloads, which end in bind, or passes an
 * already inflated root straight to bind. bind looks up every required child in a fixed order and
 * stops at the first one that is absent, turning its id into a readable name for the exception.
 * The pdf_view child is not kept as a plain view but handed to
 * BusinessHomeSupplierReportPdfViewBinding.bind, so one call binds both levels.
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

public final class BusinessHomeSupplierReportActivityBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view passed to bind, cast to
   * CoordinatorLayout.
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
  public final TextView lblTo;

  @NonNull
  public final LinearLayout lyBtn;

  @NonNull
  public final LinearLayout lyReportLoad;

  /**
   * A nested binding rather than a View; the panel's own root is reached through
   * pdfView.getRoot().
   */
  @NonNull
  public final BusinessHomeSupplierReportPdfViewBinding pdfView;

  @NonNull
  public final RecyclerView rvEntry;

  @NonNull
  public final EditText txtSearch;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private BusinessHomeSupplierReportActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout boxDurationType, @NonNull LinearLayout boxFrom,
      @NonNull LinearLayout boxTo, @NonNull ImageButton btnBack,
      @NonNull MaterialButton btnDownload, @NonNull MaterialButton btnShare,
      @NonNull ImageButton icSearchClear, @NonNull TextView lblAmountGave,
      @NonNull TextView lblAmountGot, @NonNull TextView lblAmountSum,
      @NonNull TextView lblDurationType, @NonNull TextView lblEntryCount,
      @NonNull TextView lblFrom, @NonNull TextView lblTo, @NonNull LinearLayout lyBtn,
      @NonNull LinearLayout lyReportLoad, @NonNull BusinessHomeSupplierReportPdfViewBinding pdfView,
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
    this.lblTo = lblTo;
    this.lyBtn = lyBtn;
    this.lyReportLoad = lyReportLoad;
    this.pdfView = pdfView;
    this.rvEntry = rvEntry;
    this.txtSearch = txtSearch;
  }

  /**
   * Narrows ViewBinding.getRoot to CoordinatorLayout, so callers get the concrete layout type
   * without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no LayoutParams from a container and is not
   * attached anywhere; the caller adds it itself.
   */
  @NonNull
  public static BusinessHomeSupplierReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHomeSupplierReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build LayoutParams that fit parent's type while
    // leaving the attach step to the explicit addView below.
    View root = inflater.inflate(R.layout.business_home_supplier_report_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a CoordinatorLayout holding every listed id beneath it; otherwise the
   * cast throws ClassCastException or the missing-id path throws NullPointerException.
   */
  @NonNull
  public static BusinessHomeSupplierReportActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break leaves this labeled block with id still holding the failed lookup, skipping the
    // return; for example, if box_to is absent, the two earlier lookups succeed and id is
    // R.id.box_to when control reaches getResourceName.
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
      View pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }
      // Binding the child here means a missing view inside the panel throws from the nested bind
      // with that inner id, before rv_entry and txt_search are even looked up.
      BusinessHomeSupplierReportPdfViewBinding binding_pdfView = BusinessHomeSupplierReportPdfViewBinding.bind(pdfView);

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

      // The cast is unchecked until now; a root of another type fails here even though all lookups
      // succeeded.
      return new BusinessHomeSupplierReportActivityBinding((CoordinatorLayout) rootView,
          boxDurationType, boxFrom, boxTo, btnBack, btnDownload, btnShare, icSearchClear,
          lblAmountGave, lblAmountGot, lblAmountSum, lblDurationType, lblEntryCount, lblFrom, lblTo,
          lyBtn, lyReportLoad, binding_pdfView, rvEntry, txtSearch);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
