/*
 * Binds the business_home_supplier_report_pdf_view layout, a LinearLayout holding header, title,
 * totals and footer labels and a RecyclerView, into typed non-null fields.
 * BusinessHomeSupplierReportActivityBinding.bind calls this class's bind on its pdf_view child, so
 * the panel is bound as part of the activity screen there, while the inflate overloads allow it to
 * be built on its own. bind looks up each child in a fixed order and throws naming the first one
 * that is absent, which also aborts the enclosing activity binding.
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

public final class BusinessHomeSupplierReportPdfViewBinding implements ViewBinding {
  /**
   * When bound through the activity binding this is its pdf_view child; it must be a LinearLayout.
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
   * Only the RecyclerView reference is held here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView pdfRvCustomer;

  @NonNull
  public final LinearLayout pdfTitle;

  @NonNull
  public final LinearLayout pdfTop;

  @NonNull
  public final TextView tbGrandTotal;

  @NonNull
  public final TextView thDetails;

  /**
   * Private; bind is the only path that creates instances, after every reference has been found
   * non-null.
   */
  private BusinessHomeSupplierReportPdfViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pdfAmountBalance, @NonNull TextView pdfAmountGive,
      @NonNull TextView pdfAmountReceive, @NonNull LinearLayout pdfBottom,
      @NonNull TextView pdfBusiness, @NonNull TextView pdfDateDuration,
      @NonNull TextView pdfEntryCount, @NonNull LinearLayout pdfFooter,
      @NonNull TextView pdfGaveTotal, @NonNull TextView pdfGeneratedDate,
      @NonNull TextView pdfGotTotal, @NonNull LinearLayout pdfHeader, @NonNull TextView pdfHelpPhone,
      @NonNull RecyclerView pdfRvCustomer, @NonNull LinearLayout pdfTitle,
      @NonNull LinearLayout pdfTop, @NonNull TextView tbGrandTotal, @NonNull TextView thDetails) {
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
    this.pdfRvCustomer = pdfRvCustomer;
    this.pdfTitle = pdfTitle;
    this.pdfTop = pdfTop;
    this.tbGrandTotal = tbGrandTotal;
    this.thDetails = thDetails;
  }

  /**
   * Returns the LinearLayout type instead of View, so callers can use it as a LinearLayout without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root receives no container LayoutParams and is not attached.
   */
  @NonNull
  public static BusinessHomeSupplierReportPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHomeSupplierReportPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams here; attachToParent true calls addView on parent, which
    // then must be non-null.
    View root = inflater.inflate(R.layout.business_home_supplier_report_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from the activity binding, rootView is the pdf_view child, and any exception
   * thrown here propagates out of that outer bind with this layout's missing id rather than
   * pdf_view.
   */
  @NonNull
  public static BusinessHomeSupplierReportPdfViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to it; for example, if
    // pdf_header is missing, eleven lookups have succeeded and id is R.id.pdf_header.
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

      // Assigned like any other child; a view of another class under this id would fail on
      // assignment with ClassCastException.
      id = R.id.pdf_rv_customer;
      RecyclerView pdfRvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (pdfRvCustomer == null) {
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

      // Only reached when all eighteen lookups succeed; the cast to LinearLayout throws
      // ClassCastException if the root is of another type.
      return new BusinessHomeSupplierReportPdfViewBinding((LinearLayout) rootView, pdfAmountBalance,
          pdfAmountGive, pdfAmountReceive, pdfBottom, pdfBusiness, pdfDateDuration, pdfEntryCount,
          pdfFooter, pdfGaveTotal, pdfGeneratedDate, pdfGotTotal, pdfHeader, pdfHelpPhone,
          pdfRvCustomer, pdfTitle, pdfTop, tbGrandTotal, thDetails);
    }
    // getResourceName yields the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
