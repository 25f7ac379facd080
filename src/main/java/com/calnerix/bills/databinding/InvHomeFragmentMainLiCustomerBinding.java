/*
 * Binds one customer row layout: a FrameLayout root with a circular avatar image and two text
 * labels for name and detail. Both inflate overloads lead to bind, which looks up the three views
 * by id, throws a NullPointerException naming the first one not found, and otherwise returns an
 * object holding them.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class InvHomeFragmentMainLiCustomerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView lblCustomerDetail;

  @NonNull
  public final TextView lblCustomerName;

  private InvHomeFragmentMainLiCustomerBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView lblCustomerDetail,
      @NonNull TextView lblCustomerName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.lblCustomerDetail = lblCustomerDetail;
    this.lblCustomerName = lblCustomerName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent means layout attributes on the row root that depend on a parent's
   * layout parameters are not applied.
   */
  @NonNull
  public static InvHomeFragmentMainLiCustomerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and false, the row gets the parent's layout parameters without being added; true
   * adds it through addView, which needs a non-null parent.
   */
  @NonNull
  public static InvHomeFragmentMainLiCustomerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inv_home_fragment_main_li_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvHomeFragmentMainLiCustomerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the shared error below.
    int id;
    missingId: {
      // Lookups run avatar, then detail, then name; with two views absent, only the earlier one is
      // named in the error.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.lbl_customer_detail;
      TextView lblCustomerDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblCustomerDetail == null) {
        break missingId;
      }

      id = R.id.lbl_customer_name;
      TextView lblCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (lblCustomerName == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root must be a FrameLayout or the
      // cast throws.
      return new InvHomeFragmentMainLiCustomerBinding((FrameLayout) rootView, avatar,
          lblCustomerDetail, lblCustomerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
