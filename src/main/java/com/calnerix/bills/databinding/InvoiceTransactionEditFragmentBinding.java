/*
 * Holds typed references to the views of the invoice_transaction_edit_fragment layout. That layout
 * is a form with amount and comment fields, date and method boxes, labels for due amount, due
 * date, paid date and method, and back, save and delete controls. Both inflate overloads inflate
 * the layout and hand the root to bind. bind looks up the thirteen required children in a fixed
 * order and calls the private constructor only when every one is found. If any is missing, bind
 * throws a NullPointerException naming the first one in that order, so a caller never receives a
 * partly filled binding.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calnerix.bills.R;

public final class InvoiceTransactionEditFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxDate;

  @NonNull
  public final LinearLayout boxMethod;

  /**
   * Bound as an ImageButton, unlike the delete control (a MaterialButton) and the save control (a
   * plain TextView); each field's type is the type its lookup in bind expects.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnDelete;

  /**
   * Only TextView methods are available on this save control through the binding, since bind finds
   * it as a TextView.
   */
  @NonNull
  public final TextView btnSave;

  /**
   * The TextInputLayout container for the amount, kept apart from txtAmount, the editable field;
   * the comments field has no such container bound.
   */
  @NonNull
  public final TextInputLayout inputAmount;

  @NonNull
  public final TextView lblDueAmount;

  @NonNull
  public final TextView lblDueDate;

  @NonNull
  public final TextView lblMethod;

  @NonNull
  public final TextView lblPaidDate;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextInputEditText txtAmount;

  @NonNull
  public final TextInputEditText txtComments;

  /**
   * Private, so every instance comes from bind with all thirteen views present; the arguments are
   * stored unchanged.
   */
  private InvoiceTransactionEditFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxDate, @NonNull LinearLayout boxMethod,
      @NonNull ImageButton btnBack, @NonNull MaterialButton btnDelete, @NonNull TextView btnSave,
      @NonNull TextInputLayout inputAmount, @NonNull TextView lblDueAmount,
      @NonNull TextView lblDueDate, @NonNull TextView lblMethod, @NonNull TextView lblPaidDate,
      @NonNull TextView lblTitle, @NonNull TextInputEditText txtAmount,
      @NonNull TextInputEditText txtComments) {
    this.rootView = rootView;
    this.boxDate = boxDate;
    this.boxMethod = boxMethod;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.inputAmount = inputAmount;
    this.lblDueAmount = lblDueAmount;
    this.lblDueDate = lblDueDate;
    this.lblMethod = lblMethod;
    this.lblPaidDate = lblPaidDate;
    this.lblTitle = lblTitle;
    this.txtAmount = txtAmount;
    this.txtComments = txtComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceTransactionEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceTransactionEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. The root is attached by hand
    // below, so passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.invoice_transaction_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceTransactionEditFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each search means a break leaves id pointing at the view that failed; with
    // several missing, the earliest in this sequence is reported.
    missingId: {
      id = R.id.box_date;
      LinearLayout boxDate = ViewBindings.findChildViewById(rootView, id);
      if (boxDate == null) {
        break missingId;
      }

      id = R.id.box_method;
      LinearLayout boxMethod = ViewBindings.findChildViewById(rootView, id);
      if (boxMethod == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.input_amount;
      TextInputLayout inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.lbl_due_amount;
      TextView lblDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblDueAmount == null) {
        break missingId;
      }

      id = R.id.lbl_due_date;
      TextView lblDueDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDueDate == null) {
        break missingId;
      }

      id = R.id.lbl_method;
      TextView lblMethod = ViewBindings.findChildViewById(rootView, id);
      if (lblMethod == null) {
        break missingId;
      }

      id = R.id.lbl_paid_date;
      TextView lblPaidDate = ViewBindings.findChildViewById(rootView, id);
      if (lblPaidDate == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextInputEditText txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_comments;
      TextInputEditText txtComments = ViewBindings.findChildViewById(rootView, id);
      if (txtComments == null) {
        break missingId;
      }

      // All thirteen lookups found a view; the cast throws ClassCastException if the root given to
      // bind is not a LinearLayout.
      return new InvoiceTransactionEditFragmentBinding((LinearLayout) rootView, boxDate, boxMethod,
          btnBack, btnDelete, btnSave, inputAmount, lblDueAmount, lblDueDate, lblMethod,
          lblPaidDate, lblTitle, txtAmount, txtComments);
    }
    // Resolves the numeric id to its full resource name for the message; for example, a layout
    // without the comments field gives com.calnerix.bills:id/txt_comments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
