/*
 * Gives typed access to twenty-five views inside the invoice_pdf_main_view layout, whose root is a
 * ConstraintLayout: two LinearLayout boxes, two ImageViews, twenty TextViews and the LinearLayout
 * listItems. inflate builds the view tree and hands the root to bind, which looks up each child by
 * id and only then calls the private constructor, so every public field of an instance is non-null
 * and final. Binding stops at the first child that cannot be found, with a NullPointerException
 * naming its resource id. Instances share no state, and each wraps the one tree passed to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

/**
 * Callers read the public fields directly. There are no setters, and the references stay fixed for
 * the life of the instance.
 */
public final class InvoicePdfMainViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout boxBusinessSign;

  @NonNull
  public final LinearLayout boxCustomerSign;

  @NonNull
  public final ImageView imgBusinessSign;

  @NonNull
  public final ImageView imgCustomerSign;

  /**
   * Unlike the two img-prefixed ImageView fields, this one is a TextView, so it is driven through
   * text and text styling rather than an image drawable.
   */
  @NonNull
  public final TextView imgPaid;

  @NonNull
  public final TextView lblBusinessName;

  @NonNull
  public final TextView lblBusinessSignDate;

  @NonNull
  public final TextView lblBusinessSignName;

  @NonNull
  public final TextView lblComments;

  @NonNull
  public final TextView lblCustomerEmail;

  @NonNull
  public final TextView lblCustomerName;

  @NonNull
  public final TextView lblCustomerPhoneNumber;

  @NonNull
  public final TextView lblCustomerSignDate;

  @NonNull
  public final TextView lblCustomerSignName;

  @NonNull
  public final TextView lblDiscount;

  @NonNull
  public final TextView lblDueAmount;

  @NonNull
  public final TextView lblDueDate;

  @NonNull
  public final TextView lblInvoiceDate;

  @NonNull
  public final TextView lblInvoiceNo;

  @NonNull
  public final TextView lblInvoiceTerms;

  @NonNull
  public final TextView lblPaid;

  @NonNull
  public final TextView lblPaymentInstructions;

  @NonNull
  public final TextView lblSubtotal;

  @NonNull
  public final TextView lblTotal;

  /**
   * Typed as a LinearLayout, which is a ViewGroup, so code can add or remove child views in it.
   * The binding itself never touches its children.
   */
  @NonNull
  public final LinearLayout listItems;

  /**
   * Twenty of the parameters are TextViews, so swapping two of them in the call from bind still
   * compiles but binds the wrong label to a field. The order must match bind's argument list
   * exactly.
   */
  private InvoicePdfMainViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout boxBusinessSign, @NonNull LinearLayout boxCustomerSign,
      @NonNull ImageView imgBusinessSign, @NonNull ImageView imgCustomerSign,
      @NonNull TextView imgPaid, @NonNull TextView lblBusinessName,
      @NonNull TextView lblBusinessSignDate, @NonNull TextView lblBusinessSignName,
      @NonNull TextView lblComments, @NonNull TextView lblCustomerEmail,
      @NonNull TextView lblCustomerName, @NonNull TextView lblCustomerPhoneNumber,
      @NonNull TextView lblCustomerSignDate, @NonNull TextView lblCustomerSignName,
      @NonNull TextView lblDiscount, @NonNull TextView lblDueAmount,
      @NonNull TextView lblDueDate, @NonNull TextView lblInvoiceDate,
      @NonNull TextView lblInvoiceNo, @NonNull TextView lblInvoiceTerms,
      @NonNull TextView lblPaid, @NonNull TextView lblPaymentInstructions,
      @NonNull TextView lblSubtotal, @NonNull TextView lblTotal, @NonNull LinearLayout listItems) {
    this.rootView = rootView;
    this.boxBusinessSign = boxBusinessSign;
    this.boxCustomerSign = boxCustomerSign;
    this.imgBusinessSign = imgBusinessSign;
    this.imgCustomerSign = imgCustomerSign;
    this.imgPaid = imgPaid;
    this.lblBusinessName = lblBusinessName;
    this.lblBusinessSignDate = lblBusinessSignDate;
    this.lblBusinessSignName = lblBusinessSignName;
    this.lblComments = lblComments;
    this.lblCustomerEmail = lblCustomerEmail;
    this.lblCustomerName = lblCustomerName;
    this.lblCustomerPhoneNumber = lblCustomerPhoneNumber;
    this.lblCustomerSignDate = lblCustomerSignDate;
    this.lblCustomerSignName = lblCustomerSignName;
    this.lblDiscount = lblDiscount;
    this.lblDueAmount = lblDueAmount;
    this.lblDueDate = lblDueDate;
    this.lblInvoiceDate = lblInvoiceDate;
    this.lblInvoiceNo = lblInvoiceNo;
    this.lblInvoiceTerms = lblInvoiceTerms;
    this.lblPaid = lblPaid;
    this.lblPaymentInstructions = lblPaymentInstructions;
    this.lblSubtotal = lblSubtotal;
    this.lblTotal = lblTotal;
    this.listItems = listItems;
  }

  /**
   * Returns ConstraintLayout rather than View, narrowing ViewBinding's return type so callers can
   * use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicePdfMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicePdfMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout's own root. When a parent is given,
    // it also gives the root layout parameters that match that container type.
    View root = inflater.inflate(R.layout.invoice_pdf_main_view, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, after the layout has
    // already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicePdfMainViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be reported
    // after the block.
    int id;
    // Lookups run in alphabetical order of the id names, which is also the constructor's parameter
    // order. For example, if lbl_discount and lbl_total are both absent, the break at lbl_discount
    // comes first and only it is reported.
    missingId: {
      id = R.id.box_business_sign;
      // findChildViewById searches only beneath rootView and returns null rather than throwing
      // when the id is absent, which the null checks rely on.
      LinearLayout boxBusinessSign = ViewBindings.findChildViewById(rootView, id);
      if (boxBusinessSign == null) {
        break missingId;
      }

      id = R.id.box_customer_sign;
      LinearLayout boxCustomerSign = ViewBindings.findChildViewById(rootView, id);
      if (boxCustomerSign == null) {
        break missingId;
      }

      id = R.id.img_business_sign;
      ImageView imgBusinessSign = ViewBindings.findChildViewById(rootView, id);
      if (imgBusinessSign == null) {
        break missingId;
      }

      id = R.id.img_customer_sign;
      ImageView imgCustomerSign = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomerSign == null) {
        break missingId;
      }

      id = R.id.img_paid;
      // The generic lookup is cast to TextView on assignment. A view with id img_paid whose class
      // is not a TextView therefore throws ClassCastException here instead of reaching the null
      // check.
      TextView imgPaid = ViewBindings.findChildViewById(rootView, id);
      if (imgPaid == null) {
        break missingId;
      }

      id = R.id.lbl_business_name;
      TextView lblBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (lblBusinessName == null) {
        break missingId;
      }

      id = R.id.lbl_business_sign_date;
      TextView lblBusinessSignDate = ViewBindings.findChildViewById(rootView, id);
      if (lblBusinessSignDate == null) {
        break missingId;
      }

      id = R.id.lbl_business_sign_name;
      TextView lblBusinessSignName = ViewBindings.findChildViewById(rootView, id);
      if (lblBusinessSignName == null) {
        break missingId;
      }

      id = R.id.lbl_comments;
      TextView lblComments = ViewBindings.findChildViewById(rootView, id);
      if (lblComments == null) {
        break missingId;
      }

      id = R.id.lbl_customer_email;
      TextView lblCustomerEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblCustomerEmail == null) {
        break missingId;
      }

      id = R.id.lbl_customer_name;
      TextView lblCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (lblCustomerName == null) {
        break missingId;
      }

      id = R.id.lbl_customer_phone_number;
      TextView lblCustomerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblCustomerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lbl_customer_sign_date;
      TextView lblCustomerSignDate = ViewBindings.findChildViewById(rootView, id);
      if (lblCustomerSignDate == null) {
        break missingId;
      }

      id = R.id.lbl_customer_sign_name;
      TextView lblCustomerSignName = ViewBindings.findChildViewById(rootView, id);
      if (lblCustomerSignName == null) {
        break missingId;
      }

      id = R.id.lbl_discount;
      TextView lblDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lblDiscount == null) {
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

      id = R.id.lbl_invoice_date;
      TextView lblInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (lblInvoiceDate == null) {
        break missingId;
      }

      id = R.id.lbl_invoice_no;
      TextView lblInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (lblInvoiceNo == null) {
        break missingId;
      }

      id = R.id.lbl_invoice_terms;
      TextView lblInvoiceTerms = ViewBindings.findChildViewById(rootView, id);
      if (lblInvoiceTerms == null) {
        break missingId;
      }

      id = R.id.lbl_paid;
      TextView lblPaid = ViewBindings.findChildViewById(rootView, id);
      if (lblPaid == null) {
        break missingId;
      }

      id = R.id.lbl_payment_instructions;
      TextView lblPaymentInstructions = ViewBindings.findChildViewById(rootView, id);
      if (lblPaymentInstructions == null) {
        break missingId;
      }

      id = R.id.lbl_subtotal;
      TextView lblSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (lblSubtotal == null) {
        break missingId;
      }

      id = R.id.lbl_total;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.list_items;
      // Last lookup; reaching the return below means all twenty-five views were found.
      LinearLayout listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout. It
      // runs only after all child lookups have succeeded.
      return new InvoicePdfMainViewBinding((ConstraintLayout) rootView, boxBusinessSign,
          boxCustomerSign, imgBusinessSign, imgCustomerSign, imgPaid, lblBusinessName,
          lblBusinessSignDate, lblBusinessSignName, lblComments, lblCustomerEmail, lblCustomerName,
          lblCustomerPhoneNumber, lblCustomerSignDate, lblCustomerSignName, lblDiscount,
          lblDueAmount, lblDueDate, lblInvoiceDate, lblInvoiceNo, lblInvoiceTerms, lblPaid,
          lblPaymentInstructions, lblSubtotal, lblTotal, listItems);
    }
    // getResourceName turns the int id into its package:type/name form for the message, for
    // example com.calnerix.bills:id/lbl_total.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a layout that does not match this binding. Nothing is
    // returned and no partial instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
