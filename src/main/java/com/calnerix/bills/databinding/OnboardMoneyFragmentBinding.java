/*
 * Holds typed references to the five views of the onboard_money_fragment layout: a
 * CircleImageView, an ImageView and three TextViews under a LinearLayout root. inflate creates the
 * tree and passes it to bind. bind looks up each id in order and calls the private constructor
 * only when all five are found, otherwise it throws naming the first absent one.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OnboardMoneyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView chkConfirm;

  @NonNull
  public final TextView lblClientName;

  @NonNull
  public final TextView lblDateTime;

  @NonNull
  public final TextView lblTotalAmount;

  /**
   * Reached only through bind, which supplies views already checked for null.
   */
  private OnboardMoneyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView chkConfirm,
      @NonNull TextView lblClientName, @NonNull TextView lblDateTime,
      @NonNull TextView lblTotalAmount) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chkConfirm = chkConfirm;
    this.lblClientName = lblClientName;
    this.lblDateTime = lblDateTime;
    this.lblTotalAmount = lblTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attachment is done separately below, so bind always
    // receives the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.onboard_money_fragment, parent, false);
    // Passing true with a null parent makes addView run on null and throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardMoneyFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Break target for the null checks. Leaving the block by break means id names a view not found
    // under rootView.
    missingId: {
      id = R.id.avatar;
      // findChildViewById returns its result typed to the receiving variable, so the avatar
      // element in the layout must be a CircleImageView; any other type fails here with a
      // ClassCastException.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chk_confirm;
      ImageView chkConfirm = ViewBindings.findChildViewById(rootView, id);
      if (chkConfirm == null) {
        break missingId;
      }

      id = R.id.lbl_client_name;
      TextView lblClientName = ViewBindings.findChildViewById(rootView, id);
      if (lblClientName == null) {
        break missingId;
      }

      id = R.id.lbl_date_time;
      TextView lblDateTime = ViewBindings.findChildViewById(rootView, id);
      if (lblDateTime == null) {
        break missingId;
      }

      id = R.id.lbl_total_amount;
      TextView lblTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalAmount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout root of another type throws
      // ClassCastException here even when all five children were found.
      return new OnboardMoneyFragmentBinding((LinearLayout) rootView, avatar, chkConfirm,
          lblClientName, lblDateTime, lblTotalAmount);
    }
    // Names the first missing view in lookup order, such as com.calnerix.bills:id/lbl_date_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
