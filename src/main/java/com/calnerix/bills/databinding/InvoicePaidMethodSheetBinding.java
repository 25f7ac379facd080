/*
 * Binds a layout rooted in a CoordinatorLayout to typed fields. Its children come in six parallel
 * groups, each a LinearLayout box, an ImageView and a TextView label that share one suffix, plus
 * two image buttons and one text input. inflate produces the views and calls bind. bind must find
 * all twenty-one children before the private constructor runs; the first absent id ends the call
 * with an exception naming it.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.calnerix.bills.R;

/**
 * Holds only view references and no other state; every field is set once and is non-null, because
 * only bind constructs an instance.
 */
public final class InvoicePaidMethodSheetBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to it; a layout with a different top
   * element fails that cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The box, imgRadio and lbl fields line up by suffix, as in boxCash, imgRadioCash and lblCash.
   * The constructor and bind list each kind in the same suffix order.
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
  public final ImageButton btnClose;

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
  public final TextView lblPaypal;

  /**
   * The only text input in this layout; it shares the Custom suffix with boxCustom, imgRadioCustom
   * and lblCustom.
   */
  @NonNull
  public final TextInputEditText txtCustom;

  /**
   * Eighteen parameters come in runs of six with the same type, so a misordered argument in bind's
   * call would compile without complaint; the order must stay identical to the field list.
   */
  private InvoicePaidMethodSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout boxCash, @NonNull LinearLayout boxCheck,
      @NonNull LinearLayout boxCredit, @NonNull LinearLayout boxCustom,
      @NonNull LinearLayout boxDirect, @NonNull LinearLayout boxPaypal,
      @NonNull ImageButton btnClose, @NonNull ImageButton btnConfirm,
      @NonNull ImageView imgRadioCash, @NonNull ImageView imgRadioCheck,
      @NonNull ImageView imgRadioCredit, @NonNull ImageView imgRadioCustom,
      @NonNull ImageView imgRadioDirect, @NonNull ImageView imgRadioPaypal,
      @NonNull TextView lblCash, @NonNull TextView lblCheck, @NonNull TextView lblCredit,
      @NonNull TextView lblCustom, @NonNull TextView lblDirect, @NonNull TextView lblPaypal,
      @NonNull TextInputEditText txtCustom) {
    this.rootView = rootView;
    this.boxCash = boxCash;
    this.boxCheck = boxCheck;
    this.boxCredit = boxCredit;
    this.boxCustom = boxCustom;
    this.boxDirect = boxDirect;
    this.boxPaypal = boxPaypal;
    this.btnClose = btnClose;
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
    this.lblPaypal = lblPaypal;
    this.txtCustom = txtCustom;
  }

  /**
   * Returns the root held since bind, the view a caller attaches or shows.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-derived layout params.
   */
  @NonNull
  public static InvoicePaidMethodSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicePaidMethodSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns this layout's root instead of
    // parent; here parent only shapes the layout params.
    View root = inflater.inflate(R.layout.invoice_paid_method_sheet, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. It checks the twenty-one ids in the order listed and
   * fails on the first absent one, or with a ClassCastException if the root or a found view has
   * another type.
   */
  @NonNull
  public static InvoicePaidMethodSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order decides the error message: with box_cash and txt_custom both missing, only
      // box_cash is named.
      id = R.id.box_cash;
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

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.lbl_paypal;
      TextView lblPaypal = ViewBindings.findChildViewById(rootView, id);
      if (lblPaypal == null) {
        break missingId;
      }

      id = R.id.txt_custom;
      TextInputEditText txtCustom = ViewBindings.findChildViewById(rootView, id);
      if (txtCustom == null) {
        break missingId;
      }

      // Reached only when every lookup in the block succeeded, so no argument can be null.
      return new InvoicePaidMethodSheetBinding((CoordinatorLayout) rootView, boxCash, boxCheck,
          boxCredit, boxCustom, boxDirect, boxPaypal, btnClose, btnConfirm, imgRadioCash,
          imgRadioCheck, imgRadioCredit, imgRadioCustom, imgRadioDirect, imgRadioPaypal, lblCash,
          lblCheck, lblCredit, lblCustom, lblDirect, lblPaypal, txtCustom);
    }
    // Resolves the numeric id to its package:id/entry name for the message; an id unknown to these
    // resources would throw here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ensures that a partly bound binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
