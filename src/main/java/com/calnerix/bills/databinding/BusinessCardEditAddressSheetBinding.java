/*
 * Wraps a layout rooted in a CoordinatorLayout, with a save control, a title and two address text
 * inputs, in one object whose fields give typed access to those views. An instance comes from
 * inflate, which builds the layout and passes its root to bind, or from bind on a view already
 * inflated. bind finds every view before it calls the constructor, so no instance ever holds a
 * missing view.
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

public final class BusinessCardEditAddressSheetBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it is given to CoordinatorLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextInputEditText txtAddressArea;

  @NonNull
  public final TextInputEditText txtAddressBuilding;

  /**
   * Private, so the only way to get an instance is bind, which passes in views it has already
   * checked are not null.
   */
  private BusinessCardEditAddressSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnSave, @NonNull TextView lblTitle,
      @NonNull TextInputEditText txtAddressArea, @NonNull TextInputEditText txtAddressBuilding) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.lblTitle = lblTitle;
    this.txtAddressArea = txtAddressArea;
    this.txtAddressBuilding = txtAddressBuilding;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCardEditAddressSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCardEditAddressSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than parent, and bind
    // needs that root; parent still supplies layout params. When attachToParent is true the root
    // is added by hand afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.business_card_edit_address_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCardEditAddressSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so a null result leaves id naming the first missing
    // view. Lookups run in order: if btn_save is found but lbl_title is not, id ends as
    // R.id.lbl_title and txt_address_area is never searched.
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

      id = R.id.txt_address_area;
      TextInputEditText txtAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressArea == null) {
        break missingId;
      }

      id = R.id.txt_address_building;
      TextInputEditText txtAddressBuilding = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressBuilding == null) {
        break missingId;
      }

      return new BusinessCardEditAddressSheetBinding((CoordinatorLayout) rootView, btnSave,
          lblTitle, txtAddressArea, txtAddressBuilding);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
