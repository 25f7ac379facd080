/*
 * Wraps the customer_new_activity layout, whose root is a LinearLayout, exposing eight views: two
 * containers, a back image, a save button, a CountryCodePicker, a title label and two EditTexts.
 * Both inflate overloads build the tree and pass it to bind. bind looks up each id in field order
 * and calls the private constructor only when all are found, so no field is ever null. The first
 * missing id ends the lookups with a NullPointerException.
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

/**
 * Holds references only; reading the entered name and number and reacting to the save button are
 * left to its user.
 */
public final class CustomerNewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxPhoneNumber;

  @NonNull
  public final LinearLayout boxTitle;

  /**
   * An ImageView here, while CustomerHomeSupplierActivityBinding binds the same btn_back id as an
   * ImageButton; each binding's declared type decides the cast.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Bound as a plain view reference; this binding does not register the phone field with the
   * picker or read the selected country.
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
   * Positional arguments in the order bind resolves them; phoneNumber and txtName are both
   * EditText, so swapping them would compile and mix up the name and number inputs.
   */
  private CustomerNewActivityBinding(@NonNull LinearLayout rootView,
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
  public static CustomerNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container LayoutParams and stays unattached until the
    // caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater take LayoutParams from it while attachment
    // happens separately; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.customer_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerNewActivityBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so the error names the first missing view; with both ccp and
    // txt_name absent, ccp is reported.
    int id;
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

      // Unlike the other ids, this one is spelled in camel case; the constant must match the
      // layout's id exactly.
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

      // The LinearLayout cast happens only after all eight lookups succeed; a root of another
      // class throws ClassCastException here.
      return new CustomerNewActivityBinding((LinearLayout) rootView, boxPhoneNumber, boxTitle,
          btnBack, btnSave, ccp, lblTitle, phoneNumber, txtName);
    }
    // Fails with a NullPointerException naming the full resource, for example
    // "com.calnerix.bills:id/txt_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
