/*
 * Binds the empty-state layout, a FrameLayout root with one required LinearLayout, for use on its
 * own or through the main home binding's boxEmpty field. With a single view there is no labelled
 * block: bind checks the one id and throws at once if it is absent.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class InvHomeFragmentMainEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout boxEmpty;

  private InvHomeFragmentMainEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout boxEmpty) {
    this.rootView = rootView;
    this.boxEmpty = boxEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvHomeFragmentMainEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvHomeFragmentMainEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inv_home_fragment_main_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvHomeFragmentMainEmptyBinding bind(@NonNull View rootView) {
    // The lookup searches below rootView, not rootView itself, so a root that carries box_empty
    // does not satisfy it; a descendant with that id is required.
    int id = R.id.box_empty;
    LinearLayout boxEmpty = ViewBindings.findChildViewById(rootView, id);
    if (boxEmpty == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new InvHomeFragmentMainEmptyBinding((FrameLayout) rootView, boxEmpty);
  }
}
