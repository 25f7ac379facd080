/*
 * Gives typed access to the six TextViews of the invoice_pdf_main_item_view layout, whose root is
 * a LinearLayout. An instance comes from inflate, which builds the view tree and passes its root
 * to bind, or from bind called on a root inflated elsewhere. bind finds every child before the
 * private constructor runs, so an instance never holds a null field. Each instance keeps only the
 * views of the one tree it was built from.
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

public final class InvoicePdfMainItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblQty;

  @NonNull
  public final TextView lblQtyUnit;

  @NonNull
  public final TextView lblRate;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private InvoicePdfMainItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblAmount, @NonNull TextView lblDescription, @NonNull TextView lblName,
      @NonNull TextView lblQty, @NonNull TextView lblQtyUnit, @NonNull TextView lblRate) {
    this.rootView = rootView;
    this.lblAmount = lblAmount;
    this.lblDescription = lblDescription;
    this.lblName = lblName;
    this.lblQty = lblQty;
    this.lblQtyUnit = lblQtyUnit;
    this.lblRate = lblRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicePdfMainItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root that has no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicePdfMainItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent still shapes the root's layout parameters,
    // while passing true would make inflate return the parent, and bind would then search the
    // wrong tree.
    View root = inflater.inflate(R.layout.invoice_pdf_main_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicePdfMainItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the first absent view, and
    // later views are not looked up.
    missingId: {
      id = R.id.lbl_amount;
      TextView lblAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblAmount == null) {
        break missingId;
      }

      id = R.id.lbl_description;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lbl_name;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.lbl_qty;
      TextView lblQty = ViewBindings.findChildViewById(rootView, id);
      if (lblQty == null) {
        break missingId;
      }

      id = R.id.lbl_qty_unit;
      TextView lblQtyUnit = ViewBindings.findChildViewById(rootView, id);
      if (lblQtyUnit == null) {
        break missingId;
      }

      id = R.id.lbl_rate;
      TextView lblRate = ViewBindings.findChildViewById(rootView, id);
      if (lblRate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new InvoicePdfMainItemViewBinding((LinearLayout) rootView, lblAmount, lblDescription,
          lblName, lblQty, lblQtyUnit, lblRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
