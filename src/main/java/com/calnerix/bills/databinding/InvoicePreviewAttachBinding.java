/*
 * Gives typed access to the ImageButton btnRemove and three TextViews inside the
 * invoice_preview_attach layout, whose root is a LinearLayout. inflate builds the tree and passes
 * its root to bind. bind finds each child by id before calling the private constructor, and the
 * first child it cannot find ends binding with a NullPointerException naming that id. The binding
 * sets no text and attaches no click listener; callers do that through the public fields.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class InvoicePreviewAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final TextView lblFileName;

  @NonNull
  public final TextView lblFileSize;

  @NonNull
  public final TextView lblFileType;

  /**
   * The three TextView parameters share a type, so their order must match the call in bind or
   * labels end up in the wrong fields.
   */
  private InvoicePreviewAttachBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnRemove, @NonNull TextView lblFileName, @NonNull TextView lblFileSize,
      @NonNull TextView lblFileType) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.lblFileName = lblFileName;
    this.lblFileSize = lblFileSize;
    this.lblFileType = lblFileType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicePreviewAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicePreviewAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives this layout's root rather than the parent. A true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.invoice_preview_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicePreviewAttachBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_remove is looked up first, so if it and a label are both absent, the error names
      // btn_remove.
      id = R.id.btn_remove;
      ImageButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.lbl_file_name;
      TextView lblFileName = ViewBindings.findChildViewById(rootView, id);
      if (lblFileName == null) {
        break missingId;
      }

      id = R.id.lbl_file_size;
      TextView lblFileSize = ViewBindings.findChildViewById(rootView, id);
      if (lblFileSize == null) {
        break missingId;
      }

      id = R.id.lbl_file_type;
      TextView lblFileType = ViewBindings.findChildViewById(rootView, id);
      if (lblFileType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new InvoicePreviewAttachBinding((LinearLayout) rootView, btnRemove, lblFileName,
          lblFileSize, lblFileType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
