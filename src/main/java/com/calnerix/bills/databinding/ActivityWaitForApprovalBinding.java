/*
 * Binds activity_wait_for_approval: a cancel button, icon, timer, title and description under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind. bind finds each
 * child by id in order and either returns a binding with every field set or throws naming the
 * first id that is absent.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

/**
 * Binds activity_wait_for_approval. main and getRoot() return the same ConstraintLayout.
 */
public final class ActivityWaitForApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView title;

  private ActivityWaitForApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull TextView desc, @NonNull ImageView icon,
      @NonNull ConstraintLayout main, @NonNull TextView timer, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.desc = desc;
    this.icon = icon;
    this.main = main;
    this.timer = timer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitForApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitForApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params but is not attached during inflation; attaching happens
    // below, so the returned root is the layout itself.
    View root = inflater.inflate(R.layout.activity_wait_for_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitForApprovalBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view; id then names it.
    int id;
    // Example: if desc is absent, id equals R.id.desc at the break, and timer and title are never
    // looked up.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // main is assigned between lookups without an id check, since it is the root. This does not
      // change id, so a later failure still reports timer or title.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five child lookups have found their views.
      return new ActivityWaitForApprovalBinding((ConstraintLayout) rootView, btnCancel, desc, icon,
          main, timer, title);
    }
    // getResourceName gives the full name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
