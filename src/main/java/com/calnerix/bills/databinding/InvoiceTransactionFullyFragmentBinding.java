/*
 * Gives typed, non-null access to the views of the invoice_transaction_fully_fragment layout: six
 * LinearLayout rows with a matching ImageView and TextView per suffix, back and confirm
 * ImageButtons, a due-amount TextView and two TextInputEditText fields. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor. bind looks up each child ID in
 * a fixed order and either returns a complete binding or throws naming the first ID it could not
 * find. Once built, an instance keeps the same view references.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.calnerix.bills.R;

public final class InvoiceTransactionFullyFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; its FrameLayout type depends on the
   * cast made in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public final view fields let callers use the layout's views directly; the constructor sets
   * each once and bind never passes null, so none is null after construction.
   */
  @NonNull
  public final LinearLayout boxCash;

  @NonNull
  public final LinearLayout boxCheck;

  @NonNull
  public final LinearLayout boxCredit;

  @NonNull
  public final LinearLayout boxCustom;

  @NonNull
  public final LinearLayout boxDirect;

  @NonNull
  public final LinearLayout boxPaypal;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnConfirm;

  @NonNull
  public final ImageView imgRadioCash;

  @NonNull
  public final ImageView imgRadioCheck;

  @NonNull
  public final ImageView imgRadioCredit;

  @NonNull
  public final ImageView imgRadioCustom;

  @NonNull
  public final ImageView imgRadioDirect;

  @NonNull
  public final ImageView imgRadioPaypal;

  @NonNull
  public final TextView lblCash;

  @NonNull
  public final TextView lblCheck;

  @NonNull
  public final TextView lblCredit;

  @NonNull
  public final TextView lblCustom;

  @NonNull
  public final TextView lblDirect;

  @NonNull
  public final TextView lblDueAmount;

  @NonNull
  public final TextView lblPaypal;

  @NonNull
  public final TextInputEditText txtDetails;

  @NonNull
  public final TextInputEditText txtMethod;

  /**
   * Private, so instances come only from bind, which has already found every view; this only
   * stores references and does no lookup itself.
   */
  private InvoiceTransactionFullyFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout boxCash, @NonNull LinearLayout boxCheck,
      @NonNull LinearLayout boxCredit, @NonNull LinearLayout boxCustom,
      @NonNull LinearLayout boxDirect, @NonNull LinearLayout boxPaypal, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnConfirm, @NonNull ImageView imgRadioCash,
      @NonNull ImageView imgRadioCheck, @NonNull ImageView imgRadioCredit,
      @NonNull ImageView imgRadioCustom, @NonNull ImageView imgRadioDirect,
      @NonNull ImageView imgRadioPaypal, @NonNull TextView lblCash, @NonNull TextView lblCheck,
      @NonNull TextView lblCredit, @NonNull TextView lblCustom, @NonNull TextView lblDirect,
      @NonNull TextView lblDueAmount, @NonNull TextView lblPaypal,
      @NonNull TextInputEditText txtDetails, @NonNull TextInputEditText txtMethod) {
    this.rootView = rootView;
    this.boxCash = boxCash;
    this.boxCheck = boxCheck;
    this.boxCredit = boxCredit;
    this.boxCustom = boxCustom;
    this.boxDirect = boxDirect;
    this.boxPaypal = boxPaypal;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.imgRadioCash = imgRadioCash;
    this.imgRadioCheck = imgRadioCheck;
    this.imgRadioCredit = imgRadioCredit;
    this.imgRadioCustom = imgRadioCustom;
    this.imgRadioDirect = imgRadioDirect;
    this.imgRadioPaypal = imgRadioPaypal;
    this.lblCash = lblCash;
    this.lblCheck = lblCheck;
    this.lblCredit = lblCredit;
    this.lblCustom = lblCustom;
    this.lblDirect = lblDirect;
    this.lblDueAmount = lblDueAmount;
    this.lblPaypal = lblPaypal;
    this.txtDetails = txtDetails;
    this.txtMethod = txtMethod;
  }

  /**
   * Meets the ViewBinding contract; the FrameLayout return type spares callers a cast when they
   * need the root's concrete type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflater has no parent to build the root's layout
   * params for, and the caller must add the root itself.
   */
  @NonNull
  public static InvoiceTransactionFullyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceTransactionFullyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root, not the parent; parent is still
    // given so the root's layout params are built for that parent.
    View root = inflater.inflate(R.layout.invoice_transaction_fully_fragment, parent, false);
    // Adding the root here keeps the binding built around the root; attachToParent true with a
    // null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceTransactionFullyFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Lookups run in field order and stop at the first miss: if box_cash is found but box_check is
    // not, id is R.id.box_check when the break runs and later IDs are never searched.
    missingId: {
      id = R.id.box_cash;
      // The result is typed by the variable it is assigned to, so a view with this ID but another
      // class throws ClassCastException here rather than being treated as missing.
      LinearLayout boxCash = ViewBindings.findChildViewById(rootView, id);
      if (boxCash == null) {
        break missingId;
      }

      id = R.id.box_check;
      LinearLayout boxCheck = ViewBindings.findChildViewById(rootView, id);
      if (boxCheck == null) {
        break missingId;
      }

      id = R.id.box_credit;
      LinearLayout boxCredit = ViewBindings.findChildViewById(rootView, id);
      if (boxCredit == null) {
        break missingId;
      }

      id = R.id.box_custom;
      LinearLayout boxCustom = ViewBindings.findChildViewById(rootView, id);
      if (boxCustom == null) {
        break missingId;
      }

      id = R.id.box_direct;
      LinearLayout boxDirect = ViewBindings.findChildViewById(rootView, id);
      if (boxDirect == null) {
        break missingId;
      }

      id = R.id.box_paypal;
      LinearLayout boxPaypal = ViewBindings.findChildViewById(rootView, id);
      if (boxPaypal == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ImageButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_radio_cash;
      ImageView imgRadioCash = ViewBindings.findChildViewById(rootView, id);
      if (imgRadioCash == null) {
        break missingId;
      }

      id = R.id.img_radio_check;
      ImageView imgRadioCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgRadioCheck == null) {
        break missingId;
      }

      id = R.id.img_radio_credit;
      ImageView imgRadioCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgRadioCredit == null) {
        break missingId;
      }

      id = R.id.img_radio_custom;
      ImageView imgRadioCustom = ViewBindings.findChildViewById(rootView, id);
      if (imgRadioCustom == null) {
        break missingId;
      }

      id = R.id.img_radio_direct;
      ImageView imgRadioDirect = ViewBindings.findChildViewById(rootView, id);
      if (imgRadioDirect == null) {
        break missingId;
      }

      id = R.id.img_radio_paypal;
      ImageView imgRadioPaypal = ViewBindings.findChildViewById(rootView, id);
      if (imgRadioPaypal == null) {
        break missingId;
      }

      id = R.id.lbl_cash;
      TextView lblCash = ViewBindings.findChildViewById(rootView, id);
      if (lblCash == null) {
        break missingId;
      }

      id = R.id.lbl_check;
      TextView lblCheck = ViewBindings.findChildViewById(rootView, id);
      if (lblCheck == null) {
        break missingId;
      }

      id = R.id.lbl_credit;
      TextView lblCredit = ViewBindings.findChildViewById(rootView, id);
      if (lblCredit == null) {
        break missingId;
      }

      id = R.id.lbl_custom;
      TextView lblCustom = ViewBindings.findChildViewById(rootView, id);
      if (lblCustom == null) {
        break missingId;
      }

      id = R.id.lbl_direct;
      TextView lblDirect = ViewBindings.findChildViewById(rootView, id);
      if (lblDirect == null) {
        break missingId;
      }

      id = R.id.lbl_due_amount;
      TextView lblDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblDueAmount == null) {
        break missingId;
      }

      id = R.id.lbl_paypal;
      TextView lblPaypal = ViewBindings.findChildViewById(rootView, id);
      if (lblPaypal == null) {
        break missingId;
      }

      id = R.id.txt_details;
      TextInputEditText txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txt_method;
      TextInputEditText txtMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtMethod == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new InvoiceTransactionFullyFragmentBinding((FrameLayout) rootView, boxCash, boxCheck,
          boxCredit, boxCustom, boxDirect, boxPaypal, btnBack, btnConfirm, imgRadioCash,
          imgRadioCheck, imgRadioCredit, imgRadioCustom, imgRadioDirect, imgRadioPaypal, lblCash,
          lblCheck, lblCredit, lblCustom, lblDirect, lblDueAmount, lblPaypal, txtDetails,
          txtMethod);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, e.g. one ending in id/box_check.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of building a binding with a null field, so every public view field keeps its
    // non-null guarantee.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
