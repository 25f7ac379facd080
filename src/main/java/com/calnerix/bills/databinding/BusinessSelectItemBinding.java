/*
 * Wraps one inflated business_select_item layout and exposes its root LinearLayout and four child
 * views as final fields, so callers reach them without repeated lookups. Both inflate overloads
 * lead to bind, which is the only path to the private constructor. bind checks the children in a
 * fixed order and throws on the first one absent, so a binding either holds all four views or is
 * never created.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class BusinessSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblCustomerCount;

  @NonNull
  public final TextView lblSupplierCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView state;

  private BusinessSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblCustomerCount, @NonNull TextView lblSupplierCount,
      @NonNull TextView name, @NonNull ImageView state) {
    this.rootView = rootView;
    this.lblCustomerCount = lblCustomerCount;
    this.lblSupplierCount = lblSupplierCount;
    this.name = name;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters.
   * Attaching happens separately through addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static BusinessSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessSelectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // When all four lookups succeed, the method returns from inside this labeled block. The code
    // after the block therefore runs only after a break, with id still holding the ID that failed.
    missingId: {
      id = R.id.lbl_customer_count;
      TextView lblCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCustomerCount == null) {
        break missingId;
      }

      id = R.id.lbl_supplier_count;
      TextView lblSupplierCount = ViewBindings.findChildViewById(rootView, id);
      if (lblSupplierCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.state;
      ImageView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class fails here with
      // ClassCastException.
      return new BusinessSelectItemBinding((LinearLayout) rootView, lblCustomerCount,
          lblSupplierCount, name, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
