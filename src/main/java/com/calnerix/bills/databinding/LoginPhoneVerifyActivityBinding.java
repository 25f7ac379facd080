/*
 * Gives typed access to the verification-code step of phone sign-in, resolving ten child views.
 * These are the resend, send-SMS and submit buttons, the code input, a phone number row and its
 * label, an invalid-code message, and text views for send seconds, SMS and a timer. inflate builds
 * the tree from its layout resource and passes it to bind. bind either returns a holder with all
 * ten references and the LinearLayout root, or throws NullPointerException for the first one it
 * cannot find.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calnerix.bills.R;

public final class LoginPhoneVerifyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnResend and btnSendSms are plain Buttons while btnSubmit is a MaterialButton; each declared
   * type must match the view in the layout, or binding fails with ClassCastException.
   */
  @NonNull
  public final Button btnResend;

  @NonNull
  public final Button btnSendSms;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextView invalidCode;

  @NonNull
  public final LinearLayout layoutPhoneNumber;

  @NonNull
  public final TextView lblPhoneNumber;

  @NonNull
  public final TextView lblSendSeconds;

  @NonNull
  public final TextView tvSendSms;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final EditText txtCode;

  private LoginPhoneVerifyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnResend, @NonNull Button btnSendSms, @NonNull MaterialButton btnSubmit,
      @NonNull TextView invalidCode, @NonNull LinearLayout layoutPhoneNumber,
      @NonNull TextView lblPhoneNumber, @NonNull TextView lblSendSeconds,
      @NonNull TextView tvSendSms, @NonNull TextView tvTimer, @NonNull EditText txtCode) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.btnSendSms = btnSendSms;
    this.btnSubmit = btnSubmit;
    this.invalidCode = invalidCode;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.lblPhoneNumber = lblPhoneNumber;
    this.lblSendSeconds = lblSendSeconds;
    this.tvSendSms = tvSendSms;
    this.tvTimer = tvTimer;
    this.txtCode = txtCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneVerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that bind gets the layout root; when
    // attachToParent is true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.login_phone_verify_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneVerifyActivityBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the constructor's parameter order; with btnSubmit absent, id is
    // R.id.btnSubmit at the break, so the message names btnSubmit and invalid_code onward are
    // skipped.
    missingId: {
      id = R.id.btnResend;
      Button btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btnSendSms;
      Button btnSendSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSms == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // invalid_code and tv_send_sms use underscore IDs while the rest here are camelCase, and the
      // failure message shows the resource name, not the field name.
      id = R.id.invalid_code;
      TextView invalidCode = ViewBindings.findChildViewById(rootView, id);
      if (invalidCode == null) {
        break missingId;
      }

      id = R.id.layoutPhoneNumber;
      LinearLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lblPhoneNumber;
      TextView lblPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lblSendSeconds;
      TextView lblSendSeconds = ViewBindings.findChildViewById(rootView, id);
      if (lblSendSeconds == null) {
        break missingId;
      }

      id = R.id.tv_send_sms;
      TextView tvSendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSms == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.txtCode;
      EditText txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; several parameters share the type
      // TextView, so swapping two would still compile and bind the wrong views silently.
      return new LoginPhoneVerifyActivityBinding((LinearLayout) rootView, btnResend, btnSendSms,
          btnSubmit, invalidCode, layoutPhoneNumber, lblPhoneNumber, lblSendSeconds, tvSendSms,
          tvTimer, txtCode);
    }
    // getResourceName turns the bare integer ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
