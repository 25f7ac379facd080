/*
 * Holds the views of the change_customer_type_confirm_sheet layout under a CoordinatorLayout root:
 * a CircleImageView avatar, a change button, and TextViews for title, description, name and phone
 * number. The inflate overloads create the tree and defer to bind, which resolves the six children
 * by ID in a fixed order and constructs the binding only if each one is present. Callers then fill
 * the labels and wire up the button through the public final fields, which do not change after
 * construction.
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

import com.google.android.material.button.MaterialButton;
import com.calnerix.bills.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChangeCustomerTypeConfirmSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout's avatar element must be
   * that class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final MaterialButton btnChange;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblPhoneNumber;

  @NonNull
  public final TextView lblTitle;

  private ChangeCustomerTypeConfirmSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleImageView avatar, @NonNull MaterialButton btnChange,
      @NonNull TextView lblDescription, @NonNull TextView lblName,
      @NonNull TextView lblPhoneNumber, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnChange = btnChange;
    this.lblDescription = lblDescription;
    this.lblName = lblName;
    this.lblPhoneNumber = lblPhoneNumber;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeCustomerTypeConfirmSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeCustomerTypeConfirmSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the same bind path serves both overloads. The explicit
    // addView below runs only when asked.
    View root = inflater.inflate(R.layout.change_customer_type_confirm_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeCustomerTypeConfirmSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, btn_change, lbl_description, lbl_name, lbl_phone_number, lbl_title. The
    // first null stores its ID and leaves the block, so if lbl_name is missing, lbl_phone_number
    // and lbl_title are never looked up.
    missingId: {
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        id = R.id.avatar;
        break missingId;
      }
      MaterialButton btnChange = ViewBindings.findChildViewById(rootView, R.id.btn_change);
      if (btnChange == null) {
        id = R.id.btn_change;
        break missingId;
      }
      TextView lblDescription = ViewBindings.findChildViewById(rootView, R.id.lbl_description);
      if (lblDescription == null) {
        id = R.id.lbl_description;
        break missingId;
      }
      TextView lblName = ViewBindings.findChildViewById(rootView, R.id.lbl_name);
      if (lblName == null) {
        id = R.id.lbl_name;
        break missingId;
      }
      TextView lblPhoneNumber = ViewBindings.findChildViewById(rootView, R.id.lbl_phone_number);
      if (lblPhoneNumber == null) {
        id = R.id.lbl_phone_number;
        break missingId;
      }
      TextView lblTitle = ViewBindings.findChildViewById(rootView, R.id.lbl_title);
      if (lblTitle == null) {
        id = R.id.lbl_title;
        break missingId;
      }
      return new ChangeCustomerTypeConfirmSheetBinding((CoordinatorLayout) rootView, avatar,
          btnChange, lblDescription, lblName, lblPhoneNumber, lblTitle);
    }
    // id is always assigned on every path that reaches here, since only a break leads past the
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
