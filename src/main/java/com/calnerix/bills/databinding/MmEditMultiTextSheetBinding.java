/*
 * Gives typed access to the multi-line edit sheet: a save control, title and description labels
 * and an editable value field under a CoordinatorLayout root. inflate builds the tree from the
 * layout resource and passes it to bind. bind looks up the four children in order and either wraps
 * them in a final holder or throws NullPointerException naming the first missing ID.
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

public final class MmEditMultiTextSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as a TextView though named as a button, so any TextView subclass under btn_save,
   * Button included, satisfies the lookup.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final EditText txtValue;

  private MmEditMultiTextSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnSave, @NonNull TextView lblDescription, @NonNull TextView lblTitle,
      @NonNull EditText txtValue) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.lblDescription = lblDescription;
    this.lblTitle = lblTitle;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmEditMultiTextSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent for layout parameters; the caller places getRoot
    // wherever the sheet is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmEditMultiTextSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mm_edit_multi_text_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmEditMultiTextSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is save, description, title, value; for a layout lacking lbl_description the
    // message names it even if lbl_title is also missing.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.lbl_description;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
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

      // The binding only holds the views; no text or listener is set here, so any content or click
      // handling comes from the caller.
      return new MmEditMultiTextSheetBinding((CoordinatorLayout) rootView, btnSave, lblDescription,
          lblTitle, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
