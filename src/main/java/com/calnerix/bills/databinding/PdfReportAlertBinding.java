/*
 * Binds the pdf_report_alert layout, a LinearLayout root holding one MaterialButton and three
 * TextViews. inflate builds the view tree and hands it to bind. bind resolves the four ids in a
 * fixed order and calls the private constructor only when every one is present; otherwise it
 * throws with the resource name of the first one missing.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calnerix.bills.R;

public final class PdfReportAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialButton, so the element with id btn_save must be a MaterialButton or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextView btnWait;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  private PdfReportAlertBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull TextView btnWait, @NonNull TextView dialogMessage, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnWait = btnWait;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfReportAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfReportAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so bind always gets the layout root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pdf_report_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfReportAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every null result breaks out here with id left on the missing view, skipping the rest of the
    // lookups.
    missingId: {
      // The order is btn_save, btnWait, dialogMessage, dialogTitle. If both dialogMessage and
      // dialogTitle are absent, only dialogMessage is named in the exception.
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnWait;
      TextView btnWait = ViewBindings.findChildViewById(rootView, id);
      if (btnWait == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException at this cast.
      return new PdfReportAlertBinding((LinearLayout) rootView, btnSave, btnWait, dialogMessage,
          dialogTitle);
    }
    // getResourceName turns the numeric id into package:type/name form; with btn_save absent, the
    // message ends in com.calnerix.bills:id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
