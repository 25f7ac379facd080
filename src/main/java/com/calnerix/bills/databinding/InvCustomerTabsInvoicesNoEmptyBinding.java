/*
 * Gives typed access to a layout whose FrameLayout root holds one required LinearLayout, found
 * under the id box_empty. The inflate overloads create the tree from
 * R.layout.inv_customer_tabs_invoices_no_empty and hand it to bind. bind either wraps the root and
 * that child in a new binding or throws a NullPointerException naming the missing id.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class InvCustomerTabsInvoicesNoEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout boxEmpty;

  private InvCustomerTabsInvoicesNoEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout boxEmpty) {
    this.rootView = rootView;
    this.boxEmpty = boxEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvCustomerTabsInvoicesNoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvCustomerTabsInvoicesNoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root against it without adding it. attachToParent
    // true then adds it here, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.inv_customer_tabs_invoices_no_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvCustomerTabsInvoicesNoEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.box_empty;
      LinearLayout boxEmpty = ViewBindings.findChildViewById(rootView, id);
      if (boxEmpty == null) {
        break missingId;
      }

      // This is reached only when box_empty was found. The cast needs the root to be a
      // FrameLayout, or it fails with a ClassCastException.
      return new InvCustomerTabsInvoicesNoEmptyBinding((FrameLayout) rootView, boxEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
