/*
 * Binds the item-editing layout to typed fields so callers reach each view without looking it up
 * themselves. A caller either inflates the layout through one of the inflate methods, which end in
 * bind, or hands an already inflated root straight to bind. bind finds every required child by id
 * and calls the private constructor only when all of them exist. Otherwise it throws, naming the
 * first id it could not find. The object holds no other state, and getRoot returns the top view
 * the caller places on screen.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calnerix.bills.R;

public final class InvoiceEditItemFragmentBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that type; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of the public view fields is ever null, since the constructor is reached only after bind
   * has found each one, so callers can use them without checks.
   */
  @NonNull
  public final LinearLayout boxMoreContents;

  @NonNull
  public final LinearLayout boxMoreOptions;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView discountError;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView discountTxt;

  @NonNull
  public final TextInputLayout inputDiscountValue;

  @NonNull
  public final TextInputLayout inputItemPrice;

  @NonNull
  public final LinearLayout layoutDiscountTotal;

  @NonNull
  public final TextView lblDiscountAmount;

  @NonNull
  public final TextView lblSubtotal;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final TextView quantityError;

  @NonNull
  public final Spinner spinnerDiscountType;

  @NonNull
  public final Spinner spinnerQtyUnit;

  @NonNull
  public final AppCompatToggleButton tbSwitch;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextInputEditText txtDiscountValue;

  @NonNull
  public final TextInputEditText txtItemDescription;

  @NonNull
  public final TextInputEditText txtItemName;

  @NonNull
  public final TextInputEditText txtItemPrice;

  @NonNull
  public final TextInputEditText txtItemQty;

  @NonNull
  public final TextInputLayout txtItemQtyLayout;

  /**
   * Private so that bind is the only way to build a binding, which guarantees every argument was
   * looked up and is non-null. Many parameters share a type, so the order in bind's call must
   * match this list exactly; a swapped pair would still compile.
   */
  private InvoiceEditItemFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout boxMoreContents, @NonNull LinearLayout boxMoreOptions,
      @NonNull ImageButton btnBack, @NonNull MaterialButton btnConfirm, @NonNull TextView btnDelete,
      @NonNull TextView discountError, @NonNull LinearLayout discountLayout,
      @NonNull TextView discountTxt, @NonNull TextInputLayout inputDiscountValue,
      @NonNull TextInputLayout inputItemPrice, @NonNull LinearLayout layoutDiscountTotal,
      @NonNull TextView lblDiscountAmount, @NonNull TextView lblSubtotal, @NonNull TextView lblTitle,
      @NonNull TextView lblTotal, @NonNull TextView quantityError,
      @NonNull Spinner spinnerDiscountType, @NonNull Spinner spinnerQtyUnit,
      @NonNull AppCompatToggleButton tbSwitch, @NonNull TextView totalAmountText,
      @NonNull TextInputEditText txtDiscountValue, @NonNull TextInputEditText txtItemDescription,
      @NonNull TextInputEditText txtItemName, @NonNull TextInputEditText txtItemPrice,
      @NonNull TextInputEditText txtItemQty, @NonNull TextInputLayout txtItemQtyLayout) {
    this.rootView = rootView;
    this.boxMoreContents = boxMoreContents;
    this.boxMoreOptions = boxMoreOptions;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.discountError = discountError;
    this.discountLayout = discountLayout;
    this.discountTxt = discountTxt;
    this.inputDiscountValue = inputDiscountValue;
    this.inputItemPrice = inputItemPrice;
    this.layoutDiscountTotal = layoutDiscountTotal;
    this.lblDiscountAmount = lblDiscountAmount;
    this.lblSubtotal = lblSubtotal;
    this.lblTitle = lblTitle;
    this.lblTotal = lblTotal;
    this.quantityError = quantityError;
    this.spinnerDiscountType = spinnerDiscountType;
    this.spinnerQtyUnit = spinnerQtyUnit;
    this.tbSwitch = tbSwitch;
    this.totalAmountText = totalAmountText;
    this.txtDiscountValue = txtDiscountValue;
    this.txtItemDescription = txtItemDescription;
    this.txtItemName = txtItemName;
    this.txtItemPrice = txtItemPrice;
    this.txtItemQty = txtItemQty;
    this.txtItemQtyLayout = txtItemQtyLayout;
  }

  /**
   * Returns the same root that bind received, which the caller attaches or displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout params and is left detached for
   * the caller to add.
   */
  @NonNull
  public static InvoiceEditItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root; a null parent with false behaves like the one-argument form.
   */
  @NonNull
  public static InvoiceEditItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflater returns the layout's own
    // root rather than the parent. The parent is still given so that the root receives layout
    // params suited to it.
    View root = inflater.inflate(R.layout.invoice_edit_item_fragment, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflating keeps root pointing at the layout's top view,
      // which bind needs for its lookups and its cast.
      parent.addView(root);
    }
    // An inflated root goes through the same checks as a root supplied directly by a caller.
    return bind(root);
  }

  /**
   * Fails with a NullPointerException if a required id is absent, or with a ClassCastException if
   * the root is not a ConstraintLayout or a found view is not its declared type.
   */
  @NonNull
  public static InvoiceEditItemFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Leaving the block early skips the constructor call, and id still holds the view that was not
    // found; reaching the end of the block means every lookup succeeded.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both box_more_contents and
      // btn_back were absent, the error would name only box_more_contents.
      id = R.id.box_more_contents;
      LinearLayout boxMoreContents = ViewBindings.findChildViewById(rootView, id);
      if (boxMoreContents == null) {
        break missingId;
      }

      id = R.id.box_more_options;
      LinearLayout boxMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (boxMoreOptions == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.discount_error;
      TextView discountError = ViewBindings.findChildViewById(rootView, id);
      if (discountError == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discount_txt;
      TextView discountTxt = ViewBindings.findChildViewById(rootView, id);
      if (discountTxt == null) {
        break missingId;
      }

      id = R.id.input_discount_value;
      TextInputLayout inputDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (inputDiscountValue == null) {
        break missingId;
      }

      id = R.id.input_item_price;
      TextInputLayout inputItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputItemPrice == null) {
        break missingId;
      }

      id = R.id.layout_discount_total;
      LinearLayout layoutDiscountTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountTotal == null) {
        break missingId;
      }

      id = R.id.lbl_discount_amount;
      TextView lblDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblDiscountAmount == null) {
        break missingId;
      }

      id = R.id.lbl_subtotal;
      TextView lblSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (lblSubtotal == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lbl_total;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      // This id is spelled in camelCase in the layout, unlike the snake_case ids around it, so its
      // constant keeps that spelling.
      id = R.id.quantityError;
      TextView quantityError = ViewBindings.findChildViewById(rootView, id);
      if (quantityError == null) {
        break missingId;
      }

      id = R.id.spinner_discount_type;
      Spinner spinnerDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDiscountType == null) {
        break missingId;
      }

      id = R.id.spinner_qty_unit;
      Spinner spinnerQtyUnit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQtyUnit == null) {
        break missingId;
      }

      id = R.id.tb_switch;
      AppCompatToggleButton tbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tbSwitch == null) {
        break missingId;
      }

      id = R.id.total_amount_text;
      TextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.txt_discount_value;
      TextInputEditText txtDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountValue == null) {
        break missingId;
      }

      id = R.id.txt_item_description;
      TextInputEditText txtItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDescription == null) {
        break missingId;
      }

      id = R.id.txt_item_name;
      TextInputEditText txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txt_item_price;
      TextInputEditText txtItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtItemPrice == null) {
        break missingId;
      }

      id = R.id.txt_item_qty;
      TextInputEditText txtItemQty = ViewBindings.findChildViewById(rootView, id);
      if (txtItemQty == null) {
        break missingId;
      }

      // Another camelCase id, unlike txt_item_qty just before it; renaming either id in the layout
      // requires updating the matching constant here.
      id = R.id.txtItemQtyLayout;
      TextInputLayout txtItemQtyLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtItemQtyLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the cast assumes the layout's top
      // element is a ConstraintLayout.
      return new InvoiceEditItemFragmentBinding((ConstraintLayout) rootView, boxMoreContents,
          boxMoreOptions, btnBack, btnConfirm, btnDelete, discountError, discountLayout,
          discountTxt, inputDiscountValue, inputItemPrice, layoutDiscountTotal, lblDiscountAmount,
          lblSubtotal, lblTitle, lblTotal, quantityError, spinnerDiscountType, spinnerQtyUnit,
          tbSwitch, totalAmountText, txtDiscountValue, txtItemDescription, txtItemName, txtItemPrice,
          txtItemQty, txtItemQtyLayout);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message is readable; this call itself throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
