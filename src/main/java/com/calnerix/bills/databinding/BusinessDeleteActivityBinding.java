/*
 * Binds the business_delete_activity layout: a LinearLayout root with a back ImageView, a delete
 * Button, title and message TextViews, and a business-name input found both as TextInputEditText
 * and as TextInputLayout. inflate creates the tree, and bind resolves the six ids in order before
 * calling the private constructor. A missing id ends the lookups with an exception naming it, so
 * callers never receive a partly filled binding.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calnerix.bills.R;

public final class BusinessDeleteActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblTitle;

  /**
   * This is looked up separately from txtLayoutBusinessName under its own id. Reading the typed
   * text goes through this field.
   */
  @NonNull
  public final TextInputEditText txtBusinessName;

  /**
   * Holds the TextInputLayout found under txt_layout_business_name, distinct from the edit text
   * above.
   */
  @NonNull
  public final TextInputLayout txtLayoutBusinessName;

  private BusinessDeleteActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnDelete, @NonNull TextView lblMessage, @NonNull TextView lblTitle,
      @NonNull TextInputEditText txtBusinessName,
      @NonNull TextInputLayout txtLayoutBusinessName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.lblMessage = lblMessage;
    this.lblTitle = lblTitle;
    this.txtBusinessName = txtBusinessName;
    this.txtLayoutBusinessName = txtLayoutBusinessName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDeleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the detached form: no parent, and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDeleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root LinearLayout is returned, and parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.business_delete_activity, parent, false);
    // addView is called on parent directly, so true here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDeleteActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block routes any null lookup to the error code, with id left at the failing id.
    // For example, a missing lbl_title is reported even though btn_back, btn_delete and
    // lbl_message were found.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      // The declared type is checked when the result is assigned, so an id that points to a
      // non-Button view throws ClassCastException here.
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.lbl_message;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.txt_business_name;
      TextInputEditText txtBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessName == null) {
        break missingId;
      }

      id = R.id.txt_layout_business_name;
      TextInputLayout txtLayoutBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutBusinessName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new BusinessDeleteActivityBinding((LinearLayout) rootView, btnBack, btnDelete,
          lblMessage, lblTitle, txtBusinessName, txtLayoutBusinessName);
    }
    // The numeric id is converted to its resource name so the message identifies which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
