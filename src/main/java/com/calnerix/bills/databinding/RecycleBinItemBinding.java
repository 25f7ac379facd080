/*
 * Connects the views of the recycle_bin_item layout to typed final fields so callers can reach
 * each child without looking it up themselves. One inflate overload inflates the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up fourteen child ids in
 * a fixed order and builds the binding only when all of them are found. The first id that cannot
 * be found stops the lookups, and its resource name is reported in a NullPointerException. getRoot
 * returns the inflated LinearLayout for use as the row view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calnerix.bills.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * An instance exists only after bind has found every child, so none of the public fields is ever
 * null.
 */
public final class RecycleBinItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, while each child view is a public final field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxAmount;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnUndo;

  @NonNull
  public final ImageView icNode;

  /**
   * Typed as the CircleImageView class from the hdodenhof library, so callers can use that class's
   * API on it directly.
   */
  @NonNull
  public final CircleImageView imgNode;

  @NonNull
  public final TextView lblAmountCurrency;

  @NonNull
  public final TextView lblAmountDetail;

  @NonNull
  public final TextView lblAmountValue;

  @NonNull
  public final TextView lblBusiness;

  @NonNull
  public final TextView lblCustomer;

  @NonNull
  public final TextView lblDeletedDate;

  @NonNull
  public final TextView lblDeletedTime;

  @NonNull
  public final TextView lblNodeName;

  @NonNull
  public final TextView lblNodeType;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all fourteen
   * lookups succeed.
   */
  private RecycleBinItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxAmount,
      @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnUndo, @NonNull ImageView icNode,
      @NonNull CircleImageView imgNode, @NonNull TextView lblAmountCurrency,
      @NonNull TextView lblAmountDetail, @NonNull TextView lblAmountValue,
      @NonNull TextView lblBusiness, @NonNull TextView lblCustomer, @NonNull TextView lblDeletedDate,
      @NonNull TextView lblDeletedTime, @NonNull TextView lblNodeName,
      @NonNull TextView lblNodeType) {
    this.rootView = rootView;
    this.boxAmount = boxAmount;
    this.btnDelete = btnDelete;
    this.btnUndo = btnUndo;
    this.icNode = icNode;
    this.imgNode = imgNode;
    this.lblAmountCurrency = lblAmountCurrency;
    this.lblAmountDetail = lblAmountDetail;
    this.lblAmountValue = lblAmountValue;
    this.lblBusiness = lblBusiness;
    this.lblCustomer = lblCustomer;
    this.lblDeletedDate = lblDeletedDate;
    this.lblDeletedTime = lblDeletedTime;
    this.lblNodeName = lblNodeName;
    this.lblNodeType = lblNodeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleBinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout attributes on the root tag get no parent to resolve
    // against, so the row keeps no parent-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleBinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root rather than the parent, which
    // is the view bind needs. The parent, if given, is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.recycle_bin_item, parent, false);
    // Attaching is done here by hand, so a true flag with a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleBinItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    // With several missing views, only the earliest one in this order is reported.
    missingId: {
      id = R.id.box_amount;
      LinearLayout boxAmount = ViewBindings.findChildViewById(rootView, id);
      if (boxAmount == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      MaterialButton btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.ic_node;
      ImageView icNode = ViewBindings.findChildViewById(rootView, id);
      if (icNode == null) {
        break missingId;
      }

      id = R.id.img_node;
      CircleImageView imgNode = ViewBindings.findChildViewById(rootView, id);
      if (imgNode == null) {
        break missingId;
      }

      id = R.id.lbl_amount_currency;
      TextView lblAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (lblAmountCurrency == null) {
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

      id = R.id.lbl_business;
      TextView lblBusiness = ViewBindings.findChildViewById(rootView, id);
      if (lblBusiness == null) {
        break missingId;
      }

      id = R.id.lbl_customer;
      TextView lblCustomer = ViewBindings.findChildViewById(rootView, id);
      if (lblCustomer == null) {
        break missingId;
      }

      id = R.id.lbl_deleted_date;
      TextView lblDeletedDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDeletedDate == null) {
        break missingId;
      }

      id = R.id.lbl_deleted_time;
      TextView lblDeletedTime = ViewBindings.findChildViewById(rootView, id);
      if (lblDeletedTime == null) {
        break missingId;
      }

      id = R.id.lbl_node_name;
      TextView lblNodeName = ViewBindings.findChildViewById(rootView, id);
      if (lblNodeName == null) {
        break missingId;
      }

      id = R.id.lbl_node_type;
      TextView lblNodeType = ViewBindings.findChildViewById(rootView, id);
      if (lblNodeType == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The cast requires the layout's
      // root to be a LinearLayout, or it throws ClassCastException.
      return new RecycleBinItemBinding((LinearLayout) rootView, boxAmount, btnDelete, btnUndo,
          icNode, imgNode, lblAmountCurrency, lblAmountDetail, lblAmountValue, lblBusiness,
          lblCustomer, lblDeletedDate, lblDeletedTime, lblNodeName, lblNodeType);
    }
    // Turns the numeric id into its readable resource name, for example one ending in id/img_node.
    // This makes the message point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // If img_node were absent, the message would name img_node even if later views such as
    // lbl_customer were also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
