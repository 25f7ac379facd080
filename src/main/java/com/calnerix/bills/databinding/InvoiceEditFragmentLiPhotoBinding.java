/*
 * Gives typed access to the three views of the photo row layout
 * R.layout.invoice_edit_fragment_li_photo: an image and two text labels. inflate creates the row,
 * optionally adds it to parent and calls bind. bind looks up img, lbl_description and lbl_name in
 * that order and throws with the first missing id's resource name.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class InvoiceEditFragmentLiPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblName;

  private InvoiceEditFragmentLiPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView lblDescription, @NonNull TextView lblName) {
    this.rootView = rootView;
    this.img = img;
    this.lblDescription = lblDescription;
    this.lblName = lblName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceEditFragmentLiPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; the inflater is never asked to attach,
   * so the returned root is the row itself and not parent.
   */
  @NonNull
  public static InvoiceEditFragmentLiPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_edit_fragment_li_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceEditFragmentLiPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lbl_description;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lbl_name;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      // Only reached when all three lookups return views; rootView must also be a LinearLayout, or
      // the cast throws.
      return new InvoiceEditFragmentLiPhotoBinding((LinearLayout) rootView, img, lblDescription,
          lblName);
    }
    // If img is missing, the message names img even when both labels are also absent, because the
    // block is left at the first failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
