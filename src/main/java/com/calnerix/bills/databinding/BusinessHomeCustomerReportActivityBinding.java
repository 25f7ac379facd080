/*
 * Keeps direct references to the views of the business_home_customer_report_activity layout, whose
 * root is a CoordinatorLayout holding several LinearLayout containers, image and material buttons,
 * an EditText, text labels and a RecyclerView. One child, pdf_view, is itself wrapped in a
 * BusinessHomeCustomerReportPdfViewBinding, so its inner views are reached through the pdfView
 * field rather than directly. Every inflate path ends in bind, which finds each required child and
 * builds the nested binding before the private constructor runs. A missing child of this layout
 * ends bind with a NullPointerException naming the first absent id.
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

/**
 * All fields are final and set once by the private constructor, so an instance always points at
 * the same views it was bound to.
 */
public final class BusinessHomeCustomerReportActivityBinding implements ViewBinding {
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
   * Holds a nested binding object rather than a View, built in bind from the view with id
   * pdf_view.
   */
  @NonNull
  public final BusinessHomeCustomerReportPdfViewBinding pdfView;

  /**
   * Only held here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvEntry;

  @NonNull
  public final EditText txtSearch;

  private BusinessHomeCustomerReportActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout boxDurationType, @NonNull LinearLayout boxFrom,
      @NonNull LinearLayout boxTo, @NonNull ImageButton btnBack,
      @NonNull MaterialButton btnDownload, @NonNull MaterialButton btnShare,
      @NonNull ImageButton icSearchClear, @NonNull TextView lblAmountGave,
      @NonNull TextView lblAmountGot, @NonNull TextView lblAmountSum,
      @NonNull TextView lblDurationType, @NonNull TextView lblEntryCount,
      @NonNull TextView lblFrom, @NonNull TextView lblTo, @NonNull LinearLayout lyBtn,
      @NonNull LinearLayout lyReportLoad, @NonNull BusinessHomeCustomerReportPdfViewBinding pdfView,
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
   * Returns the same CoordinatorLayout on every call; it is the view that was inflated or passed
   * to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessHomeCustomerReportActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHomeCustomerReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; attaching, when
    // requested, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.business_home_customer_report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessHomeCustomerReportActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id held in id.
    int id;
    // Lookups run in a fixed order from box_duration_type to txt_search and stop at the first
    // null; if btn_share were missing, the five lookups before it succeed and id holds
    // R.id.btn_share for the message.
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
      // Found as a plain View because it is only passed on to the nested binding's bind.
      View pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }
      // The nested binding is built before rv_entry and txt_search are checked, so if either of
      // those is missing this object is discarded and the exception names that later id.
      BusinessHomeCustomerReportPdfViewBinding binding_pdfView = BusinessHomeCustomerReportPdfViewBinding.bind(pdfView);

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

      // The cast requires the layout root to be a CoordinatorLayout, which fixes the return type
      // of getRoot.
      return new BusinessHomeCustomerReportActivityBinding((CoordinatorLayout) rootView,
          boxDurationType, boxFrom, boxTo, btnBack, btnDownload, btnShare, icSearchClear,
          lblAmountGave, lblAmountGot, lblAmountSum, lblDurationType, lblEntryCount, lblFrom, lblTo,
          lyBtn, lyReportLoad, binding_pdfView, rvEntry, txtSearch);
    }
    // getResourceName gives a name like package:id/btn_share, so the message points at the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a missing view, so callers need no
    // null checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
