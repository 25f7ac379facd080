/*
 * Binds the cash_daily_entry_attach_item layout, whose FrameLayout root must contain one
 * RoundedImageView with the ID img_attach. Both inflate overloads delegate to bind, which returns
 * the binding or throws a NullPointerException naming img_attach when that view is absent.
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

public final class CashDailyEntryAttachItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView imgAttach;

  private CashDailyEntryAttachItemBinding(@NonNull FrameLayout rootView,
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
  public static CashDailyEntryAttachItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it directly. The
   * inflater itself is always told not to attach.
   */
  @NonNull
  public static CashDailyEntryAttachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_daily_entry_attach_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashDailyEntryAttachItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // There is only one lookup, so the only ID that can reach the code after this block is
    // img_attach.
    missingId: {
      id = R.id.img_attach;
      RoundedImageView imgAttach = ViewBindings.findChildViewById(rootView, id);
      if (imgAttach == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout's top element is of
      // another class.
      return new CashDailyEntryAttachItemBinding((FrameLayout) rootView, imgAttach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
