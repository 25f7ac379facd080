/*
 * Holds typed references to the views of one layout: twenty text views, five LinearLayout
 * containers and one RecyclerView, all under a LinearLayout root. Either inflate overload builds
 * the layout and hands its root to bind. bind looks up all 26 children by id and constructs the
 * binding only when every one is present; otherwise it throws, naming the first absent id. The
 * public fields give direct access to each child, and getRoot returns the whole tree.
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

public final class CustomerReportSupplierPdfViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the inflated view to LinearLayout, so a layout
   * with another root type fails with ClassCastException rather than with the missing-view error.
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
   * pdfBottom is one of five fields typed LinearLayout instead of TextView, together with
   * pdfFooter, pdfHeader, pdfTitle and pdfTop; bind requires each of these ids to resolve to a
   * view of that class.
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
   * bind only locates this RecyclerView and sets neither an adapter nor a layout manager, so it
   * shows no items until the caller provides them.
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

  /**
   * Private, so the only route to an instance is bind after all 26 lookups have succeeded; each
   * argument is stored unchanged in the field of the same name.
   */
  private CustomerReportSupplierPdfViewBinding(@NonNull LinearLayout rootView,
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
      @NonNull LinearLayout pdfTop, @NonNull TextView tbGrandTotal,
      @NonNull TextView thDetails) {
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

  @NonNull
  public static CustomerReportSupplierPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerReportSupplierPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the inflated root that bind
    // expects instead of the parent, while the parent still shapes the layout params; addView
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.customer_report_supplier_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerReportSupplierPdfViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // Each null lookup breaks out of this labeled block, jumping past the return to the throw,
    // with id still set to the id just tried; the block thus ends either in a fully built binding
    // or in that exception.
    missingId: {
      // Lookups run in the order listed, which is alphabetical by id, so when several views are
      // absent the one earliest here is reported; for example, with both pdf_bottom and pdf_top
      // absent, the first six lookups succeed and pdf_bottom is named.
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

      // findChildViewById is generic, so the LinearLayout type comes from this assignment; a view
      // with this id of another class would throw ClassCastException here rather than reach the
      // missing-view path.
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

      // The declared RecyclerView type is checked the same way, so the layout's pdf_rv view must
      // be a RecyclerView or a subclass of it.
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

      // th_details is the last id checked; passing it means all 26 children were found.
      id = R.id.th_details;
      TextView thDetails = ViewBindings.findChildViewById(rootView, id);
      if (thDetails == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly: twenty of them share the
      // type TextView, so swapping two would still compile but bind a field to the wrong view.
      return new CustomerReportSupplierPdfViewBinding((LinearLayout) rootView, balanceComment,
          pdfAmountBalance, pdfAmountGive, pdfAmountOpeningBalance, pdfAmountReceive,
          pdfBalanceTotal, pdfBottom, pdfBracketOpeningBalance, pdfBusiness, pdfCustomerPhone,
          pdfCustomerStatement, pdfDateDuration, pdfDateOpening, pdfDateOpeningBracket,
          pdfEntryCount, pdfFooter, pdfGaveTotal, pdfGeneratedDate, pdfGotTotal, pdfHeader,
          pdfHelpPhone, pdfRv, pdfTitle, pdfTop, tbGrandTotal, thDetails);
    }
    // Reached only through a break; getResourceName turns the saved numeric id into its
    // package:type/entry name, such as the one for pdf_bottom in the example above, and the
    // NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
