/*
 * Holds the bottom sheet's two buttons and its LinearLayout root. inflate builds the tree,
 * attaches it only when asked, and then calls bind. bind looks up btn_cancel first and then
 * btn_send_requet, and stops at the first miss. A returned binding therefore always has both
 * buttons set, while a layout without either one fails at once with an exception naming that id.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

/**
 * Binds switch_request_bottomsheet_layout: the cancel and send-request buttons.
 */
public final class SwitchRequestBottomsheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSendRequet;

  private SwitchRequestBottomsheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSendRequet) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSendRequet = btnSendRequet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchRequestBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchRequestBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives root LayoutParams from parent without inserting
    // it; with a null parent those layout_ attributes are dropped.
    View root = inflater.inflate(R.layout.switch_request_bottomsheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchRequestBottomsheetLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // id is reassigned before this lookup, so a miss here reports btn_send_requet and not
      // btn_cancel, which was already found.
      id = R.id.btn_send_requet;
      Button btnSendRequet = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequet == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new SwitchRequestBottomsheetLayoutBinding((LinearLayout) rootView, btnCancel,
          btnSendRequet);
    }
    // getResourceName turns the int id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
