/*
 * Turns an inflated more_fragment layout into one object with a typed final field for each view
 * that has an id. Both inflate overloads inflate the layout and pass its root to bind, and bind is
 * the only caller of the private constructor. bind looks up every id in a fixed order and builds
 * the binding only if all of them are found. If one is missing, it throws a NullPointerException
 * that names that id's resource. Nothing is shared or mutated after construction.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calnerix.bills.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one final reference for each view in more_fragment that has an id, plus the root. The
 * constructor is private and is only called from bind after every lookup has succeeded. So every
 * field is non-null for the life of the binding. Field names follow the ids with underscores
 * turned into camel case, for example btn_about_us_calnerix becomes btnAboutUsCalnerix. Ids already in
 * camel case, such as buyPremium and tvBackUpInfo, are kept as they are.
 */
public final class MoreFragmentBinding implements ViewBinding {
  /**
   * The inflated root itself, which bind never looks up by id; bind casts the passed view to
   * LinearLayout to fill it, and getRoot is the only way it leaves the class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutUsBoxSub;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final LinearLayout btnAboutUs;

  @NonNull
  public final LinearLayout btnAboutUsCalnerix;

  @NonNull
  public final LinearLayout btnAcceptPayment;

  @NonNull
  public final LinearLayout btnAppCurrency;

  @NonNull
  public final LinearLayout btnAppLock;

  @NonNull
  public final LinearLayout btnAppUpdate;

  @NonNull
  public final LinearLayout btnBackupInfo;

  @NonNull
  public final LinearLayout btnBusinessCard;

  @NonNull
  public final LinearLayout btnBusinessDelete;

  /**
   * Among the id fields, this is the only MaterialButton. If the view under btn_business_edit is
   * some other class, the generic assignment in bind throws ClassCastException instead of the
   * missing-id NullPointerException.
   */
  @NonNull
  public final MaterialButton btnBusinessEdit;

  @NonNull
  public final LinearLayout btnBusinessSelect;

  @NonNull
  public final LinearLayout btnCashbook;

  @NonNull
  public final LinearLayout btnFaq;

  @NonNull
  public final LinearLayout btnHelpSupport;

  @NonNull
  public final LinearLayout btnLang;

  @NonNull
  public final ImageView btnPremiumPlusActive;

  @NonNull
  public final ImageView btnPremiumPlusActiveUser;

  @NonNull
  public final LinearLayout btnPrivacyPolicy;

  @NonNull
  public final LinearLayout btnRecycleBin;

  @NonNull
  public final LinearLayout btnSettings;

  @NonNull
  public final LinearLayout btnTerms;

  @NonNull
  public final ConstraintLayout buyPremium;

  @NonNull
  public final LinearLayout helpSupportBoxSub;

  @NonNull
  public final ImageView icAboutUsDropdown;

  @NonNull
  public final ImageView icHelpSupportDropdown;

  @NonNull
  public final ImageView icSettingsDropdown;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view under img_business_avatar
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgBusinessAvatar;

  @NonNull
  public final ConstraintLayout layoutPremium;

  @NonNull
  public final TextView lblBusinessDelete;

  @NonNull
  public final TextView lblBusinessName;

  @NonNull
  public final TextView lblBusinessOwner;

  @NonNull
  public final TextView lblSubscriptionDetail;

  @NonNull
  public final TextView lblTitleBusinessName;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout settingsBoxSub;

  @NonNull
  public final LinearLayout signout;

  @NonNull
  public final TextView titleUserManagement;

  @NonNull
  public final TextView tvBackUpInfo;

  @NonNull
  public final ConstraintLayout userManagement;

  /**
   * All arguments are positional and many share a type, so two LinearLayout or TextView arguments
   * swapped at the call in bind would still compile but put views in the wrong fields; keep the
   * parameter order and the call in bind in step.
   */
  private MoreFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutUsBoxSub,
      @NonNull TextView appVersion, @NonNull LinearLayout btnAboutUs,
      @NonNull LinearLayout btnAboutUsCalnerix, @NonNull LinearLayout btnAcceptPayment,
      @NonNull LinearLayout btnAppCurrency, @NonNull LinearLayout btnAppLock,
      @NonNull LinearLayout btnAppUpdate, @NonNull LinearLayout btnBackupInfo,
      @NonNull LinearLayout btnBusinessCard, @NonNull LinearLayout btnBusinessDelete,
      @NonNull MaterialButton btnBusinessEdit, @NonNull LinearLayout btnBusinessSelect,
      @NonNull LinearLayout btnCashbook, @NonNull LinearLayout btnFaq,
      @NonNull LinearLayout btnHelpSupport, @NonNull LinearLayout btnLang,
      @NonNull ImageView btnPremiumPlusActive, @NonNull ImageView btnPremiumPlusActiveUser,
      @NonNull LinearLayout btnPrivacyPolicy, @NonNull LinearLayout btnRecycleBin,
      @NonNull LinearLayout btnSettings, @NonNull LinearLayout btnTerms,
      @NonNull ConstraintLayout buyPremium, @NonNull LinearLayout helpSupportBoxSub,
      @NonNull ImageView icAboutUsDropdown, @NonNull ImageView icHelpSupportDropdown,
      @NonNull ImageView icSettingsDropdown, @NonNull CircleImageView imgBusinessAvatar,
      @NonNull ConstraintLayout layoutPremium, @NonNull TextView lblBusinessDelete,
      @NonNull TextView lblBusinessName, @NonNull TextView lblBusinessOwner,
      @NonNull TextView lblSubscriptionDetail, @NonNull TextView lblTitleBusinessName,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout settingsBoxSub,
      @NonNull LinearLayout signout, @NonNull TextView titleUserManagement,
      @NonNull TextView tvBackUpInfo, @NonNull ConstraintLayout userManagement) {
    // Each parameter is stored unchanged; the constructor makes no lookups or checks, because bind
    // has already rejected every null before calling it.
    this.rootView = rootView;
    this.aboutUsBoxSub = aboutUsBoxSub;
    this.appVersion = appVersion;
    this.btnAboutUs = btnAboutUs;
    this.btnAboutUsCalnerix = btnAboutUsCalnerix;
    this.btnAcceptPayment = btnAcceptPayment;
    this.btnAppCurrency = btnAppCurrency;
    this.btnAppLock = btnAppLock;
    this.btnAppUpdate = btnAppUpdate;
    this.btnBackupInfo = btnBackupInfo;
    this.btnBusinessCard = btnBusinessCard;
    this.btnBusinessDelete = btnBusinessDelete;
    this.btnBusinessEdit = btnBusinessEdit;
    this.btnBusinessSelect = btnBusinessSelect;
    this.btnCashbook = btnCashbook;
    this.btnFaq = btnFaq;
    this.btnHelpSupport = btnHelpSupport;
    this.btnLang = btnLang;
    this.btnPremiumPlusActive = btnPremiumPlusActive;
    this.btnPremiumPlusActiveUser = btnPremiumPlusActiveUser;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRecycleBin = btnRecycleBin;
    this.btnSettings = btnSettings;
    this.btnTerms = btnTerms;
    this.buyPremium = buyPremium;
    this.helpSupportBoxSub = helpSupportBoxSub;
    this.icAboutUsDropdown = icAboutUsDropdown;
    this.icHelpSupportDropdown = icHelpSupportDropdown;
    this.icSettingsDropdown = icSettingsDropdown;
    this.imgBusinessAvatar = imgBusinessAvatar;
    this.layoutPremium = layoutPremium;
    this.lblBusinessDelete = lblBusinessDelete;
    this.lblBusinessName = lblBusinessName;
    this.lblBusinessOwner = lblBusinessOwner;
    this.lblSubscriptionDetail = lblSubscriptionDetail;
    this.lblTitleBusinessName = lblTitleBusinessName;
    this.linearLayout2 = linearLayout2;
    this.settingsBoxSub = settingsBoxSub;
    this.signout = signout;
    this.titleUserManagement = titleUserManagement;
    this.tvBackUpInfo = tvBackUpInfo;
    this.userManagement = userManagement;
  }

  /**
   * Returns the same root view that was passed to bind. Callers use it as the fragment's content
   * view, so the binding and the view tree it came from stay paired.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout_ attributes are not turned into
   * layout params against any parent; use the three-argument form when a parent is known.
   */
  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls addView on it
   * directly; a null parent with attachToParent false is allowed.
   */
  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. With false,
    // LayoutInflater returns the layout's own root rather than the parent, and that root is what
    // bind needs to cast and search. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.more_fragment, parent, false);
    // Attaching is done by hand after inflation, so the parent gains the root exactly once, and
    // only when the caller asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id fails here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Works for any view whose descendants carry all the required ids, not only one made by inflate,
   * but the view must itself be a LinearLayout or the cast in the final constructor call throws
   * ClassCastException. It returns a complete binding or throws; it never returns null.
   */
  @NonNull
  public static MoreFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the one that failed; it is
    // declared outside the labeled block so the code after the block can still read it.
    int id;
    // Each failed lookup breaks out of this labeled block, which jumps past the return to the
    // throw below. Only a run in which every lookup succeeds reaches the constructor call.
    missingId: {
      // The lookups run in a fixed order and stop at the first null, so when several ids are
      // missing, only the earliest one in this sequence is reported. For example, with both
      // about_us_box_sub and signout gone, the message names about_us_box_sub.
      id = R.id.about_us_box_sub;
      // findChildViewById searches the views below rootView, not rootView itself, and its generic
      // result is cast to the declared local type. A found view of the wrong class therefore fails
      // at this assignment, not at the null check.
      LinearLayout aboutUsBoxSub = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBoxSub == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.btn_about_us;
      LinearLayout btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btn_about_us_calnerix;
      LinearLayout btnAboutUsCalnerix = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUsCalnerix == null) {
        break missingId;
      }

      id = R.id.btn_accept_payment;
      LinearLayout btnAcceptPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptPayment == null) {
        break missingId;
      }

      id = R.id.btn_app_currency;
      LinearLayout btnAppCurrency = ViewBindings.findChildViewById(rootView, id);
      if (btnAppCurrency == null) {
        break missingId;
      }

      id = R.id.btn_app_lock;
      LinearLayout btnAppLock = ViewBindings.findChildViewById(rootView, id);
      if (btnAppLock == null) {
        break missingId;
      }

      id = R.id.btn_app_update;
      LinearLayout btnAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnAppUpdate == null) {
        break missingId;
      }

      id = R.id.btn_backup_info;
      LinearLayout btnBackupInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnBackupInfo == null) {
        break missingId;
      }

      id = R.id.btn_business_card;
      LinearLayout btnBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (btnBusinessCard == null) {
        break missingId;
      }

      id = R.id.btn_business_delete;
      LinearLayout btnBusinessDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnBusinessDelete == null) {
        break missingId;
      }

      id = R.id.btn_business_edit;
      // The same null check guards a MaterialButton here. A plain Button under this id passes the
      // search and then fails the cast, so changing the widget class in the layout requires
      // changing the field type too.
      MaterialButton btnBusinessEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnBusinessEdit == null) {
        break missingId;
      }

      id = R.id.btn_business_select;
      LinearLayout btnBusinessSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnBusinessSelect == null) {
        break missingId;
      }

      id = R.id.btn_cashbook;
      LinearLayout btnCashbook = ViewBindings.findChildViewById(rootView, id);
      if (btnCashbook == null) {
        break missingId;
      }

      id = R.id.btn_faq;
      LinearLayout btnFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq == null) {
        break missingId;
      }

      id = R.id.btn_help_support;
      LinearLayout btnHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpSupport == null) {
        break missingId;
      }

      id = R.id.btn_lang;
      LinearLayout btnLang = ViewBindings.findChildViewById(rootView, id);
      if (btnLang == null) {
        break missingId;
      }

      id = R.id.btn_premium_plus_active;
      ImageView btnPremiumPlusActive = ViewBindings.findChildViewById(rootView, id);
      if (btnPremiumPlusActive == null) {
        break missingId;
      }

      id = R.id.btn_premium_plus_active_user;
      ImageView btnPremiumPlusActiveUser = ViewBindings.findChildViewById(rootView, id);
      if (btnPremiumPlusActiveUser == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      LinearLayout btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_recycle_bin;
      LinearLayout btnRecycleBin = ViewBindings.findChildViewById(rootView, id);
      if (btnRecycleBin == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      LinearLayout btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_terms;
      LinearLayout btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.buyPremium;
      ConstraintLayout buyPremium = ViewBindings.findChildViewById(rootView, id);
      if (buyPremium == null) {
        break missingId;
      }

      id = R.id.help_support_box_sub;
      LinearLayout helpSupportBoxSub = ViewBindings.findChildViewById(rootView, id);
      if (helpSupportBoxSub == null) {
        break missingId;
      }

      id = R.id.ic_about_us_dropdown;
      ImageView icAboutUsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (icAboutUsDropdown == null) {
        break missingId;
      }

      id = R.id.ic_help_support_dropdown;
      ImageView icHelpSupportDropdown = ViewBindings.findChildViewById(rootView, id);
      if (icHelpSupportDropdown == null) {
        break missingId;
      }

      id = R.id.ic_settings_dropdown;
      ImageView icSettingsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (icSettingsDropdown == null) {
        break missingId;
      }

      id = R.id.img_business_avatar;
      // If the library view class is replaced in the layout by a standard ImageView, this lookup
      // finds the view and then fails on the CircleImageView cast.
      CircleImageView imgBusinessAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgBusinessAvatar == null) {
        break missingId;
      }

      id = R.id.layout_premium;
      ConstraintLayout layoutPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremium == null) {
        break missingId;
      }

      id = R.id.lbl_business_delete;
      TextView lblBusinessDelete = ViewBindings.findChildViewById(rootView, id);
      if (lblBusinessDelete == null) {
        break missingId;
      }

      id = R.id.lbl_business_name;
      TextView lblBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (lblBusinessName == null) {
        break missingId;
      }

      id = R.id.lbl_business_owner;
      TextView lblBusinessOwner = ViewBindings.findChildViewById(rootView, id);
      if (lblBusinessOwner == null) {
        break missingId;
      }

      id = R.id.lbl_subscription_detail;
      TextView lblSubscriptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblSubscriptionDetail == null) {
        break missingId;
      }

      id = R.id.lbl_title_business_name;
      TextView lblTitleBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleBusinessName == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.settings_box_sub;
      LinearLayout settingsBoxSub = ViewBindings.findChildViewById(rootView, id);
      if (settingsBoxSub == null) {
        break missingId;
      }

      id = R.id.signout;
      LinearLayout signout = ViewBindings.findChildViewById(rootView, id);
      if (signout == null) {
        break missingId;
      }

      id = R.id.title_user_management;
      TextView titleUserManagement = ViewBindings.findChildViewById(rootView, id);
      if (titleUserManagement == null) {
        break missingId;
      }

      id = R.id.tvBackUpInfo;
      TextView tvBackUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBackUpInfo == null) {
        break missingId;
      }

      // This is the last lookup, so the code below runs only when all of the preceding ids were
      // found.
      id = R.id.user_management;
      ConstraintLayout userManagement = ViewBindings.findChildViewById(rootView, id);
      if (userManagement == null) {
        break missingId;
      }

      // The root is cast here rather than checked earlier, so a non-LinearLayout root fails only
      // after every child lookup has succeeded.
      return new MoreFragmentBinding((LinearLayout) rootView, aboutUsBoxSub, appVersion, btnAboutUs,
          btnAboutUsCalnerix, btnAcceptPayment, btnAppCurrency, btnAppLock, btnAppUpdate,
          btnBackupInfo, btnBusinessCard, btnBusinessDelete, btnBusinessEdit, btnBusinessSelect,
          btnCashbook, btnFaq, btnHelpSupport, btnLang, btnPremiumPlusActive,
          btnPremiumPlusActiveUser, btnPrivacyPolicy, btnRecycleBin, btnSettings, btnTerms,
          buyPremium, helpSupportBoxSub, icAboutUsDropdown, icHelpSupportDropdown,
          icSettingsDropdown, imgBusinessAvatar, layoutPremium, lblBusinessDelete, lblBusinessName,
          lblBusinessOwner, lblSubscriptionDetail, lblTitleBusinessName, linearLayout2,
          settingsBoxSub, signout, titleUserManagement, tvBackUpInfo, userManagement);
    }
    // Runs only on a break, when id still holds the failed lookup's id. getResourceName gives the
    // package:type/entry form; for example, a missing btn_app_lock is reported as
    // com.calnerix.bills:id/btn_app_lock.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning a partial binding. This keeps every public
    // field usable without null checks, and the message points straight to the id to restore in
    // the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
