/*
 * Binds the customer-add screen's layout, rooted at a LinearLayout, to ten typed view references,
 * among them a search field and two lists. The inflate methods inflate
 * R.layout.inv_customer_add_fragment and pass the root to bind, and bind can also wrap a tree that
 * is already inflated. bind looks the ten children up in declaration order and throws a
 * NullPointerException naming the first missing id. Otherwise it hands all of them to the private
 * constructor, which stores them in final fields.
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

public final class InvCustomerAddFragmentBinding implements ViewBinding {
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

  /**
   * Two separate lists are bound here. Nothing in this class gives either one an adapter, so each
   * shows no rows until the caller sets one.
   */
  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvCustomer;

  @NonNull
  public final EditText txtSearch;

  private InvCustomerAddFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxNewCustomer, @NonNull LinearLayout boxSearchBg,
      @NonNull LinearLayout boxTitle, @NonNull ImageButton btnBack,
      @NonNull ImageButton icSearchClear, @NonNull TextView lblNewCustomer,
      @NonNull TextView lblTitle, @NonNull RecyclerView rvContacts, @NonNull RecyclerView rvCustomer,
      @NonNull EditText txtSearch) {
    // Stores the references unchecked, since bind has already tested each against null.
    this.rootView = rootView;
    this.boxNewCustomer = boxNewCustomer;
    this.boxSearchBg = boxSearchBg;
    this.boxTitle = boxTitle;
    this.btnBack = btnBack;
    this.icSearchClear = icSearchClear;
    this.lblNewCustomer = lblNewCustomer;
    this.lblTitle = lblTitle;
    this.rvContacts = rvContacts;
    this.rvCustomer = rvCustomer;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvCustomerAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvCustomerAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent afterwards, so bind always receives this layout's
    // LinearLayout root. attachToParent set to true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.inv_customer_add_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvCustomerAddFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on a missing view, leaving its id in "id".
    int id;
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

      // The root is cast to LinearLayout only after all ten lookups, so a wrong root type surfaces
      // as ClassCastException only when every child id was found.
      return new InvCustomerAddFragmentBinding((LinearLayout) rootView, boxNewCustomer, boxSearchBg,
          boxTitle, btnBack, icSearchClear, lblNewCustomer, lblTitle, rvContacts, rvCustomer,
          txtSearch);
    }
    // id still holds the first missing id. For example, it holds R.id.lbl_title if that lookup
    // returned null after the six before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
