/*
 * Holds typed references to the views of the invoice_signs_fragment layout: business and customer
 * signature images and boxes, a declaration block, a PDF preview frame, back and confirm icons,
 * and an included invoice page. Both inflate overloads inflate the layout and pass the root to
 * bind. bind checks each required child by id in a fixed order and calls the private constructor
 * only once all of them are found. The invoice page is the one child exposed as a nested binding,
 * built from its view by InvoicePrintMainViewBinding.bind. The first absent view stops the lookups
 * with a NullPointerException carrying its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class InvoiceSignsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxBusiness;

  @NonNull
  public final LinearLayout boxCustomer;

  @NonNull
  public final LinearLayout boxDeclaration;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final ImageView imgSignBusiness;

  @NonNull
  public final ImageView imgSignCustomer;

  /**
   * Nested binding over the included invoice page, so callers reach that page's views through this
   * object instead of through a raw View.
   */
  @NonNull
  public final InvoicePrintMainViewBinding invoicePage;

  @NonNull
  public final TextView lblDeclaration;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final FrameLayout previewPdfFrame;

  /**
   * Private, so only bind creates instances, and only after every child, including the nested page
   * binding, is in hand.
   */
  private InvoiceSignsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxBusiness, @NonNull LinearLayout boxCustomer,
      @NonNull LinearLayout boxDeclaration, @NonNull ImageView btnBack,
      @NonNull ImageView btnConfirm, @NonNull ImageView imgSignBusiness,
      @NonNull ImageView imgSignCustomer, @NonNull InvoicePrintMainViewBinding invoicePage,
      @NonNull TextView lblDeclaration, @NonNull TextView lblTitle,
      @NonNull FrameLayout previewPdfFrame) {
    this.rootView = rootView;
    this.boxBusiness = boxBusiness;
    this.boxCustomer = boxCustomer;
    this.boxDeclaration = boxDeclaration;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.imgSignBusiness = imgSignBusiness;
    this.imgSignCustomer = imgSignCustomer;
    this.invoicePage = invoicePage;
    this.lblDeclaration = lblDeclaration;
    this.lblTitle = lblTitle;
    this.previewPdfFrame = previewPdfFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceSignsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceSignsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens by hand below, so
    // passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.invoice_signs_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceSignsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup assigns id first, so a break leaves id naming the first missing view in this
    // order.
    missingId: {
      id = R.id.box_business;
      LinearLayout boxBusiness = ViewBindings.findChildViewById(rootView, id);
      if (boxBusiness == null) {
        break missingId;
      }

      id = R.id.box_customer;
      LinearLayout boxCustomer = ViewBindings.findChildViewById(rootView, id);
      if (boxCustomer == null) {
        break missingId;
      }

      id = R.id.box_declaration;
      LinearLayout boxDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (boxDeclaration == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_sign_business;
      ImageView imgSignBusiness = ViewBindings.findChildViewById(rootView, id);
      if (imgSignBusiness == null) {
        break missingId;
      }

      id = R.id.img_sign_customer;
      ImageView imgSignCustomer = ViewBindings.findChildViewById(rootView, id);
      if (imgSignCustomer == null) {
        break missingId;
      }

      id = R.id.invoice_page;
      // Found as a plain View because only its presence is checked at this step; typed access to
      // its contents comes from the nested bind that follows.
      View invoicePage = ViewBindings.findChildViewById(rootView, id);
      if (invoicePage == null) {
        break missingId;
      }
      // The nested binding is built right after the presence check, so it runs before
      // lbl_declaration, lbl_title and preview_pdf_frame are looked up.
      InvoicePrintMainViewBinding binding_invoicePage = InvoicePrintMainViewBinding.bind(invoicePage);

      id = R.id.lbl_declaration;
      TextView lblDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (lblDeclaration == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.preview_pdf_frame;
      FrameLayout previewPdfFrame = ViewBindings.findChildViewById(rootView, id);
      if (previewPdfFrame == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded; the cast throws ClassCastException if the root
      // given to bind is not a LinearLayout.
      return new InvoiceSignsFragmentBinding((LinearLayout) rootView, boxBusiness, boxCustomer,
          boxDeclaration, btnBack, btnConfirm, imgSignBusiness, imgSignCustomer,
          binding_invoicePage, lblDeclaration, lblTitle, previewPdfFrame);
    }
    // Converts the failing id into its full resource name for the message; for example, a missing
    // invoice page gives com.calnerix.bills:id/invoice_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
