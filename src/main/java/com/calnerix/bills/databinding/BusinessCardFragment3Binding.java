/*
 * Binds the business_card_fragment_3 layout to eight TextView fields under a FrameLayout root,
 * using the same ids and the same lookup order as the fragment 2 binding. inflate builds the tree
 * and passes it to bind. bind finds each view, then calls the private constructor, so a returned
 * object always has every field set. A missing id stops the lookups and raises a
 * NullPointerException that carries its resource name.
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
 * Has the same field set as the fragment 2 binding. Only the layout it inflates differs, so code
 * filling one card can be matched line for line to the other.
 */
public final class BusinessCardFragment3Binding implements ViewBinding {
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
   * Named exactly after the layout id ldl_address_area. Changing the id changes what bind searches
   * for.
   */
  @NonNull
  public final TextView ldlAddressArea;

  private BusinessCardFragment3Binding(@NonNull FrameLayout rootView,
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
  public static BusinessCardFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    // This is the detached variant: there is no container, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCardFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned view is the layout's own root. A true value
    // would return parent instead, and bind would run against it.
    View root = inflater.inflate(R.layout.business_card_fragment_3, parent, false);
    // If this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCardFragment3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip straight to the error path, with id recording
    // which lookup failed.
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

      // Casting to FrameLayout throws ClassCastException when bind is given a view of another
      // type.
      return new BusinessCardFragment3Binding((FrameLayout) rootView, lblAddressBuilding,
          lblBusinessCategory, lblBusinessEmail, lblBusinessName, lblBusinessPhone,
          lblBusinessType, lblOwnerName, ldlAddressArea);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. For example, a missing owner label gives a message ending in id/lbl_owner_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
