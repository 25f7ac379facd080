/*
 * Gives typed, non-null access to the views of the customer_profile_activity layout, whose root is
 * a CoordinatorLayout. An instance comes from inflate, which builds the view tree and then passes
 * its root to bind, or from calling bind directly on a tree that already exists. bind looks up all
 * eighteen child IDs in a fixed order and builds the object only after every lookup has succeeded.
 * If any ID is absent, it throws instead, and the message names that ID.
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

/**
 * The constructor is private, so instances come only from bind, and every public field is set once
 * with a reference that bind has already checked for null.
 */
public final class CustomerProfileActivityBinding implements ViewBinding {
/**
 * Kept private and exposed through getRoot, so callers get the root as a CoordinatorLayout without
 * a cast.
 */
@NonNull
private final CoordinatorLayout rootView;

@NonNull
public final LinearLayout boxTitle;

@NonNull
public final FrameLayout btnAddAvatar;

@NonNull
public final LinearLayout btnAddress;

@NonNull
public final ImageView btnBack;

@NonNull
public final LinearLayout btnChange;

@NonNull
public final MaterialButton btnDelete;

@NonNull
public final LinearLayout btnName;

@NonNull
public final LinearLayout btnPhoneNumber;

@NonNull
public final FrameLayout btnRemoveAvatar;

/**
 * Typed as CircleImageView, so the view with ID img_avatar must be that class or a subclass;
 * otherwise the assignment in bind fails with ClassCastException rather than with the missing-view
 * error.
 */
@NonNull
public final CircleImageView imgAvatar;

@NonNull
public final ImageView imgBackupState;

@NonNull
public final TextView lblAddress;

@NonNull
public final TextView lblBackupState;

@NonNull
public final TextView lblChange;

@NonNull
public final TextView lblName;

@NonNull
public final TextView lblPhoneNumber;

@NonNull
public final TextView lblSettings;

@NonNull
public final TextView lblTitle;

/**
 * Only stores the references; it does no checks because bind rejects every null before calling it.
 */
private CustomerProfileActivityBinding(@NonNull CoordinatorLayout rootView,
    @NonNull LinearLayout boxTitle, @NonNull FrameLayout btnAddAvatar,
    @NonNull LinearLayout btnAddress, @NonNull ImageView btnBack,
    @NonNull LinearLayout btnChange, @NonNull MaterialButton btnDelete,
    @NonNull LinearLayout btnName, @NonNull LinearLayout btnPhoneNumber,
    @NonNull FrameLayout btnRemoveAvatar, @NonNull CircleImageView imgAvatar,
    @NonNull ImageView imgBackupState, @NonNull TextView lblAddress,
    @NonNull TextView lblBackupState, @NonNull TextView lblChange, @NonNull TextView lblName,
    @NonNull TextView lblPhoneNumber, @NonNull TextView lblSettings, @NonNull TextView lblTitle) {
  this.rootView = rootView;
  this.boxTitle = boxTitle;
  this.btnAddAvatar = btnAddAvatar;
  this.btnAddress = btnAddress;
  this.btnBack = btnBack;
  this.btnChange = btnChange;
  this.btnDelete = btnDelete;
  this.btnName = btnName;
  this.btnPhoneNumber = btnPhoneNumber;
  this.btnRemoveAvatar = btnRemoveAvatar;
  this.imgAvatar = imgAvatar;
  this.imgBackupState = imgBackupState;
  this.lblAddress = lblAddress;
  this.lblBackupState = lblBackupState;
  this.lblChange = lblChange;
  this.lblName = lblName;
  this.lblPhoneNumber = lblPhoneNumber;
  this.lblSettings = lblSettings;
  this.lblTitle = lblTitle;
}

/**
 * Narrows the ViewBinding return type to CoordinatorLayout; it returns the same view that bind
 * received.
 */
@Override
@NonNull
public CoordinatorLayout getRoot() {
  return rootView;
}

/**
 * Inflates with no parent and no attaching, so the root's layout params from the XML get no
 * container to resolve against, and the caller must place getRoot() somewhere itself.
 */
@NonNull
public static CustomerProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static CustomerProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Always inflates with attachToRoot false, so the call returns the layout's own root rather than
  // parent; a non-null parent is still used to build matching LayoutParams for that root.
  View root = inflater.inflate(R.layout.customer_profile_activity, parent, false);
  // attachToParent true needs a non-null parent, because it is dereferenced here; the view is
  // added after inflation, so bind below still receives the layout root.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static CustomerProfileActivityBinding bind(@NonNull View rootView) {
  // Looks up each required child in turn; the first missing one is reported by its ID.
  int id;
  // The labelled block lets any failed lookup skip the constructor and jump to the throw, with id
  // still holding the ID that was not found; for example, if btn_back is missing, the four lookups
  // before it succeed and id equals R.id.btn_back at the break.
  missingId: {
    id = R.id.box_title;
    // The generic lookup takes its type from the left-hand side, so a view found under this ID but
    // of another class throws ClassCastException here, not the missing-view exception.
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

    id = R.id.btn_change;
    LinearLayout btnChange = ViewBindings.findChildViewById(rootView, id);
    if (btnChange == null) {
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

    id = R.id.img_backup_state;
    ImageView imgBackupState = ViewBindings.findChildViewById(rootView, id);
    if (imgBackupState == null) {
      break missingId;
    }

    id = R.id.lbl_address;
    TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
    if (lblAddress == null) {
      break missingId;
    }

    id = R.id.lbl_backup_state;
    TextView lblBackupState = ViewBindings.findChildViewById(rootView, id);
    if (lblBackupState == null) {
      break missingId;
    }

    id = R.id.lbl_change;
    TextView lblChange = ViewBindings.findChildViewById(rootView, id);
    if (lblChange == null) {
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

    // The cast assumes the root is a CoordinatorLayout; calling bind on any other kind of view
    // that contains these IDs fails here with ClassCastException.
    return new CustomerProfileActivityBinding((CoordinatorLayout) rootView, boxTitle, btnAddAvatar,
        btnAddress, btnBack, btnChange, btnDelete, btnName, btnPhoneNumber, btnRemoveAvatar,
        imgAvatar, imgBackupState, lblAddress, lblBackupState, lblChange, lblName, lblPhoneNumber,
        lblSettings, lblTitle);
  }
  // Reached only through a break; getResourceName turns the numeric ID into its package:type/entry
  // name, so the message is readable.
  String missingId = rootView.getResources().getResourceName(id);
  // A partial tree always ends in this exception, so callers never get a binding with a null
  // field.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
