/*
 * Binds the cashbook_help_sheet layout, whose root is a CoordinatorLayout holding a single
 * required Button, btn_ok. inflate creates the tree and hands it to bind. bind returns the binding
 * when the button exists and otherwise throws a NullPointerException naming the missing ID.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class CashbookHelpSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnOk;

  private CashbookHelpSheetBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashbookHelpSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashbookHelpSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params. With attachToParent true, the root is added
    // to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cashbook_help_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashbookHelpSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      Button btnOk = ViewBindings.findChildViewById(rootView, R.id.btn_ok);
      if (btnOk == null) {
        id = R.id.btn_ok;
        break missingId;
      }
      // Casting the root to CoordinatorLayout means binding a view with another root type throws
      // ClassCastException.
      return new CashbookHelpSheetBinding((CoordinatorLayout) rootView, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
