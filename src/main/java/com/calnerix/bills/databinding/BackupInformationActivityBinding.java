/*
 * Binds the backup_information_activity layout to a LinearLayout root and four typed children.
 * inflate builds the tree and passes it to bind. bind looks up btn_back, img_backup_state,
 * lbl_backed_time and lbl_backup_state in that order and throws at the first one not found. The
 * private constructor then only stores the references.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class BackupInformationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgBackupState;

  @NonNull
  public final TextView lblBackedTime;

  @NonNull
  public final TextView lblBackupState;

  private BackupInformationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageView imgBackupState,
      @NonNull TextView lblBackedTime, @NonNull TextView lblBackupState) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgBackupState = imgBackupState;
    this.lblBackedTime = lblBackedTime;
    this.lblBackupState = lblBackupState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root. Attachment is left to the next step, so the
    // returned root is the inflated layout.
    View root = inflater.inflate(R.layout.backup_information_activity, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupInformationActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves it holding exactly the id that
    // failed.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_backup_state;
      ImageView imgBackupState = ViewBindings.findChildViewById(rootView, id);
      if (imgBackupState == null) {
        break missingId;
      }

      id = R.id.lbl_backed_time;
      TextView lblBackedTime = ViewBindings.findChildViewById(rootView, id);
      if (lblBackedTime == null) {
        break missingId;
      }

      id = R.id.lbl_backup_state;
      TextView lblBackupState = ViewBindings.findChildViewById(rootView, id);
      if (lblBackupState == null) {
        break missingId;
      }

      // Reached only when all four lookups found views. The cast needs a LinearLayout root.
      return new BackupInformationActivityBinding((LinearLayout) rootView, btnBack, imgBackupState,
          lblBackedTime, lblBackupState);
    }
    // With btn_back and img_backup_state present but lbl_backed_time absent, the message names
    // lbl_backed_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
