/*
 * Gives typed access to a layout whose root is a FrameLayout and which holds one required
 * LinearLayout. Both inflate overloads build the tree from
 * R.layout.inv_customer_tabs_invoices_empty and pass it to bind. bind looks the child up by id and
 * either returns a binding holding both views or throws. bind also works on a tree that was
 * inflated elsewhere, such as an included layout.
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

public final class InvCustomerTabsInvoicesEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout boxEmpty;

  private InvCustomerTabsInvoicesEmptyBinding(@NonNull FrameLayout rootView,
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
  public static InvCustomerTabsInvoicesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvCustomerTabsInvoicesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the new root gets layout params
    // from the parent but is not added to it. Adding happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.inv_customer_tabs_invoices_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvCustomerTabsInvoicesEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.box_empty;
      // The search runs below rootView, so this finds the inner LinearLayout, not the FrameLayout
      // root.
      LinearLayout boxEmpty = ViewBindings.findChildViewById(rootView, id);
      if (boxEmpty == null) {
        break missingId;
      }

      // The root must really be a FrameLayout, or this cast throws a ClassCastException.
      return new InvCustomerTabsInvoicesEmptyBinding((FrameLayout) rootView, boxEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
