/*
 * Binds the reminder_info_dialog layout and gives typed access to its five child views, an
 * ImageView, a Button and three TextViews, plus the LinearLayout root. Either inflate overload
 * builds the view tree from the layout, optionally attaches it to a parent, and passes it to bind.
 * bind resolves each child by ID and returns a binding only when all five exist. The fields are
 * final, so a binding always refers to one fixed inflated tree.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class ReminderInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as an ImageView, not a Button, because bind looks it up with that type.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnStartNow;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblCurrency;

  @NonNull
  public final TextView lblCustomerCount;

  private ReminderInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnStartNow, @NonNull TextView lblAmount, @NonNull TextView lblCurrency,
      @NonNull TextView lblCustomerCount) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnStartNow = btnStartNow;
    this.lblAmount = lblAmount;
    this.lblCurrency = lblCurrency;
    this.lblCustomerCount = lblCustomerCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so the root keeps no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. That step is done here only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.reminder_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderInfoDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // btn_close is checked first, so if it and any later view are both missing, the message
      // names btn_close.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_start_now;
      Button btnStartNow = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNow == null) {
        break missingId;
      }

      id = R.id.lbl_amount;
      TextView lblAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblAmount == null) {
        break missingId;
      }

      id = R.id.lbl_currency;
      TextView lblCurrency = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrency == null) {
        break missingId;
      }

      id = R.id.lbl_customer_count;
      TextView lblCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCustomerCount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. lblAmount, lblCurrency and
      // lblCustomerCount share the TextView type, so swapping them would still compile but bind
      // the wrong labels.
      return new ReminderInfoDialogBinding((LinearLayout) rootView, btnClose, btnStartNow,
          lblAmount, lblCurrency, lblCustomerCount);
    }
    // Runs only after a break, and id is the failing ID. Its resource name is looked up through
    // the root's Resources so the exception shows a name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
