/*
 * Binds the customer info tab layout, whose root is a CoordinatorLayout, to typed references for
 * eleven child views. They carry the same ids and types as the edit binding, except that
 * box_title, btn_back, layoutImageUser and lbl_title are absent here. Callers use one of the two
 * inflate overloads, which end in bind, or call bind on an existing tree. bind resolves the ids in
 * a fixed order and either returns a binding holding every view or throws, naming the first
 * missing id.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calnerix.bills.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InvCustomerTabsInfoFragmentBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot as the CoordinatorLayout that bind casts it to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is set once by the constructor from a lookup that bind has already checked,
   * so it is never null and always refers to the same view.
   */
  @NonNull
  public final FrameLayout btnAddAvatar;

  @NonNull
  public final LinearLayout btnAddress;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final LinearLayout btnName;

  @NonNull
  public final LinearLayout btnPhoneNumber;

  @NonNull
  public final FrameLayout btnRemoveAvatar;

  /**
   * Circular image view from the de.hdodenhof library. A view under R.id.img_avatar of another
   * class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblPhoneNumber;

  @NonNull
  public final TextView lblSettings;

  /**
   * Private, so instances come only from bind after all eleven lookups succeed.
   */
  private InvCustomerTabsInfoFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout btnAddAvatar, @NonNull LinearLayout btnAddress,
      @NonNull MaterialButton btnDelete, @NonNull LinearLayout btnName,
      @NonNull LinearLayout btnPhoneNumber, @NonNull FrameLayout btnRemoveAvatar,
      @NonNull CircleImageView imgAvatar, @NonNull TextView lblAddress, @NonNull TextView lblName,
      @NonNull TextView lblPhoneNumber, @NonNull TextView lblSettings) {
    this.rootView = rootView;
    this.btnAddAvatar = btnAddAvatar;
    this.btnAddress = btnAddress;
    this.btnDelete = btnDelete;
    this.btnName = btnName;
    this.btnPhoneNumber = btnPhoneNumber;
    this.btnRemoveAvatar = btnRemoveAvatar;
    this.imgAvatar = imgAvatar;
    this.lblAddress = lblAddress;
    this.lblName = lblName;
    this.lblPhoneNumber = lblPhoneNumber;
    this.lblSettings = lblSettings;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvCustomerTabsInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvCustomerTabsInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root rather than parent, and
    // bind needs that root; parent only provides layout params.
    View root = inflater.inflate(R.layout.inv_customer_tabs_info_fragment, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvCustomerTabsInfoFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups go from btn_add_avatar to lbl_settings, and each id is stored before its search. For
    // example, if btn_name is absent, three lookups succeed, id holds R.id.btn_name, and that id
    // is named in the exception.
    missingId: {
      id = R.id.btn_add_avatar;
      FrameLayout btnAddAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAvatar == null) {
        break missingId;
      }

      id = R.id.btn_address;
      LinearLayout btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_name;
      LinearLayout btnName = ViewBindings.findChildViewById(rootView, id);
      if (btnName == null) {
        break missingId;
      }

      id = R.id.btn_phone_number;
      LinearLayout btnPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneNumber == null) {
        break missingId;
      }

      id = R.id.btn_remove_avatar;
      FrameLayout btnRemoveAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAvatar == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.lbl_address;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lbl_name;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.lbl_phone_number;
      TextView lblPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lbl_settings;
      TextView lblSettings = ViewBindings.findChildViewById(rootView, id);
      if (lblSettings == null) {
        break missingId;
      }

      // Reached only when all eleven views are found. A root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new InvCustomerTabsInfoFragmentBinding((CoordinatorLayout) rootView, btnAddAvatar,
          btnAddress, btnDelete, btnName, btnPhoneNumber, btnRemoveAvatar, imgAvatar, lblAddress,
          lblName, lblPhoneNumber, lblSettings);
    }
    // Resolves the numeric id to its resource name so the exception message points at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
