/*
 * Binds the six views of the reminder_customers_item row layout (a checkbox, an avatar and four
 * labels) to typed fields under a LinearLayout root. Callers inflate through this class or pass an
 * existing root to bind. bind resolves the ids in a fixed order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are final and non-null once built, so a holder can keep one binding per row.
 */
public final class ReminderCustomersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chk;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblDateAdded;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblSetDate;

  /**
   * Private and reached only from bind after all six lookups pass.
   */
  private ReminderCustomersItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chk,
      @NonNull CircleImageView imgAvatar, @NonNull TextView lblAmount,
      @NonNull TextView lblDateAdded, @NonNull TextView lblName, @NonNull TextView lblSetDate) {
    this.rootView = rootView;
    this.chk = chk;
    this.imgAvatar = imgAvatar;
    this.lblAmount = lblAmount;
    this.lblDateAdded = lblDateAdded;
    this.lblName = lblName;
    this.lblSetDate = lblSetDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderCustomersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderCustomersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For rows, passing the list as parent with attach false gives the root proper layout
    // parameters while leaving attachment to the list itself.
    View root = inflater.inflate(R.layout.reminder_customers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderCustomersItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The lookup order chk, img_avatar, lbl_amount, lbl_date_added, lbl_name, lbl_set_date decides
    // which id is reported first.
    missingId: {
      id = R.id.chk;
      CheckBox chk = ViewBindings.findChildViewById(rootView, id);
      if (chk == null) {
        break missingId;
      }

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

      id = R.id.lbl_date_added;
      TextView lblDateAdded = ViewBindings.findChildViewById(rootView, id);
      if (lblDateAdded == null) {
        break missingId;
      }

      id = R.id.lbl_name;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.lbl_set_date;
      TextView lblSetDate = ViewBindings.findChildViewById(rootView, id);
      if (lblSetDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the row layout's root is not a LinearLayout.
      return new ReminderCustomersItemBinding((LinearLayout) rootView, chk, imgAvatar, lblAmount,
          lblDateAdded, lblName, lblSetDate);
    }
    // The id stored by the last lookup attempted is the one turned into a resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
