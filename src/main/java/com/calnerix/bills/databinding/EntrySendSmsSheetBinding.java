/*
 * Binds the views of the entry_send_sms_sheet layout to typed fields so callers reach its four
 * buttons and four text labels without their own id lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind resolves every id in a fixed order and constructs the
 * binding only when all eight are present. The root and each child reference are set once in the
 * private constructor and never change.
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

public final class EntrySendSmsSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as CoordinatorLayout because bind casts
   * the inflated root to that class.
   */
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
  public final TextView lblSmsHistory;

  @NonNull
  public final TextView lblSmsTotalContent;

  @NonNull
  public final TextView lblTitle;

  private EntrySendSmsSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSendSms,
      @NonNull MaterialButton btnShare, @NonNull MaterialButton btnWhatsapp,
      @NonNull TextView lblSmsEntryContent, @NonNull TextView lblSmsHistory,
      @NonNull TextView lblSmsTotalContent, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSendSms = btnSendSms;
    this.btnShare = btnShare;
    this.btnWhatsapp = btnWhatsapp;
    this.lblSmsEntryContent = lblSmsEntryContent;
    this.lblSmsHistory = lblSmsHistory;
    this.lblSmsTotalContent = lblSmsTotalContent;
    this.lblTitle = lblTitle;
  }

  /**
   * Returns the root that was handed to bind; every public view field sits beneath this view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static EntrySendSmsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself never attaches. When attachToParent is true the root is added with
   * parent.addView afterwards, so parent must then be non-null. Passing parent to the inflater
   * still lets it build layout params suited to that container.
   */
  @NonNull
  public static EntrySendSmsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_send_sms_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id. A root that is not a CoordinatorLayout
   * fails the cast with ClassCastException instead.
   */
  @NonNull
  public static EntrySendSmsSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup searches the root's descendants, not the root itself. The id is stored before
      // the lookup so the error path can name it.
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

      id = R.id.lbl_sms_entry_content;
      TextView lblSmsEntryContent = ViewBindings.findChildViewById(rootView, id);
      if (lblSmsEntryContent == null) {
        break missingId;
      }

      id = R.id.lbl_sms_history;
      TextView lblSmsHistory = ViewBindings.findChildViewById(rootView, id);
      if (lblSmsHistory == null) {
        break missingId;
      }

      id = R.id.lbl_sms_total_content;
      TextView lblSmsTotalContent = ViewBindings.findChildViewById(rootView, id);
      if (lblSmsTotalContent == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new EntrySendSmsSheetBinding((CoordinatorLayout) rootView, btnCancel, btnSendSms,
          btnShare, btnWhatsapp, lblSmsEntryContent, lblSmsHistory, lblSmsTotalContent, lblTitle);
    }
    // For example, if btn_cancel is found but btn_send_sms is not, id still holds
    // R.id.btn_send_sms, and its package-qualified resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
