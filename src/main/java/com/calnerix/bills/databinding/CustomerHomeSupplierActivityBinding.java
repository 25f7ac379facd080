/*
 * Turns the customer_home_supplier_activity layout into a holder with a ConstraintLayout root and
 * thirty-one public final fields for its toolbar, buttons, labels, containers and the rv_entry
 * RecyclerView. Both inflate overloads create the view tree and hand it to bind. bind can also be
 * called directly on a tree the caller inflated. bind looks up each id in a fixed order and builds
 * the instance only when all of them are found, so no field is null after construction. The first
 * id that cannot be found ends the lookups and is reported through a NullPointerException; nothing
 * is cached, so each bind call walks the tree anew.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calnerix.bills.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds references only; it attaches no listeners, adapters or text, so the screen that uses it
 * owns all behaviour and view state.
 */
public final class CustomerHomeSupplierActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final RoundedImageView adBanner;

  @NonNull
  public final Button adBannerBtn;

  @NonNull
  public final TextView advertisement;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Typed as plain View, so the lookup accepts any widget class carrying banner_container, and
   * callers get only View methods such as visibility changes.
   */
  @NonNull
  public final View bannerContainer;

  @NonNull
  public final LinearLayout boxBtnSupplier;

  @NonNull
  public final LinearLayout boxCustomer;

  @NonNull
  public final LinearLayout boxEmpty;

  @NonNull
  public final FrameLayout boxMonthlyInfo;

  @NonNull
  public final LinearLayout boxTh;

  /**
   * ImageButton here, while CustomerNewActivityBinding binds the same R.id.btn_back as an
   * ImageView; ids are shared across layouts, and the type each binding declares decides the cast.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnBannerClose;

  @NonNull
  public final ImageButton btnCallSupplier;

  @NonNull
  public final MaterialButton btnGave;

  @NonNull
  public final MaterialButton btnGot;

  @NonNull
  public final ImageButton btnReportSupplier;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final ImageView icEmptyDownward;

  @NonNull
  public final TextView lblCustomerName;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblEmptyFirst;

  @NonNull
  public final TextView lblEmptyOnly;

  @NonNull
  public final TextView lblMonth;

  @NonNull
  public final TextView monthPurchaseAmount;

  @NonNull
  public final TextView monthPurchaseCurrency;

  /**
   * This binding attaches no adapter or layout manager; it only finds the view.
   */
  @NonNull
  public final RecyclerView rvEntry;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final LinearLayout totalBox;

  @NonNull
  public final TextView totalCurrency;

  @NonNull
  public final TextView totalLabel;

  /**
   * Takes the root plus all thirty-one views in the order bind resolves them. The arguments are
   * positional and many share the TextView or LinearLayout type, so a swapped pair would still
   * compile. When a view is added, keep the field, parameter, assignment and the call in bind in
   * step.
   */
  private CustomerHomeSupplierActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar actionBar, @NonNull RoundedImageView adBanner, @NonNull Button adBannerBtn,
      @NonNull TextView advertisement, @NonNull CircleImageView avatar,
      @NonNull View bannerContainer, @NonNull LinearLayout boxBtnSupplier,
      @NonNull LinearLayout boxCustomer, @NonNull LinearLayout boxEmpty,
      @NonNull FrameLayout boxMonthlyInfo, @NonNull LinearLayout boxTh, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnBannerClose, @NonNull ImageButton btnCallSupplier,
      @NonNull MaterialButton btnGave, @NonNull MaterialButton btnGot,
      @NonNull ImageButton btnReportSupplier, @NonNull TextView countDown,
      @NonNull ImageView icEmptyDownward, @NonNull TextView lblCustomerName,
      @NonNull TextView lblDescription, @NonNull TextView lblEmptyFirst,
      @NonNull TextView lblEmptyOnly, @NonNull TextView lblMonth,
      @NonNull TextView monthPurchaseAmount, @NonNull TextView monthPurchaseCurrency,
      @NonNull RecyclerView rvEntry, @NonNull TextView totalAmount, @NonNull LinearLayout totalBox,
      @NonNull TextView totalCurrency, @NonNull TextView totalLabel) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.adBanner = adBanner;
    this.adBannerBtn = adBannerBtn;
    this.advertisement = advertisement;
    this.avatar = avatar;
    this.bannerContainer = bannerContainer;
    this.boxBtnSupplier = boxBtnSupplier;
    this.boxCustomer = boxCustomer;
    this.boxEmpty = boxEmpty;
    this.boxMonthlyInfo = boxMonthlyInfo;
    this.boxTh = boxTh;
    this.btnBack = btnBack;
    this.btnBannerClose = btnBannerClose;
    this.btnCallSupplier = btnCallSupplier;
    this.btnGave = btnGave;
    this.btnGot = btnGot;
    this.btnReportSupplier = btnReportSupplier;
    this.countDown = countDown;
    this.icEmptyDownward = icEmptyDownward;
    this.lblCustomerName = lblCustomerName;
    this.lblDescription = lblDescription;
    this.lblEmptyFirst = lblEmptyFirst;
    this.lblEmptyOnly = lblEmptyOnly;
    this.lblMonth = lblMonth;
    this.monthPurchaseAmount = monthPurchaseAmount;
    this.monthPurchaseCurrency = monthPurchaseCurrency;
    this.rvEntry = rvEntry;
    this.totalAmount = totalAmount;
    this.totalBox = totalBox;
    this.totalCurrency = totalCurrency;
    this.totalLabel = totalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrowed to ConstraintLayout so callers can apply constraint-based changes to the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static CustomerHomeSupplierActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container LayoutParams and unattached, as
    // an activity's content view typically is before setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerHomeSupplierActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater take LayoutParams from the parent while
    // attachment happens separately; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.customer_home_supplier_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerHomeSupplierActivityBinding bind(@NonNull View rootView) {
    // id records the last id tried, so after a break it names the first missing view in lookup
    // order; for example, if both btn_got and total_label are absent, btn_got is reported.
    int id;
    missingId: {
      id = R.id.action_bar;
      // findChildViewById returns whatever type the local is declared as; a view found under
      // action_bar that is not a Toolbar fails with ClassCastException on this assignment, not
      // with the missing-view error.
      Toolbar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // Some constants, such as adBanner, btnBannerClose and countDown, use camel case while the
      // rest use underscores; each constant must match the layout's id spelling exactly.
      id = R.id.adBanner;
      RoundedImageView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.ad_banner_btn;
      Button adBannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (adBannerBtn == null) {
        break missingId;
      }

      id = R.id.advertisement;
      TextView advertisement = ViewBindings.findChildViewById(rootView, id);
      if (advertisement == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.banner_container;
      View bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.box_btn_supplier;
      LinearLayout boxBtnSupplier = ViewBindings.findChildViewById(rootView, id);
      if (boxBtnSupplier == null) {
        break missingId;
      }

      id = R.id.box_customer;
      LinearLayout boxCustomer = ViewBindings.findChildViewById(rootView, id);
      if (boxCustomer == null) {
        break missingId;
      }

      id = R.id.box_empty;
      LinearLayout boxEmpty = ViewBindings.findChildViewById(rootView, id);
      if (boxEmpty == null) {
        break missingId;
      }

      id = R.id.box_monthly_info;
      FrameLayout boxMonthlyInfo = ViewBindings.findChildViewById(rootView, id);
      if (boxMonthlyInfo == null) {
        break missingId;
      }

      id = R.id.box_th;
      LinearLayout boxTh = ViewBindings.findChildViewById(rootView, id);
      if (boxTh == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBannerClose;
      ImageButton btnBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (btnBannerClose == null) {
        break missingId;
      }

      id = R.id.btn_call_supplier;
      ImageButton btnCallSupplier = ViewBindings.findChildViewById(rootView, id);
      if (btnCallSupplier == null) {
        break missingId;
      }

      // btn_gave and btn_got are both MaterialButton and sit next to each other in the
      // constructor, so swapping them would go unnoticed by the compiler.
      id = R.id.btn_gave;
      MaterialButton btnGave = ViewBindings.findChildViewById(rootView, id);
      if (btnGave == null) {
        break missingId;
      }

      id = R.id.btn_got;
      MaterialButton btnGot = ViewBindings.findChildViewById(rootView, id);
      if (btnGot == null) {
        break missingId;
      }

      id = R.id.btn_report_supplier;
      ImageButton btnReportSupplier = ViewBindings.findChildViewById(rootView, id);
      if (btnReportSupplier == null) {
        break missingId;
      }

      id = R.id.countDown;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.ic_empty_downward;
      ImageView icEmptyDownward = ViewBindings.findChildViewById(rootView, id);
      if (icEmptyDownward == null) {
        break missingId;
      }

      id = R.id.lbl_customer_name;
      TextView lblCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (lblCustomerName == null) {
        break missingId;
      }

      id = R.id.lbl_description;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lbl_empty_first;
      TextView lblEmptyFirst = ViewBindings.findChildViewById(rootView, id);
      if (lblEmptyFirst == null) {
        break missingId;
      }

      id = R.id.lbl_empty_only;
      TextView lblEmptyOnly = ViewBindings.findChildViewById(rootView, id);
      if (lblEmptyOnly == null) {
        break missingId;
      }

      id = R.id.lbl_month;
      TextView lblMonth = ViewBindings.findChildViewById(rootView, id);
      if (lblMonth == null) {
        break missingId;
      }

      id = R.id.month_purchase_amount;
      TextView monthPurchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (monthPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.month_purchase_currency;
      TextView monthPurchaseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (monthPurchaseCurrency == null) {
        break missingId;
      }

      id = R.id.rv_entry;
      RecyclerView rvEntry = ViewBindings.findChildViewById(rootView, id);
      if (rvEntry == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_box;
      LinearLayout totalBox = ViewBindings.findChildViewById(rootView, id);
      if (totalBox == null) {
        break missingId;
      }

      id = R.id.total_currency;
      TextView totalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (totalCurrency == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeeded; the cast is the last check, and a
      // non-ConstraintLayout root throws ClassCastException here.
      return new CustomerHomeSupplierActivityBinding((ConstraintLayout) rootView, actionBar, adBanner,
          adBannerBtn, advertisement, avatar, bannerContainer, boxBtnSupplier, boxCustomer,
          boxEmpty, boxMonthlyInfo, boxTh, btnBack, btnBannerClose, btnCallSupplier, btnGave,
          btnGot, btnReportSupplier, countDown, icEmptyDownward, lblCustomerName, lblDescription,
          lblEmptyFirst, lblEmptyOnly, lblMonth, monthPurchaseAmount, monthPurchaseCurrency,
          rvEntry, totalAmount, totalBox, totalCurrency, totalLabel);
    }
    // Fails with a NullPointerException naming the full resource, for example
    // "com.calnerix.bills:id/total_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
