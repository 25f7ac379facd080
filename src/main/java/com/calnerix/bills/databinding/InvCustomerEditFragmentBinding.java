/*
 * Binds the customer edit layout, whose root is a CoordinatorLayout, to typed references for
 * fifteen of its child views: LinearLayout rows, FrameLayout containers, an ImageView, a
 * MaterialButton, a CircleImageView and five TextViews. Callers either inflate the layout through
 * one of the two inflate overloads, both of which end in bind, or pass an existing view tree to
 * bind directly. bind looks the ids up one by one in a fixed order. It either returns a binding
 * that holds every view or throws, so a caller never receives a partly filled binding.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class InvCustomerEditFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and handed out only through getRoot, which narrows
   * the ViewBinding return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is assigned once by the constructor from a lookup that bind has already
   * checked against null, so it stays non-null and points at the same view for the binding's
   * lifetime.
   */
  @NonNull
  public final LinearLayout boxTitle;

  @NonNull
  public final FrameLayout btnAddAvatar;

  @NonNull
  public final LinearLayout btnAddress;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final LinearLayout btnName;

  @NonNull
  public final LinearLayout btnPhoneNumber;

  @NonNull
  public final FrameLayout btnRemoveAvatar;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final FrameLayout layoutImageUser;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblPhoneNumber;

  @NonNull
  public final TextView lblSettings;

  @NonNull
  public final TextView lblTitle;

  /**
   * Private, so bind is the only caller, and it calls this only after all fifteen lookups have
   * succeeded.
   */
  private InvCustomerEditFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout boxTitle, @NonNull FrameLayout btnAddAvatar,
      @NonNull LinearLayout btnAddress, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnDelete, @NonNull LinearLayout btnName,
      @NonNull LinearLayout btnPhoneNumber, @NonNull FrameLayout btnRemoveAvatar,
      @NonNull CircleImageView imgAvatar, @NonNull FrameLayout layoutImageUser,
      @NonNull TextView lblAddress, @NonNull TextView lblName, @NonNull TextView lblPhoneNumber,
      @NonNull TextView lblSettings, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.boxTitle = boxTitle;
    this.btnAddAvatar = btnAddAvatar;
    this.btnAddress = btnAddress;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnName = btnName;
    this.btnPhoneNumber = btnPhoneNumber;
    this.btnRemoveAvatar = btnRemoveAvatar;
    this.imgAvatar = imgAvatar;
    this.layoutImageUser = layoutImageUser;
    this.lblAddress = lblAddress;
    this.lblName = lblName;
    this.lblPhoneNumber = lblPhoneNumber;
    this.lblSettings = lblSettings;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvCustomerEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvCustomerEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own root rather than
    // parent, and bind needs that root; parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.inv_customer_edit_fragment, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvCustomerEditFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Each step stores its id before the lookup, so breaking out at any point reports the first
    // view, in the order below, that was not found.
    missingId: {
      id = R.id.box_title;
      LinearLayout boxTitle = ViewBindings.findChildViewById(rootView, id);
      if (boxTitle == null) {
        break missingId;
      }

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

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.layoutImageUser;
      FrameLayout layoutImageUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageUser == null) {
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

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // passed to bind is not a CoordinatorLayout.
      return new InvCustomerEditFragmentBinding((CoordinatorLayout) rootView, boxTitle,
          btnAddAvatar, btnAddress, btnBack, btnDelete, btnName, btnPhoneNumber, btnRemoveAvatar,
          imgAvatar, layoutImageUser, lblAddress, lblName, lblPhoneNumber, lblSettings, lblTitle);
    }
    // Turns the numeric id into its resource name for the message. For example, if box_title and
    // btn_add_avatar are found but btn_address is not, id still holds R.id.btn_address, and the
    // exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
