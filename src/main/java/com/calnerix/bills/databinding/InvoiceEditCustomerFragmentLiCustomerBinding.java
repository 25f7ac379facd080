/*
 * Wraps the invoice_edit_customer_fragment_li_customer layout, whose root is a FrameLayout, in an
 * object that holds a circular avatar image and two text labels in final fields. The inflate
 * overloads feed a freshly inflated view into bind. bind checks the three ids in turn and returns
 * a bound object only when all are present.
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

public final class InvoiceEditCustomerFragmentLiCustomerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * If the view under the avatar id is not a CircleImageView from the circleimageview library, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView lblCustomerDetail;

  @NonNull
  public final TextView lblCustomerName;

  private InvoiceEditCustomerFragmentLiCustomerBinding(@NonNull FrameLayout rootView,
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

  @NonNull
  public static InvoiceEditCustomerFragmentLiCustomerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceEditCustomerFragmentLiCustomerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachment is off lets the inflater use the parent for the root's
    // layout parameters without adding the view; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.invoice_edit_customer_fragment_li_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceEditCustomerFragmentLiCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      return new InvoiceEditCustomerFragmentLiCustomerBinding((FrameLayout) rootView, avatar,
          lblCustomerDetail, lblCustomerName);
    }
    // Reached only after a break; getResourceName turns id into a package:type/entry name, such as
    // one ending in id/lbl_customer_name, which the NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
