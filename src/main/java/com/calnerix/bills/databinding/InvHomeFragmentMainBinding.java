/*
 * Binds the main home content: a FrameLayout holding a customer list, a search field with a clear
 * icon, filter, PDF and add-customer controls, subscription buttons, a status label and an
 * included empty-state sub-layout. Both inflate overloads lead to bind, which resolves the twelve
 * child views by id in declaration order and wraps the empty-state view in its own binding. It
 * builds the object only after every lookup has succeeded. The first absent id ends binding with a
 * NullPointerException naming it. The class holds references only and sets no listeners or
 * contents.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.calnerix.bills.R;

public final class InvHomeFragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding over the empty-state include; its own boxEmpty field is a LinearLayout inside
   * it, so that inner view is reached as boxEmpty.boxEmpty.
   */
  @NonNull
  public final InvHomeFragmentMainEmptyBinding boxEmpty;

  @NonNull
  public final ExtendedFloatingActionButton btnAddCustomer;

  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final MaterialButton btnLearnMore;

  @NonNull
  public final MaterialButton btnManageSubscriptions;

  @NonNull
  public final ImageButton btnPdf;

  @NonNull
  public final MaterialButton btnSubscribe;

  @NonNull
  public final ImageButton icSearchClear;

  @NonNull
  public final TextView lblSubscriptionStateLeft;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCustomer;

  @NonNull
  public final EditText txtSearch;

  private InvHomeFragmentMainBinding(@NonNull FrameLayout rootView,
      @NonNull InvHomeFragmentMainEmptyBinding boxEmpty,
      @NonNull ExtendedFloatingActionButton btnAddCustomer, @NonNull ImageButton btnFilter,
      @NonNull MaterialButton btnLearnMore, @NonNull MaterialButton btnManageSubscriptions,
      @NonNull ImageButton btnPdf, @NonNull MaterialButton btnSubscribe,
      @NonNull ImageButton icSearchClear, @NonNull TextView lblSubscriptionStateLeft,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView rvCustomer,
      @NonNull EditText txtSearch) {
    this.rootView = rootView;
    this.boxEmpty = boxEmpty;
    this.btnAddCustomer = btnAddCustomer;
    this.btnFilter = btnFilter;
    this.btnLearnMore = btnLearnMore;
    this.btnManageSubscriptions = btnManageSubscriptions;
    this.btnPdf = btnPdf;
    this.btnSubscribe = btnSubscribe;
    this.icSearchClear = icSearchClear;
    this.lblSubscriptionStateLeft = lblSubscriptionStateLeft;
    this.linearLayout = linearLayout;
    this.rvCustomer = rvCustomer;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvHomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters during inflation; the view joins it only through addView,
   * so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static InvHomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inv_home_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvHomeFragmentMainBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the shared error below.
    int id;
    missingId: {
      // The same id is searched here and again inside InvHomeFragmentMainEmptyBinding.bind. This
      // call returns the first match found under rootView, and that view is then treated as the
      // empty-state root. It must be a FrameLayout with a second box_empty view beneath it,
      // because the inner lookup searches only below its root; without one, binding fails with
      // this id.
      id = R.id.box_empty;
      View boxEmpty = ViewBindings.findChildViewById(rootView, id);
      if (boxEmpty == null) {
        break missingId;
      }
      // If the nested bind throws, the message names its inner id, and later ids here, starting
      // with btn_add_customer, are never checked.
      InvHomeFragmentMainEmptyBinding binding_boxEmpty = InvHomeFragmentMainEmptyBinding.bind(boxEmpty);

      id = R.id.btn_add_customer;
      ExtendedFloatingActionButton btnAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCustomer == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_learn_more;
      MaterialButton btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.btn_manage_subscriptions;
      MaterialButton btnManageSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (btnManageSubscriptions == null) {
        break missingId;
      }

      id = R.id.btn_pdf;
      ImageButton btnPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      MaterialButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.ic_search_clear;
      ImageButton icSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (icSearchClear == null) {
        break missingId;
      }

      id = R.id.lbl_subscription_state_left;
      TextView lblSubscriptionStateLeft = ViewBindings.findChildViewById(rootView, id);
      if (lblSubscriptionStateLeft == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rv_customer;
      RecyclerView rvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomer == null) {
        break missingId;
      }

      id = R.id.txt_search;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The root cast to FrameLayout runs after all twelve lookups, so any other root type raises
      // ClassCastException instead of the missing-view error.
      return new InvHomeFragmentMainBinding((FrameLayout) rootView, binding_boxEmpty,
          btnAddCustomer, btnFilter, btnLearnMore, btnManageSubscriptions, btnPdf, btnSubscribe,
          icSearchClear, lblSubscriptionStateLeft, linearLayout, rvCustomer, txtSearch);
    }
    // id still holds the value set just before the failing lookup, which lets one message serve
    // all twelve checks; for example, a missing txt_search reports that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
