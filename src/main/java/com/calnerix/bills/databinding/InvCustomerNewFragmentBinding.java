/*
 * Binds the new-customer layout, whose root is a LinearLayout, to typed references for eight child
 * views: two LinearLayout rows, an ImageView, a MaterialButton, a CountryCodePicker, a TextView
 * and two EditText fields. Both inflate overloads inflate the layout and then call bind. bind
 * checks each id in a fixed order and throws on the first one it cannot find, so a binding it
 * returns holds all eight views.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.calnerix.bills.R;

public final class InvCustomerNewFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the given root to this type, so any other
   * root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxPhoneNumber;

  @NonNull
  public final LinearLayout boxTitle;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Country picker view from the com.hbb20 library. A view found under R.id.ccp that is not a
   * CountryCodePicker fails with ClassCastException at the assignment in bind rather than reaching
   * this field.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final EditText txtName;

  /**
   * Only bind calls this, after checking each argument against null.
   */
  private InvCustomerNewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxPhoneNumber, @NonNull LinearLayout boxTitle,
      @NonNull ImageView btnBack, @NonNull MaterialButton btnSave, @NonNull CountryCodePicker ccp,
      @NonNull TextView lblTitle, @NonNull EditText phoneNumber, @NonNull EditText txtName) {
    this.rootView = rootView;
    this.boxPhoneNumber = boxPhoneNumber;
    this.boxTitle = boxTitle;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.ccp = ccp;
    this.lblTitle = lblTitle;
    this.phoneNumber = phoneNumber;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvCustomerNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvCustomerNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that it returns the layout root itself rather than
    // parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.inv_customer_new_fragment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvCustomerNewFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run from box_phone_number to txt_name. For example, if only phoneNumber is absent,
    // the first six succeed, id ends as R.id.phoneNumber, and that id is reported.
    missingId: {
      id = R.id.box_phone_number;
      LinearLayout boxPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (boxPhoneNumber == null) {
        break missingId;
      }

      id = R.id.box_title;
      LinearLayout boxTitle = ViewBindings.findChildViewById(rootView, id);
      if (boxTitle == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_name;
      EditText txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Builds the binding only after all eight views are found.
      return new InvCustomerNewFragmentBinding((LinearLayout) rootView, boxPhoneNumber, boxTitle,
          btnBack, btnSave, ccp, lblTitle, phoneNumber, txtName);
    }
    // Converts the id into its resource name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
