/*
 * Wraps a loading dialog layout whose LinearLayout root holds a percentage label, a progress bar
 * and a status label, and exposes each one as a final field. Callers get an instance through
 * inflate, which builds the view tree and passes its root to bind, or by calling bind on a view
 * that is already inflated. bind finds every child by id before the private constructor runs, so
 * no binding exists with a field left unset.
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

public final class CustomLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  private CustomLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView percentageText, @NonNull ProgressBar progressBar,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.percentageText = percentageText;
    this.progressBar = progressBar;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so here the parent only supplies
    // layout parameters; when attachToParent is true the parent must be non-null because addView
    // is called on it next.
    View root = inflater.inflate(R.layout.custom_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.percentageText;
      TextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException rather than the missing-view exception.
      return new CustomLoadingDialogBinding((LinearLayout) rootView, percentageText, progressBar,
          statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
