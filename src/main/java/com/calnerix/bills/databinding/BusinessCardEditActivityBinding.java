/*
 * Binds the business_card_edit_activity layout to twenty-one typed child fields and its
 * LinearLayout root. inflate builds the tree and hands it to bind. bind fetches the children one
 * by one in the order of the declarations below, from box_business_address to viewpager2, and
 * throws at the first id that is absent. Only when every lookup succeeds does bind call the
 * private constructor, so a caller never sees a partly filled object. Each field then points
 * straight into the bound tree.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.calnerix.bills.R;

public final class BusinessCardEditActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the root's class is fixed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight box fields hold LinearLayouts found under the box_ ids; each is a separate lookup in
   * bind.
   */
  @NonNull
  public final LinearLayout boxBusinessAddress;

  @NonNull
  public final LinearLayout boxBusinessCategory;

  @NonNull
  public final LinearLayout boxBusinessEmail;

  @NonNull
  public final LinearLayout boxBusinessName;

  @NonNull
  public final LinearLayout boxBusinessType;

  @NonNull
  public final LinearLayout boxCardInfo;

  @NonNull
  public final LinearLayout boxMobileNumber;

  @NonNull
  public final LinearLayout boxOwnerName;

  @NonNull
  public final ImageButton btnBack;

  /**
   * btnDownload and btnShare are MaterialButton, while btnBack is an ImageButton. Each type is
   * enforced when bind assigns the lookup result.
   */
  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final TextView lblBusinessAddressArea;

  @NonNull
  public final TextView lblBusinessAddressBuilding;

  @NonNull
  public final TextView lblBusinessCategory;

  @NonNull
  public final TextView lblBusinessEmail;

  @NonNull
  public final TextView lblBusinessName;

  @NonNull
  public final TextView lblBusinessType;

  @NonNull
  public final TextView lblMobileNumber;

  @NonNull
  public final TextView lblOwnerName;

  /**
   * rvIndicator and viewpager2 are held as separate views; nothing in this class links them.
   */
  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Takes the root plus twenty-one children in declaration order. Only bind calls it, after every
   * argument has been checked non-null.
   */
  private BusinessCardEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxBusinessAddress, @NonNull LinearLayout boxBusinessCategory,
      @NonNull LinearLayout boxBusinessEmail, @NonNull LinearLayout boxBusinessName,
      @NonNull LinearLayout boxBusinessType, @NonNull LinearLayout boxCardInfo,
      @NonNull LinearLayout boxMobileNumber, @NonNull LinearLayout boxOwnerName,
      @NonNull ImageButton btnBack, @NonNull MaterialButton btnDownload,
      @NonNull MaterialButton btnShare, @NonNull TextView lblBusinessAddressArea,
      @NonNull TextView lblBusinessAddressBuilding, @NonNull TextView lblBusinessCategory,
      @NonNull TextView lblBusinessEmail, @NonNull TextView lblBusinessName,
      @NonNull TextView lblBusinessType, @NonNull TextView lblMobileNumber,
      @NonNull TextView lblOwnerName, @NonNull RecyclerView rvIndicator,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.boxBusinessAddress = boxBusinessAddress;
    this.boxBusinessCategory = boxBusinessCategory;
    this.boxBusinessEmail = boxBusinessEmail;
    this.boxBusinessName = boxBusinessName;
    this.boxBusinessType = boxBusinessType;
    this.boxCardInfo = boxCardInfo;
    this.boxMobileNumber = boxMobileNumber;
    this.boxOwnerName = boxOwnerName;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.lblBusinessAddressArea = lblBusinessAddressArea;
    this.lblBusinessAddressBuilding = lblBusinessAddressBuilding;
    this.lblBusinessCategory = lblBusinessCategory;
    this.lblBusinessEmail = lblBusinessEmail;
    this.lblBusinessName = lblBusinessName;
    this.lblBusinessType = lblBusinessType;
    this.lblMobileNumber = lblMobileNumber;
    this.lblOwnerName = lblOwnerName;
    this.rvIndicator = rvIndicator;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root itself, the same view that was passed to bind.
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so no layout params come from a parent and nothing is
   * attached.
   */
  @NonNull
  public static BusinessCardEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCardEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attachment is handled next, so the value bound is
    // the inflated root, not parent.
    View root = inflater.inflate(R.layout.business_card_edit_activity, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, and lookups search only below rootView. Ids such as
   * btn_back are shared with other layouts, so a different screen can pass some lookups before one
   * fails.
   */
  @NonNull
  public static BusinessCardEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id first, so a break from this block leaves id naming the first missing
    // view. Views after it are never looked up.
    missingId: {
      id = R.id.box_business_address;
      LinearLayout boxBusinessAddress = ViewBindings.findChildViewById(rootView, id);
      if (boxBusinessAddress == null) {
        break missingId;
      }

      id = R.id.box_business_category;
      LinearLayout boxBusinessCategory = ViewBindings.findChildViewById(rootView, id);
      if (boxBusinessCategory == null) {
        break missingId;
      }

      id = R.id.box_business_email;
      LinearLayout boxBusinessEmail = ViewBindings.findChildViewById(rootView, id);
      if (boxBusinessEmail == null) {
        break missingId;
      }

      id = R.id.box_business_name;
      LinearLayout boxBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (boxBusinessName == null) {
        break missingId;
      }

      id = R.id.box_business_type;
      LinearLayout boxBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (boxBusinessType == null) {
        break missingId;
      }

      id = R.id.box_card_info;
      LinearLayout boxCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (boxCardInfo == null) {
        break missingId;
      }

      id = R.id.box_mobile_number;
      LinearLayout boxMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (boxMobileNumber == null) {
        break missingId;
      }

      id = R.id.box_owner_name;
      LinearLayout boxOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (boxOwnerName == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_download;
      // findChildViewById returns whatever type the assignment asks for. A view of another class
      // under btn_download therefore throws ClassCastException here instead of breaking out.
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.lbl_business_address_area;
      TextView lblBusinessAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (lblBusinessAddressArea == null) {
        break missingId;
      }

      id = R.id.lbl_business_address_building;
      TextView lblBusinessAddressBuilding = ViewBindings.findChildViewById(rootView, id);
      if (lblBusinessAddressBuilding == null) {
        break missingId;
      }

      id = R.id.lbl_business_category;
      TextView lblBusinessCategory = ViewBindings.findChildViewById(rootView, id);
      if (lblBusinessCategory == null) {
        break missingId;
      }

      id = R.id.lbl_business_email;
      TextView lblBusinessEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblBusinessEmail == null) {
        break missingId;
      }

      id = R.id.lbl_business_name;
      TextView lblBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (lblBusinessName == null) {
        break missingId;
      }

      id = R.id.lbl_business_type;
      TextView lblBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (lblBusinessType == null) {
        break missingId;
      }

      id = R.id.lbl_mobile_number;
      TextView lblMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblMobileNumber == null) {
        break missingId;
      }

      id = R.id.lbl_owner_name;
      TextView lblOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (lblOwnerName == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      // Last of the twenty-one lookups; if it passes, all children exist.
      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many arguments share a type,
      // so a swap would still compile.
      return new BusinessCardEditActivityBinding((LinearLayout) rootView, boxBusinessAddress,
          boxBusinessCategory, boxBusinessEmail, boxBusinessName, boxBusinessType, boxCardInfo,
          boxMobileNumber, boxOwnerName, btnBack, btnDownload, btnShare, lblBusinessAddressArea,
          lblBusinessAddressBuilding, lblBusinessCategory, lblBusinessEmail, lblBusinessName,
          lblBusinessType, lblMobileNumber, lblOwnerName, rvIndicator, viewpager2);
    }
    // For example, if the eight box_ views are found but btn_back is not, id holds R.id.btn_back
    // and the message ends with its id/btn_back resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying that name; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
