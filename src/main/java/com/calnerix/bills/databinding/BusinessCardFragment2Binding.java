/*
 * Binds the business_card_fragment_2 layout to typed fields. inflate reads the layout into a view
 * tree, bind looks up eight TextViews by id beneath that root, and the private constructor stores
 * them together with the root FrameLayout. Instances can only be created through inflate or bind,
 * so every field is non-null once an object exists. Lookups run in a fixed order and stop at the
 * first missing id, which becomes an exception naming that id. getRoot hands back the top view of
 * the tree.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

/**
 * Only holds view references. It keeps no other state and does no work after construction, so
 * reading a field is a plain field access.
 */
public final class BusinessCardFragment2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lblAddressBuilding;

  @NonNull
  public final TextView lblBusinessCategory;

  @NonNull
  public final TextView lblBusinessEmail;

  @NonNull
  public final TextView lblBusinessName;

  @NonNull
  public final TextView lblBusinessPhone;

  @NonNull
  public final TextView lblBusinessType;

  @NonNull
  public final TextView lblOwnerName;

  /**
   * The field name follows the id ldl_address_area that bind looks up, not the lbl_ prefix of its
   * siblings.
   */
  @NonNull
  public final TextView ldlAddressArea;

  private BusinessCardFragment2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView lblAddressBuilding, @NonNull TextView lblBusinessCategory,
      @NonNull TextView lblBusinessEmail, @NonNull TextView lblBusinessName,
      @NonNull TextView lblBusinessPhone, @NonNull TextView lblBusinessType,
      @NonNull TextView lblOwnerName, @NonNull TextView ldlAddressArea) {
    this.rootView = rootView;
    this.lblAddressBuilding = lblAddressBuilding;
    this.lblBusinessCategory = lblBusinessCategory;
    this.lblBusinessEmail = lblBusinessEmail;
    this.lblBusinessName = lblBusinessName;
    this.lblBusinessPhone = lblBusinessPhone;
    this.lblBusinessType = lblBusinessType;
    this.lblOwnerName = lblOwnerName;
    this.ldlAddressArea = ldlAddressArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCardFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCardFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only borrows parent for layout params. With true it would
    // return parent itself, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.business_card_fragment_2, parent, false);
    // A true flag with a null parent throws NullPointerException here, so attaching needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCardFragment2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the id that was missing, and the code
    // after the block reports it. Reaching the return means all eight views were found.
    missingId: {
      id = R.id.lbl_address_building;
      TextView lblAddressBuilding = ViewBindings.findChildViewById(rootView, id);
      if (lblAddressBuilding == null) {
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

      id = R.id.lbl_business_phone;
      TextView lblBusinessPhone = ViewBindings.findChildViewById(rootView, id);
      if (lblBusinessPhone == null) {
        break missingId;
      }

      id = R.id.lbl_business_type;
      TextView lblBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (lblBusinessType == null) {
        break missingId;
      }

      id = R.id.lbl_owner_name;
      TextView lblOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (lblOwnerName == null) {
        break missingId;
      }

      id = R.id.ldl_address_area;
      TextView ldlAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (ldlAddressArea == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new BusinessCardFragment2Binding((FrameLayout) rootView, lblAddressBuilding,
          lblBusinessCategory, lblBusinessEmail, lblBusinessName, lblBusinessPhone,
          lblBusinessType, lblOwnerName, ldlAddressArea);
    }
    // For example, if lbl_business_email is absent, the first two lookups succeed and id is left
    // at R.id.lbl_business_email. The message then ends with that id's full resource name, such as
    // com.calnerix.bills:id/lbl_business_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
