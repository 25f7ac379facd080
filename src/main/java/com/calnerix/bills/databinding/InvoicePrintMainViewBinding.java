/*
 * Binds the invoice_print_main_view layout, holding its ConstraintLayout root and the img_page
 * ImageView. The two preview bindings call this bind on their invoice_page child, so the same code
 * serves both a standalone layout and one nested inside another.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class InvoicePrintMainViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPage;

  private InvoicePrintMainViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPage) {
    this.rootView = rootView;
    this.imgPage = imgPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicePrintMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicePrintMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_print_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicePrintMainViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The id is kept in the outer variable so that, on a miss, the code after the block can turn
      // it into a resource name for the exception message.
      id = R.id.img_page;
      ImageView imgPage = ViewBindings.findChildViewById(rootView, id);
      if (imgPage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Because other bindings pass in the view they found
      // under invoice_page, that view must also be of this type, or the cast throws
      // ClassCastException.
      return new InvoicePrintMainViewBinding((ConstraintLayout) rootView, imgPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
