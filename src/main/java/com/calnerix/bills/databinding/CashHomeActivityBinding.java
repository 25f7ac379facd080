/*
 * Binds the cash home layout, rooted in a ConstraintLayout, to typed fields covering an advert
 * banner with its close button and countdown, in and out buttons, today and total amount labels,
 * an empty-state box and the entry list. inflate inflates R.layout.cash_home_activity and hands
 * the root to bind. bind looks up twenty-three children in a fixed order and throws as soon as one
 * is absent. Otherwise it passes them all to the private constructor, and the fields stay fixed
 * afterwards.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calnerix.bills.R;

/**
 * The private constructor means instances come only from inflate or bind, so every public field is
 * a view that bind found under the root.
 */
public final class CashHomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView adBanner;

  @NonNull
  public final Button adBannerBtn;

  @NonNull
  public final TextView advertisement;

  @NonNull
  public final View bannerContainer;

  @NonNull
  public final LinearLayout boxEmpty;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnBannerClose;

  @NonNull
  public final LinearLayout btnCashbook;

  @NonNull
  public final ImageButton btnHelp;

  @NonNull
  public final LinearLayout btnIn;

  @NonNull
  public final LinearLayout btnOut;

  @NonNull
  public final TextView btnViewReport;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final ImageView icArrowDownward;

  @NonNull
  public final TextView lblAmountIn;

  @NonNull
  public final TextView lblAmountOut;

  @NonNull
  public final TextView lblAmountToday;

  @NonNull
  public final TextView lblAmountTotal;

  @NonNull
  public final TextView lblCurrencyToday;

  @NonNull
  public final TextView lblCurrencyTotal;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblEntryCount;

  @NonNull
  public final RecyclerView rvEntry;

  /**
   * Stores the twenty-three views and the root as given, with no checks; bind has already made
   * sure none is null.
   */
  private CashHomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView adBanner, @NonNull Button adBannerBtn,
      @NonNull TextView advertisement, @NonNull View bannerContainer,
      @NonNull LinearLayout boxEmpty, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnBannerClose, @NonNull LinearLayout btnCashbook,
      @NonNull ImageButton btnHelp, @NonNull LinearLayout btnIn, @NonNull LinearLayout btnOut,
      @NonNull TextView btnViewReport, @NonNull TextView countDown,
      @NonNull ImageView icArrowDownward, @NonNull TextView lblAmountIn,
      @NonNull TextView lblAmountOut, @NonNull TextView lblAmountToday,
      @NonNull TextView lblAmountTotal, @NonNull TextView lblCurrencyToday,
      @NonNull TextView lblCurrencyTotal, @NonNull TextView lblDate,
      @NonNull TextView lblEntryCount, @NonNull RecyclerView rvEntry) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adBannerBtn = adBannerBtn;
    this.advertisement = advertisement;
    this.bannerContainer = bannerContainer;
    this.boxEmpty = boxEmpty;
    this.btnBack = btnBack;
    this.btnBannerClose = btnBannerClose;
    this.btnCashbook = btnCashbook;
    this.btnHelp = btnHelp;
    this.btnIn = btnIn;
    this.btnOut = btnOut;
    this.btnViewReport = btnViewReport;
    this.countDown = countDown;
    this.icArrowDownward = icArrowDownward;
    this.lblAmountIn = lblAmountIn;
    this.lblAmountOut = lblAmountOut;
    this.lblAmountToday = lblAmountToday;
    this.lblAmountTotal = lblAmountTotal;
    this.lblCurrencyToday = lblCurrencyToday;
    this.lblCurrencyTotal = lblCurrencyTotal;
    this.lblDate = lblDate;
    this.lblEntryCount = lblEntryCount;
    this.rvEntry = rvEntry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params, and the root stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's ConstraintLayout rather
    // than the parent; bind casts that root, and attaching happens below instead.
    View root = inflater.inflate(R.layout.cash_home_activity, parent, false);
    // With attachToParent true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashHomeActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the failing id when control leaves
    // through a break.
    int id;
    missingId: {
      // Ids are spelled as the layout declares them, partly camelCase (adBanner, btnBannerClose,
      // countDown) and partly snake_case, so each lookup must keep its exact R.id name.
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

      id = R.id.banner_container;
      View bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.box_empty;
      LinearLayout boxEmpty = ViewBindings.findChildViewById(rootView, id);
      if (boxEmpty == null) {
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

      id = R.id.btn_cashbook;
      LinearLayout btnCashbook = ViewBindings.findChildViewById(rootView, id);
      if (btnCashbook == null) {
        break missingId;
      }

      id = R.id.btn_help;
      ImageButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_in;
      LinearLayout btnIn = ViewBindings.findChildViewById(rootView, id);
      if (btnIn == null) {
        break missingId;
      }

      id = R.id.btn_out;
      LinearLayout btnOut = ViewBindings.findChildViewById(rootView, id);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.btn_view_report;
      TextView btnViewReport = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReport == null) {
        break missingId;
      }

      // Lookups run in order and stop at the first null, so if countDown and rv_entry were both
      // missing only countDown would be reported.
      id = R.id.countDown;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.ic_arrow_downward;
      ImageView icArrowDownward = ViewBindings.findChildViewById(rootView, id);
      if (icArrowDownward == null) {
        break missingId;
      }

      id = R.id.lbl_amount_in;
      TextView lblAmountIn = ViewBindings.findChildViewById(rootView, id);
      if (lblAmountIn == null) {
        break missingId;
      }

      id = R.id.lbl_amount_out;
      TextView lblAmountOut = ViewBindings.findChildViewById(rootView, id);
      if (lblAmountOut == null) {
        break missingId;
      }

      id = R.id.lbl_amount_today;
      TextView lblAmountToday = ViewBindings.findChildViewById(rootView, id);
      if (lblAmountToday == null) {
        break missingId;
      }

      id = R.id.lbl_amount_total;
      TextView lblAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblAmountTotal == null) {
        break missingId;
      }

      id = R.id.lbl_currency_today;
      TextView lblCurrencyToday = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrencyToday == null) {
        break missingId;
      }

      id = R.id.lbl_currency_total;
      TextView lblCurrencyTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrencyTotal == null) {
        break missingId;
      }

      id = R.id.lbl_date;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lbl_entry_count;
      TextView lblEntryCount = ViewBindings.findChildViewById(rootView, id);
      if (lblEntryCount == null) {
        break missingId;
      }

      id = R.id.rv_entry;
      RecyclerView rvEntry = ViewBindings.findChildViewById(rootView, id);
      if (rvEntry == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view; the root is cast here, after
      // the lookups.
      return new CashHomeActivityBinding((ConstraintLayout) rootView, adBanner, adBannerBtn,
          advertisement, bannerContainer, boxEmpty, btnBack, btnBannerClose, btnCashbook, btnHelp,
          btnIn, btnOut, btnViewReport, countDown, icArrowDownward, lblAmountIn, lblAmountOut,
          lblAmountToday, lblAmountTotal, lblCurrencyToday, lblCurrencyTotal, lblDate,
          lblEntryCount, rvEntry);
    }
    // Converts the failing id into its package:id/name resource name so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole with a NullPointerException; no object with a missing field is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
