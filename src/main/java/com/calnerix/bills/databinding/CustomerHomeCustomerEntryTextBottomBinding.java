/*
 * Gives typed access to the customer_home_customer_entry_text_bottom layout, a LinearLayout root
 * with one required TextView, lbl_end_text. inflate builds the tree and defers to bind, which
 * fails with NullPointerException naming lbl_end_text if that view is absent.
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

import com.calnerix.bills.R;

public final class CustomerHomeCustomerEntryTextBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblEndText;

  private CustomerHomeCustomerEntryTextBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblEndText) {
    this.rootView = rootView;
    this.lblEndText = lblEndText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerHomeCustomerEntryTextBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerHomeCustomerEntryTextBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_home_customer_entry_text_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerHomeCustomerEntryTextBottomBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failure path can still read which ID was missing.
    int id;
    missingId: {
      id = R.id.lbl_end_text;
      TextView lblEndText = ViewBindings.findChildViewById(rootView, id);
      if (lblEndText == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root of another type throws
      // ClassCastException here.
      return new CustomerHomeCustomerEntryTextBottomBinding((LinearLayout) rootView, lblEndText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
