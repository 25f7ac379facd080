/*
 * Binds the layout_alert_sheet layout, rooted in a CoordinatorLayout, to a Button btn_ok and two
 * TextViews, lbl_detail and lbl_title. Either inflate overload builds the tree and passes it to
 * bind, which checks btn_ok, lbl_detail and lbl_title in that order. A missing child ends with a
 * NullPointerException naming its ID; otherwise the binding holds all three views.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class LayoutAlertSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView lblDetail;

  @NonNull
  public final TextView lblTitle;

  /**
   * Private; bind supplies every argument after its lookups succeed.
   */
  private LayoutAlertSheetBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnOk,
      @NonNull TextView lblDetail, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.lblDetail = lblDetail;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the root rather than the parent; the parent is used
    // for layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.layout_alert_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertSheetBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id still set to that lookup: if btn_ok is absent, the message names
    // btn_ok and neither label is searched.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.lbl_detail;
      TextView lblDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblDetail == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new LayoutAlertSheetBinding((CoordinatorLayout) rootView, btnOk, lblDetail, lblTitle);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
