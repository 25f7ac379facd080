/*
 * Binds app_currency_activity to typed fields for the back button, the search field and its clear
 * icon, and the currency RecyclerView. inflate creates the layout, and bind resolves each child by
 * id under a LinearLayout root. bind throws with the missing id's name if any child is absent.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

/**
 * Binds app_currency_activity: back button, search field with its clear icon, and the currency
 * list.
 */
public final class AppCurrencyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView icSearchClear;

  /**
   * The list view; bind only finds it, so its adapter and layout manager are left for the caller
   * to set.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EditText txtSearch;

  private AppCurrencyActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageView icSearchClear, @NonNull RecyclerView rv, @NonNull EditText txtSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.icSearchClear = icSearchClear;
    this.rv = rv;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCurrencyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCurrencyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params but is not attached during inflation; attaching is done
    // below when asked.
    View root = inflater.inflate(R.layout.app_currency_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCurrencyActivityBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view; id then names it.
    int id;
    // Example: with ic_search_clear absent, btnBack is found, the next check breaks, and the
    // message names ic_search_clear; rv and txt_search are not looked up.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ic_search_clear;
      ImageView icSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (icSearchClear == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The search field must be an EditText or a subclass of it.
      id = R.id.txt_search;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AppCurrencyActivityBinding((LinearLayout) rootView, btnBack, icSearchClear, rv,
          txtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because this path throws, callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
