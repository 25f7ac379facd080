/*
 * Wraps the activity_add_user_role layout, which holds a role name input, a permissions
 * RecyclerView and a save button, as typed fields on one immutable holder. inflate creates the
 * tree and passes it to bind. bind resolves the three child views in order and throws, naming the
 * first absent id, if any is missing. The LinearLayout root doubles as the main field.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class ActivityAddUserRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText roleNameInput;

  @NonNull
  public final RecyclerView rvaPermission;

  @NonNull
  public final Button saveButton;

  /**
   * Only bind calls this constructor. rootView and main are always the same LinearLayout instance.
   */
  private ActivityAddUserRoleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull EditText roleNameInput, @NonNull RecyclerView rvaPermission,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.main = main;
    this.roleNameInput = roleNameInput;
    this.rvaPermission = rvaPermission;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUserRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_user_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserRoleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup runs. A root of another type therefore fails with
      // ClassCastException before the first id is checked, and never reaches the missing-view
      // message.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.roleNameInput;
      EditText roleNameInput = ViewBindings.findChildViewById(rootView, id);
      if (roleNameInput == null) {
        break missingId;
      }

      id = R.id.rvaPermission;
      // rvaPermission comes back empty of items. A caller must set a layout manager and an adapter
      // on it before any permission rows show.
      RecyclerView rvaPermission = ViewBindings.findChildViewById(rootView, id);
      if (rvaPermission == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new ActivityAddUserRoleBinding((LinearLayout) rootView, main, roleNameInput,
          rvaPermission, saveButton);
    }
    // id holds whichever of roleNameInput, rvaPermission or saveButton was searched last. If the
    // save button alone is missing, the message ends in id/saveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
