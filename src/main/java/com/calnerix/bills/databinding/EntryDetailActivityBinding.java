/*
 * Turns an inflated entry_detail_activity layout, whose root is a LinearLayout, into one object
 * with a typed final field for each required view, so callers look views up once. Either inflate
 * overload inflates the layout unattached, optionally adds it to the given parent, and passes the
 * root to bind. bind looks up every view by id in a fixed order. It then either builds the object
 * through the private constructor or throws an error naming the first id it could not find. The
 * object is never modified after construction, though the views it points to stay live and
 * mutable.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calnerix.bills.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A constructed instance never holds a null view, because the only way to build one is through
 * bind, which checks every lookup before calling the constructor.
 */
public final class EntryDetailActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout boxAttach;

  @NonNull
  public final LinearLayout boxEdit;

  @NonNull
  public final LinearLayout boxEntryInfo;

  @NonNull
  public final FrameLayout boxInfo;

  @NonNull
  public final LinearLayout boxTitle;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ImageView imgBackupState;

  @NonNull
  public final ImageView imgSmsState;

  @NonNull
  public final TextView lblAmountDetail;

  @NonNull
  public final TextView lblAmountValue;

  @NonNull
  public final TextView lblBackupState;

  @NonNull
  public final TextView lblBalance;

  @NonNull
  public final TextView lblCustomerDate;

  @NonNull
  public final TextView lblCustomerName;

  @NonNull
  public final TextView lblSmsEntryContent;

  @NonNull
  public final TextView lblSmsHistory;

  @NonNull
  public final TextView lblSmsState;

  @NonNull
  public final TextView lblSmsTotalContent;

  @NonNull
  public final RecyclerView rvAttach;

  /**
   * Private so that bind, which has already checked each view, is the only caller. The parameter
   * order must match the argument order in bind's constructor call, since many parameters share a
   * type and a swap would still compile.
   */
  private EntryDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull LinearLayout boxAttach, @NonNull LinearLayout boxEdit,
      @NonNull LinearLayout boxEntryInfo, @NonNull FrameLayout boxInfo,
      @NonNull LinearLayout boxTitle, @NonNull ImageButton btnBack,
      @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnShare,
      @NonNull ImageView imgBackupState, @NonNull ImageView imgSmsState,
      @NonNull TextView lblAmountDetail, @NonNull TextView lblAmountValue,
      @NonNull TextView lblBackupState, @NonNull TextView lblBalance,
      @NonNull TextView lblCustomerDate, @NonNull TextView lblCustomerName,
      @NonNull TextView lblSmsEntryContent, @NonNull TextView lblSmsHistory,
      @NonNull TextView lblSmsState, @NonNull TextView lblSmsTotalContent,
      @NonNull RecyclerView rvAttach) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.boxAttach = boxAttach;
    this.boxEdit = boxEdit;
    this.boxEntryInfo = boxEntryInfo;
    this.boxInfo = boxInfo;
    this.boxTitle = boxTitle;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.imgBackupState = imgBackupState;
    this.imgSmsState = imgSmsState;
    this.lblAmountDetail = lblAmountDetail;
    this.lblAmountValue = lblAmountValue;
    this.lblBackupState = lblBackupState;
    this.lblBalance = lblBalance;
    this.lblCustomerDate = lblCustomerDate;
    this.lblCustomerName = lblCustomerName;
    this.lblSmsEntryContent = lblSmsEntryContent;
    this.lblSmsHistory = lblSmsHistory;
    this.lblSmsState = lblSmsState;
    this.lblSmsTotalContent = lblSmsTotalContent;
    this.rvAttach = rvAttach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static EntryDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's
    // layout_width and layout_height attributes are not applied until some container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false because with attach set to true the inflater returns the parent instead of the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.entry_detail_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so both overloads share one lookup path.
    return bind(root);
  }

  @NonNull
  public static EntryDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Before each lookup, id is set to the id about to be searched. After a break it therefore
    // still holds the id that failed, and lookups after the first failure never run.
    missingId: {
      id = R.id.avatar;
      // The generic lookup result is cast to the variable's type on assignment. A view found under
      // this id but of a different class fails with ClassCastException, not with the missing-view
      // error below.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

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

      id = R.id.box_info;
      FrameLayout boxInfo = ViewBindings.findChildViewById(rootView, id);
      if (boxInfo == null) {
        break missingId;
      }

      id = R.id.box_title;
      LinearLayout boxTitle = ViewBindings.findChildViewById(rootView, id);
      if (boxTitle == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_backup_state;
      ImageView imgBackupState = ViewBindings.findChildViewById(rootView, id);
      if (imgBackupState == null) {
        break missingId;
      }

      id = R.id.img_sms_state;
      ImageView imgSmsState = ViewBindings.findChildViewById(rootView, id);
      if (imgSmsState == null) {
        break missingId;
      }

      id = R.id.lbl_amount_detail;
      TextView lblAmountDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblAmountDetail == null) {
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

      id = R.id.lbl_balance;
      TextView lblBalance = ViewBindings.findChildViewById(rootView, id);
      if (lblBalance == null) {
        break missingId;
      }

      id = R.id.lbl_customer_date;
      TextView lblCustomerDate = ViewBindings.findChildViewById(rootView, id);
      if (lblCustomerDate == null) {
        break missingId;
      }

      id = R.id.lbl_customer_name;
      TextView lblCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (lblCustomerName == null) {
        break missingId;
      }

      id = R.id.lbl_sms_entry_content;
      TextView lblSmsEntryContent = ViewBindings.findChildViewById(rootView, id);
      if (lblSmsEntryContent == null) {
        break missingId;
      }

      id = R.id.lbl_sms_history;
      TextView lblSmsHistory = ViewBindings.findChildViewById(rootView, id);
      if (lblSmsHistory == null) {
        break missingId;
      }

      id = R.id.lbl_sms_state;
      TextView lblSmsState = ViewBindings.findChildViewById(rootView, id);
      if (lblSmsState == null) {
        break missingId;
      }

      id = R.id.lbl_sms_total_content;
      TextView lblSmsTotalContent = ViewBindings.findChildViewById(rootView, id);
      if (lblSmsTotalContent == null) {
        break missingId;
      }

      id = R.id.rv_attach;
      RecyclerView rvAttach = ViewBindings.findChildViewById(rootView, id);
      if (rvAttach == null) {
        break missingId;
      }

      // Casting the root requires bind to receive a LinearLayout. Passing the root of another
      // layout whose ids happen to match would throw ClassCastException here.
      return new EntryDetailActivityBinding((LinearLayout) rootView, avatar, boxAttach, boxEdit,
          boxEntryInfo, boxInfo, boxTitle, btnBack, btnDelete, btnShare, imgBackupState, imgSmsState,
          lblAmountDetail, lblAmountValue, lblBackupState, lblBalance, lblCustomerDate,
          lblCustomerName, lblSmsEntryContent, lblSmsHistory, lblSmsState, lblSmsTotalContent,
          rvAttach);
    }
    // Reached only after a break. For example, if avatar and box_attach are found but box_edit is
    // absent, id equals R.id.box_edit and the resource name has the form package:id/box_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a fully built object or throws here, so callers
    // need no null checks on the result or its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
