/*
 * Wraps one row layout, R.layout.inv_customer_add_item, and exposes its round avatar image and two
 * text views as final fields. inflate creates the row and optionally adds it to a parent. bind
 * resolves the three children by id, failing with a NullPointerException that names the first
 * absent one.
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

public final class InvCustomerAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneNumber;

  private InvCustomerAddItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView name, @NonNull TextView phoneNumber) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvCustomerAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvCustomerAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the row layout params from that parent,
    // while attachment stays under the caller's control. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.inv_customer_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvCustomerAddItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on a missing view, leaving its id in "id".
    int id;
    missingId: {
      // The generic result of findChildViewById is cast on assignment, so a view with this id but
      // a class other than CircleImageView throws ClassCastException here rather than returning
      // null.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed. The same view also
      // comes back from getRoot.
      return new InvCustomerAddItemBinding((LinearLayout) rootView, avatar, name, phoneNumber);
    }
    // Reached only through a break, with id holding the first missing id, for example
    // R.id.phone_number when avatar and name were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
