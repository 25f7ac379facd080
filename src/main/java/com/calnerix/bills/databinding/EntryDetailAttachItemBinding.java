/*
 * Turns an inflated entry_detail_attach_item layout, a LinearLayout holding a rounded image and an
 * invoice-number label, into one object with a typed final field for each view. inflate inflates
 * the layout unattached, optionally adds it to a parent, and passes the root to bind. bind looks
 * up the image and then the label, and either builds the object or throws naming the first missing
 * id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calnerix.bills.R;

public final class EntryDetailAttachItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgAttach;

  @NonNull
  public final TextView lblInvoiceNo;

  private EntryDetailAttachItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgAttach, @NonNull TextView lblInvoiceNo) {
    this.rootView = rootView;
    this.imgAttach = imgAttach;
    this.lblInvoiceNo = lblInvoiceNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDetailAttachItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDetailAttachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from the parent while
    // still returning the item root, which bind needs; adding it to the parent is done separately
    // below.
    View root = inflater.inflate(R.layout.entry_detail_attach_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDetailAttachItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.img_attach;
      RoundedImageView imgAttach = ViewBindings.findChildViewById(rootView, id);
      if (imgAttach == null) {
        break missingId;
      }

      id = R.id.lbl_invoice_no;
      TextView lblInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (lblInvoiceNo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, for instance when bind is
      // given a view from another layout.
      return new EntryDetailAttachItemBinding((LinearLayout) rootView, imgAttach, lblInvoiceNo);
    }
    // If imgAttach is found but lbl_invoice_no is absent, id has already been moved on to
    // R.id.lbl_invoice_no, so the message names the label, not the image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
