/*
 * Wraps the inflated cash_home_entry_attach_item layout, a FrameLayout root holding one
 * RoundedImageView, so callers reach that image without their own view lookups. The inflate
 * overloads build the view tree and hand it to bind. bind looks up the child by ID and either
 * returns a finished binding or throws when the child is absent.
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

public final class CashHomeEntryAttachItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView imgAttach;

  private CashHomeEntryAttachItemBinding(@NonNull FrameLayout rootView,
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
  public static CashHomeEntryAttachItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashHomeEntryAttachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. Attaching,
    // when asked, happens explicitly below, and in that case parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.cash_home_entry_attach_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashHomeEntryAttachItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RoundedImageView imgAttach = ViewBindings.findChildViewById(rootView, R.id.img_attach);
      if (imgAttach == null) {
        id = R.id.img_attach;
        break missingId;
      }
      return new CashHomeEntryAttachItemBinding((FrameLayout) rootView, imgAttach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
