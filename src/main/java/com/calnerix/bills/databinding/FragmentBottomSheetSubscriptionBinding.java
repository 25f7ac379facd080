/*
 * Holds typed references to the views of the subscription bottom-sheet layout, so callers reach
 * them without repeated id lookups. A caller gets an instance from an inflate method, which
 * inflates R.layout.fragment_bottom_sheet_subscription and hands the tree to bind, or by calling
 * bind directly on a tree that is already inflated. bind resolves each required child by id in a
 * fixed order and stops at the first one that is absent, reporting it by resource name in a
 * NullPointerException. Only when all are found does it call the private constructor. Every field
 * is final and set once there, so an instance never changes which views it points to, though the
 * views themselves stay mutable.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot. The class is
 * final and its only constructor is private, so the static factories are the only way to build
 * one.
 */
public final class FragmentBottomSheetSubscriptionBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind passes this same object for main as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the public fields below are filled by bind only after its lookup for that view
   * returned non-null, so none is null on a constructed instance.
   */
  @NonNull
  public final TextView activePlanMonthlyPlusBadge;

  @NonNull
  public final LinearLayout annualContainer;

  @NonNull
  public final TextView annualPlanBadge;

  @NonNull
  public final TextView annualPlanPlusBadge;

  @NonNull
  public final LinearLayout annualPlusContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnPremium;

  @NonNull
  public final ImageView btnPremiumPlus;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final Button btnSubscribePremiumPlus;

  @NonNull
  public final ConstraintLayout layoutMonthly;

  @NonNull
  public final ConstraintLayout layoutMonthlyPremiumPlus;

  @NonNull
  public final LinearLayout layoutPremiumPlans;

  @NonNull
  public final LinearLayout layoutPremiumPlusPlans;

  @NonNull
  public final ConstraintLayout layoutYearly;

  @NonNull
  public final ConstraintLayout layoutYearlyPremiumPlus;

  /**
   * Not found by id: bind casts the root itself and stores it here, so main and getRoot() are the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout monthlyContainer;

  @NonNull
  public final TextView monthlyPlanBadge;

  @NonNull
  public final LinearLayout montlyPlusContainer;

  @NonNull
  public final TextView priceMonthly;

  @NonNull
  public final TextView priceMonthlyPremiumPlus;

  @NonNull
  public final TextView priceYearly;

  @NonNull
  public final TextView priceYearlyPremiumPlus;

  @NonNull
  public final TextView titlePremiumActive;

  @NonNull
  public final TextView titlePremiumInActive;

  @NonNull
  public final TextView titlePremiumPlusActive;

  @NonNull
  public final TextView titlePremiumPlusInactive;

  /**
   * Only bind calls this, and only after every lookup has succeeded. It stores each reference
   * without checking it.
   */
  private FragmentBottomSheetSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activePlanMonthlyPlusBadge, @NonNull LinearLayout annualContainer,
      @NonNull TextView annualPlanBadge, @NonNull TextView annualPlanPlusBadge,
      @NonNull LinearLayout annualPlusContainer, @NonNull ImageView btnClose,
      @NonNull ImageView btnPremium, @NonNull ImageView btnPremiumPlus, @NonNull Button btnSubscribe,
      @NonNull Button btnSubscribePremiumPlus, @NonNull ConstraintLayout layoutMonthly,
      @NonNull ConstraintLayout layoutMonthlyPremiumPlus,
      @NonNull LinearLayout layoutPremiumPlans, @NonNull LinearLayout layoutPremiumPlusPlans,
      @NonNull ConstraintLayout layoutYearly, @NonNull ConstraintLayout layoutYearlyPremiumPlus,
      @NonNull ConstraintLayout main, @NonNull LinearLayout monthlyContainer,
      @NonNull TextView monthlyPlanBadge, @NonNull LinearLayout montlyPlusContainer,
      @NonNull TextView priceMonthly, @NonNull TextView priceMonthlyPremiumPlus,
      @NonNull TextView priceYearly, @NonNull TextView priceYearlyPremiumPlus,
      @NonNull TextView titlePremiumActive, @NonNull TextView titlePremiumInActive,
      @NonNull TextView titlePremiumPlusActive, @NonNull TextView titlePremiumPlusInactive) {
    this.rootView = rootView;
    this.activePlanMonthlyPlusBadge = activePlanMonthlyPlusBadge;
    this.annualContainer = annualContainer;
    this.annualPlanBadge = annualPlanBadge;
    this.annualPlanPlusBadge = annualPlanPlusBadge;
    this.annualPlusContainer = annualPlusContainer;
    this.btnClose = btnClose;
    this.btnPremium = btnPremium;
    this.btnPremiumPlus = btnPremiumPlus;
    this.btnSubscribe = btnSubscribe;
    this.btnSubscribePremiumPlus = btnSubscribePremiumPlus;
    this.layoutMonthly = layoutMonthly;
    this.layoutMonthlyPremiumPlus = layoutMonthlyPremiumPlus;
    this.layoutPremiumPlans = layoutPremiumPlans;
    this.layoutPremiumPlusPlans = layoutPremiumPlusPlans;
    this.layoutYearly = layoutYearly;
    this.layoutYearlyPremiumPlus = layoutYearlyPremiumPlus;
    this.main = main;
    this.monthlyContainer = monthlyContainer;
    this.monthlyPlanBadge = monthlyPlanBadge;
    this.montlyPlusContainer = montlyPlusContainer;
    this.priceMonthly = priceMonthly;
    this.priceMonthlyPremiumPlus = priceMonthlyPremiumPlus;
    this.priceYearly = priceYearly;
    this.priceYearlyPremiumPlus = priceYearlyPremiumPlus;
    this.titlePremiumActive = titlePremiumActive;
    this.titlePremiumInActive = titlePremiumInActive;
    this.titlePremiumPlusActive = titlePremiumPlusActive;
    this.titlePremiumPlusInactive = titlePremiumPlusInactive;
  }

  /**
   * Returns the view that was passed to bind, which is also the object held in main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root then gets no layout params from a
   * container, so the caller must size it when adding it somewhere.
   */
  @NonNull
  public static FragmentBottomSheetSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from it, even though the
   * inflater never attaches. The caller decides attachment through attachToParent.
   */
  @NonNull
  public static FragmentBottomSheetSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind receives the ConstraintLayout it expects.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_subscription, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is invoked on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is present. Example: if layout_monthly is
   * absent, the ten lookups before it succeed, id is left holding R.id.layout_monthly, and the
   * method throws with that id's resource name. rootView must also be a ConstraintLayout.
   */
  @NonNull
  public static FragmentBottomSheetSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on a missing view, leaving its id in "id".
    int id;
    missingId: {
      id = R.id.active_plan_monthly_plus_badge;
      // findChildViewById searches the root's descendants and returns null instead of throwing
      // when nothing matches, which is what lets the null check end the block.
      TextView activePlanMonthlyPlusBadge = ViewBindings.findChildViewById(rootView, id);
      if (activePlanMonthlyPlusBadge == null) {
        break missingId;
      }

      id = R.id.annual_container;
      LinearLayout annualContainer = ViewBindings.findChildViewById(rootView, id);
      if (annualContainer == null) {
        break missingId;
      }

      id = R.id.annual_plan_badge;
      TextView annualPlanBadge = ViewBindings.findChildViewById(rootView, id);
      if (annualPlanBadge == null) {
        break missingId;
      }

      id = R.id.annual_plan_plus_badge;
      TextView annualPlanPlusBadge = ViewBindings.findChildViewById(rootView, id);
      if (annualPlanPlusBadge == null) {
        break missingId;
      }

      id = R.id.annual_plus_container;
      LinearLayout annualPlusContainer = ViewBindings.findChildViewById(rootView, id);
      if (annualPlusContainer == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_premium;
      ImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btn_premium_plus;
      ImageView btnPremiumPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPremiumPlus == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_premium_plus;
      Button btnSubscribePremiumPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribePremiumPlus == null) {
        break missingId;
      }

      id = R.id.layout_monthly;
      ConstraintLayout layoutMonthly = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthly == null) {
        break missingId;
      }

      id = R.id.layout_monthly_premium_plus;
      ConstraintLayout layoutMonthlyPremiumPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthlyPremiumPlus == null) {
        break missingId;
      }

      id = R.id.layout_premium_plans;
      LinearLayout layoutPremiumPlans = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiumPlans == null) {
        break missingId;
      }

      id = R.id.layout_premium_plus_plans;
      LinearLayout layoutPremiumPlusPlans = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiumPlusPlans == null) {
        break missingId;
      }

      id = R.id.layout_yearly;
      ConstraintLayout layoutYearly = ViewBindings.findChildViewById(rootView, id);
      if (layoutYearly == null) {
        break missingId;
      }

      id = R.id.layout_yearly_premium_plus;
      ConstraintLayout layoutYearlyPremiumPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutYearlyPremiumPlus == null) {
        break missingId;
      }

      // The root is cast here, after the first sixteen lookups. A missing child among those is
      // therefore reported before a wrong root type would raise ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.monthly_container;
      LinearLayout monthlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthlyContainer == null) {
        break missingId;
      }

      id = R.id.monthly_plan_badge;
      TextView monthlyPlanBadge = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanBadge == null) {
        break missingId;
      }

      id = R.id.montly_plus_container;
      LinearLayout montlyPlusContainer = ViewBindings.findChildViewById(rootView, id);
      if (montlyPlusContainer == null) {
        break missingId;
      }

      id = R.id.price_monthly;
      TextView priceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (priceMonthly == null) {
        break missingId;
      }

      id = R.id.price_monthly_premium_plus;
      TextView priceMonthlyPremiumPlus = ViewBindings.findChildViewById(rootView, id);
      if (priceMonthlyPremiumPlus == null) {
        break missingId;
      }

      id = R.id.price_yearly;
      TextView priceYearly = ViewBindings.findChildViewById(rootView, id);
      if (priceYearly == null) {
        break missingId;
      }

      id = R.id.price_yearly_premium_plus;
      TextView priceYearlyPremiumPlus = ViewBindings.findChildViewById(rootView, id);
      if (priceYearlyPremiumPlus == null) {
        break missingId;
      }

      id = R.id.titlePremiumActive;
      TextView titlePremiumActive = ViewBindings.findChildViewById(rootView, id);
      if (titlePremiumActive == null) {
        break missingId;
      }

      id = R.id.titlePremiumInActive;
      TextView titlePremiumInActive = ViewBindings.findChildViewById(rootView, id);
      if (titlePremiumInActive == null) {
        break missingId;
      }

      id = R.id.titlePremiumPlusActive;
      TextView titlePremiumPlusActive = ViewBindings.findChildViewById(rootView, id);
      if (titlePremiumPlusActive == null) {
        break missingId;
      }

      id = R.id.titlePremiumPlusInactive;
      TextView titlePremiumPlusInactive = ViewBindings.findChildViewById(rootView, id);
      if (titlePremiumPlusInactive == null) {
        break missingId;
      }

      // Reached only if every lookup found its view. rootView is cast again for the root field, so
      // root and main are one object.
      return new FragmentBottomSheetSubscriptionBinding((ConstraintLayout) rootView,
          activePlanMonthlyPlusBadge, annualContainer, annualPlanBadge, annualPlanPlusBadge,
          annualPlusContainer, btnClose, btnPremium, btnPremiumPlus, btnSubscribe,
          btnSubscribePremiumPlus, layoutMonthly, layoutMonthlyPremiumPlus, layoutPremiumPlans,
          layoutPremiumPlusPlans, layoutYearly, layoutYearlyPremiumPlus, main, monthlyContainer,
          monthlyPlanBadge, montlyPlusContainer, priceMonthly, priceMonthlyPremiumPlus, priceYearly,
          priceYearlyPremiumPlus, titlePremiumActive, titlePremiumInActive, titlePremiumPlusActive,
          titlePremiumPlusInactive);
    }
    // Runs only after a break, when id still holds the first missing id. getResourceName turns
    // that number into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of inflate too. A layout that lacks a bound
    // id fails here on the first bind, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
