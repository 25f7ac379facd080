/*
 * Binds the entry_update_attach_item layout, a FrameLayout holding a single RoundedImageView, to
 * typed fields. inflate builds the tree and passes it to bind, which returns a binding only when
 * img_attach is present beneath the root.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calnerix.bills.R;

public final class EntryUpdateAttachItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView imgAttach;

  private EntryUpdateAttachItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imgAttach) {
    this.rootView = rootView;
    this.imgAttach = imgAttach;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryUpdateAttachItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true, so
   * a true flag needs a non-null parent.
   */
  @NonNull
  public static EntryUpdateAttachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_update_attach_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming img_attach when it is absent. Fails with
   * ClassCastException when the root is not a FrameLayout.
   */
  @NonNull
  public static EntryUpdateAttachItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_attach;
      RoundedImageView imgAttach = ViewBindings.findChildViewById(rootView, id);
      if (imgAttach == null) {
        break missingId;
      }

      return new EntryUpdateAttachItemBinding((FrameLayout) rootView, imgAttach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
