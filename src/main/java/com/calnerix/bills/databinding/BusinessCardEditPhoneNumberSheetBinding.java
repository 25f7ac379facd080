/*
 * Wraps a layout rooted in a CoordinatorLayout in one object with typed fields: a save control, a
 * title, a CountryCodePicker and an EditText for the number. inflate builds the layout and passes
 * its root to bind, which finds each view in turn. bind builds the object only once all four views
 * are found, and otherwise throws with the name of the first missing view.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.calnerix.bills.R;

public final class BusinessCardEditPhoneNumberSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * The lookup result is cast to CountryCodePicker, so the layout must put that widget at
   * R.id.ccp, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final EditText phoneNumber;

  /**
   * Private; instances come only from bind, after it has checked every view.
   */
  private BusinessCardEditPhoneNumberSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnSave, @NonNull CountryCodePicker ccp, @NonNull TextView lblTitle,
      @NonNull EditText phoneNumber) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ccp = ccp;
    this.lblTitle = lblTitle;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCardEditPhoneNumberSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCardEditPhoneNumberSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the root itself for bind; it is added to parent
    // separately when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.business_card_edit_phone_number_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCardEditPhoneNumberSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so the break leaves it on the first missing view. If ccp is
    // absent, id is R.id.ccp and lbl_title is never searched.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      return new BusinessCardEditPhoneNumberSheetBinding((CoordinatorLayout) rootView, btnSave, ccp,
          lblTitle, phoneNumber);
    }
    // The resource name of the id that broke out of the block gives the exception message its
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
