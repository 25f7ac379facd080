/*
 * Holds typed references to every view that the invoice edit screen's layout must contain, so
 * callers reach them through fields instead of repeated id lookups. Instances come only from bind.
 * It can be called directly on an existing view, or through inflate, which first builds the tree
 * from R.layout.invoice_edit_fragment and then hands its root to bind. bind looks up each required
 * id in a fixed order and stops at the first one that is absent, throwing with that id's resource
 * name. If all are found, it casts the root to LinearLayout and passes every view to the private
 * constructor, whose final fields tie the binding to that one tree.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calnerix.bills.R;

/**
 * ViewBinding itself asks only for getRoot; the public final view fields below are the rest of
 * what callers use, and each is non-null because bind returns an instance only after every lookup
 * has succeeded.
 */
public final class InvoiceEditFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; typed LinearLayout because bind casts the view it
   * is given to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxDiscount;

  @NonNull
  public final LinearLayout btnAddDiscount;

  @NonNull
  public final LinearLayout btnAddItem;

  @NonNull
  public final LinearLayout btnAddPaymentInstructions;

  @NonNull
  public final LinearLayout btnAddPhotos;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout btnCustomer;

  @NonNull
  public final ImageButton btnDiscountRemove;

  @NonNull
  public final LinearLayout btnInvoiceDetail;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextView btnPreview;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView discountError;

  @NonNull
  public final LinearLayout discountLayoutTextview;

  @NonNull
  public final ImageView imgCustomer;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView lblCustomerName;

  @NonNull
  public final TextView lblCustomerPhoneNumber;

  @NonNull
  public final TextView lblDiscountAmount;

  @NonNull
  public final TextView lblDueDate;

  @NonNull
  public final TextView lblInvoiceDate;

  @NonNull
  public final TextInputLayout lblInvoiceName;

  @NonNull
  public final TextInputEditText lblInvoiceNameText;

  @NonNull
  public final TextView lblPaymentInstructions;

  @NonNull
  public final TextView lblSubtotal;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final TextInputLayout nameTextInput;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinnerDiscountType;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextInputEditText txtComments;

  @NonNull
  public final EditText txtDiscountValue;

  /**
   * Private, so bind is the only way to build an instance; it just stores the references it
   * receives. Many parameters share a type (most are TextView or LinearLayout), so a swapped
   * argument in bind's return statement would still compile and silently put a view in the wrong
   * field; the two lists must stay in the same order.
   */
  private InvoiceEditFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxDiscount, @NonNull LinearLayout btnAddDiscount,
      @NonNull LinearLayout btnAddItem, @NonNull LinearLayout btnAddPaymentInstructions,
      @NonNull LinearLayout btnAddPhotos, @NonNull ImageButton btnBack,
      @NonNull LinearLayout btnCustomer, @NonNull ImageButton btnDiscountRemove,
      @NonNull LinearLayout btnInvoiceDetail, @NonNull MaterialButton btnNext,
      @NonNull TextView btnPreview, @NonNull TextView btnSave, @NonNull TextView discountError,
      @NonNull LinearLayout discountLayoutTextview, @NonNull ImageView imgCustomer,
      @NonNull TextView itemCount, @NonNull TextView lblCustomerName,
      @NonNull TextView lblCustomerPhoneNumber, @NonNull TextView lblDiscountAmount,
      @NonNull TextView lblDueDate, @NonNull TextView lblInvoiceDate,
      @NonNull TextInputLayout lblInvoiceName, @NonNull TextInputEditText lblInvoiceNameText,
      @NonNull TextView lblPaymentInstructions, @NonNull TextView lblSubtotal,
      @NonNull TextView lblTotal, @NonNull TextInputLayout nameTextInput,
      @NonNull RecyclerView rvItems, @NonNull RecyclerView rvPhotos,
      @NonNull ScrollView scrollView, @NonNull Spinner spinnerDiscountType,
      @NonNull TextView tvInvoiceDate, @NonNull TextInputEditText txtComments,
      @NonNull EditText txtDiscountValue) {
    this.rootView = rootView;
    this.boxDiscount = boxDiscount;
    this.btnAddDiscount = btnAddDiscount;
    this.btnAddItem = btnAddItem;
    this.btnAddPaymentInstructions = btnAddPaymentInstructions;
    this.btnAddPhotos = btnAddPhotos;
    this.btnBack = btnBack;
    this.btnCustomer = btnCustomer;
    this.btnDiscountRemove = btnDiscountRemove;
    this.btnInvoiceDetail = btnInvoiceDetail;
    this.btnNext = btnNext;
    this.btnPreview = btnPreview;
    this.btnSave = btnSave;
    this.discountError = discountError;
    this.discountLayoutTextview = discountLayoutTextview;
    this.imgCustomer = imgCustomer;
    this.itemCount = itemCount;
    this.lblCustomerName = lblCustomerName;
    this.lblCustomerPhoneNumber = lblCustomerPhoneNumber;
    this.lblDiscountAmount = lblDiscountAmount;
    this.lblDueDate = lblDueDate;
    this.lblInvoiceDate = lblInvoiceDate;
    this.lblInvoiceName = lblInvoiceName;
    this.lblInvoiceNameText = lblInvoiceNameText;
    this.lblPaymentInstructions = lblPaymentInstructions;
    this.lblSubtotal = lblSubtotal;
    this.lblTotal = lblTotal;
    this.nameTextInput = nameTextInput;
    this.rvItems = rvItems;
    this.rvPhotos = rvPhotos;
    this.scrollView = scrollView;
    this.spinnerDiscountType = spinnerDiscountType;
    this.tvInvoiceDate = tvInvoiceDate;
    this.txtComments = txtComments;
    this.txtDiscountValue = txtDiscountValue;
  }

  /**
   * Returns the very object bind received, after the cast, so it is the view to add to a hierarchy
   * or hand back as the screen's content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from any container and is not
   * attached; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static InvoiceEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with false, so parent serves only to produce the root's layout
   * parameters and the call returns the inflated root rather than the parent. Attaching, when
   * asked, is done afterwards with addView, so bind always receives the layout's own root.
   */
  @NonNull
  public static InvoiceEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_edit_fragment, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing the exception is thrown even
    // though the view has already been added to parent.
    return bind(root);
  }

  /**
   * Takes a view already inflated from the matching layout and resolves each id with
   * ViewBindings.findChildViewById, checking the result at once. The first absent view in the
   * order below decides the reported id: if both btn_back and btn_save were missing, the exception
   * names btn_back because its check comes first.
   */
  @NonNull
  public static InvoiceEditFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so at any break the variable already holds the id
    // that just came back null; that assignment order is what keeps the error message accurate.
    missingId: {
      id = R.id.box_discount;
      LinearLayout boxDiscount = ViewBindings.findChildViewById(rootView, id);
      if (boxDiscount == null) {
        break missingId;
      }

      id = R.id.btn_add_discount;
      LinearLayout btnAddDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDiscount == null) {
        break missingId;
      }

      id = R.id.btn_add_item;
      LinearLayout btnAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.btn_add_payment_instructions;
      LinearLayout btnAddPaymentInstructions = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPaymentInstructions == null) {
        break missingId;
      }

      id = R.id.btn_add_photos;
      LinearLayout btnAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhotos == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_customer;
      LinearLayout btnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.btn_discount_remove;
      ImageButton btnDiscountRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscountRemove == null) {
        break missingId;
      }

      id = R.id.btn_invoice_detail;
      LinearLayout btnInvoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoiceDetail == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      TextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.discount_error;
      TextView discountError = ViewBindings.findChildViewById(rootView, id);
      if (discountError == null) {
        break missingId;
      }

      id = R.id.discount_layout_textview;
      LinearLayout discountLayoutTextview = ViewBindings.findChildViewById(rootView, id);
      if (discountLayoutTextview == null) {
        break missingId;
      }

      id = R.id.img_customer;
      ImageView imgCustomer = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomer == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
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

      id = R.id.lbl_discount_amount;
      TextView lblDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblDiscountAmount == null) {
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

      id = R.id.lbl_invoice_name;
      TextInputLayout lblInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (lblInvoiceName == null) {
        break missingId;
      }

      id = R.id.lbl_invoice_name_text;
      TextInputEditText lblInvoiceNameText = ViewBindings.findChildViewById(rootView, id);
      if (lblInvoiceNameText == null) {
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

      id = R.id.name_text_input;
      TextInputLayout nameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInput == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner_discount_type;
      Spinner spinnerDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDiscountType == null) {
        break missingId;
      }

      // This id is referenced in camelCase, unlike the snake_case ids around it, so the layout
      // must declare it with exactly that spelling; it is a separate id from lbl_invoice_date
      // above.
      id = R.id.tvInvoiceDate;
      TextView tvInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDate == null) {
        break missingId;
      }

      id = R.id.txt_comments;
      TextInputEditText txtComments = ViewBindings.findChildViewById(rootView, id);
      if (txtComments == null) {
        break missingId;
      }

      id = R.id.txt_discount_value;
      EditText txtDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountValue == null) {
        break missingId;
      }

      // Reached only when all 34 lookups have returned views. If rootView is not a LinearLayout,
      // this cast throws ClassCastException rather than the NullPointerException below.
      return new InvoiceEditFragmentBinding((LinearLayout) rootView, boxDiscount, btnAddDiscount,
          btnAddItem, btnAddPaymentInstructions, btnAddPhotos, btnBack, btnCustomer,
          btnDiscountRemove, btnInvoiceDetail, btnNext, btnPreview, btnSave, discountError,
          discountLayoutTextview, imgCustomer, itemCount, lblCustomerName, lblCustomerPhoneNumber,
          lblDiscountAmount, lblDueDate, lblInvoiceDate, lblInvoiceName, lblInvoiceNameText,
          lblPaymentInstructions, lblSubtotal, lblTotal, nameTextInput, rvItems, rvPhotos,
          scrollView, spinnerDiscountType, tvInvoiceDate, txtComments, txtDiscountValue);
    }
    // Reached only through a break. getResourceName turns the int id back into its full
    // package:type/entry name so the message identifies the view; it throws
    // Resources.NotFoundException instead if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no instance with a null field is ever returned, and the failure shows at
    // bind time; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
