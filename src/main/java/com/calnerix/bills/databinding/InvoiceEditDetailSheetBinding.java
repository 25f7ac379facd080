/*
 * Wraps the invoice_edit_detail_sheet layout, rooted in a CoordinatorLayout, and exposes a date
 * row, a save control, two labels and a Material text-input pair as final fields. inflate produces
 * the view tree and bind turns it into an instance. bind checks six ids in a fixed order and
 * throws with the first missing id's name, so no field is ever left null.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calnerix.bills.R;

public final class InvoiceEditDetailSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound as a LinearLayout; the view with this id must be one, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout btnInvoiceDate;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView lblInvoiceDate;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextInputLayout nameTextInput;

  @NonNull
  public final TextInputEditText txtInvoiceName;

  private InvoiceEditDetailSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btnInvoiceDate, @NonNull TextView btnSave,
      @NonNull TextView lblInvoiceDate, @NonNull TextView lblTitle,
      @NonNull TextInputLayout nameTextInput, @NonNull TextInputEditText txtInvoiceName) {
    this.rootView = rootView;
    this.btnInvoiceDate = btnInvoiceDate;
    this.btnSave = btnSave;
    this.lblInvoiceDate = lblInvoiceDate;
    this.lblTitle = lblTitle;
    this.nameTextInput = nameTextInput;
    this.txtInvoiceName = txtInvoiceName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceEditDetailSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached tree whose root has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceEditDetailSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_edit_detail_sheet, parent, false);
    // With a true flag the parent must be non-null; the view is added after inflation, so the
    // returned binding still wraps the sheet's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceEditDetailSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups stop at the first null, leaving id naming that view, and later ids are never
    // checked. The order is btn_invoice_date, btn_save, lbl_invoice_date, lbl_title,
    // name_text_input, txt_invoice_name.
    missingId: {
      id = R.id.btn_invoice_date;
      LinearLayout btnInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoiceDate == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.lbl_invoice_date;
      TextView lblInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (lblInvoiceDate == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.name_text_input;
      TextInputLayout nameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInput == null) {
        break missingId;
      }

      id = R.id.txt_invoice_name;
      TextInputEditText txtInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceName == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so the layout's top view must be one.
      return new InvoiceEditDetailSheetBinding((CoordinatorLayout) rootView, btnInvoiceDate,
          btnSave, lblInvoiceDate, lblTitle, nameTextInput, txtInvoiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
