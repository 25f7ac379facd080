/*
 * Inflates or wraps the reminder_history_customer_item layout and exposes its avatar and three
 * text labels as final fields next to the root. Both inflate overloads build the view tree and
 * pass it to bind, which finds each child under the root. bind builds the binding only once every
 * required view is found, so callers can read the public fields without null checks. A missing
 * view, or a root that is not a LinearLayout, makes bind throw instead.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReminderHistoryCustomerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor from a bind lookup that has already been checked for null.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblCollectionDate;

  @NonNull
  public final TextView lblName;

  private ReminderHistoryCustomerItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull TextView lblAmount,
      @NonNull TextView lblCollectionDate, @NonNull TextView lblName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.lblAmount = lblAmount;
    this.lblCollectionDate = lblCollectionDate;
    this.lblName = lblName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderHistoryCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and the new view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderHistoryCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent only supplies layout params. Attaching happens below, so parent
    // must be non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.reminder_history_customer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderHistoryCustomerItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.lbl_amount;
      TextView lblAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblAmount == null) {
        break missingId;
      }

      id = R.id.lbl_collection_date;
      TextView lblCollectionDate = ViewBindings.findChildViewById(rootView, id);
      if (lblCollectionDate == null) {
        break missingId;
      }

      id = R.id.lbl_name;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      return new ReminderHistoryCustomerItemBinding((LinearLayout) rootView, imgAvatar, lblAmount,
          lblCollectionDate, lblName);
    }
    // Reached only through a break, so id holds the ID that failed. For example, if lbl_amount is
    // absent, id is R.id.lbl_amount and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
