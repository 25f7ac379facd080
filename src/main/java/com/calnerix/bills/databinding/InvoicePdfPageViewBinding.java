/*
 * Wraps the FrameLayout root of invoice_pdf_page_view. The binding exposes no child views, so it
 * holds only that root, which getRoot returns. inflate creates the tree and hands its root to
 * bind.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnerix.bills.R;

public final class InvoicePdfPageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private InvoicePdfPageViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicePdfPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicePdfPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_pdf_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicePdfPageViewBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check is what turns a null argument into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new InvoicePdfPageViewBinding((FrameLayout) rootView);
  }
}
