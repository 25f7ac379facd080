/*
 * Holds the views of the cash_daily_activity layout: 24 children of a ConstraintLayout root, among
 * them TextViews, ImageButtons, LinearLayouts, a Button, a RecyclerView and a RoundedImageView.
 * The inflate overloads build the view tree detached, optionally add it to a parent, and pass it
 * to bind; bind is the only caller of the private constructor. Lookups run in the same order the
 * fields are declared, and the first absent ID ends the search with a NullPointerException. An
 * instance therefore has all 24 references non-null.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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

public final class CashDailyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView adBanner;

  @NonNull
  public final Button adBannerBtn;

  @NonNull
  public final TextView advertisement;

  /**
   * This field is declared as plain View, so bind accepts whatever widget class carries
   * banner_container. Every other field is checked against its narrower type when the lookup
   * result is assigned.
   */
  @NonNull
  public final View bannerContainer;

  @NonNull
  public final LinearLayout boxEmpty;

  @NonNull
  public final TextView btnAdd;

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
  public final TextView countDown;

  @NonNull
  public final TextView entryExistDate;

  @NonNull
  public final TextView lblAmountIn;

  @NonNull
  public final TextView lblAmountOut;

  @NonNull
  public final TextView lblAmountToday;

  @NonNull
  public final TextView lblAmountTotal;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final TextView lblCurrencyToday;

  @NonNull
  public final TextView lblCurrencyTotal;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView rvEntry;

  /**
   * The constructor takes twenty-five positional parameters, many of them TextView. Swapping two
   * arguments of the same type, here or in the call in bind, still compiles but wires labels to
   * the wrong fields, so the two orders must match exactly.
   */
  private CashDailyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView adBanner, @NonNull Button adBannerBtn,
      @NonNull TextView advertisement, @NonNull View bannerContainer,
      @NonNull LinearLayout boxEmpty, @NonNull TextView btnAdd, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnBannerClose, @NonNull LinearLayout btnCashbook,
      @NonNull ImageButton btnHelp, @NonNull LinearLayout btnIn, @NonNull LinearLayout btnOut,
      @NonNull TextView countDown, @NonNull TextView entryExistDate, @NonNull TextView lblAmountIn,
      @NonNull TextView lblAmountOut, @NonNull TextView lblAmountToday,
      @NonNull TextView lblAmountTotal, @NonNull TextView lblCount,
      @NonNull TextView lblCurrencyToday, @NonNull TextView lblCurrencyTotal,
      @NonNull TextView lblDate, @NonNull TextView lblTitle, @NonNull RecyclerView rvEntry) {
    // Each final field is assigned only here, so its reference stays fixed for the binding's
    // lifetime even if the view tree is changed later.
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adBannerBtn = adBannerBtn;
    this.advertisement = advertisement;
    this.bannerContainer = bannerContainer;
    this.boxEmpty = boxEmpty;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnBannerClose = btnBannerClose;
    this.btnCashbook = btnCashbook;
    this.btnHelp = btnHelp;
    this.btnIn = btnIn;
    this.btnOut = btnOut;
    this.countDown = countDown;
    this.entryExistDate = entryExistDate;
    this.lblAmountIn = lblAmountIn;
    this.lblAmountOut = lblAmountOut;
    this.lblAmountToday = lblAmountToday;
    this.lblAmountTotal = lblAmountTotal;
    this.lblCount = lblCount;
    this.lblCurrencyToday = lblCurrencyToday;
    this.lblCurrencyTotal = lblCurrencyTotal;
    this.lblDate = lblDate;
    this.lblTitle = lblTitle;
    this.rvEntry = rvEntry;
  }

  /**
   * Returns the same instance bind received, already typed as ConstraintLayout by the cast in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashDailyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; attaching, when requested, happens through addView and
   * needs a non-null parent. The single-argument overload passes null and false, so it produces a
   * detached root with no layout parameters taken from a parent.
   */
  @NonNull
  public static CashDailyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_daily_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashDailyActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Checks stop at the first null, so when several views are absent only the earliest in this
    // order is reported. For example, if ad_banner_btn (the second lookup) and lbl_date (the
    // twenty-second) are both missing, the exception names ad_banner_btn and lbl_date is never
    // examined.
    missingId: {
      id = R.id.adBanner;
      // The generic lookup casts on assignment, so an ID that exists but belongs to a different
      // widget class fails with ClassCastException rather than reaching the missing-view path.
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

      id = R.id.btn_add;
      // btn_add is bound as a TextView. If that view's class changes in the layout, this type, the
      // field and the constructor parameter must change together.
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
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

      id = R.id.countDown;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.entry_exist_date;
      TextView entryExistDate = ViewBindings.findChildViewById(rootView, id);
      if (entryExistDate == null) {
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

      id = R.id.lbl_count;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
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

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // rv_entry is the last required view, so reaching the return below means all 24 lookups
      // succeeded.
      id = R.id.rv_entry;
      RecyclerView rvEntry = ViewBindings.findChildViewById(rootView, id);
      if (rvEntry == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout. A root of another
      // class throws ClassCastException even after every child was found.
      return new CashDailyActivityBinding((ConstraintLayout) rootView, adBanner, adBannerBtn,
          advertisement, bannerContainer, boxEmpty, btnAdd, btnBack, btnBannerClose, btnCashbook,
          btnHelp, btnIn, btnOut, countDown, entryExistDate, lblAmountIn, lblAmountOut,
          lblAmountToday, lblAmountTotal, lblCount, lblCurrencyToday, lblCurrencyTotal, lblDate,
          lblTitle, rvEntry);
    }
    // The name is package-qualified, e.g. "com.calnerix.bills:id/rv_entry" if rv_entry were the
    // first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract on bind and on both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
