/*
 * Binds the business_card_sheet layout: a CoordinatorLayout root holding download, edit and share
 * MaterialButtons plus a ViewPager2. inflate builds the tree, bind finds the four children by id
 * in a fixed order, and only a complete set reaches the private constructor. If any child is
 * missing, the error names the first missing id.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.calnerix.bills.R;

public final class BusinessCardSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ViewPager2 viewpager2;

  private BusinessCardSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnDownload, @NonNull MaterialButton btnEdit,
      @NonNull MaterialButton btnShare, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnEdit = btnEdit;
    this.btnShare = btnShare;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCardSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the sheet's root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCardSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the CoordinatorLayout as the returned view, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.business_card_sheet, parent, false);
    // Attaching happens only when asked. A null parent with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCardSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go download, edit, share, then viewpager2. If both btn_edit and btn_share are
    // missing, the error names btn_edit, because it is checked first.
    missingId: {
      id = R.id.btn_download;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound view is a CoordinatorLayout.
      return new BusinessCardSheetBinding((CoordinatorLayout) rootView, btnDownload, btnEdit,
          btnShare, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
