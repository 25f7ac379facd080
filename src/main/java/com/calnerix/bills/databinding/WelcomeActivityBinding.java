/*
 * Keeps one reference to each of the welcome screen's five views under its LinearLayout root.
 * inflate only creates the tree and, if asked, attaches it, then passes the tree to bind. bind
 * looks the views up in the order btn_next, btn_prev, btn_skip, rv_indicator, viewpager2. The
 * first lookup that fails ends the process with a NullPointerException naming that id, so a
 * returned binding always has all five fields non-null.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calnerix.bills.R;

/**
 * Binds welcome_activity: the page slider, its indicator list and the skip, previous and next
 * buttons.
 */
public final class WelcomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final ViewPager2 viewpager2;

  private WelcomeActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPrev, @NonNull Button btnSkip, @NonNull RecyclerView rvIndicator,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnSkip = btnSkip;
    this.rvIndicator = rvIndicator;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, not parent; the manual
    // addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.welcome_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeActivityBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view; id then names it.
    int id;
    missingId: {
      // Each id is stored before its lookup; if btn_next exists but btn_prev does not, the
      // exception names btn_prev.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      Button btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a layout with a different root type throws
      // ClassCastException here.
      return new WelcomeActivityBinding((LinearLayout) rootView, btnNext, btnPrev, btnSkip,
          rvIndicator, viewpager2);
    }
    // The resource name includes the package and type, for example
    // com.calnerix.bills:id/viewpager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
