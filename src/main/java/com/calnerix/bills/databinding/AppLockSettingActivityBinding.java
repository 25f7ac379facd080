/*
 * Binds the app_lock_setting_activity layout to three typed fields plus its LinearLayout root.
 * inflate builds the tree and defers to bind, which finds btn_back, btn_change and switch_pin in
 * that order. bind throws on the first of these that is absent.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.calnerix.bills.R;

public final class AppLockSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnChange;

  /**
   * Typed as SwitchMaterial. If the view under switch_pin is of another class, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial switchPin;

  private AppLockSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull TextView btnChange,
      @NonNull SwitchMaterial switchPin) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChange = btnChange;
    this.switchPin = switchPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLockSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLockSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_lock_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLockSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the view that was missing.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_change;
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.switch_pin;
      SwitchMaterial switchPin = ViewBindings.findChildViewById(rootView, id);
      if (switchPin == null) {
        break missingId;
      }

      return new AppLockSettingActivityBinding((LinearLayout) rootView, btnBack, btnChange,
          switchPin);
    }
    // For example, a tree with btn_back but no btn_change reports btn_change here, never
    // switch_pin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
