/*
 * Binds the larger layout `R.layout.business_home_customer_report_pdf_view` to eighteen typed
 * fields: thirteen `TextView`s, four `LinearLayout` containers and one `RecyclerView`. As in the
 * row bindings, `inflate` builds the tree and `bind` checks every id in a fixed order, throwing on
 * the first one it cannot find. When all are present, `bind` builds one immutable object. The
 * class only locates views; it sets no text, adapter or visibility, so filling the fields is left
 * to the caller. The root is a `LinearLayout`, reached through `getRoot`.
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

public final class BusinessHomeCustomerReportPdfViewBinding implements ViewBinding {
  /**
   * Top of the whole layout; `bind` requires it to be a `LinearLayout`.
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
  public final TextView pdfDateDuration;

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
   * The one list in the layout. This class only finds it; its adapter and layout manager are not
   * set here.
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

  private BusinessHomeCustomerReportPdfViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pdfAmountBalance, @NonNull TextView pdfAmountGive,
      @NonNull TextView pdfAmountReceive, @NonNull LinearLayout pdfBottom,
      @NonNull TextView pdfBusiness, @NonNull TextView pdfDateDuration,
      @NonNull TextView pdfEntryCount, @NonNull LinearLayout pdfFooter,
      @NonNull TextView pdfGaveTotal, @NonNull TextView pdfGeneratedDate,
      @NonNull TextView pdfGotTotal, @NonNull LinearLayout pdfHeader,
      @NonNull TextView pdfHelpPhone, @NonNull RecyclerView pdfRv, @NonNull LinearLayout pdfTitle,
      @NonNull LinearLayout pdfTop, @NonNull TextView tbGrandTotal, @NonNull TextView thDetails) {
    // Stores each view exactly as `bind` found it; the constructor is private, so these values
    // always come from a successful `bind`.
    this.rootView = rootView;
    this.pdfAmountBalance = pdfAmountBalance;
    this.pdfAmountGive = pdfAmountGive;
    this.pdfAmountReceive = pdfAmountReceive;
    this.pdfBottom = pdfBottom;
    this.pdfBusiness = pdfBusiness;
    this.pdfDateDuration = pdfDateDuration;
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
  public static BusinessHomeCustomerReportPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root free of container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHomeCustomerReportPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so `bind` sees just this tree; attaching afterwards needs a
    // non-null `parent` whenever `attachToParent` is true.
    View root = inflater.inflate(R.layout.business_home_customer_report_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessHomeCustomerReportPdfViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is assigned before each lookup so that a break leaves it pointing at the failed
      // lookup. Checks follow alphabetical order of id name, from `pdf_amount_balance` through to
      // `th_details`, which decides the reported id when several are absent.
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
      // `findChildViewById` returns the type of the variable it is assigned to, so a view under
      // `pdf_bottom` that is not a `LinearLayout` throws `ClassCastException` here, not the
      // missing-view exception.
      LinearLayout pdfBottom = ViewBindings.findChildViewById(rootView, id);
      if (pdfBottom == null) {
        break missingId;
      }

      id = R.id.pdf_business;
      TextView pdfBusiness = ViewBindings.findChildViewById(rootView, id);
      if (pdfBusiness == null) {
        break missingId;
      }

      id = R.id.pdf_date_duration;
      TextView pdfDateDuration = ViewBindings.findChildViewById(rootView, id);
      if (pdfDateDuration == null) {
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

      id = R.id.pdf_rv;
      // Same typing rule as above: the view under `pdf_rv` must be a `RecyclerView`, or the
      // assignment fails with `ClassCastException`.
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

      // Reached only after all eighteen lookups succeed; the cast further needs the top view to be
      // a `LinearLayout`.
      return new BusinessHomeCustomerReportPdfViewBinding((LinearLayout) rootView, pdfAmountBalance,
          pdfAmountGive, pdfAmountReceive, pdfBottom, pdfBusiness, pdfDateDuration, pdfEntryCount,
          pdfFooter, pdfGaveTotal, pdfGeneratedDate, pdfGotTotal, pdfHeader, pdfHelpPhone, pdfRv,
          pdfTitle, pdfTop, tbGrandTotal, thDetails);
    }
    // `getResourceName` turns the numeric id into its full resource name. For example, a missing
    // `pdf_help_phone` yields a message ending in `:id/pdf_help_phone` rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as `NullPointerException` with a message, so a binding with a null
    // field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
