/*
 * Gives typed access to the views of the cash_report_activity layout under a FrameLayout root.
 * These are the duration-type, from and to boxes with their labels, the back, download and share
 * buttons, a RecyclerView of dates, and the included pdf_view section. That section is itself
 * bound through CashReportPdfViewBinding, so this binding nests a second binding rather than a
 * plain view. As with the other bindings here, inflate builds the tree and calls bind, which
 * checks each required child in a fixed order and throws on the first one it cannot find.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calnerix.bills.R;

public final class CashReportActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
  public final TextView lblDurationType;

  @NonNull
  public final TextView lblFrom;

  @NonNull
  public final TextView lblTo;

  /**
   * A nested binding for the pdf_view child rather than a View, giving direct access to that
   * section's own named children.
   */
  @NonNull
  public final CashReportPdfViewBinding pdfView;

  @NonNull
  public final RecyclerView rvDate;

  private CashReportActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout boxDurationType, @NonNull LinearLayout boxFrom,
      @NonNull LinearLayout boxTo, @NonNull ImageButton btnBack, @NonNull MaterialButton btnDownload,
      @NonNull MaterialButton btnShare, @NonNull TextView lblDurationType,
      @NonNull TextView lblFrom, @NonNull TextView lblTo, @NonNull CashReportPdfViewBinding pdfView,
      @NonNull RecyclerView rvDate) {
    this.rootView = rootView;
    this.boxDurationType = boxDurationType;
    this.boxFrom = boxFrom;
    this.boxTo = boxTo;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.lblDurationType = lblDurationType;
    this.lblFrom = lblFrom;
    this.lblTo = lblTo;
    this.pdfView = pdfView;
    this.rvDate = rvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added by hand when attachToParent is true. Passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cash_report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashReportActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout boxDurationType = ViewBindings.findChildViewById(rootView, R.id.box_duration_type);
      if (boxDurationType == null) {
        id = R.id.box_duration_type;
        break missingId;
      }
      LinearLayout boxFrom = ViewBindings.findChildViewById(rootView, R.id.box_from);
      if (boxFrom == null) {
        id = R.id.box_from;
        break missingId;
      }
      LinearLayout boxTo = ViewBindings.findChildViewById(rootView, R.id.box_to);
      if (boxTo == null) {
        id = R.id.box_to;
        break missingId;
      }
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) {
        id = R.id.btn_back;
        break missingId;
      }
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, R.id.btn_download);
      if (btnDownload == null) {
        id = R.id.btn_download;
        break missingId;
      }
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, R.id.btn_share);
      if (btnShare == null) {
        id = R.id.btn_share;
        break missingId;
      }
      TextView lblDurationType = ViewBindings.findChildViewById(rootView, R.id.lbl_duration_type);
      if (lblDurationType == null) {
        id = R.id.lbl_duration_type;
        break missingId;
      }
      TextView lblFrom = ViewBindings.findChildViewById(rootView, R.id.lbl_from);
      if (lblFrom == null) {
        id = R.id.lbl_from;
        break missingId;
      }
      TextView lblTo = ViewBindings.findChildViewById(rootView, R.id.lbl_to);
      if (lblTo == null) {
        id = R.id.lbl_to;
        break missingId;
      }
      // The included section is first located as a plain View. Its own children are resolved in
      // the next step by the nested binding's bind.
      View pdfView = ViewBindings.findChildViewById(rootView, R.id.pdf_view);
      if (pdfView == null) {
        id = R.id.pdf_view;
        break missingId;
      }
      // Because this delegates to CashReportPdfViewBinding.bind, a missing child inside pdf_view
      // throws from that call before rv_date is even checked, and the message names the inner ID.
      CashReportPdfViewBinding binding_pdfView = CashReportPdfViewBinding.bind(pdfView);
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, R.id.rv_date);
      if (rvDate == null) {
        id = R.id.rv_date;
        break missingId;
      }
      // Arguments follow the constructor's order, which puts the nested binding before rvDate. The
      // cast requires the root to be a FrameLayout.
      return new CashReportActivityBinding((FrameLayout) rootView, boxDurationType, boxFrom, boxTo,
          btnBack, btnDownload, btnShare, lblDurationType, lblFrom, lblTo, binding_pdfView, rvDate);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/name string for the message, so a missing btn_share yields a name ending in
    // id/btn_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
