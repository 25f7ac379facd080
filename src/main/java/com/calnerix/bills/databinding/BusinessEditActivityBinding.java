/*
 * Binds the business_edit_activity layout: a LinearLayout root with avatar add and remove
 * FrameLayouts, a back ImageView, a save MaterialButton, a CountryCodePicker, a CircleImageView
 * avatar, a phone EditText and two TextInputEditText fields. inflate builds the tree, and bind
 * finds all nine views by id in a fixed order before handing them to the private constructor. The
 * first id not found stops the lookups and is reported by resource name. No instance exists
 * without every field set.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.calnerix.bills.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only holds view references. Any listeners or loaded images are set by callers on these fields.
 */
public final class BusinessEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout rather than a button type, so clicks must be handled as a plain view.
   */
  @NonNull
  public final FrameLayout btnAddAvatar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnRemoveAvatar;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CircleImageView imgAvatar;

  /**
   * The field name follows the camel-case id phoneNumber that bind looks up, unlike the snake_case
   * ids of the other views.
   */
  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextInputEditText txtBusinessName;

  @NonNull
  public final TextInputEditText txtOwnerName;

  private BusinessEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnAddAvatar, @NonNull ImageView btnBack,
      @NonNull FrameLayout btnRemoveAvatar, @NonNull MaterialButton btnSave,
      @NonNull CountryCodePicker ccp, @NonNull CircleImageView imgAvatar,
      @NonNull EditText phoneNumber, @NonNull TextInputEditText txtBusinessName,
      @NonNull TextInputEditText txtOwnerName) {
    this.rootView = rootView;
    this.btnAddAvatar = btnAddAvatar;
    this.btnBack = btnBack;
    this.btnRemoveAvatar = btnRemoveAvatar;
    this.btnSave = btnSave;
    this.ccp = ccp;
    this.imgAvatar = imgAvatar;
    this.phoneNumber = phoneNumber;
    this.txtBusinessName = txtBusinessName;
    this.txtOwnerName = txtOwnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root LinearLayout as the returned view, which bind then casts.
    View root = inflater.inflate(R.layout.business_edit_activity, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessEditActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null with id holding that id. For example, a missing ccp is
    // reported after the four views before it were found, and the last four are not searched.
    missingId: {
      id = R.id.btn_add_avatar;
      FrameLayout btnAddAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAvatar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_remove_avatar;
      FrameLayout btnRemoveAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAvatar == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The result is assigned to CountryCodePicker, so an id that refers to another view type
      // throws ClassCastException here.
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // EditText is the declared type, so any EditText subclass under this id is accepted.
      id = R.id.phoneNumber;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_business_name;
      TextInputEditText txtBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessName == null) {
        break missingId;
      }

      id = R.id.txt_owner_name;
      TextInputEditText txtOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnerName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives anything other than a
      // LinearLayout.
      return new BusinessEditActivityBinding((LinearLayout) rootView, btnAddAvatar, btnBack,
          btnRemoveAvatar, btnSave, ccp, imgAvatar, phoneNumber, txtBusinessName, txtOwnerName);
    }
    // getResourceName gives the package:type/entry form of the missing id, for example one ending
    // in id/img_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
