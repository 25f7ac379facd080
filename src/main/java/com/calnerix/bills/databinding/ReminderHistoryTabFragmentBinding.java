/*
 * Binds the reminder_history_tab_fragment layout, whose root is a FrameLayout holding a
 * LinearLayout box, a text label and a RecyclerView. The inflate overloads create the tree from
 * the layout and hand it to bind. bind checks the three children in a fixed order and builds the
 * binding only when all are present. After construction every field is final and non-null, and
 * getRoot returns the same FrameLayout each time.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class ReminderHistoryTabFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout boxNoData;

  @NonNull
  public final TextView lblNoCollection;

  @NonNull
  public final RecyclerView rvCustomer;

  private ReminderHistoryTabFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout boxNoData, @NonNull TextView lblNoCollection,
      @NonNull RecyclerView rvCustomer) {
    this.rootView = rootView;
    this.boxNoData = boxNoData;
    this.lblNoCollection = lblNoCollection;
    this.rvCustomer = rvCustomer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderHistoryTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attachment, so the caller must add the root to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderHistoryTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. A true attachToParent with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.reminder_history_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderHistoryTabFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.box_no_data;
      LinearLayout boxNoData = ViewBindings.findChildViewById(rootView, id);
      if (boxNoData == null) {
        break missingId;
      }

      // The order of these checks decides what is reported: if both box_no_data and
      // lbl_no_collection are missing, only box_no_data appears in the message.
      id = R.id.lbl_no_collection;
      TextView lblNoCollection = ViewBindings.findChildViewById(rootView, id);
      if (lblNoCollection == null) {
        break missingId;
      }

      id = R.id.rv_customer;
      RecyclerView rvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, even when all
      // three children were found.
      return new ReminderHistoryTabFragmentBinding((FrameLayout) rootView, boxNoData,
          lblNoCollection, rvCustomer);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
