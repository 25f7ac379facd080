/*
 * Binds the business_select_sheet layout: its CoordinatorLayout root, a Button, a RecyclerView and
 * a ScrollView are held in final fields, set once by the private constructor. Callers get an
 * instance from either inflate overload, which inflates detached and then delegates to bind, or by
 * calling bind directly on an existing view tree. bind resolves the three children in declared
 * order and throws a NullPointerException naming the first missing ID, so no partly filled binding
 * is returned.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class BusinessSelectSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final RecyclerView businessRv;

  @NonNull
  public final ScrollView layoutShimmer;

  private BusinessSelectSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnCreate, @NonNull RecyclerView businessRv,
      @NonNull ScrollView layoutShimmer) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.businessRv = businessRv;
    this.layoutShimmer = layoutShimmer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessSelectSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. With false,
   * the returned root stays detached and parent only shapes its layout parameters.
   */
  @NonNull
  public static BusinessSelectSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_select_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessSelectSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCreate;
      // findChildViewById is generic, so the cast to Button happens on this assignment. A view of
      // another class that carries this ID throws ClassCastException instead of taking the
      // missing-view path.
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.business_rv;
      RecyclerView businessRv = ViewBindings.findChildViewById(rootView, id);
      if (businessRv == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      ScrollView layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      return new BusinessSelectSheetBinding((CoordinatorLayout) rootView, btnCreate, businessRv,
          layoutShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
