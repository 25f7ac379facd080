/*
 * Binds one row layout, invoice_transactions_fragment_li_transaction, rooted in a LinearLayout and
 * holding four TextViews for amount, date, detail and method. Either inflate overload builds the
 * row and passes it to bind, which requires all four children and throws naming the first one
 * missing. A caller can create one binding per row and reuse its fields instead of searching for
 * the views again.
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

public final class InvoiceTransactionsFragmentLiTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblDetail;

  @NonNull
  public final TextView lblMethod;

  /**
   * Private; only bind creates instances, after all four lookups succeed.
   */
  private InvoiceTransactionsFragmentLiTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblAmount, @NonNull TextView lblDate, @NonNull TextView lblDetail,
      @NonNull TextView lblMethod) {
    this.rootView = rootView;
    this.lblAmount = lblAmount;
    this.lblDate = lblDate;
    this.lblDetail = lblDetail;
    this.lblMethod = lblMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceTransactionsFragmentLiTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceTransactionsFragmentLiTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this row's root rather than the parent, while the
    // parent's type still shapes the root's layout params.
    View root = inflater.inflate(R.layout.invoice_transactions_fragment_li_transaction, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceTransactionsFragmentLiTransactionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends early at the first null lookup; id then holds that lookup's ID, e.g.
    // R.id.lbl_date when only lbl_amount was found.
    missingId: {
      id = R.id.lbl_amount;
      TextView lblAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblAmount == null) {
        break missingId;
      }

      id = R.id.lbl_date;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lbl_detail;
      TextView lblDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblDetail == null) {
        break missingId;
      }

      id = R.id.lbl_method;
      TextView lblMethod = ViewBindings.findChildViewById(rootView, id);
      if (lblMethod == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose root is not a
      // LinearLayout.
      return new InvoiceTransactionsFragmentLiTransactionBinding((LinearLayout) rootView, lblAmount,
          lblDate, lblDetail, lblMethod);
    }
    // Only reached through a break; the resource name lets the message identify the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
