/*
 * Binds a ConstraintLayout screen with a title bar, a back button, an image, and labels for
 * business and invoice names. Both inflate overloads end in bind, which checks five ids in order,
 * stores the found views in final fields, and throws a NullPointerException naming the first id
 * that is missing.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class InvoiceCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout boxTitleBar;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Only the reference is held; nothing in this class sets the image.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView lblBusinessName;

  @NonNull
  public final TextView lblInvoiceName;

  private InvoiceCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout boxTitleBar, @NonNull ImageButton btnBack,
      @NonNull ImageView imageView, @NonNull TextView lblBusinessName,
      @NonNull TextView lblInvoiceName) {
    this.rootView = rootView;
    this.boxTitleBar = boxTitleBar;
    this.btnBack = btnBack;
    this.imageView = imageView;
    this.lblBusinessName = lblBusinessName;
    this.lblInvoiceName = lblInvoiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters while inflation itself never attaches; attaching is done
   * afterwards by addView, so true with a null parent fails there.
   */
  @NonNull
  public static InvoiceCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceCodeFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the shared error below.
    int id;
    missingId: {
      // box_title_bar and btn_back are also ids bound in InvoiceCompleteActivityBinding; each
      // class searches only under its own root, so the shared names do not clash.
      id = R.id.box_title_bar;
      LinearLayout boxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (boxTitleBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lbl_business_name;
      TextView lblBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (lblBusinessName == null) {
        break missingId;
      }

      id = R.id.lbl_invoice_name;
      TextView lblInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (lblInvoiceName == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast to ConstraintLayout is the last check
      // and throws ClassCastException for any other root type.
      return new InvoiceCodeFragmentBinding((ConstraintLayout) rootView, boxTitleBar, btnBack,
          imageView, lblBusinessName, lblInvoiceName);
    }
    // id keeps the value assigned right before the failed lookup, so a missing imageView yields a
    // message ending in id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
