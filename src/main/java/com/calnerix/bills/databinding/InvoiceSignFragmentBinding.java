/*
 * Holds typed references to the views of the invoice_sign_fragment layout: a signature pad, a
 * printed-name field, a sign-date label and back, clear and confirm icons. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child by id and calls
 * the private constructor only after every lookup succeeds, so each instance has all eleven views
 * set. The first view that cannot be found ends the lookups with a NullPointerException that names
 * its resource id.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calnerix.bills.R;

public final class InvoiceSignFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final LinearLayout boxSignDate;

  @NonNull
  public final FrameLayout boxSignature;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final TextView lblSignDate;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextInputLayout nameTextInput;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextInputEditText txtPrintedName;

  /**
   * Private, so instances come only from bind after all eleven lookups have found a view; each
   * argument is stored as given.
   */
  private InvoiceSignFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout appBar,
      @NonNull LinearLayout boxSignDate, @NonNull FrameLayout boxSignature,
      @NonNull ImageView btnBack, @NonNull ImageView btnClear, @NonNull ImageView btnConfirm,
      @NonNull TextView lblSignDate, @NonNull TextView lblTitle,
      @NonNull TextInputLayout nameTextInput, @NonNull SignaturePad signaturePad,
      @NonNull TextInputEditText txtPrintedName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.boxSignDate = boxSignDate;
    this.boxSignature = boxSignature;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.lblSignDate = lblSignDate;
    this.lblTitle = lblTitle;
    this.nameTextInput = nameTextInput;
    this.signaturePad = signaturePad;
    this.txtPrintedName = txtPrintedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceSignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceSignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is always false here and is done by hand below, so passing true for attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.invoice_sign_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceSignFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id holding the view that failed. When
    // several views are missing, the first one in this order is the one reported.
    missingId: {
      id = R.id.app_bar;
      LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.box_sign_date;
      LinearLayout boxSignDate = ViewBindings.findChildViewById(rootView, id);
      if (boxSignDate == null) {
        break missingId;
      }

      id = R.id.box_signature;
      FrameLayout boxSignature = ViewBindings.findChildViewById(rootView, id);
      if (boxSignature == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.lbl_sign_date;
      TextView lblSignDate = ViewBindings.findChildViewById(rootView, id);
      if (lblSignDate == null) {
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

      id = R.id.signature_pad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.txt_printed_name;
      TextInputEditText txtPrintedName = ViewBindings.findChildViewById(rootView, id);
      if (txtPrintedName == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast throws ClassCastException if the
      // root given to bind is not a ConstraintLayout.
      return new InvoiceSignFragmentBinding((ConstraintLayout) rootView, appBar, boxSignDate,
          boxSignature, btnBack, btnClear, btnConfirm, lblSignDate, lblTitle, nameTextInput,
          signaturePad, txtPrintedName);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a number; for example, a missing app bar gives com.calnerix.bills:id/app_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
