/*
 * Binds the invoice tab layout, whose CoordinatorLayout root holds two included sub-layouts, an
 * extended floating action button, an image and a RecyclerView. bind finds each one by id in a
 * fixed order. For the two includes, it hands the found view to the bind of
 * InvCustomerTabsInvoicesEmptyBinding or InvCustomerTabsInvoicesNoEmptyBinding, so the result
 * carries nested bindings rather than raw views. A missing view at either level stops binding with
 * a NullPointerException that names the id.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.calnerix.bills.R;

public final class InvCustomerTabsInvoicesFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final InvCustomerTabsInvoicesEmptyBinding boxEmpty;

  @NonNull
  public final InvCustomerTabsInvoicesNoEmptyBinding boxNoResult;

  @NonNull
  public final ExtendedFloatingActionButton btnAddInvoice;

  @NonNull
  public final ImageView iconPremiumEnd;

  @NonNull
  public final RecyclerView rvInvoices;

  private InvCustomerTabsInvoicesFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull InvCustomerTabsInvoicesEmptyBinding boxEmpty,
      @NonNull InvCustomerTabsInvoicesNoEmptyBinding boxNoResult,
      @NonNull ExtendedFloatingActionButton btnAddInvoice, @NonNull ImageView iconPremiumEnd,
      @NonNull RecyclerView rvInvoices) {
    this.rootView = rootView;
    this.boxEmpty = boxEmpty;
    this.boxNoResult = boxNoResult;
    this.btnAddInvoice = btnAddInvoice;
    this.iconPremiumEnd = iconPremiumEnd;
    this.rvInvoices = rvInvoices;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvCustomerTabsInvoicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvCustomerTabsInvoicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is added below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.inv_customer_tabs_invoices_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvCustomerTabsInvoicesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.box_empty;
      View boxEmpty = ViewBindings.findChildViewById(rootView, id);
      if (boxEmpty == null) {
        break missingId;
      }
      // The nested bind searches below the view just found, so the inner LinearLayout that is also
      // named box_empty resolves there. The found view must be a FrameLayout. If its inner view is
      // missing, the nested bind throws at once with the inner id's name, and btn_add_invoice and
      // the views after it are never looked up.
      InvCustomerTabsInvoicesEmptyBinding binding_boxEmpty = InvCustomerTabsInvoicesEmptyBinding.bind(boxEmpty);

      id = R.id.box_no_result;
      View boxNoResult = ViewBindings.findChildViewById(rootView, id);
      if (boxNoResult == null) {
        break missingId;
      }
      // This follows the same path as the first include: the view found under box_no_result must
      // be a FrameLayout containing its own box_empty child.
      InvCustomerTabsInvoicesNoEmptyBinding binding_boxNoResult = InvCustomerTabsInvoicesNoEmptyBinding.bind(boxNoResult);

      id = R.id.btn_add_invoice;
      ExtendedFloatingActionButton btnAddInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddInvoice == null) {
        break missingId;
      }

      id = R.id.icon_premium_end;
      ImageView iconPremiumEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconPremiumEnd == null) {
        break missingId;
      }

      // Example: if only rv_invoices is missing, every earlier lookup succeeds and id still holds
      // R.id.rv_invoices when the block is left, so the message names rv_invoices.
      id = R.id.rv_invoices;
      RecyclerView rvInvoices = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoices == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with the root cast to
      // CoordinatorLayout; a root of any other type throws here.
      return new InvCustomerTabsInvoicesFragmentBinding((CoordinatorLayout) rootView,
          binding_boxEmpty, binding_boxNoResult, btnAddInvoice, iconPremiumEnd, rvInvoices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
