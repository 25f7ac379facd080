/*
 * Gives typed access to the restore alert sheet. bind finds an OK button, a cover image and a
 * message label below the root and wraps them, with the CoordinatorLayout root, in a final holder.
 * Both inflate forms first build the tree from the layout resource and then delegate to bind. A
 * missing view raises NullPointerException naming its resource.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class LayoutRestoreAlertSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView lblMessage;

  private LayoutRestoreAlertSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnOk, @NonNull ImageView imgCover, @NonNull TextView lblMessage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgCover = imgCover;
    this.lblMessage = lblMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestoreAlertSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestoreAlertSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says; attaching is done separately so that
    // bind receives the inflated root itself rather than the parent the inflater would return.
    View root = inflater.inflate(R.layout.layout_restore_alert_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRestoreAlertSheetBinding bind(@NonNull View rootView) {
    int id;
    // Order is btn_ok, img_cover, lbl_message; if img_cover were missing, the exception would name
    // img_cover and lbl_message would not be looked up.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.lbl_message;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException only after all three children were found.
      return new LayoutRestoreAlertSheetBinding((CoordinatorLayout) rootView, btnOk, imgCover,
          lblMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
