/*
 * Wraps a layout rooted in a CoordinatorLayout in one object with typed fields. The layout holds
 * six LinearLayout choices, a save TextView and two labels. inflate builds the layout and passes
 * its root to bind, and bind can also be called on a view that is already inflated. bind looks up
 * all nine views in a fixed order and builds the object only when every one is found. Otherwise it
 * throws, naming the first view it could not find.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class BusinessCardEditCategorySheetBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the view passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btnApparel;

  @NonNull
  public final LinearLayout btnElectronics;

  @NonNull
  public final LinearLayout btnKirana;

  @NonNull
  public final LinearLayout btnMedical;

  @NonNull
  public final LinearLayout btnMobile;

  @NonNull
  public final LinearLayout btnOther;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView lblOther;

  @NonNull
  public final TextView lblTitle;

  /**
   * Private, so bind is the only way to get an instance; this keeps every field non-null.
   */
  private BusinessCardEditCategorySheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btnApparel, @NonNull LinearLayout btnElectronics,
      @NonNull LinearLayout btnKirana, @NonNull LinearLayout btnMedical,
      @NonNull LinearLayout btnMobile, @NonNull LinearLayout btnOther, @NonNull TextView btnSave,
      @NonNull TextView lblOther, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.btnApparel = btnApparel;
    this.btnElectronics = btnElectronics;
    this.btnKirana = btnKirana;
    this.btnMedical = btnMedical;
    this.btnMobile = btnMobile;
    this.btnOther = btnOther;
    this.btnSave = btnSave;
    this.lblOther = lblOther;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCardEditCategorySheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCardEditCategorySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent, which bind
    // needs; parent only supplies layout params. The root is added separately when attachToParent
    // is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.business_card_edit_category_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCardEditCategorySheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it holds the first id that came back null.
    // For example, if the first three views are found but btn_medical is not, id is
    // R.id.btn_medical and btn_mobile and every later view are never searched.
    missingId: {
      id = R.id.btn_apparel;
      // The result is cast to the declared type, so a view at this id that is not a LinearLayout
      // fails with a ClassCastException rather than returning null.
      LinearLayout btnApparel = ViewBindings.findChildViewById(rootView, id);
      if (btnApparel == null) {
        break missingId;
      }

      id = R.id.btn_electronics;
      LinearLayout btnElectronics = ViewBindings.findChildViewById(rootView, id);
      if (btnElectronics == null) {
        break missingId;
      }

      id = R.id.btn_kirana;
      LinearLayout btnKirana = ViewBindings.findChildViewById(rootView, id);
      if (btnKirana == null) {
        break missingId;
      }

      id = R.id.btn_medical;
      LinearLayout btnMedical = ViewBindings.findChildViewById(rootView, id);
      if (btnMedical == null) {
        break missingId;
      }

      id = R.id.btn_mobile;
      LinearLayout btnMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnMobile == null) {
        break missingId;
      }

      id = R.id.btn_other;
      LinearLayout btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.lbl_other;
      TextView lblOther = ViewBindings.findChildViewById(rootView, id);
      if (lblOther == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the view passed to bind to
      // be a CoordinatorLayout.
      return new BusinessCardEditCategorySheetBinding((CoordinatorLayout) rootView, btnApparel,
          btnElectronics, btnKirana, btnMedical, btnMobile, btnOther, btnSave, lblOther, lblTitle);
    }
    // Turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
