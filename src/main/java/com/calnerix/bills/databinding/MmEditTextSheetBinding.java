/*
 * Gives typed access to the single-line edit sheet, which has no description label: a save
 * control, a title label and an editable value under a CoordinatorLayout root. bind resolves the
 * three children in order. It returns them in a final holder or throws NullPointerException for
 * the first missing ID. The inflate methods build the tree first.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class MmEditTextSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final EditText txtValue;

  private MmEditTextSheetBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btnSave,
      @NonNull TextView lblTitle, @NonNull EditText txtValue) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.lblTitle = lblTitle;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmEditTextSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form inflates detached, with no parent to supply layout parameters; the caller
    // must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmEditTextSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mm_edit_text_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmEditTextSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is a search under rootView for one ID; after the first null, id keeps that ID
    // and the later lookups are skipped.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.txt_value;
      EditText txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // A CoordinatorLayout root is assumed; any other root throws ClassCastException after the
      // three lookups succeed.
      return new MmEditTextSheetBinding((CoordinatorLayout) rootView, btnSave, lblTitle, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
