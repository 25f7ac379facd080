/*
 * Binds the views of one row layout, R.layout.invoice_edit_fragment_li_item, so code that fills a
 * row works with typed fields. inflate builds the row with the parent only supplying layout
 * parameters, attaches it by hand when asked, and passes the root to bind. bind resolves nine
 * required ids in a fixed order and throws with the name of the first missing one; otherwise it
 * casts the root to LinearLayout and builds the instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

/**
 * Holds only view references and no row values; every field is non-null because bind returns only
 * after all nine lookups succeed.
 */
public final class InvoiceEditFragmentLiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icDragHandle;

  @NonNull
  public final ConstraintLayout layoutDiscount;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblDiscount;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final TextView lblQty;

  @NonNull
  public final TextView lblQtyUnit;

  @NonNull
  public final TextView lblTotal;

  private InvoiceEditFragmentLiItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icDragHandle, @NonNull ConstraintLayout layoutDiscount,
      @NonNull TextView lblDescription, @NonNull TextView lblDiscount, @NonNull TextView lblName,
      @NonNull TextView lblPrice, @NonNull TextView lblQty, @NonNull TextView lblQtyUnit,
      @NonNull TextView lblTotal) {
    this.rootView = rootView;
    this.icDragHandle = icDragHandle;
    this.layoutDiscount = layoutDiscount;
    this.lblDescription = lblDescription;
    this.lblDiscount = lblDiscount;
    this.lblName = lblName;
    this.lblPrice = lblPrice;
    this.lblQty = lblQty;
    this.lblQtyUnit = lblQtyUnit;
    this.lblTotal = lblTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceEditFragmentLiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view the row root rather than parent; with
   * attachToParent true, a null parent fails at addView.
   */
  @NonNull
  public static InvoiceEditFragmentLiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_edit_fragment_li_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids such as lbl_total and lbl_description also appear in other layouts, but each is looked up
   * only under this rootView, so only views inside this row can match.
   */
  @NonNull
  public static InvoiceEditFragmentLiItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ic_drag_handle;
      ImageView icDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (icDragHandle == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      ConstraintLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.lbl_description;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lbl_discount;
      TextView lblDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lblDiscount == null) {
        break missingId;
      }

      id = R.id.lbl_name;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.lbl_price;
      TextView lblPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblPrice == null) {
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

      id = R.id.lbl_total;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all lookups, so a root of another type surfaces as
      // ClassCastException only once every id has been found.
      return new InvoiceEditFragmentLiItemBinding((LinearLayout) rootView, icDragHandle,
          layoutDiscount, lblDescription, lblDiscount, lblName, lblPrice, lblQty, lblQtyUnit,
          lblTotal);
    }
    // Reached only by a break, with id holding the failing lookup's id. With lbl_qty absent, the
    // message names lbl_qty even if lbl_qty_unit and lbl_total are also missing, since the checks
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
