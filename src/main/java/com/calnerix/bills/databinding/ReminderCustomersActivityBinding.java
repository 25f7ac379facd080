/*
 * Gives typed access to the eleven children of the reminder_customers_activity layout, including a
 * RecyclerView and an EditText, under a LinearLayout root. inflate creates the view tree without
 * attaching it unless asked, then delegates to bind. bind walks the ids one after another and
 * builds the binding only if each is present. The first missing one ends the walk with a
 * NullPointerException naming that resource. getRoot supplies the LinearLayout a caller would show
 * as the screen's content.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calnerix.bills.R;

/**
 * Immutable once built: the constructor is the only place fields are set, and bind only calls it
 * after every view is found.
 */
public final class ReminderCustomersActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnBack is an ImageView in this layout. The same btn_back id is bound as an ImageButton in
   * ReminderHistoryActivityBinding, so its type depends on which binding is used.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnHighestAmount;

  @NonNull
  public final TextView btnOldestDue;

  @NonNull
  public final MaterialButton btnPickDate;

  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final ImageView icSearchClear;

  @NonNull
  public final TextView lblAmountTotal;

  @NonNull
  public final TextView lblCustomerCount;

  @NonNull
  public final TextView lblTitle;

  /**
   * The list view for the customer rows, held as a RecyclerView so adapters and layout managers
   * can be set on it directly.
   */
  @NonNull
  public final RecyclerView rvCustomer;

  @NonNull
  public final EditText txtSearch;

  /**
   * All eleven arguments are the views bind found, passed in field order.
   */
  private ReminderCustomersActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnHighestAmount,
      @NonNull TextView btnOldestDue, @NonNull MaterialButton btnPickDate,
      @NonNull TextView btnSelectAll, @NonNull ImageView icSearchClear,
      @NonNull TextView lblAmountTotal, @NonNull TextView lblCustomerCount,
      @NonNull TextView lblTitle, @NonNull RecyclerView rvCustomer, @NonNull EditText txtSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHighestAmount = btnHighestAmount;
    this.btnOldestDue = btnOldestDue;
    this.btnPickDate = btnPickDate;
    this.btnSelectAll = btnSelectAll;
    this.icSearchClear = icSearchClear;
    this.lblAmountTotal = lblAmountTotal;
    this.lblCustomerCount = lblCustomerCount;
    this.lblTitle = lblTitle;
    this.rvCustomer = rvCustomer;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderCustomersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, the usual form when the result becomes a
    // whole screen's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderCustomersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned because attach is false. Passing true would return the parent
    // instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.reminder_customers_activity, parent, false);
    // Only a non-null parent may be combined with a true flag, because addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderCustomersActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each id lookup is limited to rootView, so ids such as lbl_title that other layouts also
    // declare resolve to this layout's own views.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_highest_amount;
      TextView btnHighestAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnHighestAmount == null) {
        break missingId;
      }

      id = R.id.btn_oldest_due;
      TextView btnOldestDue = ViewBindings.findChildViewById(rootView, id);
      if (btnOldestDue == null) {
        break missingId;
      }

      id = R.id.btn_pick_date;
      MaterialButton btnPickDate = ViewBindings.findChildViewById(rootView, id);
      if (btnPickDate == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      TextView btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.ic_search_clear;
      ImageView icSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (icSearchClear == null) {
        break missingId;
      }

      id = R.id.lbl_amount_total;
      TextView lblAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblAmountTotal == null) {
        break missingId;
      }

      id = R.id.lbl_customer_count;
      TextView lblCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCustomerCount == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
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

      // Reached only when all eleven views were found. The root must be a LinearLayout for the
      // cast.
      return new ReminderCustomersActivityBinding((LinearLayout) rootView, btnBack,
          btnHighestAmount, btnOldestDue, btnPickDate, btnSelectAll, icSearchClear,
          lblAmountTotal, lblCustomerCount, lblTitle, rvCustomer, txtSearch);
    }
    // Recovers a readable name, such as one ending in id/txt_search, from the id held when the
    // lookups stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
