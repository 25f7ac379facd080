/*
 * Binds the views of the business_home_customer_fragment layout into one object of final fields,
 * giving typed access to the customer list, search box, buttons, amount labels, shimmer views and
 * premium section. As in the filter sheet binding, inflate creates the layout and passes its root
 * to bind. bind looks up every ID in order and leaves a labeled block at the first miss, throwing
 * a NullPointerException that names that ID. pdf_view is not stored as a plain view: bind hands it
 * to BusinessHomeCustomerPdfViewBinding.bind and keeps the nested binding that returns. The root
 * must be a FrameLayout.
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
 * Exposes 26 view references plus one nested binding, all final, and keeps the root private behind
 * getRoot.
 */
public final class BusinessHomeCustomerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout boxEmpty;

  @NonNull
  public final ExtendedFloatingActionButton btnAddCustomer;

  /**
   * Typed as ImageView, and bind casts the found view to that type; it is looked up by the
   * camel-case ID btnClose, unlike the snake-case IDs around it.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final ImageButton btnPdf;

  @NonNull
  public final MaterialButton btnReminder;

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
   * Holds a nested binding over the pdf_view subtree rather than a View, built by
   * BusinessHomeCustomerPdfViewBinding.bind inside this class's bind.
   */
  @NonNull
  public final BusinessHomeCustomerPdfViewBinding pdfView;

  @NonNull
  public final ImageView premiumBadge;

  @NonNull
  public final RecyclerView rvCustomer;

  @NonNull
  public final LinearLayout totalBox;

  @NonNull
  public final EditText txtSearch;

  /**
   * Private; its only caller is bind, which passes the nested pdfView binding already built, so
   * constructing this object performs no lookups.
   */
  private BusinessHomeCustomerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout boxEmpty, @NonNull ExtendedFloatingActionButton btnAddCustomer,
      @NonNull ImageView btnClose, @NonNull ImageButton btnFilter, @NonNull ImageButton btnPdf,
      @NonNull MaterialButton btnReminder, @NonNull MaterialButton btnViewReport,
      @NonNull ImageView icArrowForward, @NonNull ImageButton icSearchClear,
      @NonNull LinearLayout layoutAmountLoss, @NonNull LinearLayout layoutAmountProfit,
      @NonNull ConstraintLayout layoutPremium, @NonNull ScrollView layoutShimmer,
      @NonNull LinearLayout layoutShimmerLoss, @NonNull LinearLayout layoutShimmerProfit,
      @NonNull TextView lblAmountGave, @NonNull TextView lblAmountGot,
      @NonNull TextView lblCurrencyGave, @NonNull TextView lblCurrencyGot,
      @NonNull TextView lblGave, @NonNull TextView lblGot, @NonNull LinearLayout linearLayout,
      @NonNull BusinessHomeCustomerPdfViewBinding pdfView, @NonNull ImageView premiumBadge,
      @NonNull RecyclerView rvCustomer, @NonNull LinearLayout totalBox, @NonNull EditText txtSearch) {
    this.rootView = rootView;
    this.boxEmpty = boxEmpty;
    this.btnAddCustomer = btnAddCustomer;
    this.btnClose = btnClose;
    this.btnFilter = btnFilter;
    this.btnPdf = btnPdf;
    this.btnReminder = btnReminder;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessHomeCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the XML root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHomeCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; attaching happens separately
    // below, so bind still receives that root.
    View root = inflater.inflate(R.layout.business_home_customer_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessHomeCustomerFragmentBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so after a break it names the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order; when several views are missing, only the first in this order
      // is reported.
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

      // The ID here is btnClose exactly as written, so the layout must define that camel-case ID.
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

      id = R.id.btn_reminder;
      MaterialButton btnReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnReminder == null) {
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

      id = R.id.pdf_view;
      // Found as a plain View first, so the null check runs before the nested bind receives it.
      View pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }
      // Builds the nested binding from the pdf_view subtree; it runs before the remaining lookups,
      // so anything it throws takes precedence over a later missing ID.
      BusinessHomeCustomerPdfViewBinding binding_pdfView = BusinessHomeCustomerPdfViewBinding.bind(pdfView);

      id = R.id.premium_badge;
      ImageView premiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadge == null) {
        break missingId;
      }

      // rvCustomer and totalBox also use camel-case IDs, matched exactly as written.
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
      // Typed as EditText; a view of a different class carrying txt_search would make this
      // assignment throw ClassCastException.
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root cast requires a FrameLayout, and
      // binding_pdfView is passed where the constructor expects the nested binding, not the raw
      // pdf_view View.
      return new BusinessHomeCustomerFragmentBinding((FrameLayout) rootView, boxEmpty,
          btnAddCustomer, btnClose, btnFilter, btnPdf, btnReminder, btnViewReport, icArrowForward,
          icSearchClear, layoutAmountLoss, layoutAmountProfit, layoutPremium, layoutShimmer,
          layoutShimmerLoss, layoutShimmerProfit, lblAmountGave, lblAmountGot, lblCurrencyGave,
          lblCurrencyGot, lblGave, lblGot, linearLayout, binding_pdfView, premiumBadge, rvCustomer,
          totalBox, txtSearch);
    }
    // Reached only through a break. For example, if txt_search is missing, id still equals
    // R.id.txt_search and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means no binding object exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
