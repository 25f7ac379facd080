/*
 * Binds the recycle_bin_activity layout: a LinearLayout root containing a LinearLayout, an
 * ImageView, a TextView and a RecyclerView. inflate builds the tree and passes it to bind. bind
 * looks up box_empty, btn_back, lbl_title and rv in that order and calls the private constructor
 * only when all four are found. A missing id ends the lookups and throws a NullPointerException
 * carrying its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class RecycleBinActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child found by id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout boxEmpty;

  /**
   * Typed as ImageView, so an ImageButton in the layout also fits, because ImageButton extends
   * ImageView.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView rv;

  private RecycleBinActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxEmpty, @NonNull ImageView btnBack, @NonNull TextView lblTitle,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.boxEmpty = boxEmpty;
    this.btnBack = btnBack;
    this.lblTitle = lblTitle;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleBinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleBinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, then attaches it below if asked.
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.recycle_bin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleBinActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id on that view, skipping the rest and the constructor.
    missingId: {
      id = R.id.box_empty;
      LinearLayout boxEmpty = ViewBindings.findChildViewById(rootView, id);
      if (boxEmpty == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; all four children are non-null here.
      return new RecycleBinActivityBinding((LinearLayout) rootView, boxEmpty, btnBack, lblTitle,
          rv);
    }
    // Reports only the earliest missing id in lookup order, such as com.calnerix.bills:id/box_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
