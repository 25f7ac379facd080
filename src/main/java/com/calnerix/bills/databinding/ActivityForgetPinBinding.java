/*
 * Wraps the activity_forget_pin layout, whose only bound view is its ConstraintLayout root,
 * exposed both as getRoot() and as main. inflate creates the tree and passes it to bind, and bind
 * needs no child lookups.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnerix.bills.R;

public final class ActivityForgetPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Both parameters receive the same root instance from bind.
   */
  private ActivityForgetPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPinBinding bind(@NonNull View rootView) {
    // A null root fails at once with the message rootView, because no lookup would otherwise
    // dereference it before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here. Since there are no
    // child ids to check, this cast is the only validation bind does.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityForgetPinBinding((ConstraintLayout) rootView, main);
  }
}
