/*
 * Binds the invoice_preview_main layout, whose only required child is invoice_page. inflate
 * produces the view tree and defers to bind, which wraps that child in an
 * InvoicePrintMainViewBinding so its image is reached as invoicePage.imgPage.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class InvoicePreviewMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final InvoicePrintMainViewBinding invoicePage;

  private InvoicePreviewMainBinding(@NonNull FrameLayout rootView,
      @NonNull InvoicePrintMainViewBinding invoicePage) {
    this.rootView = rootView;
    this.invoicePage = invoicePage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicePreviewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicePreviewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root for bind. A non-null parent
    // only lends layout params, and addView below runs only for attachToParent true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.invoice_preview_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicePreviewMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.invoice_page;
      View invoicePage = ViewBindings.findChildViewById(rootView, id);
      if (invoicePage == null) {
        break missingId;
      }
      // If img_page is missing under invoice_page, the exception comes from this nested bind and
      // names img_page.
      InvoicePrintMainViewBinding binding_invoicePage = InvoicePrintMainViewBinding.bind(invoicePage);

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new InvoicePreviewMainBinding((FrameLayout) rootView, binding_invoicePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
