/*
 * Binds the premium_plus_banner layout, whose ConstraintLayout root contains two ImageViews, a
 * nested ConstraintLayout and a TextView. inflate builds the tree and bind resolves btnClose,
 * iv_banner, layout_timer and tv_continue in that order before calling the private constructor.
 * Any missing id stops the lookups and throws with that id's resource name.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class PremiumPlusBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivBanner;

  /**
   * A nested ConstraintLayout, separate from the root returned by getRoot; bind finds it by id
   * like the leaf views.
   */
  @NonNull
  public final ConstraintLayout layoutTimer;

  @NonNull
  public final TextView tvContinue;

  private PremiumPlusBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivBanner, @NonNull ConstraintLayout layoutTimer,
      @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivBanner = ivBanner;
    this.layoutTimer = layoutTimer;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumPlusBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumPlusBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so bind receives the banner root itself.
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.premium_plus_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumPlusBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out leaves id on the first view not found; later lookups are skipped.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.layout_timer;
      ConstraintLayout layoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimer == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new PremiumPlusBannerBinding((ConstraintLayout) rootView, btnClose, ivBanner,
          layoutTimer, tvContinue);
    }
    // With iv_banner absent, the message ends in com.calnerix.bills:id/iv_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
