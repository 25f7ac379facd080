/*
 * Gives typed access to the phone-number sign-in screen. bind looks up six child views, among them
 * a language selector, a country code picker, the phone number field and the send button, and
 * stores them with the LinearLayout root in a final holder. Callers either inflate from the layout
 * resource, which then delegates to bind, or call bind on a view they already have. Any missing
 * child raises NullPointerException naming the first absent ID.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.calnerix.bills.R;

public final class LoginPhoneSendActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout, not a Button, bound only by its btn_lang ID; nothing in this class sets a
   * click listener, so any click handling must be attached to this layout by the caller.
   */
  @NonNull
  public final LinearLayout btnLang;

  @NonNull
  public final MaterialButton btnSend;

  /**
   * The generic lookup result is assigned straight to the picker type, so a view of another class
   * under the ccp ID fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextView lblLang;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView title;

  private LoginPhoneSendActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLang, @NonNull MaterialButton btnSend,
      @NonNull CountryCodePicker ccp, @NonNull TextView lblLang, @NonNull EditText phoneNumber,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnLang = btnLang;
    this.btnSend = btnSend;
    this.ccp = ccp;
    this.lblLang = lblLang;
    this.phoneNumber = phoneNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneSendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneSendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_phone_send_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneSendActivityBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order; a failure at any step leaves id at that step, so a layout
    // lacking phoneNumber reports it and title is never searched.
    missingId: {
      id = R.id.btn_lang;
      LinearLayout btnLang = ViewBindings.findChildViewById(rootView, id);
      if (btnLang == null) {
        break missingId;
      }

      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.lbl_lang;
      TextView lblLang = ViewBindings.findChildViewById(rootView, id);
      if (lblLang == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Each argument is non-null here because every null check above breaks out before this
      // return.
      return new LoginPhoneSendActivityBinding((LinearLayout) rootView, btnLang, btnSend, ccp,
          lblLang, phoneNumber, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
