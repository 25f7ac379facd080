/*
 * Wraps the invoice_edit_due_date_fragment_li_day layout, a LinearLayout holding an image and two
 * text labels, in an object with final fields. bind requires img_checked, lbl_due_date and
 * lbl_due_days in that order and returns an instance only when all three are found; otherwise it
 * throws, naming the first one missing.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class InvoiceEditDueDateFragmentLiDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final TextView lblDueDate;

  @NonNull
  public final TextView lblDueDays;

  private InvoiceEditDueDateFragmentLiDayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChecked, @NonNull TextView lblDueDate, @NonNull TextView lblDueDays) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.lblDueDate = lblDueDate;
    this.lblDueDays = lblDueDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceEditDueDateFragmentLiDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceEditDueDateFragmentLiDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_edit_due_date_fragment_li_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceEditDueDateFragmentLiDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: with img_checked and lbl_due_date found but lbl_due_days absent, the third break
    // leaves id as R.id.lbl_due_days and the exception names it.
    missingId: {
      id = R.id.img_checked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.lbl_due_date;
      TextView lblDueDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDueDate == null) {
        break missingId;
      }

      id = R.id.lbl_due_days;
      TextView lblDueDays = ViewBindings.findChildViewById(rootView, id);
      if (lblDueDays == null) {
        break missingId;
      }

      return new InvoiceEditDueDateFragmentLiDayBinding((LinearLayout) rootView, imgChecked,
          lblDueDate, lblDueDays);
    }
    // The name replaces the raw integer so the message points to the layout entry to check; the
    // NullPointerException reaches whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
