/*
 * Gives the currency-list row's six views and its LinearLayout root as fields, so callers read
 * fields instead of searching the tree. Both inflate overloads end in bind, which looks up each
 * view once. bind either returns a binding with every field non-null or throws a
 * NullPointerException that names the first id it could not find. The fields are final and set
 * only by the private constructor, so a binding keeps pointing at the same views for its whole
 * life.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

/**
 * Binds app_currency_item, one row of the currency list: either a section title or a currency.
 */
public final class AppCurrencyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chk;

  @NonNull
  public final LinearLayout currencyBox;

  @NonNull
  public final TextView currencyCode;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final TextView title;

  private AppCurrencyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView chk,
      @NonNull LinearLayout currencyBox, @NonNull TextView currencyCode,
      @NonNull TextView currencyName, @NonNull TextView currencySymbol, @NonNull TextView title) {
    this.rootView = rootView;
    this.chk = chk;
    this.currencyBox = currencyBox;
    this.currencyCode = currencyCode;
    this.currencyName = currencyName;
    this.currencySymbol = currencySymbol;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes; use the
    // three-argument overload when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent still supplies LayoutParams for root while inflate
    // returns the row itself and not the parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.app_currency_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCurrencyItemBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.chk;
      ImageView chk = ViewBindings.findChildViewById(rootView, id);
      if (chk == null) {
        break missingId;
      }

      id = R.id.currency_box;
      LinearLayout currencyBox = ViewBindings.findChildViewById(rootView, id);
      if (currencyBox == null) {
        break missingId;
      }

      id = R.id.currency_code;
      TextView currencyCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyCode == null) {
        break missingId;
      }

      id = R.id.currency_name;
      TextView currencyName = ViewBindings.findChildViewById(rootView, id);
      if (currencyName == null) {
        break missingId;
      }

      id = R.id.currency_symbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast holds only when the layout's root element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new AppCurrencyItemBinding((LinearLayout) rootView, chk, currencyBox, currencyCode,
          currencyName, currencySymbol, title);
    }
    // getResourceName returns package:type/entry, for example com.calnerix.bills:id/currency_code
    // when that was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
