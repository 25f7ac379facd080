/*
 * Wraps the customer_report_customer_pdf_view layout: its root LinearLayout plus twenty-six named
 * descendants, which are twenty TextViews, five LinearLayouts and one RecyclerView. inflate
 * produces the view tree and hands it to bind. bind resolves every id in alphabetical order of the
 * id names and passes the results to the private constructor, which stores them in final fields.
 * If any id is absent, no instance is created and a NullPointerException names the first absent
 * id.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class CustomerReportCustomerPdfViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same object bind received, cast to LinearLayout, so the
   * layout's top element must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceComment;

  @NonNull
  public final TextView pdfAmountBalance;

  @NonNull
  public final TextView pdfAmountGive;

  @NonNull
  public final TextView pdfAmountOpeningBalance;

  @NonNull
  public final TextView pdfAmountReceive;

  @NonNull
  public final TextView pdfBalanceTotal;

  /**
   * Declared as LinearLayout because bind assigns the lookup result to that type. A view of
   * another class under pdf_bottom would fail in bind with a ClassCastException rather than be
   * stored.
   */
  @NonNull
  public final LinearLayout pdfBottom;

  @NonNull
  public final TextView pdfBracketOpeningBalance;

  @NonNull
  public final TextView pdfBusiness;

  @NonNull
  public final TextView pdfCustomerPhone;

  @NonNull
  public final TextView pdfCustomerStatement;

  @NonNull
  public final TextView pdfDateDuration;

  @NonNull
  public final TextView pdfDateOpening;

  @NonNull
  public final TextView pdfDateOpeningBracket;

  @NonNull
  public final TextView pdfEntryCount;

  @NonNull
  public final LinearLayout pdfFooter;

  @NonNull
  public final TextView pdfGaveTotal;

  @NonNull
  public final TextView pdfGeneratedDate;

  @NonNull
  public final TextView pdfGotTotal;

  @NonNull
  public final LinearLayout pdfHeader;

  @NonNull
  public final TextView pdfHelpPhone;

  /**
   * Only the reference is kept here. No adapter or layout manager is set anywhere in this class,
   * so the list stays empty until a caller sets one.
   */
  @NonNull
  public final RecyclerView pdfRv;

  @NonNull
  public final LinearLayout pdfTitle;

  @NonNull
  public final LinearLayout pdfTop;

  @NonNull
  public final TextView tbGrandTotal;

  @NonNull
  public final TextView thDetails;

  private CustomerReportCustomerPdfViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceComment, @NonNull TextView pdfAmountBalance,
      @NonNull TextView pdfAmountGive, @NonNull TextView pdfAmountOpeningBalance,
      @NonNull TextView pdfAmountReceive, @NonNull TextView pdfBalanceTotal,
      @NonNull LinearLayout pdfBottom, @NonNull TextView pdfBracketOpeningBalance,
      @NonNull TextView pdfBusiness, @NonNull TextView pdfCustomerPhone,
      @NonNull TextView pdfCustomerStatement, @NonNull TextView pdfDateDuration,
      @NonNull TextView pdfDateOpening, @NonNull TextView pdfDateOpeningBracket,
      @NonNull TextView pdfEntryCount, @NonNull LinearLayout pdfFooter,
      @NonNull TextView pdfGaveTotal, @NonNull TextView pdfGeneratedDate,
      @NonNull TextView pdfGotTotal, @NonNull LinearLayout pdfHeader,
      @NonNull TextView pdfHelpPhone, @NonNull RecyclerView pdfRv, @NonNull LinearLayout pdfTitle,
      @NonNull LinearLayout pdfTop, @NonNull TextView tbGrandTotal, @NonNull TextView thDetails) {
    this.rootView = rootView;
    this.balanceComment = balanceComment;
    this.pdfAmountBalance = pdfAmountBalance;
    this.pdfAmountGive = pdfAmountGive;
    this.pdfAmountOpeningBalance = pdfAmountOpeningBalance;
    this.pdfAmountReceive = pdfAmountReceive;
    this.pdfBalanceTotal = pdfBalanceTotal;
    this.pdfBottom = pdfBottom;
    this.pdfBracketOpeningBalance = pdfBracketOpeningBalance;
    this.pdfBusiness = pdfBusiness;
    this.pdfCustomerPhone = pdfCustomerPhone;
    this.pdfCustomerStatement = pdfCustomerStatement;
    this.pdfDateDuration = pdfDateDuration;
    this.pdfDateOpening = pdfDateOpening;
    this.pdfDateOpeningBracket = pdfDateOpeningBracket;
    this.pdfEntryCount = pdfEntryCount;
    this.pdfFooter = pdfFooter;
    this.pdfGaveTotal = pdfGaveTotal;
    this.pdfGeneratedDate = pdfGeneratedDate;
    this.pdfGotTotal = pdfGotTotal;
    this.pdfHeader = pdfHeader;
    this.pdfHelpPhone = pdfHelpPhone;
    this.pdfRv = pdfRv;
    this.pdfTitle = pdfTitle;
    this.pdfTop = pdfTop;
    this.tbGrandTotal = tbGrandTotal;
    this.thDetails = thDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no LayoutParams from a parent and is
   * left detached for the caller to place.
   */
  @NonNull
  public static CustomerReportCustomerPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is kept false in the inflate call even when attachToParent is true. The view is
   * added with addView afterwards, and bind receives the layout's own root rather than the parent.
   * A true attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static CustomerReportCustomerPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_report_customer_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerReportCustomerPdfViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any null lookup breaks to just past this block. The return inside is then skipped, and the
    // code below reports whichever id was assigned last.
    missingId: {
      id = R.id.balance_comment;
      TextView balanceComment = ViewBindings.findChildViewById(rootView, id);
      if (balanceComment == null) {
        break missingId;
      }

      id = R.id.pdf_amount_balance;
      TextView pdfAmountBalance = ViewBindings.findChildViewById(rootView, id);
      if (pdfAmountBalance == null) {
        break missingId;
      }

      id = R.id.pdf_amount_give;
      TextView pdfAmountGive = ViewBindings.findChildViewById(rootView, id);
      if (pdfAmountGive == null) {
        break missingId;
      }

      id = R.id.pdf_amount_opening_balance;
      TextView pdfAmountOpeningBalance = ViewBindings.findChildViewById(rootView, id);
      if (pdfAmountOpeningBalance == null) {
        break missingId;
      }

      id = R.id.pdf_amount_receive;
      TextView pdfAmountReceive = ViewBindings.findChildViewById(rootView, id);
      if (pdfAmountReceive == null) {
        break missingId;
      }

      id = R.id.pdf_balance_total;
      TextView pdfBalanceTotal = ViewBindings.findChildViewById(rootView, id);
      if (pdfBalanceTotal == null) {
        break missingId;
      }

      // The same generic lookup returns a LinearLayout here. The declared local type decides the
      // cast, so a mismatch surfaces as a ClassCastException, not as the missing-view error.
      id = R.id.pdf_bottom;
      LinearLayout pdfBottom = ViewBindings.findChildViewById(rootView, id);
      if (pdfBottom == null) {
        break missingId;
      }

      id = R.id.pdf_bracket_opening_balance;
      TextView pdfBracketOpeningBalance = ViewBindings.findChildViewById(rootView, id);
      if (pdfBracketOpeningBalance == null) {
        break missingId;
      }

      id = R.id.pdf_business;
      TextView pdfBusiness = ViewBindings.findChildViewById(rootView, id);
      if (pdfBusiness == null) {
        break missingId;
      }

      id = R.id.pdf_customer_phone;
      TextView pdfCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (pdfCustomerPhone == null) {
        break missingId;
      }

      id = R.id.pdf_customer_statement;
      TextView pdfCustomerStatement = ViewBindings.findChildViewById(rootView, id);
      if (pdfCustomerStatement == null) {
        break missingId;
      }

      id = R.id.pdf_date_duration;
      TextView pdfDateDuration = ViewBindings.findChildViewById(rootView, id);
      if (pdfDateDuration == null) {
        break missingId;
      }

      id = R.id.pdf_date_opening;
      TextView pdfDateOpening = ViewBindings.findChildViewById(rootView, id);
      if (pdfDateOpening == null) {
        break missingId;
      }

      id = R.id.pdf_date_opening_bracket;
      TextView pdfDateOpeningBracket = ViewBindings.findChildViewById(rootView, id);
      if (pdfDateOpeningBracket == null) {
        break missingId;
      }

      id = R.id.pdf_entry_count;
      TextView pdfEntryCount = ViewBindings.findChildViewById(rootView, id);
      if (pdfEntryCount == null) {
        break missingId;
      }

      id = R.id.pdf_footer;
      LinearLayout pdfFooter = ViewBindings.findChildViewById(rootView, id);
      if (pdfFooter == null) {
        break missingId;
      }

      id = R.id.pdf_gave_total;
      TextView pdfGaveTotal = ViewBindings.findChildViewById(rootView, id);
      if (pdfGaveTotal == null) {
        break missingId;
      }

      id = R.id.pdf_generated_date;
      TextView pdfGeneratedDate = ViewBindings.findChildViewById(rootView, id);
      if (pdfGeneratedDate == null) {
        break missingId;
      }

      id = R.id.pdf_got_total;
      TextView pdfGotTotal = ViewBindings.findChildViewById(rootView, id);
      if (pdfGotTotal == null) {
        break missingId;
      }

      id = R.id.pdf_header;
      LinearLayout pdfHeader = ViewBindings.findChildViewById(rootView, id);
      if (pdfHeader == null) {
        break missingId;
      }

      id = R.id.pdf_help_phone;
      TextView pdfHelpPhone = ViewBindings.findChildViewById(rootView, id);
      if (pdfHelpPhone == null) {
        break missingId;
      }

      // pdf_rv is typed as RecyclerView. If pdf_rv is absent, the NullPointerException below names
      // it, and pdf_title, pdf_top, tb_grand_total and th_details are not searched.
      id = R.id.pdf_rv;
      RecyclerView pdfRv = ViewBindings.findChildViewById(rootView, id);
      if (pdfRv == null) {
        break missingId;
      }

      id = R.id.pdf_title;
      LinearLayout pdfTitle = ViewBindings.findChildViewById(rootView, id);
      if (pdfTitle == null) {
        break missingId;
      }

      id = R.id.pdf_top;
      LinearLayout pdfTop = ViewBindings.findChildViewById(rootView, id);
      if (pdfTop == null) {
        break missingId;
      }

      id = R.id.tb_grand_total;
      TextView tbGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tbGrandTotal == null) {
        break missingId;
      }

      id = R.id.th_details;
      TextView thDetails = ViewBindings.findChildViewById(rootView, id);
      if (thDetails == null) {
        break missingId;
      }

      // Many arguments share the TextView type, so this order must match the constructor's
      // parameter order exactly. Swapping two of them would still compile but bind each field to
      // the wrong view.
      return new CustomerReportCustomerPdfViewBinding((LinearLayout) rootView, balanceComment,
          pdfAmountBalance, pdfAmountGive, pdfAmountOpeningBalance, pdfAmountReceive,
          pdfBalanceTotal, pdfBottom, pdfBracketOpeningBalance, pdfBusiness, pdfCustomerPhone,
          pdfCustomerStatement, pdfDateDuration, pdfDateOpening, pdfDateOpeningBracket,
          pdfEntryCount, pdfFooter, pdfGaveTotal, pdfGeneratedDate, pdfGotTotal, pdfHeader,
          pdfHelpPhone, pdfRv, pdfTitle, pdfTop, tbGrandTotal, thDetails);
    }
    // getResourceName turns the int id into its full resource name. For example, a missing pdf_rv
    // produces a message ending in id/pdf_rv instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
