/*
 * Binds the item_role_permission layout, rooted in a MaterialCardView, to a LinearLayout under the
 * ID permissionContainer and a TextView under txtName. inflate hands the built tree to bind, which
 * requires both children, in that order, before constructing the binding. These IDs are camelCase
 * in the resource table, unlike the snake_case IDs in the document's other layouts.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calnerix.bills.R;

public final class ItemRolePermissionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout permissionContainer;

  @NonNull
  public final TextView txtName;

  /**
   * Private; bind creates the instance only after both children are found.
   */
  private ItemRolePermissionBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout permissionContainer, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.permissionContainer = permissionContainer;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRolePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRolePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the card root is returned; the optional attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_role_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRolePermissionBinding bind(@NonNull View rootView) {
    int id;
    // permissionContainer is searched first; if it is missing, id stays at its ID and txtName is
    // never looked up.
    missingId: {
      id = R.id.permissionContainer;
      LinearLayout permissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionContainer == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a MaterialCardView.
      return new ItemRolePermissionBinding((MaterialCardView) rootView, permissionContainer,
          txtName);
    }
    // Reports the first missing child by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
