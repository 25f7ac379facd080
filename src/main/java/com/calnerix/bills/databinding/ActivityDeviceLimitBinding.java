/*
 * Wraps the activity_device_limit layout as typed fields: a title, a description, an image, a
 * divider row and three actions, two of them TextViews and one a MaterialButton. inflate produces
 * the tree and forwards it to bind. bind checks each required child in order and builds the
 * holder, or throws NullPointerException naming the first id it could not find. The
 * ConstraintLayout root is exposed both through getRoot() and as main.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calnerix.bills.R;

/**
 * Each field is final and set once in the private constructor. The holder keeps references to
 * views only for as long as the caller keeps the holder itself.
 */
public final class ActivityDeviceLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a TextView, not a Button. Callers attach click handling to it directly, and only
   * btnUpgrade has Material button styling.
   */
  @NonNull
  public final TextView btnSendRequest;

  @NonNull
  public final TextView btnSignOut;

  @NonNull
  public final MaterialButton btnUpgrade;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView deviceLimit;

  /**
   * The field takes the layout's id spelling devider as it is. Renaming the id in XML changes both
   * the field name and the R.id constant used in bind.
   */
  @NonNull
  public final LinearLayout devider;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView noAccessTxt;

  @NonNull
  public final TextView title;

  private ActivityDeviceLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSendRequest, @NonNull TextView btnSignOut,
      @NonNull MaterialButton btnUpgrade, @NonNull TextView description,
      @NonNull ImageView deviceLimit, @NonNull LinearLayout devider, @NonNull ConstraintLayout main,
      @NonNull TextView noAccessTxt, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnSendRequest = btnSendRequest;
    this.btnSignOut = btnSignOut;
    this.btnUpgrade = btnUpgrade;
    this.description = description;
    this.deviceLimit = deviceLimit;
    this.devider = devider;
    this.main = main;
    this.noAccessTxt = noAccessTxt;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only lends layout params, and attaching
    // is left to the addView step below.
    View root = inflater.inflate(R.layout.activity_device_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceLimitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven children are looked up in this order: send request, sign out, upgrade, description,
    // image, divider, then no-access text and title after main is taken. The first null ends the
    // block by break.
    missingId: {
      id = R.id.btn_send_request;
      TextView btnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequest == null) {
        break missingId;
      }

      id = R.id.btn_sign_out;
      TextView btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      MaterialButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.device_limit;
      ImageView deviceLimit = ViewBindings.findChildViewById(rootView, id);
      if (deviceLimit == null) {
        break missingId;
      }

      id = R.id.devider;
      LinearLayout devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      // main needs no lookup because it is the root. The cast sits between lookups, so a wrong
      // root type throws only after the first six views were found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.no_access_txt;
      TextView noAccessTxt = ViewBindings.findChildViewById(rootView, id);
      if (noAccessTxt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityDeviceLimitBinding((ConstraintLayout) rootView, btnSendRequest, btnSignOut,
          btnUpgrade, description, deviceLimit, devider, main, noAccessTxt, title);
    }
    // When title alone is missing, id is R.id.title at the break, and the message reads Missing
    // required view with ID: followed by com.calnerix.bills:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
