/*
 * Turns an inflated entry_edit_activity layout, whose root is a CoordinatorLayout, into one object
 * with a typed final field for each required view. Either inflate overload inflates the layout
 * unattached, optionally adds it to a parent, and passes the root to bind. bind looks up each view
 * by id in a fixed order and stops at the first id it cannot find, throwing an error that names
 * it. One entry, keyboard, is stored as its own nested binding built from the included view, not
 * as a plain View, so its inner views are reached through that object.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.button.MaterialButton;
import com.calnerix.bills.R;

/**
 * A constructed instance never holds a null field, because bind checks every lookup, including the
 * keyboard view, before calling the private constructor.
 */
public final class EntryEditActivityBinding implements ViewBinding {
  /**
   * Typed CoordinatorLayout because bind casts the root to that class; getRoot returns it with the
   * same type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout boxAmount;

  @NonNull
  public final LinearLayout boxAttach;

  @NonNull
  public final LinearLayout boxBottom;

  @NonNull
  public final LinearLayout boxControls;

  @NonNull
  public final LinearLayout boxDate;

  @NonNull
  public final LinearLayout boxDetail;

  @NonNull
  public final LinearLayout boxTop;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnCreateInvoice;

  @NonNull
  public final MaterialButton btnGoInvoice;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnSubscribe;

  @NonNull
  public final FrameLayout btnWithProgress;

  @NonNull
  public final ImageView icAttach;

  @NonNull
  public final ImageView icDateCalendar;

  @NonNull
  public final ImageView icDateDown;

  /**
   * Holds a binding object, not a view. The included layout's root view is reachable through its
   * getRoot, which is part of the ViewBinding interface.
   */
  @NonNull
  public final LayoutKeyboardBinding keyboard;

  @NonNull
  public final TextView lblAttach;

  @NonNull
  public final TextView lblCurrency;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblExp;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ImageView premiumPlusBanner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAttach;

  @NonNull
  public final EditText txtAmount;

  @NonNull
  public final EditText txtDetail;

  /**
   * Private so that bind is the only caller. Arguments are matched by position, so the order here
   * must follow bind's call, where several adjacent parameters share a type.
   */
  private EntryEditActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout boxAmount, @NonNull LinearLayout boxAttach,
      @NonNull LinearLayout boxBottom, @NonNull LinearLayout boxControls,
      @NonNull LinearLayout boxDate, @NonNull LinearLayout boxDetail, @NonNull LinearLayout boxTop,
      @NonNull ImageButton btnBack, @NonNull MaterialButton btnCreateInvoice,
      @NonNull MaterialButton btnGoInvoice, @NonNull MaterialButton btnSave,
      @NonNull MaterialButton btnSubscribe, @NonNull FrameLayout btnWithProgress,
      @NonNull ImageView icAttach, @NonNull ImageView icDateCalendar,
      @NonNull ImageView icDateDown, @NonNull LayoutKeyboardBinding keyboard,
      @NonNull TextView lblAttach, @NonNull TextView lblCurrency, @NonNull TextView lblDate,
      @NonNull TextView lblExp, @NonNull TextView lblTitle, @NonNull ImageView premiumPlusBanner,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAttach, @NonNull EditText txtAmount,
      @NonNull EditText txtDetail) {
    this.rootView = rootView;
    this.boxAmount = boxAmount;
    this.boxAttach = boxAttach;
    this.boxBottom = boxBottom;
    this.boxControls = boxControls;
    this.boxDate = boxDate;
    this.boxDetail = boxDetail;
    this.boxTop = boxTop;
    this.btnBack = btnBack;
    this.btnCreateInvoice = btnCreateInvoice;
    this.btnGoInvoice = btnGoInvoice;
    this.btnSave = btnSave;
    this.btnSubscribe = btnSubscribe;
    this.btnWithProgress = btnWithProgress;
    this.icAttach = icAttach;
    this.icDateCalendar = icDateCalendar;
    this.icDateDown = icDateDown;
    this.keyboard = keyboard;
    this.lblAttach = lblAttach;
    this.lblCurrency = lblCurrency;
    this.lblDate = lblDate;
    this.lblExp = lblExp;
    this.lblTitle = lblTitle;
    this.premiumPlusBanner = premiumPlusBanner;
    this.progressBar = progressBar;
    this.rvAttach = rvAttach;
    this.txtAmount = txtAmount;
    this.txtDetail = txtDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height attributes are not applied at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given. The parent is used only to build layout
    // params, and the inflater would otherwise return the parent, while bind needs the
    // CoordinatorLayout root.
    View root = inflater.inflate(R.layout.entry_edit_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryEditActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id always holds the id of the lookup in progress. A break therefore leaves the first missing
    // id in it, and the lookups after that point never run.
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

      id = R.id.box_controls;
      LinearLayout boxControls = ViewBindings.findChildViewById(rootView, id);
      if (boxControls == null) {
        break missingId;
      }

      id = R.id.box_date;
      LinearLayout boxDate = ViewBindings.findChildViewById(rootView, id);
      if (boxDate == null) {
        break missingId;
      }

      id = R.id.box_detail;
      LinearLayout boxDetail = ViewBindings.findChildViewById(rootView, id);
      if (boxDetail == null) {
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

      id = R.id.btn_create_invoice;
      MaterialButton btnCreateInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateInvoice == null) {
        break missingId;
      }

      id = R.id.btn_go_invoice;
      MaterialButton btnGoInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnGoInvoice == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      MaterialButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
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

      id = R.id.ic_date_calendar;
      ImageView icDateCalendar = ViewBindings.findChildViewById(rootView, id);
      if (icDateCalendar == null) {
        break missingId;
      }

      id = R.id.ic_date_down;
      ImageView icDateDown = ViewBindings.findChildViewById(rootView, id);
      if (icDateDown == null) {
        break missingId;
      }

      id = R.id.keyboard;
      // Found as a plain View because its typing is handled by the nested binding built next, not
      // by this lookup.
      View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }
      // Runs only after the keyboard view is known to be present, and before lbl_attach is looked
      // up. Any exception thrown from this nested bind leaves this method directly, bypassing the
      // missing-id message at the end.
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

      id = R.id.lbl_date;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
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

      id = R.id.premium_plus_banner;
      ImageView premiumPlusBanner = ViewBindings.findChildViewById(rootView, id);
      if (premiumPlusBanner == null) {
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

      id = R.id.txt_amount;
      // Like the other lookups, the result is cast to EditText on assignment, so a view with this
      // id of another class throws ClassCastException.
      EditText txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      EditText txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      // Requires the root to be a CoordinatorLayout; a root of another class throws
      // ClassCastException here, even if every child id was found.
      return new EntryEditActivityBinding((CoordinatorLayout) rootView, boxAmount, boxAttach,
          boxBottom, boxControls, boxDate, boxDetail, boxTop, btnBack, btnCreateInvoice,
          btnGoInvoice, btnSave, btnSubscribe, btnWithProgress, icAttach, icDateCalendar,
          icDateDown, binding_keyboard, lblAttach, lblCurrency, lblDate, lblExp, lblTitle,
          premiumPlusBanner, progressBar, rvAttach, txtAmount, txtDetail);
    }
    // Reached only after a break. If the keyboard view is absent, id equals R.id.keyboard and the
    // message names it; if the keyboard is found but lbl_attach is absent, id has moved on to
    // R.id.lbl_attach.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case: bind either returns a complete object or throws, never
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
