/*
 * Binds the invoice_transactions_fragment layout, whose root is a CoordinatorLayout, to typed
 * fields for a FloatingActionButton, a back ImageButton, a title TextView and a RecyclerView. The
 * inflate overloads create the view tree and hand it to bind, which finds each child in turn and
 * throws with the first missing ID's name.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calnerix.bills.R;

public final class InvoiceTransactionsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView rvTransactions;

  /**
   * Private; bind has already checked every view, so the stored fields are never null.
   */
  private InvoiceTransactionsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnAdd, @NonNull ImageButton btnBack,
      @NonNull TextView lblTitle, @NonNull RecyclerView rvTransactions) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.lblTitle = lblTitle;
    this.rvTransactions = rvTransactions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the root itself; parent only supplies layout params, and the
    // attach happens below, where a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.invoice_transactions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceTransactionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup: if btn_add and btn_back exist but lbl_title does
    // not, the error names lbl_title and rv_transactions is never looked for.
    missingId: {
      id = R.id.btn_add;
      FloatingActionButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a
      // CoordinatorLayout.
      return new InvoiceTransactionsFragmentBinding((CoordinatorLayout) rootView, btnAdd, btnBack,
          lblTitle, rvTransactions);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
