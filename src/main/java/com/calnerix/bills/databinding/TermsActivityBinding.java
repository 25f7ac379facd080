/*
 * Keeps the back button and the LinearLayout root. inflate hands the inflated tree to bind, which
 * returns a binding only when btn_back exists under that root and otherwise throws a
 * NullPointerException naming the id.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

/**
 * Binds terms_activity. Only the back button is bound.
 */
public final class TermsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  private TermsActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is this layout's root; attaching
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.terms_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsActivityBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new TermsActivityBinding((LinearLayout) rootView, btnBack);
    }
    // For a missing back button this reads com.calnerix.bills:id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
