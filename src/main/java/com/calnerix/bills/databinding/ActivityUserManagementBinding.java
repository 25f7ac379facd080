/*
 * Wraps the activity_user_management layout, exposing two LinearLayout entries for roles and users
 * plus the ConstraintLayout root as typed fields. inflate builds the view tree and passes it to
 * bind. bind resolves both entries and returns the holder, or throws NullPointerException naming
 * the first id it could not find.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class ActivityUserManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnRoles is a LinearLayout, not a Button. Any click behaviour comes from a listener set on the
   * whole row.
   */
  @NonNull
  public final LinearLayout btnRoles;

  @NonNull
  public final LinearLayout btnUsers;

  @NonNull
  public final ConstraintLayout main;

  private ActivityUserManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnRoles, @NonNull LinearLayout btnUsers,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnRoles = btnRoles;
    this.btnUsers = btnUsers;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params. With attachToParent false the
    // parent is not touched, and a null parent is allowed.
    View root = inflater.inflate(R.layout.activity_user_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btn_roles is searched first. If both rows are missing, the message names btn_roles only.
      id = R.id.btn_roles;
      LinearLayout btnRoles = ViewBindings.findChildViewById(rootView, id);
      if (btnRoles == null) {
        break missingId;
      }

      id = R.id.btn_users;
      LinearLayout btnUsers = ViewBindings.findChildViewById(rootView, id);
      if (btnUsers == null) {
        break missingId;
      }

      // main is the root reached by cast. getRoot() and main therefore return the same
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityUserManagementBinding((ConstraintLayout) rootView, btnRoles, btnUsers,
          main);
    }
    // id holds either R.id.btn_roles or R.id.btn_users, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
