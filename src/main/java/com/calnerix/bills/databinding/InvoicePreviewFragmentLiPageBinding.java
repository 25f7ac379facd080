/*
 * Binds the invoice_preview_fragment_li_page layout to typed view references. inflate builds the
 * view tree and hands its root to bind. bind finds the frame and invoice_page children and wraps
 * invoice_page in its own InvoicePrintMainViewBinding, so callers reach the nested image as
 * invoicePage.imgPage without a second lookup.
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

public final class InvoicePreviewFragmentLiPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final InvoicePrintMainViewBinding invoicePage;

  private InvoicePreviewFragmentLiPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frame, @NonNull InvoicePrintMainViewBinding invoicePage) {
    this.rootView = rootView;
    this.frame = frame;
    this.invoicePage = invoicePage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicePreviewFragmentLiPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicePreviewFragmentLiPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root itself rather
    // than parent, which is what bind needs. A non-null parent still supplies layout params, and
    // attaching is done separately below, only when requested.
    View root = inflater.inflate(R.layout.invoice_preview_fragment_li_page, parent, false);
    // attachToParent true requires a non-null parent; with null, this addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicePreviewFragmentLiPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.invoice_page;
      View invoicePage = ViewBindings.findChildViewById(rootView, id);
      if (invoicePage == null) {
        break missingId;
      }
      // The nested bind makes its own lookup of img_page, so a missing image fails inside that
      // call with img_page's resource name, not invoice_page's.
      InvoicePrintMainViewBinding binding_invoicePage = InvoicePrintMainViewBinding.bind(invoicePage);

      // The cast requires the layout's top view to be a FrameLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new InvoicePreviewFragmentLiPageBinding((FrameLayout) rootView, frame,
          binding_invoicePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
