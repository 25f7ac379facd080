/*
 * Binds the invoice_process layout, a LinearLayout root holding 27 required child views: eight
 * boxes, eight buttons, seven labels, two images, a ScrollView and a ViewPager2. inflate builds
 * the tree and defers to bind. bind resolves every id in a fixed order and calls the private
 * constructor only when all of them are found, so a returned binding never has a null field.
 * Callers then read or wire the public final fields directly; each is set once and never
 * reassigned.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.calnerix.bills.R;

/**
 * The fields stay tied to the view tree that bind was given. Binding a freshly inflated tree needs
 * a new bind call rather than reuse of this object.
 */
public final class InvoiceProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxCopy;

  @NonNull
  public final LinearLayout boxInvoice;

  @NonNull
  public final LinearLayout boxPdf;

  @NonNull
  public final LinearLayout boxPrint;

  @NonNull
  public final LinearLayout boxRecordPayment;

  @NonNull
  public final LinearLayout boxShowQrCode;

  @NonNull
  public final LinearLayout boxSign;

  @NonNull
  public final LinearLayout boxTransactionHistory;

  @NonNull
  public final ImageButton btnAddAttach;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final MaterialButton btnMarkAsFullyPaid;

  @NonNull
  public final MaterialButton btnMarkAsSent;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialButton btnSendReceipt;

  @NonNull
  public final ImageView iconPremiumEnd;

  @NonNull
  public final TextView lblCustomer;

  @NonNull
  public final TextView lblDueDays;

  @NonNull
  public final TextView lblDueRemainAmount;

  @NonNull
  public final TextView lblPaidAmount;

  @NonNull
  public final TextView lblSent;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblTotalAmount;

  @NonNull
  public final ImageView premiumPaymentRecord;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * The constructor does no checking of its own. Because it is private, bind's lookups are the
   * only way to build an instance.
   */
  private InvoiceProcessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxCopy,
      @NonNull LinearLayout boxInvoice, @NonNull LinearLayout boxPdf,
      @NonNull LinearLayout boxPrint, @NonNull LinearLayout boxRecordPayment,
      @NonNull LinearLayout boxShowQrCode, @NonNull LinearLayout boxSign,
      @NonNull LinearLayout boxTransactionHistory, @NonNull ImageButton btnAddAttach,
      @NonNull MaterialButton btnDelete, @NonNull TextView btnEdit, @NonNull TextView btnFinish,
      @NonNull MaterialButton btnMarkAsFullyPaid, @NonNull MaterialButton btnMarkAsSent,
      @NonNull MaterialButton btnSend, @NonNull MaterialButton btnSendReceipt,
      @NonNull ImageView iconPremiumEnd, @NonNull TextView lblCustomer,
      @NonNull TextView lblDueDays, @NonNull TextView lblDueRemainAmount,
      @NonNull TextView lblPaidAmount, @NonNull TextView lblSent, @NonNull TextView lblTitle,
      @NonNull TextView lblTotalAmount, @NonNull ImageView premiumPaymentRecord,
      @NonNull ScrollView scrollView, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.boxCopy = boxCopy;
    this.boxInvoice = boxInvoice;
    this.boxPdf = boxPdf;
    this.boxPrint = boxPrint;
    this.boxRecordPayment = boxRecordPayment;
    this.boxShowQrCode = boxShowQrCode;
    this.boxSign = boxSign;
    this.boxTransactionHistory = boxTransactionHistory;
    this.btnAddAttach = btnAddAttach;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnFinish = btnFinish;
    this.btnMarkAsFullyPaid = btnMarkAsFullyPaid;
    this.btnMarkAsSent = btnMarkAsSent;
    this.btnSend = btnSend;
    this.btnSendReceipt = btnSendReceipt;
    this.iconPremiumEnd = iconPremiumEnd;
    this.lblCustomer = lblCustomer;
    this.lblDueDays = lblDueDays;
    this.lblDueRemainAmount = lblDueRemainAmount;
    this.lblPaidAmount = lblPaidAmount;
    this.lblSent = lblSent;
    this.lblTitle = lblTitle;
    this.lblTotalAmount = lblTotalAmount;
    this.premiumPaymentRecord = premiumPaymentRecord;
    this.scrollView = scrollView;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent, so the root gets no layout params from a container. Callers
    // that need the container's params should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than parent, and bind can
    // search below it. Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.invoice_process, parent, false);
    if (attachToParent) {
      // parent is dereferenced here whenever attachToParent is true, so that combination requires
      // a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceProcessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    missingId: {
      // Lookups run top to bottom and stop at the first miss. For example, if both box_pdf and
      // btn_send are absent, only box_pdf is reported and the later ids are never searched.
      id = R.id.box_copy;
      LinearLayout boxCopy = ViewBindings.findChildViewById(rootView, id);
      if (boxCopy == null) {
        break missingId;
      }

      id = R.id.box_invoice;
      LinearLayout boxInvoice = ViewBindings.findChildViewById(rootView, id);
      if (boxInvoice == null) {
        break missingId;
      }

      id = R.id.box_pdf;
      LinearLayout boxPdf = ViewBindings.findChildViewById(rootView, id);
      if (boxPdf == null) {
        break missingId;
      }

      id = R.id.box_print;
      LinearLayout boxPrint = ViewBindings.findChildViewById(rootView, id);
      if (boxPrint == null) {
        break missingId;
      }

      id = R.id.box_record_payment;
      LinearLayout boxRecordPayment = ViewBindings.findChildViewById(rootView, id);
      if (boxRecordPayment == null) {
        break missingId;
      }

      id = R.id.box_show_qr_code;
      LinearLayout boxShowQrCode = ViewBindings.findChildViewById(rootView, id);
      if (boxShowQrCode == null) {
        break missingId;
      }

      id = R.id.box_sign;
      LinearLayout boxSign = ViewBindings.findChildViewById(rootView, id);
      if (boxSign == null) {
        break missingId;
      }

      id = R.id.box_transaction_history;
      LinearLayout boxTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (boxTransactionHistory == null) {
        break missingId;
      }

      id = R.id.btn_add_attach;
      ImageButton btnAddAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttach == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      // The lookup is generic, so the declared type is imposed at this assignment. A view with
      // this id that is not a MaterialButton throws ClassCastException here rather than the
      // missing-view error.
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      // btn_edit and btn_finish are held only as TextView, so any TextView subclass in the layout
      // satisfies the cast.
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_mark_as_fully_paid;
      MaterialButton btnMarkAsFullyPaid = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkAsFullyPaid == null) {
        break missingId;
      }

      id = R.id.btn_mark_as_sent;
      MaterialButton btnMarkAsSent = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkAsSent == null) {
        break missingId;
      }

      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_send_receipt;
      MaterialButton btnSendReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReceipt == null) {
        break missingId;
      }

      id = R.id.icon_premium_end;
      // Both this icon and premium_payment_record are plain ImageViews and are as mandatory as
      // every other view; the layout must contain them even when they are not shown.
      ImageView iconPremiumEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconPremiumEnd == null) {
        break missingId;
      }

      id = R.id.lbl_customer;
      TextView lblCustomer = ViewBindings.findChildViewById(rootView, id);
      if (lblCustomer == null) {
        break missingId;
      }

      id = R.id.lbl_due_days;
      TextView lblDueDays = ViewBindings.findChildViewById(rootView, id);
      if (lblDueDays == null) {
        break missingId;
      }

      id = R.id.lbl_due_remain_amount;
      TextView lblDueRemainAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblDueRemainAmount == null) {
        break missingId;
      }

      id = R.id.lbl_paid_amount;
      TextView lblPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblPaidAmount == null) {
        break missingId;
      }

      id = R.id.lbl_sent;
      TextView lblSent = ViewBindings.findChildViewById(rootView, id);
      if (lblSent == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lbl_total_amount;
      TextView lblTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalAmount == null) {
        break missingId;
      }

      id = R.id.premium_payment_record;
      ImageView premiumPaymentRecord = ViewBindings.findChildViewById(rootView, id);
      if (premiumPaymentRecord == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The ScrollView is looked up by id like any other child, so views inside it are still found
      // from rootView.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      // This is the last lookup. Getting past it means all 27 views were found.
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Arguments must follow the
      // constructor's parameter order exactly: many parameters share a type, so swapping two
      // TextViews would compile and bind the wrong labels.
      return new InvoiceProcessBinding((LinearLayout) rootView, boxCopy, boxInvoice, boxPdf,
          boxPrint, boxRecordPayment, boxShowQrCode, boxSign, boxTransactionHistory, btnAddAttach,
          btnDelete, btnEdit, btnFinish, btnMarkAsFullyPaid, btnMarkAsSent, btnSend, btnSendReceipt,
          iconPremiumEnd, lblCustomer, lblDueDays, lblDueRemainAmount, lblPaidAmount, lblSent,
          lblTitle, lblTotalAmount, premiumPaymentRecord, scrollView, viewpager2);
    }
    // The name is resolved through rootView's resources, and the message ends with it, so the
    // failing id can be read straight from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
