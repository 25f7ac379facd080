/*
 * Gives typed access to the customer_home_entry_attach_item layout, a FrameLayout root holding one
 * required RoundedImageView, img_attach. inflate builds the tree and defers to bind, which throws
 * NullPointerException naming the ID if img_attach is absent.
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

public final class CustomerHomeEntryAttachItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView imgAttach;

  private CustomerHomeEntryAttachItemBinding(@NonNull FrameLayout rootView,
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
  public static CustomerHomeEntryAttachItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerHomeEntryAttachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_home_entry_attach_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerHomeEntryAttachItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view with this ID that is not a RoundedImageView fails with ClassCastException at the
      // assignment, not with the missing-view error.
      id = R.id.img_attach;
      RoundedImageView imgAttach = ViewBindings.findChildViewById(rootView, id);
      if (imgAttach == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only once the image view has been found.
      return new CustomerHomeEntryAttachItemBinding((FrameLayout) rootView, imgAttach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
