/*
 * Binds the completion screen, a LinearLayout root with a title bar, back and go-home buttons, an
 * add-entry button, balance and message labels, and a progress bar. Both inflate overloads end in
 * bind, which checks seven ids in a fixed order and collects the views into final fields. It
 * throws a NullPointerException naming the first id not found. No view contents or visibility are
 * set here.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calnerix.bills.R;

public final class InvoiceCompleteActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxTitleBar;

  @NonNull
  public final MaterialButton btnAddEntry;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnGoHome;

  @NonNull
  public final TextView lblBalance;

  @NonNull
  public final TextView lblMessage;

  /**
   * Held as a reference only; showing or hiding it is left to the code using this binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  private InvoiceCompleteActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxTitleBar, @NonNull MaterialButton btnAddEntry,
      @NonNull ImageButton btnBack, @NonNull MaterialButton btnGoHome,
      @NonNull TextView lblBalance, @NonNull TextView lblMessage,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.boxTitleBar = boxTitleBar;
    this.btnAddEntry = btnAddEntry;
    this.btnBack = btnBack;
    this.btnGoHome = btnGoHome;
    this.lblBalance = lblBalance;
    this.lblMessage = lblMessage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given a parent's layout parameters.
   */
  @NonNull
  public static InvoiceCompleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false; when attachToParent is true the root is added afterwards with
   * addView, so parent must then be non-null.
   */
  @NonNull
  public static InvoiceCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_complete_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceCompleteActivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the shared error below.
    int id;
    missingId: {
      // The order of checks decides the error: if both btn_add_entry and progressBar are absent,
      // the message names btn_add_entry because that check comes first.
      id = R.id.box_title_bar;
      LinearLayout boxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (boxTitleBar == null) {
        break missingId;
      }

      id = R.id.btn_add_entry;
      MaterialButton btnAddEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEntry == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_go_home;
      MaterialButton btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.lbl_balance;
      TextView lblBalance = ViewBindings.findChildViewById(rootView, id);
      if (lblBalance == null) {
        break missingId;
      }

      id = R.id.lbl_message;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all seven views were found; a different root type
      // throws ClassCastException, not the missing-view error.
      return new InvoiceCompleteActivityBinding((LinearLayout) rootView, boxTitleBar, btnAddEntry,
          btnBack, btnGoHome, lblBalance, lblMessage, progressBar);
    }
    // The labelled block exits with id still set to the failed lookup, so this single throw serves
    // every check above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
