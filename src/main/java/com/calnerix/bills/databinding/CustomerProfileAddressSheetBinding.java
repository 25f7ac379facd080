/*
 * Binds the customer_profile_address_sheet layout, a CoordinatorLayout holding a title, a save
 * control and five TextInputEditText address fields, to typed final fields. inflate creates the
 * tree unattached, optionally adds it to a parent, and passes the root to bind; bind can also be
 * used alone on an existing tree. bind resolves the seven child IDs in declaration order. It
 * either builds the binding with all of them or throws an exception naming the first one absent.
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

public final class CustomerProfileAddressSheetBinding implements ViewBinding {
@NonNull
private final CoordinatorLayout rootView;

/**
 * Bound as a plain TextView, so any TextView or subclass with ID btn_save satisfies the lookup.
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
 * Only stores references that bind has already checked for null.
 */
private CustomerProfileAddressSheetBinding(@NonNull CoordinatorLayout rootView,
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
public static CustomerProfileAddressSheetBinding inflate(@NonNull LayoutInflater inflater) {
  // Passes a null parent and false, so nothing is attached and the caller places getRoot() itself.
  return inflate(inflater, null, false);
}

@NonNull
public static CustomerProfileAddressSheetBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot stays false so the layout root, not parent, is returned and bound; parent only
  // supplies LayoutParams here.
  View root = inflater.inflate(R.layout.customer_profile_address_sheet, parent, false);
  // A true flag requires a non-null parent, because it is dereferenced here.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static CustomerProfileAddressSheetBinding bind(@NonNull View rootView) {
  // Looks up each required child in turn; the first missing one is reported by its ID.
  int id;
  // If txt_address_city is missing, id holds R.id.txt_address_city when the block is left, and the
  // three later fields are never looked up.
  missingId: {
    id = R.id.btn_save;
    TextView btnSave = ViewBindings.findChildViewById(rootView, id);
    if (btnSave == null) {
      break missingId;
    }

    // R.id.lbl_title is also used by the profile binding; each lookup is scoped to its own
    // rootView, so the same ID in another layout does not interfere.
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

    // The cast requires the root to be a CoordinatorLayout, otherwise it throws
    // ClassCastException.
    return new CustomerProfileAddressSheetBinding((CoordinatorLayout) rootView, btnSave, lblTitle,
        txtAddressBuilding, txtAddressCity, txtAddressLandmark, txtAddressPincode,
        txtAddressState);
  }
  // Converts the failing numeric ID into its resource name for the exception message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
