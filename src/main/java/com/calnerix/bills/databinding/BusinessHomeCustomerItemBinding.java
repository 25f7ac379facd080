/*
 * Keeps direct references to the views of the business_home_customer_item layout so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, which can also wrap a root
 * inflated elsewhere. bind looks up all eight required children by id and only then calls the
 * private constructor, so every public field of a returned instance is non-null and never
 * reassigned.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BusinessHomeCustomerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout boxAmount;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblAmountDetail;

  @NonNull
  public final TextView lblCustomerDetail;

  @NonNull
  public final TextView lblCustomerName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtError;

  private BusinessHomeCustomerItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView avatar, @NonNull LinearLayout boxAmount, @NonNull TextView lblAmount,
      @NonNull TextView lblAmountDetail, @NonNull TextView lblCustomerDetail,
      @NonNull TextView lblCustomerName, @NonNull ProgressBar progressBar,
      @NonNull TextView txtError) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.boxAmount = boxAmount;
    this.lblAmount = lblAmount;
    this.lblAmountDetail = lblAmountDetail;
    this.lblCustomerDetail = lblCustomerDetail;
    this.lblCustomerName = lblCustomerName;
    this.progressBar = progressBar;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessHomeCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHomeCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching by hand
    // below keeps the return value the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.business_home_customer_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessHomeCustomerItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id held in id.
    int id;
    // Lookups run in a fixed order and the first absent view ends the block, so only that id is
    // reported; for example if lbl_amount is missing, avatar and box_amount are found, id holds
    // R.id.lbl_amount and control jumps to the throw.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.box_amount;
      LinearLayout boxAmount = ViewBindings.findChildViewById(rootView, id);
      if (boxAmount == null) {
        break missingId;
      }

      id = R.id.lbl_amount;
      TextView lblAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblAmount == null) {
        break missingId;
      }

      id = R.id.lbl_amount_detail;
      TextView lblAmountDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblAmountDetail == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new BusinessHomeCustomerItemBinding((FrameLayout) rootView, avatar, boxAmount,
          lblAmount, lblAmountDetail, lblCustomerDetail, lblCustomerName, progressBar, txtError);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/lbl_amount for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
