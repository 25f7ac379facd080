/*
 * Binds the invoice_send_sheet layout, a CoordinatorLayout root with four MaterialButtons and four
 * TextViews, all required. inflate builds the tree and passes its root to bind. bind finds each id
 * in turn and, on the first miss, throws NullPointerException carrying that id's resource name;
 * otherwise it hands all eight views to the private constructor.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calnerix.bills.R;

/**
 * The fields are final and set only by bind's single constructor call, so they stay tied to that
 * one view tree.
 */
public final class InvoiceSendSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSendSms;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnWhatsapp;

  @NonNull
  public final TextView lblSmsEntryContent;

  @NonNull
  public final TextView lblSmsLink;

  @NonNull
  public final TextView lblSmsTotalContent;

  @NonNull
  public final TextView lblTitle;

  private InvoiceSendSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSendSms,
      @NonNull MaterialButton btnShare, @NonNull MaterialButton btnWhatsapp,
      @NonNull TextView lblSmsEntryContent, @NonNull TextView lblSmsLink,
      @NonNull TextView lblSmsTotalContent, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSendSms = btnSendSms;
    this.btnShare = btnShare;
    this.btnWhatsapp = btnWhatsapp;
    this.lblSmsEntryContent = lblSmsEntryContent;
    this.lblSmsLink = lblSmsLink;
    this.lblSmsTotalContent = lblSmsTotalContent;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceSendSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceSendSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root for bind. A non-null parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.invoice_send_sheet, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceSendSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Buttons are checked before labels. For example, if both btn_share and lbl_title are missing,
    // the message names btn_share.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send_sms;
      MaterialButton btnSendSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSms == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      MaterialButton btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      // The three SMS labels are required like the buttons; a layout variant that omits any of
      // them fails binding rather than leaving a null field.
      id = R.id.lbl_sms_entry_content;
      TextView lblSmsEntryContent = ViewBindings.findChildViewById(rootView, id);
      if (lblSmsEntryContent == null) {
        break missingId;
      }

      id = R.id.lbl_sms_link;
      TextView lblSmsLink = ViewBindings.findChildViewById(rootView, id);
      if (lblSmsLink == null) {
        break missingId;
      }

      id = R.id.lbl_sms_total_content;
      TextView lblSmsTotalContent = ViewBindings.findChildViewById(rootView, id);
      if (lblSmsTotalContent == null) {
        break missingId;
      }

      // lbl_title is also an id in the invoice_process binding. Each bind searches only below its
      // own rootView, so the two never pick up each other's view.
      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root. With four MaterialButtons and four TextViews
      // sharing types, argument order must match the constructor exactly, or views land in the
      // wrong fields without any compile error.
      return new InvoiceSendSheetBinding((CoordinatorLayout) rootView, btnCancel, btnSendSms,
          btnShare, btnWhatsapp, lblSmsEntryContent, lblSmsLink, lblSmsTotalContent, lblTitle);
    }
    // The id left in place by the break is turned into its resource name, so the message points at
    // the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
