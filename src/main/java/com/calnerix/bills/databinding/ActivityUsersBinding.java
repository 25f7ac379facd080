/*
 * Binds activity_users to typed fields: inflate creates the layout, and bind locates btn_add_user
 * beneath the root. bind then returns a binding or throws with the missing view's resource name.
 * The root must be a ConstraintLayout.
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
 * Binds activity_users. main and getRoot() return the same ConstraintLayout.
 */
public final class ActivityUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddUser;

  @NonNull
  public final ConstraintLayout main;

  private ActivityUsersBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddUser,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnAddUser = btnAddUser;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added to parent only when asked, so bind works on the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_users, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsersBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.btn_add_user;
      Button btnAddUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUser == null) {
        break missingId;
      }

      // The same object as the root, taken without a lookup; a root of another type fails this
      // cast.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityUsersBinding((ConstraintLayout) rootView, btnAddUser, main);
    }
    // Reached only after a break, when btn_add_user was not found; id still holds its value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
