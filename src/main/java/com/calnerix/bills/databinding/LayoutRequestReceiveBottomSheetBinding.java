/*
 * Gives typed access to a bottom sheet with three MaterialButtons, held as btnApprove,
 * btnDeclineRequest and btnWait. inflate builds the view tree from the layout resource and passes
 * it to bind. bind resolves each button by ID in that order and returns a final holder whose
 * getRoot gives the LinearLayout root. Apart from the view references, instances keep no state.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calnerix.bills.R;

public final class LayoutRequestReceiveBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApprove;

  @NonNull
  public final MaterialButton btnDeclineRequest;

  @NonNull
  public final MaterialButton btnWait;

  private LayoutRequestReceiveBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApprove, @NonNull MaterialButton btnDeclineRequest,
      @NonNull MaterialButton btnWait) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnDeclineRequest = btnDeclineRequest;
    this.btnWait = btnWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestReceiveBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form makes a detached tree, with no parent for layout parameters and
    // nothing attached, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestReceiveBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_request_receive_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestReceiveBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run approve, decline, wait; the first null breaks out with id still set to that
    // button's ID, so each failing call reports exactly one view.
    missingId: {
      id = R.id.btn_approve;
      MaterialButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_decline_request;
      MaterialButton btnDeclineRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnDeclineRequest == null) {
        break missingId;
      }

      id = R.id.btn_wait;
      MaterialButton btnWait = ViewBindings.findChildViewById(rootView, id);
      if (btnWait == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every field of the binding is non-null
      // as its annotation states.
      return new LayoutRequestReceiveBottomSheetBinding((LinearLayout) rootView, btnApprove,
          btnDeclineRequest, btnWait);
    }
    // This yields the full name, e.g. "com.calnerix.bills:id/btn_wait". The failure surfaces as
    // NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
