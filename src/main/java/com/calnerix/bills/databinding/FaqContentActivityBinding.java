/*
 * Holds typed references to the six views of the faq_content_activity layout under a LinearLayout
 * root. The inflate overloads build the tree and hand it to bind. bind checks ids in field order
 * and constructs the binding only once all six resolve, so any instance has every field non-null.
 * References never change after the private constructor sets them.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calnerix.bills.R;

public final class FaqContentActivityBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout; bind casts the root to that class, and any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnChat;

  @NonNull
  public final ImageButton btnHelpfulNo;

  @NonNull
  public final ImageButton btnHelpfulYes;

  @NonNull
  public final TextView lblContent;

  @NonNull
  public final TextView lblTitle;

  private FaqContentActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull MaterialButton btnChat, @NonNull ImageButton btnHelpfulNo,
      @NonNull ImageButton btnHelpfulYes, @NonNull TextView lblContent,
      @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChat = btnChat;
    this.btnHelpfulNo = btnHelpfulNo;
    this.btnHelpfulYes = btnHelpfulYes;
    this.lblContent = lblContent;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqContentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. A true attachToParent adds the root through parent.addView, which
   * requires a non-null parent.
   */
  @NonNull
  public static FaqContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_content_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolution stops at the first missing id and throws NullPointerException with its resource
   * name. Later ids are not checked, so only one missing view is reported per call.
   */
  @NonNull
  public static FaqContentActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // btn_back is checked first, so if both it and lbl_title are missing, the message names
      // btn_back.
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      MaterialButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_helpful_no;
      ImageButton btnHelpfulNo = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpfulNo == null) {
        break missingId;
      }

      id = R.id.btn_helpful_yes;
      ImageButton btnHelpfulYes = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpfulYes == null) {
        break missingId;
      }

      id = R.id.lbl_content;
      TextView lblContent = ViewBindings.findChildViewById(rootView, id);
      if (lblContent == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new FaqContentActivityBinding((LinearLayout) rootView, btnBack, btnChat, btnHelpfulNo,
          btnHelpfulYes, lblContent, lblTitle);
    }
    // getResourceName gives the package-qualified name, so a missing lbl_content yields a message
    // ending in id/lbl_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
