/*
 * Wraps the inflated customer_home_reminder_pdf_view layout, whose root is a FrameLayout, and
 * exposes its seven TextViews as public final fields. Both inflate overloads build the view tree
 * and pass it to bind. Callers may also call bind directly on a tree they inflated themselves.
 * bind resolves every field before the private constructor runs, so a built instance never holds a
 * null view. A missing id stops the lookups with a NullPointerException.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

/**
 * Holds view references only: it sets no text, listeners or visibility, so whoever uses it owns
 * all view state.
 */
public final class CustomerHomeReminderPdfViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lblReminderAmount;

  @NonNull
  public final TextView lblReminderBusiness;

  @NonNull
  public final TextView lblReminderCurrency;

  @NonNull
  public final TextView lblReminderDate;

  @NonNull
  public final TextView lblReminderOwner;

  @NonNull
  public final TextView lblReminderOwnerDivider;

  @NonNull
  public final TextView lblReminderPhone;

  /**
   * Only bind calls this, and only after all seven lookups succeed, which is what lets every field
   * be final and non-null.
   */
  private CustomerHomeReminderPdfViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView lblReminderAmount, @NonNull TextView lblReminderBusiness,
      @NonNull TextView lblReminderCurrency, @NonNull TextView lblReminderDate,
      @NonNull TextView lblReminderOwner, @NonNull TextView lblReminderOwnerDivider,
      @NonNull TextView lblReminderPhone) {
    this.rootView = rootView;
    this.lblReminderAmount = lblReminderAmount;
    this.lblReminderBusiness = lblReminderBusiness;
    this.lblReminderCurrency = lblReminderCurrency;
    this.lblReminderDate = lblReminderDate;
    this.lblReminderOwner = lblReminderOwner;
    this.lblReminderOwnerDivider = lblReminderOwnerDivider;
    this.lblReminderPhone = lblReminderPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The return type is narrowed from View to FrameLayout, so callers can use layout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static CustomerHomeReminderPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerHomeReminderPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // the parent while leaving attachment to the next step; a true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.customer_home_reminder_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerHomeReminderPdfViewBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first missing view; lookups
    // run in field order, so if both lbl_reminder_date and lbl_reminder_phone are absent, the date
    // one is reported.
    int id;
    missingId: {
      id = R.id.lbl_reminder_amount;
      TextView lblReminderAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblReminderAmount == null) {
        break missingId;
      }

      id = R.id.lbl_reminder_business;
      TextView lblReminderBusiness = ViewBindings.findChildViewById(rootView, id);
      if (lblReminderBusiness == null) {
        break missingId;
      }

      id = R.id.lbl_reminder_currency;
      TextView lblReminderCurrency = ViewBindings.findChildViewById(rootView, id);
      if (lblReminderCurrency == null) {
        break missingId;
      }

      id = R.id.lbl_reminder_date;
      TextView lblReminderDate = ViewBindings.findChildViewById(rootView, id);
      if (lblReminderDate == null) {
        break missingId;
      }

      id = R.id.lbl_reminder_owner;
      TextView lblReminderOwner = ViewBindings.findChildViewById(rootView, id);
      if (lblReminderOwner == null) {
        break missingId;
      }

      id = R.id.lbl_reminder_owner_divider;
      TextView lblReminderOwnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (lblReminderOwnerDivider == null) {
        break missingId;
      }

      id = R.id.lbl_reminder_phone;
      TextView lblReminderPhone = ViewBindings.findChildViewById(rootView, id);
      if (lblReminderPhone == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded; a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view error below.
      return new CustomerHomeReminderPdfViewBinding((FrameLayout) rootView, lblReminderAmount,
          lblReminderBusiness, lblReminderCurrency, lblReminderDate, lblReminderOwner,
          lblReminderOwnerDivider, lblReminderPhone);
    }
    // Failure surfaces as a NullPointerException naming the full resource, for example
    // "com.calnerix.bills:id/lbl_reminder_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
