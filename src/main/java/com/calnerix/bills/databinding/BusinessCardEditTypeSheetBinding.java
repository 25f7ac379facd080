/*
 * Wraps a layout rooted in a CoordinatorLayout in one object with typed fields. The layout holds
 * six LinearLayout choices, a save TextView and two labels. inflate builds the layout and passes
 * its root to bind, and bind can also be used on a view that is already inflated. bind looks up
 * the nine views in a fixed order and constructs the object only when every one is found.
 * Otherwise it throws, naming the first missing view.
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

public final class BusinessCardEditTypeSheetBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the view passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btnDistributor;

  @NonNull
  public final LinearLayout btnManufacturer;

  @NonNull
  public final LinearLayout btnOther;

  @NonNull
  public final LinearLayout btnRetailer;

  /**
   * Unlike the LinearLayout choices, this is a TextView, and bind casts the view at R.id.btn_save
   * to that type.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout btnServices;

  @NonNull
  public final LinearLayout btnWholesaler;

  @NonNull
  public final TextView lblOther;

  @NonNull
  public final TextView lblTitle;

  /**
   * Private, so every instance comes from bind with all nine views already found.
   */
  private BusinessCardEditTypeSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btnDistributor, @NonNull LinearLayout btnManufacturer,
      @NonNull LinearLayout btnOther, @NonNull LinearLayout btnRetailer, @NonNull TextView btnSave,
      @NonNull LinearLayout btnServices, @NonNull LinearLayout btnWholesaler,
      @NonNull TextView lblOther, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.btnDistributor = btnDistributor;
    this.btnManufacturer = btnManufacturer;
    this.btnOther = btnOther;
    this.btnRetailer = btnRetailer;
    this.btnSave = btnSave;
    this.btnServices = btnServices;
    this.btnWholesaler = btnWholesaler;
    this.lblOther = lblOther;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCardEditTypeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCardEditTypeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root for bind; parent only supplies
    // layout params. The root is added by hand when attachToParent is true, and that path requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.business_card_edit_type_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCardEditTypeSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order written here, so btn_save is checked between btn_retailer and
    // btn_services. id is set before each search, so if btn_retailer is missing, id stays
    // R.id.btn_retailer and btn_save and every later view are never searched.
    missingId: {
      id = R.id.btn_distributor;
      LinearLayout btnDistributor = ViewBindings.findChildViewById(rootView, id);
      if (btnDistributor == null) {
        break missingId;
      }

      id = R.id.btn_manufacturer;
      LinearLayout btnManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (btnManufacturer == null) {
        break missingId;
      }

      id = R.id.btn_other;
      LinearLayout btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btn_retailer;
      LinearLayout btnRetailer = ViewBindings.findChildViewById(rootView, id);
      if (btnRetailer == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_services;
      LinearLayout btnServices = ViewBindings.findChildViewById(rootView, id);
      if (btnServices == null) {
        break missingId;
      }

      id = R.id.btn_wholesaler;
      LinearLayout btnWholesaler = ViewBindings.findChildViewById(rootView, id);
      if (btnWholesaler == null) {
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

      // Reached only when all nine views were found; the cast requires the view passed to bind to
      // be a CoordinatorLayout, or it throws ClassCastException.
      return new BusinessCardEditTypeSheetBinding((CoordinatorLayout) rootView, btnDistributor,
          btnManufacturer, btnOther, btnRetailer, btnSave, btnServices, btnWholesaler, lblOther,
          lblTitle);
    }
    // Resolves the missing int id into its package:type/entry name, so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
