/*
 * Binds the customer contact screen's layout: a title row with a back button, a search field with
 * a clear button, a new-customer row and a RecyclerView of contacts, each exposed as a final
 * field. inflate builds the view tree and hands its root to bind. bind looks up all nine children
 * by id in a fixed order and only then calls the private constructor. getRoot returns that same
 * LinearLayout root, which is the view to display.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class CustomerContactActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxNewCustomer;

  @NonNull
  public final LinearLayout boxSearchBg;

  @NonNull
  public final LinearLayout boxTitle;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton icSearchClear;

  @NonNull
  public final TextView lblNewCustomer;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final EditText txtSearch;

  /**
   * Private, so bind is the only path that creates an instance, and every argument has already
   * been checked for null when it runs.
   */
  private CustomerContactActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxNewCustomer, @NonNull LinearLayout boxSearchBg,
      @NonNull LinearLayout boxTitle, @NonNull ImageButton btnBack,
      @NonNull ImageButton icSearchClear, @NonNull TextView lblNewCustomer,
      @NonNull TextView lblTitle, @NonNull RecyclerView rvContacts, @NonNull EditText txtSearch) {
    this.rootView = rootView;
    this.boxNewCustomer = boxNewCustomer;
    this.boxSearchBg = boxSearchBg;
    this.boxTitle = boxTitle;
    this.btnBack = btnBack;
    this.icSearchClear = icSearchClear;
    this.lblNewCustomer = lblNewCustomer;
    this.lblTitle = lblTitle;
    this.rvContacts = rvContacts;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout attributes get no container to build layout
    // parameters from until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can turn the root's layout attributes into layout
    // parameters; attaching happens separately below, so the inflater returns the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.customer_contact_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerContactActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if box_new_customer, box_search_bg and box_title are found but btn_back is not, id
    // holds R.id.btn_back at the break, so the message names btn_back and no later view is looked
    // up.
    missingId: {
      id = R.id.box_new_customer;
      LinearLayout boxNewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (boxNewCustomer == null) {
        break missingId;
      }

      id = R.id.box_search_bg;
      LinearLayout boxSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (boxSearchBg == null) {
        break missingId;
      }

      id = R.id.box_title;
      LinearLayout boxTitle = ViewBindings.findChildViewById(rootView, id);
      if (boxTitle == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ic_search_clear;
      ImageButton icSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (icSearchClear == null) {
        break missingId;
      }

      id = R.id.lbl_new_customer;
      TextView lblNewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (lblNewCustomer == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.txt_search;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // Casting rootView needs the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here even after every child was found.
      return new CustomerContactActivityBinding((LinearLayout) rootView, boxNewCustomer,
          boxSearchBg, boxTitle, btnBack, icSearchClear, lblNewCustomer, lblTitle, rvContacts,
          txtSearch);
    }
    // Turns the numeric id into its full resource name, such as com.calnerix.bills:id/txt_search,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view makes bind fail at once, so a binding whose non-null fields might be null is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
