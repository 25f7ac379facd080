/*
 * Wraps the activity_add_user layout, which holds a name input, a role selector and a row of four
 * single PIN EditTexts, and exposes each view as a typed, non-null field. inflate builds the tree
 * and delegates to bind. bind looks up every required view in a fixed order and either returns the
 * filled holder or throws for the first view it cannot find. Callers then read the fields
 * directly, for example pin1 to pin4 to gather the digits.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.calnerix.bills.R;

public final class ActivityAddUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descPin;

  @NonNull
  public final TextInputLayout enterName;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final EditText pin1;

  @NonNull
  public final EditText pin2;

  @NonNull
  public final EditText pin3;

  @NonNull
  public final EditText pin4;

  @NonNull
  public final LinearLayout pinLayout;

  @NonNull
  public final TextView pinTitle;

  @NonNull
  public final TextView roleTxt;

  @NonNull
  public final TextInputLayout selectRole;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSettingPin;

  /**
   * The constructor is private, so instances come only from bind, and only after every lookup
   * succeeded. Because of this, none of the fields can be null.
   */
  private ActivityAddUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descPin,
      @NonNull TextInputLayout enterName, @NonNull ConstraintLayout main, @NonNull EditText pin1,
      @NonNull EditText pin2, @NonNull EditText pin3, @NonNull EditText pin4,
      @NonNull LinearLayout pinLayout, @NonNull TextView pinTitle, @NonNull TextView roleTxt,
      @NonNull TextInputLayout selectRole, @NonNull TextView txtName,
      @NonNull TextView txtSettingPin) {
    this.rootView = rootView;
    this.descPin = descPin;
    this.enterName = enterName;
    this.main = main;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pinLayout = pinLayout;
    this.pinTitle = pinTitle;
    this.roleTxt = roleTxt;
    this.selectRole = selectRole;
    this.txtName = txtName;
    this.txtSettingPin = txtSettingPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument overload, parent is null, so the root gets no layout params from a
    // parent and is returned detached. The caller must then attach it, for example as an
    // activity's content view.
    View root = inflater.inflate(R.layout.activity_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the view that failed.
    // The checks stop at the first missing view. If pin3 is absent, the message names pin3 even
    // when pinLayout or later views are also missing.
    missingId: {
      id = R.id.desc_pin;
      TextView descPin = ViewBindings.findChildViewById(rootView, id);
      if (descPin == null) {
        break missingId;
      }

      id = R.id.enter_name;
      TextInputLayout enterName = ViewBindings.findChildViewById(rootView, id);
      if (enterName == null) {
        break missingId;
      }

      // main is the root itself, so it is taken by a cast and not searched for, because
      // findChildViewById looks only below the root. A root that is not a ConstraintLayout throws
      // ClassCastException here, after desc_pin and enter_name were already found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The PIN boxes are checked in order from pin1 to pin4. Each one is required, so a layout
      // with fewer boxes fails at the first one that is missing.
      id = R.id.pin1;
      EditText pin1 = ViewBindings.findChildViewById(rootView, id);
      if (pin1 == null) {
        break missingId;
      }

      id = R.id.pin2;
      EditText pin2 = ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missingId;
      }

      id = R.id.pin3;
      EditText pin3 = ViewBindings.findChildViewById(rootView, id);
      if (pin3 == null) {
        break missingId;
      }

      id = R.id.pin4;
      EditText pin4 = ViewBindings.findChildViewById(rootView, id);
      if (pin4 == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      LinearLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.pin_title;
      TextView pinTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinTitle == null) {
        break missingId;
      }

      id = R.id.role_txt;
      TextView roleTxt = ViewBindings.findChildViewById(rootView, id);
      if (roleTxt == null) {
        break missingId;
      }

      id = R.id.selectRole;
      TextInputLayout selectRole = ViewBindings.findChildViewById(rootView, id);
      if (selectRole == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_setting_pin;
      TextView txtSettingPin = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingPin == null) {
        break missingId;
      }

      // rootView and main receive the same object, so getRoot() and main refer to one view.
      return new ActivityAddUserBinding((ConstraintLayout) rootView, descPin, enterName, main, pin1,
          pin2, pin3, pin4, pinLayout, pinTitle, roleTxt, selectRole, txtName, txtSettingPin);
    }
    // getResourceName gives the package:type/entry form. For example, a missing txt_name produces
    // a message ending in com.calnerix.bills:id/txt_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
