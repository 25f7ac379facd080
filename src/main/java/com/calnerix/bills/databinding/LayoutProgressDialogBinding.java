/*
 * Gives typed access to the progress dialog layout. inflate builds the view tree from the layout
 * resource and hands the root to bind. bind finds a message label, a progress bar and a percentage
 * label and stores them, with the LinearLayout root, in a final holder. A missing view ends in
 * NullPointerException naming its resource.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class LayoutProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtPercentage;

  private LayoutProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView lblMsg,
      @NonNull ProgressBar progressBar, @NonNull TextView txtPercentage) {
    this.rootView = rootView;
    this.lblMsg = lblMsg;
    this.progressBar = progressBar;
    this.txtPercentage = txtPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can take layout parameters from it, but attachToRoot
    // stays false; adding happens below only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the latest lookup, so after a break it names the first missing view; if
    // progress_bar is absent, txt_percentage is never searched and the message names progress_bar.
    missingId: {
      id = R.id.lbl_msg;
      TextView lblMsg = ViewBindings.findChildViewById(rootView, id);
      if (lblMsg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_percentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than the
      // missing-view error.
      return new LayoutProgressDialogBinding((LinearLayout) rootView, lblMsg, progressBar,
          txtPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
