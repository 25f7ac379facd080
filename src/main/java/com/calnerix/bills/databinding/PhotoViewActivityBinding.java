/*
 * Gives typed access to the photo_view_activity layout, whose FrameLayout root holds an
 * ImageButton and a PhotoView from the chrisbanes photoview library. inflate creates the tree and
 * bind checks btn_back, then photo_view, storing both through the private constructor once both
 * are found.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.calnerix.bills.R;

public final class PhotoViewActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final PhotoView photoView;

  private PhotoViewActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; parent only shapes
    // layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first lookup returning null breaks out with id set to it, so the constructor below never
    // sees a null.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a layout whose root is another type fails here with a
      // ClassCastException.
      return new PhotoViewActivityBinding((FrameLayout) rootView, btnBack, photoView);
    }
    // With photo_view absent, the message ends in com.calnerix.bills:id/photo_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
