/*
 * Gives typed access to the main screen. Its LinearLayout root also serves as the container field,
 * and it holds a FrameLayout host, a BottomNavigationView and a timer label inside its own
 * container layout. bind starts by casting the root, then looks up the four child views by ID. It
 * returns a holder if all exist and otherwise throws NullPointerException naming the first missing
 * one. inflate builds the tree from the layout resource before calling bind.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calnerix.bills.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one root, so changing the root's type
   * means changing this field as well.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout navHostFragmentBottomNavActivity;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView timer;

  @NonNull
  public final LinearLayout timerContainer;

  private MainActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout navHostFragmentBottomNavActivity,
      @NonNull BottomNavigationView navView, @NonNull TextView timer,
      @NonNull LinearLayout timerContainer) {
    this.rootView = rootView;
    this.container = container;
    this.navHostFragmentBottomNavActivity = navHostFragmentBottomNavActivity;
    this.navView = navView;
    this.timer = timer;
    this.timerContainer = timerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached only on request, so bind always sees the main_activity root
    // and never the parent.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the "container" view.
      LinearLayout container = (LinearLayout) rootView;

      // Because the root cast runs first, a root of the wrong type fails with ClassCastException
      // before any child ID is checked; the lookups then run host frame, nav view, timer, timer
      // container.
      id = R.id.nav_host_fragment_bottom_nav_activity;
      FrameLayout navHostFragmentBottomNavActivity = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentBottomNavActivity == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_container;
      LinearLayout timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      // Only four IDs are checked; container needs no lookup, so a layout can never fail on it
      // with the missing-view error.
      return new MainActivityBinding((LinearLayout) rootView, container,
          navHostFragmentBottomNavActivity, navView, timer, timerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
