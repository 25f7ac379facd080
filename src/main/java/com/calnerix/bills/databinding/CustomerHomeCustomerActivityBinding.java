/*
 * Gives typed access to the views of the customer_home_customer_activity layout, whose root must
 * be a ConstraintLayout. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by ID in a fixed order, wraps the reminder_pdf_view subtree in
 * its own CustomerHomeReminderPdfViewBinding, and hands everything to the private constructor.
 * Only bind calls that constructor, so every field of a built binding points at a view that was
 * found under that root, and the fields are final, so they are never reassigned.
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
import android.widget.ScrollView;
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

public final class CustomerHomeCustomerActivityBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout, and handed back unchanged
   * by getRoot.
   */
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
   * Typed as plain View, so callers get only the base View API here without a cast.
   */
  @NonNull
  public final View bannerContainer;

  @NonNull
  public final LinearLayout boxBtnCustomer;

  @NonNull
  public final LinearLayout boxCustomer;

  @NonNull
  public final LinearLayout boxEmpty;

  @NonNull
  public final LinearLayout boxReminder;

  @NonNull
  public final FrameLayout boxReminderInfo;

  @NonNull
  public final LinearLayout boxTh;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnBannerClose;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnGave;

  @NonNull
  public final MaterialButton btnGot;

  @NonNull
  public final MaterialButton btnReminderSmsCustomer;

  @NonNull
  public final MaterialButton btnReminderWhatsappCustomer;

  @NonNull
  public final MaterialButton btnReportCustomer;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final ImageView icEmptyDownward;

  @NonNull
  public final ImageView icReminderRight;

  @NonNull
  public final ConstraintLayout layoutPremium;

  @NonNull
  public final ConstraintLayout layoutPremiumPlus;

  @NonNull
  public final ScrollView layoutShimmer;

  @NonNull
  public final LinearLayout layoutShimmerProfit;

  @NonNull
  public final TextView lblAmountDetail;

  @NonNull
  public final TextView lblAmountValue;

  @NonNull
  public final TextView lblCustomerName;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblEmptyFirst;

  @NonNull
  public final TextView lblEmptyOnly;

  @NonNull
  public final TextView lblReminder;

  @NonNull
  public final TextView lblReminderSetDate;

  @NonNull
  public final ImageView premiumBadge;

  @NonNull
  public final View reminderDivider;

  /**
   * Holds the nested binding rather than the raw view, so the views inside reminder_pdf_view are
   * reached through its fields and the subtree's own root through its getRoot.
   */
  @NonNull
  public final CustomerHomeReminderPdfViewBinding reminderPdfView;

  @NonNull
  public final RecyclerView rvEntry;

  /**
   * Private and called only from bind, after every lookup has succeeded, so no field is ever set
   * from a failed lookup.
   */
  private CustomerHomeCustomerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar actionBar, @NonNull RoundedImageView adBanner,
      @NonNull Button adBannerBtn, @NonNull TextView advertisement,
      @NonNull CircleImageView avatar, @NonNull View bannerContainer,
      @NonNull LinearLayout boxBtnCustomer, @NonNull LinearLayout boxCustomer,
      @NonNull LinearLayout boxEmpty, @NonNull LinearLayout boxReminder,
      @NonNull FrameLayout boxReminderInfo, @NonNull LinearLayout boxTh,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnBannerClose, @NonNull ImageView btnClose,
      @NonNull MaterialButton btnGave, @NonNull MaterialButton btnGot,
      @NonNull MaterialButton btnReminderSmsCustomer,
      @NonNull MaterialButton btnReminderWhatsappCustomer,
      @NonNull MaterialButton btnReportCustomer, @NonNull TextView countDown,
      @NonNull ImageView icEmptyDownward, @NonNull ImageView icReminderRight,
      @NonNull ConstraintLayout layoutPremium, @NonNull ConstraintLayout layoutPremiumPlus,
      @NonNull ScrollView layoutShimmer, @NonNull LinearLayout layoutShimmerProfit,
      @NonNull TextView lblAmountDetail, @NonNull TextView lblAmountValue,
      @NonNull TextView lblCustomerName, @NonNull TextView lblDescription,
      @NonNull TextView lblEmptyFirst, @NonNull TextView lblEmptyOnly,
      @NonNull TextView lblReminder, @NonNull TextView lblReminderSetDate,
      @NonNull ImageView premiumBadge, @NonNull View reminderDivider,
      @NonNull CustomerHomeReminderPdfViewBinding reminderPdfView,
      @NonNull RecyclerView rvEntry) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.adBanner = adBanner;
    this.adBannerBtn = adBannerBtn;
    this.advertisement = advertisement;
    this.avatar = avatar;
    this.bannerContainer = bannerContainer;
    this.boxBtnCustomer = boxBtnCustomer;
    this.boxCustomer = boxCustomer;
    this.boxEmpty = boxEmpty;
    this.boxReminder = boxReminder;
    this.boxReminderInfo = boxReminderInfo;
    this.boxTh = boxTh;
    this.btnBack = btnBack;
    this.btnBannerClose = btnBannerClose;
    this.btnClose = btnClose;
    this.btnGave = btnGave;
    this.btnGot = btnGot;
    this.btnReminderSmsCustomer = btnReminderSmsCustomer;
    this.btnReminderWhatsappCustomer = btnReminderWhatsappCustomer;
    this.btnReportCustomer = btnReportCustomer;
    this.countDown = countDown;
    this.icEmptyDownward = icEmptyDownward;
    this.icReminderRight = icReminderRight;
    this.layoutPremium = layoutPremium;
    this.layoutPremiumPlus = layoutPremiumPlus;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerProfit = layoutShimmerProfit;
    this.lblAmountDetail = lblAmountDetail;
    this.lblAmountValue = lblAmountValue;
    this.lblCustomerName = lblCustomerName;
    this.lblDescription = lblDescription;
    this.lblEmptyFirst = lblEmptyFirst;
    this.lblEmptyOnly = lblEmptyOnly;
    this.lblReminder = lblReminder;
    this.lblReminderSetDate = lblReminderSetDate;
    this.premiumBadge = premiumBadge;
    this.reminderDivider = reminderDivider;
    this.reminderPdfView = reminderPdfView;
    this.rvEntry = rvEntry;
  }

  /**
   * Returns the root of the whole tree, typed as ConstraintLayout; this is the view to install as
   * the screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_* attributes are not turned
   * into layout params until the view is added somewhere.
   */
  @NonNull
  public static CustomerHomeCustomerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static CustomerHomeCustomerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent's type without attaching it, and the call returns the inflated root itself instead of
    // parent.
    View root = inflater.inflate(R.layout.customer_home_customer_activity, parent, false);
    // Adding the view here, rather than passing true to inflate, keeps root as the layout's top
    // view, which is the view bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view the layout lacks makes this throw, so a returned binding is complete.
    return bind(root);
  }

  @NonNull
  public static CustomerHomeCustomerActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    // id is declared outside the labeled block, so after a break it still holds the ID that
    // failed. The label and the String missingId below share a name, but Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      id = R.id.action_bar;
      // Searches the views below rootView and returns null if none has this ID. Assigning the
      // result to Toolbar inserts a cast, so a view with this ID but of another type throws
      // ClassCastException instead of breaking.
      Toolbar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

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

      id = R.id.box_btn_customer;
      LinearLayout boxBtnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (boxBtnCustomer == null) {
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

      id = R.id.box_reminder;
      LinearLayout boxReminder = ViewBindings.findChildViewById(rootView, id);
      if (boxReminder == null) {
        break missingId;
      }

      id = R.id.box_reminder_info;
      FrameLayout boxReminderInfo = ViewBindings.findChildViewById(rootView, id);
      if (boxReminderInfo == null) {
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

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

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

      id = R.id.btn_reminder_sms_customer;
      MaterialButton btnReminderSmsCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnReminderSmsCustomer == null) {
        break missingId;
      }

      id = R.id.btn_reminder_whatsapp_customer;
      MaterialButton btnReminderWhatsappCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnReminderWhatsappCustomer == null) {
        break missingId;
      }

      id = R.id.btn_report_customer;
      MaterialButton btnReportCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnReportCustomer == null) {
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

      id = R.id.ic_reminder_right;
      ImageView icReminderRight = ViewBindings.findChildViewById(rootView, id);
      if (icReminderRight == null) {
        break missingId;
      }

      id = R.id.layout_premium;
      ConstraintLayout layoutPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremium == null) {
        break missingId;
      }

      id = R.id.layout_premium_plus;
      ConstraintLayout layoutPremiumPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiumPlus == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      ScrollView layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.layout_shimmer_profit;
      LinearLayout layoutShimmerProfit = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerProfit == null) {
        break missingId;
      }

      id = R.id.lbl_amount_detail;
      TextView lblAmountDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblAmountDetail == null) {
        break missingId;
      }

      id = R.id.lbl_amount_value;
      TextView lblAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (lblAmountValue == null) {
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

      id = R.id.lbl_reminder;
      TextView lblReminder = ViewBindings.findChildViewById(rootView, id);
      if (lblReminder == null) {
        break missingId;
      }

      id = R.id.lbl_reminder_set_date;
      TextView lblReminderSetDate = ViewBindings.findChildViewById(rootView, id);
      if (lblReminderSetDate == null) {
        break missingId;
      }

      id = R.id.premium_badge;
      ImageView premiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadge == null) {
        break missingId;
      }

      id = R.id.reminder_divider;
      View reminderDivider = ViewBindings.findChildViewById(rootView, id);
      if (reminderDivider == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout whose own children
      // are bound separately.
      id = R.id.reminder_pdf_view;
      View reminderPdfView = ViewBindings.findChildViewById(rootView, id);
      if (reminderPdfView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before rv_entry is even
      // looked up.
      CustomerHomeReminderPdfViewBinding binding_reminderPdfView = CustomerHomeReminderPdfViewBinding.bind(reminderPdfView);

      // Last lookup. When several IDs are absent, the lookup order decides which one gets
      // reported.
      id = R.id.rv_entry;
      RecyclerView rvEntry = ViewBindings.findChildViewById(rootView, id);
      if (rvEntry == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view message.
      return new CustomerHomeCustomerActivityBinding((ConstraintLayout) rootView, actionBar,
          adBanner, adBannerBtn, advertisement, avatar, bannerContainer, boxBtnCustomer,
          boxCustomer, boxEmpty, boxReminder, boxReminderInfo, boxTh, btnBack, btnBannerClose,
          btnClose, btnGave, btnGot, btnReminderSmsCustomer, btnReminderWhatsappCustomer,
          btnReportCustomer, countDown, icEmptyDownward, icReminderRight, layoutPremium,
          layoutPremiumPlus, layoutShimmer, layoutShimmerProfit, lblAmountDetail, lblAmountValue,
          lblCustomerName, lblDescription, lblEmptyFirst, lblEmptyOnly, lblReminder,
          lblReminderSetDate, premiumBadge, reminderDivider, binding_reminderPdfView, rvEntry);
    }
    // Reached only through a break. For example, if box_reminder is absent, the first nine lookups
    // succeed, id holds R.id.box_reminder, and getResourceName yields a name of the form
    // package:id/box_reminder.
    String missingId = rootView.getResources().getResourceName(id);
    // Gives the resolved resource name rather than the raw integer ID, which makes it clear which
    // layout entry is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
