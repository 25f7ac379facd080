/*
 * Wraps the inflated cash entry detail layout so its views can be reached as typed fields instead
 * of repeated id lookups. Callers either call inflate, which inflates
 * R.layout.cash_entry_detail_activity and passes the root to bind, or call bind on a view tree
 * they already hold. bind finds each required child by id, stops at the first absent one and
 * throws, and otherwise hands every found view to the private constructor. The object keeps no
 * other state, and each field is fixed once bind returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

/**
 * The constructor is private, so an instance comes only from inflate or bind, and every public
 * field therefore refers to a view that bind actually found under the root.
 */
public final class CashEntryDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxAttach;

  @NonNull
  public final LinearLayout boxEdit;

  @NonNull
  public final LinearLayout boxEntryInfo;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final ImageView imgBackupState;

  @NonNull
  public final ImageView imgInOut;

  @NonNull
  public final TextView lblAmountValue;

  @NonNull
  public final TextView lblBackupState;

  @NonNull
  public final TextView lblEntryDate;

  @NonNull
  public final TextView lblEntryDetail;

  @NonNull
  public final TextView lblInOut;

  @NonNull
  public final TextView lblPayMode;

  @NonNull
  public final RecyclerView rvAttach;

  /**
   * Stores the views exactly as given and checks nothing; non-null arguments rely on bind having
   * already rejected any missing view.
   */
  private CashEntryDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxAttach, @NonNull LinearLayout boxEdit,
      @NonNull LinearLayout boxEntryInfo, @NonNull ImageButton btnBack,
      @NonNull LinearLayout btnDelete, @NonNull ImageView imgBackupState,
      @NonNull ImageView imgInOut, @NonNull TextView lblAmountValue,
      @NonNull TextView lblBackupState, @NonNull TextView lblEntryDate,
      @NonNull TextView lblEntryDetail, @NonNull TextView lblInOut, @NonNull TextView lblPayMode,
      @NonNull RecyclerView rvAttach) {
    this.rootView = rootView;
    this.boxAttach = boxAttach;
    this.boxEdit = boxEdit;
    this.boxEntryInfo = boxEntryInfo;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.imgBackupState = imgBackupState;
    this.imgInOut = imgInOut;
    this.lblAmountValue = lblAmountValue;
    this.lblBackupState = lblBackupState;
    this.lblEntryDate = lblEntryDate;
    this.lblEntryDetail = lblEntryDetail;
    this.lblInOut = lblInOut;
    this.lblPayMode = lblPayMode;
    this.rvAttach = rvAttach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashEntryDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashEntryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own top view, which bind
    // needs; with true it would return the parent instead. A non-null parent is used only to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.cash_entry_detail_activity, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashEntryDetailActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      // Each step sets id before its lookup, and a break skips every later step, so only the first
      // absent view is reported; if box_edit is missing, lbl_entry_date is never searched.
      id = R.id.box_attach;
      LinearLayout boxAttach = ViewBindings.findChildViewById(rootView, id);
      if (boxAttach == null) {
        break missingId;
      }

      id = R.id.box_edit;
      LinearLayout boxEdit = ViewBindings.findChildViewById(rootView, id);
      if (boxEdit == null) {
        break missingId;
      }

      id = R.id.box_entry_info;
      LinearLayout boxEntryInfo = ViewBindings.findChildViewById(rootView, id);
      if (boxEntryInfo == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.img_backup_state;
      ImageView imgBackupState = ViewBindings.findChildViewById(rootView, id);
      if (imgBackupState == null) {
        break missingId;
      }

      id = R.id.img_in_out;
      ImageView imgInOut = ViewBindings.findChildViewById(rootView, id);
      if (imgInOut == null) {
        break missingId;
      }

      id = R.id.lbl_amount_value;
      TextView lblAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (lblAmountValue == null) {
        break missingId;
      }

      id = R.id.lbl_backup_state;
      TextView lblBackupState = ViewBindings.findChildViewById(rootView, id);
      if (lblBackupState == null) {
        break missingId;
      }

      id = R.id.lbl_entry_date;
      TextView lblEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (lblEntryDate == null) {
        break missingId;
      }

      id = R.id.lbl_entry_detail;
      TextView lblEntryDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblEntryDetail == null) {
        break missingId;
      }

      id = R.id.lbl_in_out;
      TextView lblInOut = ViewBindings.findChildViewById(rootView, id);
      if (lblInOut == null) {
        break missingId;
      }

      id = R.id.lbl_pay_mode;
      TextView lblPayMode = ViewBindings.findChildViewById(rootView, id);
      if (lblPayMode == null) {
        break missingId;
      }

      id = R.id.rv_attach;
      RecyclerView rvAttach = ViewBindings.findChildViewById(rootView, id);
      if (rvAttach == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new CashEntryDetailActivityBinding((LinearLayout) rootView, boxAttach, boxEdit,
          boxEntryInfo, btnBack, btnDelete, imgBackupState, imgInOut, lblAmountValue,
          lblBackupState, lblEntryDate, lblEntryDetail, lblInOut, lblPayMode, rvAttach);
    }
    // Turns the numeric id into its resource name, of the form package:id/name, so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException instead of leaving a null field
    // behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
