/*
 * Keeps direct references to the views of the business_home_customer_pdf_view layout: a
 * LinearLayout root holding nested LinearLayout sections, many text views and a RecyclerView. A
 * caller obtains an instance from either inflate overload or from bind on a root it inflated
 * itself; every path ends in bind, which resolves all nineteen required children before the
 * private constructor runs. The fields are public and final, so callers fill the text views and
 * reach the list through them but cannot swap the views afterwards. The class keeps no other
 * state.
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

public final class BusinessHomeCustomerPdfViewBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pdfAmountBalance;

  @NonNull
  public final TextView pdfAmountGive;

  @NonNull
  public final TextView pdfAmountReceive;

  @NonNull
  public final LinearLayout pdfBottom;

  @NonNull
  public final TextView pdfBusiness;

  @NonNull
  public final TextView pdfCustomerCount;

  @NonNull
  public final TextView pdfDateToday;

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
   * The one list view in this layout; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView pdfRv;

  @NonNull
  public final LinearLayout pdfTitle;

  @NonNull
  public final LinearLayout pdfTop;

  @NonNull
  public final LinearLayout tableHeader;

  @NonNull
  public final TextView tbGrandTotal;

  @NonNull
  public final TextView thDetails;

  private BusinessHomeCustomerPdfViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pdfAmountBalance, @NonNull TextView pdfAmountGive,
      @NonNull TextView pdfAmountReceive, @NonNull LinearLayout pdfBottom,
      @NonNull TextView pdfBusiness, @NonNull TextView pdfCustomerCount,
      @NonNull TextView pdfDateToday, @NonNull LinearLayout pdfFooter,
      @NonNull TextView pdfGaveTotal, @NonNull TextView pdfGeneratedDate,
      @NonNull TextView pdfGotTotal, @NonNull LinearLayout pdfHeader,
      @NonNull TextView pdfHelpPhone, @NonNull RecyclerView pdfRv, @NonNull LinearLayout pdfTitle,
      @NonNull LinearLayout pdfTop, @NonNull LinearLayout tableHeader,
      @NonNull TextView tbGrandTotal, @NonNull TextView thDetails) {
    this.rootView = rootView;
    this.pdfAmountBalance = pdfAmountBalance;
    this.pdfAmountGive = pdfAmountGive;
    this.pdfAmountReceive = pdfAmountReceive;
    this.pdfBottom = pdfBottom;
    this.pdfBusiness = pdfBusiness;
    this.pdfCustomerCount = pdfCustomerCount;
    this.pdfDateToday = pdfDateToday;
    this.pdfFooter = pdfFooter;
    this.pdfGaveTotal = pdfGaveTotal;
    this.pdfGeneratedDate = pdfGeneratedDate;
    this.pdfGotTotal = pdfGotTotal;
    this.pdfHeader = pdfHeader;
    this.pdfHelpPhone = pdfHelpPhone;
    this.pdfRv = pdfRv;
    this.pdfTitle = pdfTitle;
    this.pdfTop = pdfTop;
    this.tableHeader = tableHeader;
    this.tbGrandTotal = tbGrandTotal;
    this.thDetails = thDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessHomeCustomerPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's layout_ attributes then have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHomeCustomerPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent while
    // keeping the inflated root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.business_home_customer_pdf_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessHomeCustomerPdfViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id held in id.
    int id;
    // The nineteen lookups follow a fixed order and the first null ends the block, so a layout
    // missing several views reports only the earliest; for example if pdf_footer and pdf_rv were
    // both absent, the seven lookups before pdf_footer succeed, id holds R.id.pdf_footer, and
    // pdf_rv is never checked.
    missingId: {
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

      id = R.id.pdf_amount_receive;
      TextView pdfAmountReceive = ViewBindings.findChildViewById(rootView, id);
      if (pdfAmountReceive == null) {
        break missingId;
      }

      id = R.id.pdf_bottom;
      LinearLayout pdfBottom = ViewBindings.findChildViewById(rootView, id);
      if (pdfBottom == null) {
        break missingId;
      }

      id = R.id.pdf_business;
      TextView pdfBusiness = ViewBindings.findChildViewById(rootView, id);
      if (pdfBusiness == null) {
        break missingId;
      }

      id = R.id.pdf_customer_count;
      TextView pdfCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (pdfCustomerCount == null) {
        break missingId;
      }

      id = R.id.pdf_date_today;
      TextView pdfDateToday = ViewBindings.findChildViewById(rootView, id);
      if (pdfDateToday == null) {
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

      id = R.id.pdf_rv;
      // The generic findChildViewById takes RecyclerView from the assignment, so a view with this
      // id of another type would fail with a ClassCastException rather than come back null.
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

      id = R.id.table_header;
      LinearLayout tableHeader = ViewBindings.findChildViewById(rootView, id);
      if (tableHeader == null) {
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

      // The root is cast to LinearLayout here, so bind needs a view whose root type matches the
      // layout's.
      return new BusinessHomeCustomerPdfViewBinding((LinearLayout) rootView, pdfAmountBalance,
          pdfAmountGive, pdfAmountReceive, pdfBottom, pdfBusiness, pdfCustomerCount, pdfDateToday,
          pdfFooter, pdfGaveTotal, pdfGeneratedDate, pdfGotTotal, pdfHeader, pdfHelpPhone, pdfRv,
          pdfTitle, pdfTop, tableHeader, tbGrandTotal, thDetails);
    }
    // getResourceName renders the id as package:id/name, so the message names the view rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a caller never gets a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
