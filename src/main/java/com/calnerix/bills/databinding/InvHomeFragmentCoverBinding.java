/*
 * Binds the cover layout, a ScrollView holding a free-trial button and a description label, to
 * typed fields. Both inflate overloads end in bind, which looks the two views up by id under the
 * root in a fixed order and throws a NullPointerException naming the first one absent.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calnerix.bills.R;

public final class InvHomeFragmentCoverBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnStartFreeTrial;

  @NonNull
  public final TextView lblInvoiceDescriptionTryFree;

  private InvHomeFragmentCoverBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnStartFreeTrial, @NonNull TextView lblInvoiceDescriptionTryFree) {
    this.rootView = rootView;
    this.btnStartFreeTrial = btnStartFreeTrial;
    this.lblInvoiceDescriptionTryFree = lblInvoiceDescriptionTryFree;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvHomeFragmentCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false and then calling addView lets parent size the view even when it is not
   * attached; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static InvHomeFragmentCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inv_home_fragment_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvHomeFragmentCoverBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the shared error below.
    int id;
    missingId: {
      // Checks run in this order, so if both views are absent the error names only
      // btn_start_free_trial.
      id = R.id.btn_start_free_trial;
      MaterialButton btnStartFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnStartFreeTrial == null) {
        break missingId;
      }

      id = R.id.lblInvoiceDescriptionTryFree;
      TextView lblInvoiceDescriptionTryFree = ViewBindings.findChildViewById(rootView, id);
      if (lblInvoiceDescriptionTryFree == null) {
        break missingId;
      }

      // InvHomeFragmentBinding also calls this bind for its cover include, so this cast to
      // ScrollView sets what that include's root must be.
      return new InvHomeFragmentCoverBinding((ScrollView) rootView, btnStartFreeTrial,
          lblInvoiceDescriptionTryFree);
    }
    // getResourceName gives package:type/entry, so the message reads like
    // "com.calnerix.bills:id/btn_start_free_trial".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
