/*
 * Binds one row of a contact list: a round avatar image from the CircleImageView library, plus
 * name and phone number labels inside a LinearLayout. inflate builds the row and delegates to
 * bind. bind finds the three children by id and builds the binding, or throws naming the first id
 * it could not find.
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

public final class CustomerContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneNumber;

  private CustomerContactItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView name, @NonNull TextView phoneNumber) {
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
  public static CustomerContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the row take layout parameters from it without
    // being added; addView runs only when attachToParent is true, and then the parent must not be
    // null.
    View root = inflater.inflate(R.layout.customer_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerContactItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // rootView must itself be the row's LinearLayout root, because the three children are
      // searched beneath it; binding a parent container instead fails the lookups or the cast.
      return new CustomerContactItemBinding((LinearLayout) rootView, avatar, name, phoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
