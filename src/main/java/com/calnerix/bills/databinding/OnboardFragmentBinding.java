/*
 * Wraps the onboard_fragment layout so callers reach its sixteen child views through typed final
 * fields instead of repeated id lookups. Control runs inflate, then bind, then the private
 * constructor. The one-argument inflate delegates to the three-argument form with no parent. That
 * form inflates the layout, optionally attaches it, and hands the root to bind, which resolves
 * every required id and either builds the holder or throws. Once built, an instance never changes,
 * and every field points into the single tree that getRoot returns.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class OnboardFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached only through getRoot. bind casts the view
   * it receives to LinearLayout, so a layout with any other root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBusinessSelect;

  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageButton icSearchClear;

  @NonNull
  public final TextView lblBusinessName;

  @NonNull
  public final TextView lblCollectedPayment;

  @NonNull
  public final TextView lblConfirm;

  @NonNull
  public final TextView lblPaymentHistory;

  @NonNull
  public final TextView lblTotalAmount;

  @NonNull
  public final TextView lblViewPayouts;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvClient;

  @NonNull
  public final FrameLayout rvLayout;

  @NonNull
  public final EditText txtSearch;

  @NonNull
  public final WebView webview;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a non-null view; the constructor itself checks nothing.
   */
  private OnboardFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBusinessSelect, @NonNull ImageButton btnFilter,
      @NonNull LinearLayout confirmLayout, @NonNull LinearLayout headerLayout,
      @NonNull ImageButton icSearchClear, @NonNull TextView lblBusinessName,
      @NonNull TextView lblCollectedPayment, @NonNull TextView lblConfirm,
      @NonNull TextView lblPaymentHistory, @NonNull TextView lblTotalAmount,
      @NonNull TextView lblViewPayouts, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView rvClient, @NonNull FrameLayout rvLayout, @NonNull EditText txtSearch,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnBusinessSelect = btnBusinessSelect;
    this.btnFilter = btnFilter;
    this.confirmLayout = confirmLayout;
    this.headerLayout = headerLayout;
    this.icSearchClear = icSearchClear;
    this.lblBusinessName = lblBusinessName;
    this.lblCollectedPayment = lblCollectedPayment;
    this.lblConfirm = lblConfirm;
    this.lblPaymentHistory = lblPaymentHistory;
    this.lblTotalAmount = lblTotalAmount;
    this.lblViewPayouts = lblViewPayouts;
    this.linearLayout = linearLayout;
    this.rvClient = rvClient;
    this.rvLayout = rvLayout;
    this.txtSearch = txtSearch;
    this.webview = webview;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayout through the covariant return,
   * so callers need no cast when adding it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent at hand. With no parent, the inflater has nothing to resolve the
   * root's layout_ attributes against, so they are not applied until the view is added somewhere.
   */
  @NonNull
  public static OnboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root and not the
    // parent. Passing parent still lets the inflater create layout params that suit it; attaching
    // is done by hand afterwards.
    View root = inflater.inflate(R.layout.onboard_fragment, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if an id is missing the exception is thrown with
    // the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static OnboardFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: a lookup that returns null breaks out with id still holding that failing id,
    // skipping the remaining lookups and the constructor. Only full success reaches the return
    // inside the block.
    missingId: {
      id = R.id.btn_business_select;
      // Lookups run in this fixed order down to webview. When several views are absent, only the
      // first one in this sequence is reported.
      LinearLayout btnBusinessSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnBusinessSelect == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.confirmLayout;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ic_search_clear;
      ImageButton icSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (icSearchClear == null) {
        break missingId;
      }

      id = R.id.lbl_business_name;
      TextView lblBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (lblBusinessName == null) {
        break missingId;
      }

      id = R.id.lbl_collected_payment;
      TextView lblCollectedPayment = ViewBindings.findChildViewById(rootView, id);
      if (lblCollectedPayment == null) {
        break missingId;
      }

      id = R.id.lbl_confirm;
      TextView lblConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lblConfirm == null) {
        break missingId;
      }

      id = R.id.lbl_PaymentHistory;
      TextView lblPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (lblPaymentHistory == null) {
        break missingId;
      }

      id = R.id.lbl_total_amount;
      TextView lblTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalAmount == null) {
        break missingId;
      }

      id = R.id.lbl_viewPayouts;
      TextView lblViewPayouts = ViewBindings.findChildViewById(rootView, id);
      if (lblViewPayouts == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rvClient;
      RecyclerView rvClient = ViewBindings.findChildViewById(rootView, id);
      if (rvClient == null) {
        break missingId;
      }

      id = R.id.rvLayout;
      FrameLayout rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.txt_search;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. All sixteen child references are
      // known non-null here.
      return new OnboardFragmentBinding((LinearLayout) rootView, btnBusinessSelect, btnFilter,
          confirmLayout, headerLayout, icSearchClear, lblBusinessName, lblCollectedPayment,
          lblConfirm, lblPaymentHistory, lblTotalAmount, lblViewPayouts, linearLayout, rvClient,
          rvLayout, txtSearch, webview);
    }
    // For example, if txt_search is absent, the message reads "Missing required view with ID:
    // com.calnerix.bills:id/txt_search".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound holder with
    // null fields behind @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
