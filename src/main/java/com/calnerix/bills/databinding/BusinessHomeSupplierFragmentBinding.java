/*
 * Connects the views of the business_home_supplier_fragment layout to typed, final fields, so
 * callers reach them without their own lookups. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which finds every required child by id and wraps the pdf_view child in its own
 * BusinessHomeSupplierPdfViewBinding. Only then does it call the private constructor. If any
 * required view is absent, bind throws rather than returning a partly filled object, so every
 * field of a returned instance is non-null.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.calnerix.bills.R;

/**
 * Holds one reference per required view. The field set and the constructor's parameter order must
 * stay in step with bind, which passes the found views by position.
 */
public final class BusinessHomeSupplierFragmentBinding implements ViewBinding {
  /**
   * The inflated root itself, reached only through getRoot. Bind casts the passed root to
   * FrameLayout, so a layout whose root is another class fails with ClassCastException, and only
   * after all children were already found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout boxEmpty;

  @NonNull
  public final ExtendedFloatingActionButton btnAddCustomer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final ImageButton btnPdf;

  @NonNull
  public final MaterialButton btnViewReport;

  @NonNull
  public final ImageView icArrowForward;

  @NonNull
  public final ImageButton icSearchClear;

  @NonNull
  public final LinearLayout layoutAmountLoss;

  @NonNull
  public final LinearLayout layoutAmountProfit;

  @NonNull
  public final ConstraintLayout layoutPremium;

  @NonNull
  public final ScrollView layoutShimmer;

  @NonNull
  public final LinearLayout layoutShimmerLoss;

  @NonNull
  public final LinearLayout layoutShimmerProfit;

  @NonNull
  public final TextView lblAmountGave;

  @NonNull
  public final TextView lblAmountGot;

  @NonNull
  public final TextView lblCurrencyGave;

  @NonNull
  public final TextView lblCurrencyGot;

  @NonNull
  public final TextView lblGave;

  @NonNull
  public final TextView lblGot;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Not a View but the nested binding for the pdf_view subtree, so its own fields, such as pdfRv,
   * are reached through this object.
   */
  @NonNull
  public final BusinessHomeSupplierPdfViewBinding pdfView;

  @NonNull
  public final ImageView premiumBadge;

  @NonNull
  public final RecyclerView rvCustomer;

  @NonNull
  public final LinearLayout totalBox;

  @NonNull
  public final EditText txtSearch;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * It stores the references and does no other work.
   */
  private BusinessHomeSupplierFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout boxEmpty, @NonNull ExtendedFloatingActionButton btnAddCustomer,
      @NonNull ImageView btnClose, @NonNull ImageButton btnFilter, @NonNull ImageButton btnPdf,
      @NonNull MaterialButton btnViewReport, @NonNull ImageView icArrowForward,
      @NonNull ImageButton icSearchClear, @NonNull LinearLayout layoutAmountLoss,
      @NonNull LinearLayout layoutAmountProfit, @NonNull ConstraintLayout layoutPremium,
      @NonNull ScrollView layoutShimmer, @NonNull LinearLayout layoutShimmerLoss,
      @NonNull LinearLayout layoutShimmerProfit, @NonNull TextView lblAmountGave,
      @NonNull TextView lblAmountGot, @NonNull TextView lblCurrencyGave,
      @NonNull TextView lblCurrencyGot, @NonNull TextView lblGave, @NonNull TextView lblGot,
      @NonNull LinearLayout linearLayout, @NonNull BusinessHomeSupplierPdfViewBinding pdfView,
      @NonNull ImageView premiumBadge, @NonNull RecyclerView rvCustomer,
      @NonNull LinearLayout totalBox, @NonNull EditText txtSearch) {
    this.rootView = rootView;
    this.boxEmpty = boxEmpty;
    this.btnAddCustomer = btnAddCustomer;
    this.btnClose = btnClose;
    this.btnFilter = btnFilter;
    this.btnPdf = btnPdf;
    this.btnViewReport = btnViewReport;
    this.icArrowForward = icArrowForward;
    this.icSearchClear = icSearchClear;
    this.layoutAmountLoss = layoutAmountLoss;
    this.layoutAmountProfit = layoutAmountProfit;
    this.layoutPremium = layoutPremium;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerLoss = layoutShimmerLoss;
    this.layoutShimmerProfit = layoutShimmerProfit;
    this.lblAmountGave = lblAmountGave;
    this.lblAmountGot = lblAmountGot;
    this.lblCurrencyGave = lblCurrencyGave;
    this.lblCurrencyGot = lblCurrencyGot;
    this.lblGave = lblGave;
    this.lblGot = lblGot;
    this.linearLayout = linearLayout;
    this.pdfView = pdfView;
    this.premiumBadge = premiumBadge;
    this.rvCustomer = rvCustomer;
    this.totalBox = totalBox;
    this.txtSearch = txtSearch;
  }

  /**
   * Returns the root that bind received, typed as FrameLayout through the covariant return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessHomeSupplierFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHomeSupplierFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot is always false here, so inflate returns the new root rather than the parent,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.business_home_supplier_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root from any source. It inflates nothing and keeps no state between calls.
   */
  @NonNull
  public static BusinessHomeSupplierFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets each failed check break straight to the throw after it, skipping the
    // return, while id still holds the id of the failed check. For example, if btn_filter is
    // missing, box_empty, btn_add_customer and btnClose are found first. Then id is
    // R.id.btn_filter at the break, and that name appears in the message.
    missingId: {
      id = R.id.box_empty;
      LinearLayout boxEmpty = ViewBindings.findChildViewById(rootView, id);
      if (boxEmpty == null) {
        break missingId;
      }

      id = R.id.btn_add_customer;
      ExtendedFloatingActionButton btnAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCustomer == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_pdf;
      ImageButton btnPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf == null) {
        break missingId;
      }

      id = R.id.btn_view_report;
      MaterialButton btnViewReport = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReport == null) {
        break missingId;
      }

      id = R.id.ic_arrow_forward;
      ImageView icArrowForward = ViewBindings.findChildViewById(rootView, id);
      if (icArrowForward == null) {
        break missingId;
      }

      id = R.id.ic_search_clear;
      ImageButton icSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (icSearchClear == null) {
        break missingId;
      }

      id = R.id.layout_amount_loss;
      LinearLayout layoutAmountLoss = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountLoss == null) {
        break missingId;
      }

      id = R.id.layout_amount_profit;
      LinearLayout layoutAmountProfit = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountProfit == null) {
        break missingId;
      }

      id = R.id.layout_premium;
      ConstraintLayout layoutPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremium == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      ScrollView layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.layout_shimmer_loss;
      LinearLayout layoutShimmerLoss = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerLoss == null) {
        break missingId;
      }

      id = R.id.layout_shimmer_profit;
      LinearLayout layoutShimmerProfit = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerProfit == null) {
        break missingId;
      }

      id = R.id.lbl_amount_gave;
      TextView lblAmountGave = ViewBindings.findChildViewById(rootView, id);
      if (lblAmountGave == null) {
        break missingId;
      }

      id = R.id.lbl_amount_got;
      TextView lblAmountGot = ViewBindings.findChildViewById(rootView, id);
      if (lblAmountGot == null) {
        break missingId;
      }

      id = R.id.lbl_currency_gave;
      TextView lblCurrencyGave = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrencyGave == null) {
        break missingId;
      }

      id = R.id.lbl_currency_got;
      TextView lblCurrencyGot = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrencyGot == null) {
        break missingId;
      }

      id = R.id.lbl_gave;
      TextView lblGave = ViewBindings.findChildViewById(rootView, id);
      if (lblGave == null) {
        break missingId;
      }

      id = R.id.lbl_got;
      TextView lblGot = ViewBindings.findChildViewById(rootView, id);
      if (lblGot == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Fetched as a plain View because it is the root of a separately bound subtree. Its concrete
      // type is checked only by the nested bind.
      id = R.id.pdf_view;
      View pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if one of its required views is
      // missing, so this call can fail with an id from the pdf view layout. It does so before
      // premium_badge, rvCustomer, totalBox and txt_search are checked.
      BusinessHomeSupplierPdfViewBinding binding_pdfView = BusinessHomeSupplierPdfViewBinding.bind(pdfView);

      id = R.id.premium_badge;
      ImageView premiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadge == null) {
        break missingId;
      }

      id = R.id.rvCustomer;
      RecyclerView rvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomer == null) {
        break missingId;
      }

      id = R.id.totalBox;
      LinearLayout totalBox = ViewBindings.findChildViewById(rootView, id);
      if (totalBox == null) {
        break missingId;
      }

      id = R.id.txt_search;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // Reached only when all 26 lookups and the nested bind succeeded. The argument order must
      // match the constructor exactly.
      return new BusinessHomeSupplierFragmentBinding((FrameLayout) rootView, boxEmpty,
          btnAddCustomer, btnClose, btnFilter, btnPdf, btnViewReport, icArrowForward, icSearchClear,
          layoutAmountLoss, layoutAmountProfit, layoutPremium, layoutShimmer, layoutShimmerLoss,
          layoutShimmerProfit, lblAmountGave, lblAmountGot, lblCurrencyGave, lblCurrencyGot,
          lblGave, lblGot, linearLayout, binding_pdfView, premiumBadge, rvCustomer, totalBox,
          txtSearch);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It uses the root's resources, so an id unknown to them makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
