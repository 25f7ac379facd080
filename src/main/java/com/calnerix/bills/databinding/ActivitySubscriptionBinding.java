/*
 * Wraps the activity_subscription layout, exposing a save Button, two nested ConstraintLayouts and
 * the ConstraintLayout root as typed fields. inflate builds the tree and forwards it to bind. bind
 * finds the three children in order, then casts the root for main, and returns the holder or
 * throws for the first id it could not resolve.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout card1Boost;

  @NonNull
  public final ConstraintLayout cl1boost;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Only bind reaches this constructor, and only after btnSave, card1Boost and cl1boost were all
   * found.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull ConstraintLayout card1Boost, @NonNull ConstraintLayout cl1boost,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.card1Boost = card1Boost;
    this.cl1boost = cl1boost;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in the order btn_save, card_1_boost, cl1boost, and each one first stores
      // its id so that a break can report it.
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.card_1_boost;
      // The XML id card_1_boost maps to the field card1Boost, while cl1boost keeps its spelling.
      // The two are separate views and both are required.
      ConstraintLayout card1Boost = ViewBindings.findChildViewById(rootView, id);
      if (card1Boost == null) {
        break missingId;
      }

      id = R.id.cl1boost;
      ConstraintLayout cl1boost = ViewBindings.findChildViewById(rootView, id);
      if (cl1boost == null) {
        break missingId;
      }

      // The root is cast only after the three lookups. A root of the wrong type therefore surfaces
      // as ClassCastException, not as a missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, btnSave, card1Boost,
          cl1boost, main);
    }
    // If card_1_boost is absent, the break leaves id set to it, and cl1boost is never searched.
    // The message names only card_1_boost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
