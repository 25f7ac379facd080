/*
 * Binds the cash entry edit layout, rooted in a CoordinatorLayout, to typed fields: amount and
 * detail inputs, pay-mode choices, attachment list, save button with its progress bar, and a
 * nested keyboard binding. inflate inflates R.layout.cash_entry_edit_activity and passes the root
 * to bind. bind looks up each child in a fixed order, builds the keyboard's own binding from the
 * view found under R.id.keyboard, and throws on the first id it cannot find. The resulting fields
 * are final and point into the view tree that was bound.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

/**
 * Instances come only from inflate or bind because the constructor is private, so each field is a
 * view, or in the keyboard's case a binding, that bind found.
 */
public final class CashEntryEditActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout boxAmount;

  @NonNull
  public final LinearLayout boxAttach;

  @NonNull
  public final LinearLayout boxBottom;

  @NonNull
  public final LinearLayout boxDetail;

  @NonNull
  public final LinearLayout boxPayMode;

  @NonNull
  public final LinearLayout boxTop;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final FrameLayout btnWithProgress;

  @NonNull
  public final ImageView icAttach;

  @NonNull
  public final LayoutKeyboardBinding keyboard;

  @NonNull
  public final TextView lblAttach;

  @NonNull
  public final TextView lblCurrency;

  @NonNull
  public final TextView lblExp;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAttach;

  @NonNull
  public final TextView switchPayCash;

  @NonNull
  public final TextView switchPayOnline;

  @NonNull
  public final EditText txtAmount;

  @NonNull
  public final EditText txtDetail;

  /**
   * Takes the looked-up views and the nested keyboard binding in the same order bind finds them,
   * and stores them without checks.
   */
  private CashEntryEditActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout boxAmount, @NonNull LinearLayout boxAttach,
      @NonNull LinearLayout boxBottom, @NonNull LinearLayout boxDetail,
      @NonNull LinearLayout boxPayMode, @NonNull LinearLayout boxTop, @NonNull ImageButton btnBack,
      @NonNull Button btnSave, @NonNull FrameLayout btnWithProgress, @NonNull ImageView icAttach,
      @NonNull LayoutKeyboardBinding keyboard, @NonNull TextView lblAttach,
      @NonNull TextView lblCurrency, @NonNull TextView lblExp, @NonNull TextView lblTitle,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAttach,
      @NonNull TextView switchPayCash, @NonNull TextView switchPayOnline,
      @NonNull EditText txtAmount, @NonNull EditText txtDetail) {
    this.rootView = rootView;
    this.boxAmount = boxAmount;
    this.boxAttach = boxAttach;
    this.boxBottom = boxBottom;
    this.boxDetail = boxDetail;
    this.boxPayMode = boxPayMode;
    this.boxTop = boxTop;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.btnWithProgress = btnWithProgress;
    this.icAttach = icAttach;
    this.keyboard = keyboard;
    this.lblAttach = lblAttach;
    this.lblCurrency = lblCurrency;
    this.lblExp = lblExp;
    this.lblTitle = lblTitle;
    this.progressBar = progressBar;
    this.rvAttach = rvAttach;
    this.switchPayCash = switchPayCash;
    this.switchPayOnline = switchPayOnline;
    this.txtAmount = txtAmount;
    this.txtDetail = txtDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashEntryEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashEntryEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's CoordinatorLayout rather
    // than the parent, which bind needs for its cast; parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.cash_entry_edit_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashEntryEditActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that after a break it names the view that was not
    // found.
    int id;
    // Each lookup sets id first and breaks on null, so the lookups stop at the first missing view
    // and only that one is reported.
    missingId: {
      id = R.id.box_amount;
      LinearLayout boxAmount = ViewBindings.findChildViewById(rootView, id);
      if (boxAmount == null) {
        break missingId;
      }

      id = R.id.box_attach;
      LinearLayout boxAttach = ViewBindings.findChildViewById(rootView, id);
      if (boxAttach == null) {
        break missingId;
      }

      id = R.id.box_bottom;
      LinearLayout boxBottom = ViewBindings.findChildViewById(rootView, id);
      if (boxBottom == null) {
        break missingId;
      }

      id = R.id.box_detail;
      LinearLayout boxDetail = ViewBindings.findChildViewById(rootView, id);
      if (boxDetail == null) {
        break missingId;
      }

      id = R.id.box_pay_mode;
      LinearLayout boxPayMode = ViewBindings.findChildViewById(rootView, id);
      if (boxPayMode == null) {
        break missingId;
      }

      id = R.id.box_top;
      LinearLayout boxTop = ViewBindings.findChildViewById(rootView, id);
      if (boxTop == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_with_progress;
      FrameLayout btnWithProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnWithProgress == null) {
        break missingId;
      }

      id = R.id.ic_attach;
      ImageView icAttach = ViewBindings.findChildViewById(rootView, id);
      if (icAttach == null) {
        break missingId;
      }

      id = R.id.keyboard;
      // Fetched as a plain View because only its presence is checked here; its typed children are
      // resolved by LayoutKeyboardBinding.bind below.
      View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }
      // Runs only after the keyboard view was found; anything it throws for the keyboard's own
      // views propagates out of this bind unchanged.
      LayoutKeyboardBinding binding_keyboard = LayoutKeyboardBinding.bind(keyboard);

      id = R.id.lbl_attach;
      TextView lblAttach = ViewBindings.findChildViewById(rootView, id);
      if (lblAttach == null) {
        break missingId;
      }

      id = R.id.lbl_currency;
      TextView lblCurrency = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrency == null) {
        break missingId;
      }

      id = R.id.lbl_exp;
      TextView lblExp = ViewBindings.findChildViewById(rootView, id);
      if (lblExp == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_attach;
      RecyclerView rvAttach = ViewBindings.findChildViewById(rootView, id);
      if (rvAttach == null) {
        break missingId;
      }

      id = R.id.switch_pay_cash;
      TextView switchPayCash = ViewBindings.findChildViewById(rootView, id);
      if (switchPayCash == null) {
        break missingId;
      }

      id = R.id.switch_pay_online;
      TextView switchPayOnline = ViewBindings.findChildViewById(rootView, id);
      if (switchPayOnline == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      EditText txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      EditText txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, with binding_keyboard passed where the
      // keyboard field expects a binding.
      return new CashEntryEditActivityBinding((CoordinatorLayout) rootView, boxAmount, boxAttach,
          boxBottom, boxDetail, boxPayMode, boxTop, btnBack, btnSave, btnWithProgress, icAttach,
          binding_keyboard, lblAttach, lblCurrency, lblExp, lblTitle, progressBar, rvAttach,
          switchPayCash, switchPayOnline, txtAmount, txtDetail);
    }
    // Maps the failing id to its package:id/name resource name so the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with a NullPointerException instead of a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
