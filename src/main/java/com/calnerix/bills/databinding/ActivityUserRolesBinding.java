/*
 * Binds activity_user_roles: inflate builds the layout, and bind finds btn_add_role under the
 * root. bind then returns a binding or throws with the missing id's name. The root itself must be
 * a ConstraintLayout.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

/**
 * Binds activity_user_roles. main and getRoot() return the same ConstraintLayout.
 */
public final class ActivityUserRolesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddRole;

  @NonNull
  public final ConstraintLayout main;

  private ActivityUserRolesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddRole,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnAddRole = btnAddRole;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRolesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind receives the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_user_roles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRolesBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view; id then names it.
    int id;
    // A break here skips the return and reaches the name lookup below with id set to btn_add_role.
    missingId: {
      id = R.id.btn_add_role;
      Button btnAddRole = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRole == null) {
        break missingId;
      }

      // main is the root view itself, so it needs no lookup or null check; only the cast can fail.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityUserRolesBinding((ConstraintLayout) rootView, btnAddRole, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. the one for btn_add_role when that button
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
