/*
 * Gives typed access to one ImageView and two TextViews inside the invoice_pdf_photo_view layout,
 * whose root is a ConstraintLayout. inflate builds the tree and passes its root to bind. bind
 * looks up each child and stops with a NullPointerException at the first absent one; otherwise it
 * calls the private constructor, so all fields of an instance are non-null.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class InvoicePdfPhotoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblTitle;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private InvoicePdfPhotoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPhoto, @NonNull TextView lblDescription, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.lblDescription = lblDescription;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicePdfPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicePdfPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root, which bind
    // expects.
    View root = inflater.inflate(R.layout.invoice_pdf_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicePdfPhotoViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, with only lbl_title absent, img_photo and
    // lbl_description are found and the error names lbl_title.
    missingId: {
      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      // The search covers only the views beneath rootView, so this id does not collide with the
      // same id in other layouts, such as the item row.
      id = R.id.lbl_description;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new InvoicePdfPhotoViewBinding((ConstraintLayout) rootView, imgPhoto, lblDescription,
          lblTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
