/*
 * Binds a one-view layout, `R.layout.business_home_customer_text`, whose `ConstraintLayout` root
 * holds a single required `TextView`. `inflate` builds the tree, and `bind` either wraps that
 * label with the root or throws naming its id.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class BusinessHomeCustomerTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEnd;

  private BusinessHomeCustomerTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEnd) {
    this.rootView = rootView;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessHomeCustomerTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHomeCustomerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When `attachToParent` is true, `parent` must be non-null, since it is used for `addView`
    // after `bind` has its tree.
    View root = inflater.inflate(R.layout.business_home_customer_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessHomeCustomerTextBinding bind(@NonNull View rootView) {
    // With only one view to find, the labeled-block pattern is not needed: the single id is
    // checked and the throw happens right here.
    int id = R.id.tv_end;
    TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
    if (tvEnd == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Needs the layout's top view to be a `ConstraintLayout`; another root type throws
    // `ClassCastException`.
    return new BusinessHomeCustomerTextBinding((ConstraintLayout) rootView, tvEnd);
  }
}
