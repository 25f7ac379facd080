/*
 * Binds the customer address sheet layout, whose root is a CoordinatorLayout, to typed references
 * for seven child views: two TextViews and five TextInputEditText fields. The inflate overloads
 * inflate the layout and then call bind, which resolves each id in a fixed order. bind either
 * returns a binding that holds all seven views or throws a NullPointerException that names the
 * first missing id.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.calnerix.bills.R;

public final class InvCustomerProfileAddressSheetBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is set only by bind's cast of the root it was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as a plain TextView, so bind accepts any TextView subclass under R.id.btn_save; it
   * requires no button class.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextInputEditText txtAddressBuilding;

  @NonNull
  public final TextInputEditText txtAddressCity;

  @NonNull
  public final TextInputEditText txtAddressLandmark;

  @NonNull
  public final TextInputEditText txtAddressPincode;

  @NonNull
  public final TextInputEditText txtAddressState;

  /**
   * Private; bind calls it only once every lookup has returned a view.
   */
  private InvCustomerProfileAddressSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnSave, @NonNull TextView lblTitle,
      @NonNull TextInputEditText txtAddressBuilding, @NonNull TextInputEditText txtAddressCity,
      @NonNull TextInputEditText txtAddressLandmark, @NonNull TextInputEditText txtAddressPincode,
      @NonNull TextInputEditText txtAddressState) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.lblTitle = lblTitle;
    this.txtAddressBuilding = txtAddressBuilding;
    this.txtAddressCity = txtAddressCity;
    this.txtAddressLandmark = txtAddressLandmark;
    this.txtAddressPincode = txtAddressPincode;
    this.txtAddressState = txtAddressState;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvCustomerProfileAddressSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching, so the caller must place
    // the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvCustomerProfileAddressSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the layout's own root, which bind needs, instead of
    // parent; parent only contributes layout params.
    View root = inflater.inflate(R.layout.inv_customer_profile_address_sheet, parent, false);
    // Attaching is done here by hand, and a null parent with attachToParent true fails on this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvCustomerProfileAddressSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // The ids are tried from btn_save through txt_address_state. For example, if txt_address_city
    // is absent, the three earlier lookups succeed, id keeps R.id.txt_address_city, and that id is
    // reported.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.txt_address_building;
      TextInputEditText txtAddressBuilding = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressBuilding == null) {
        break missingId;
      }

      id = R.id.txt_address_city;
      TextInputEditText txtAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressCity == null) {
        break missingId;
      }

      id = R.id.txt_address_landmark;
      TextInputEditText txtAddressLandmark = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressLandmark == null) {
        break missingId;
      }

      id = R.id.txt_address_pincode;
      TextInputEditText txtAddressPincode = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressPincode == null) {
        break missingId;
      }

      id = R.id.txt_address_state;
      TextInputEditText txtAddressState = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressState == null) {
        break missingId;
      }

      // Reached only after all seven views are found. The cast fails with ClassCastException if
      // the root is not a CoordinatorLayout.
      return new InvCustomerProfileAddressSheetBinding((CoordinatorLayout) rootView, btnSave,
          lblTitle, txtAddressBuilding, txtAddressCity, txtAddressLandmark, txtAddressPincode,
          txtAddressState);
    }
    // Maps the numeric id to its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
