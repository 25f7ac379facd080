/*
 * Wraps a layout rooted in a FrameLayout in one object that holds eight TextViews for business and
 * owner details: name, category, type, email, phone, owner and two address lines. inflate builds
 * the layout and passes its root to bind, and bind can also be called on a view that is already
 * inflated. bind looks up each TextView in a fixed order and builds the object only when all eight
 * are found. Otherwise it throws, naming the first missing view.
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

public final class BusinessCardFragment1Binding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts the view it gets to FrameLayout, so any other root
   * type fails with a ClassCastException.
   */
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
   * Found under R.id.ldl_address_area, so the ldl spelling must match the id in the layout.
   */
  @NonNull
  public final TextView ldlAddressArea;

  /**
   * Private; bind is the only way to get an instance, which keeps every field non-null.
   */
  private BusinessCardFragment1Binding(@NonNull FrameLayout rootView,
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
  public static BusinessCardFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCardFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root itself, which bind needs; parent only
    // lends layout params. When attachToParent is true the root is added afterwards, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.business_card_fragment_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCardFragment1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the first view not found. If
    // lbl_business_phone is absent, id is R.id.lbl_business_phone and the three views after it are
    // never searched.
    missingId: {
      id = R.id.lbl_address_building;
      // The result is cast to TextView, so a view of another type at this id fails with a
      // ClassCastException, not a null.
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

      return new BusinessCardFragment1Binding((FrameLayout) rootView, lblAddressBuilding,
          lblBusinessCategory, lblBusinessEmail, lblBusinessName, lblBusinessPhone,
          lblBusinessType, lblOwnerName, ldlAddressArea);
    }
    // Converts the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
