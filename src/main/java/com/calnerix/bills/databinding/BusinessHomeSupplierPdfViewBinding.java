/*
 * Binds the business_home_supplier_pdf_view subtree, whose root is a LinearLayout, to 19 typed
 * fields: header, totals, table and footer views plus the pdfRv list. It is used in two ways.
 * Stand-alone, inflate ends in bind. From BusinessHomeSupplierFragmentBinding.bind, that method
 * passes the pdf_view child it found and keeps the result in its pdfView field. In both cases bind
 * checks all 19 ids in a fixed order and throws on the first missing one, so a returned instance
 * never holds a null field.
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

/**
 * Every field is final, so binding a new view tree needs a new call to bind rather than reuse of
 * an old instance.
 */
public final class BusinessHomeSupplierPdfViewBinding implements ViewBinding {
  /**
   * When this object sits inside the fragment binding, this is the same view as that binding's
   * pdf_view child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pdfAmountBalance;

  @NonNull
  public final TextView pdfAmountGave;

  @NonNull
  public final TextView pdfAmountGot;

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
   * Bound like the other views. Nothing here sets an adapter or layout manager, which is left to
   * whoever holds the binding.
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

  /**
   * Private, and only bind calls it, passing the 19 views in declaration order. Adding a view
   * therefore means changing the field list, this signature and the call in bind together.
   */
  private BusinessHomeSupplierPdfViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pdfAmountBalance, @NonNull TextView pdfAmountGave,
      @NonNull TextView pdfAmountGot, @NonNull LinearLayout pdfBottom,
      @NonNull TextView pdfBusiness, @NonNull TextView pdfCustomerCount,
      @NonNull TextView pdfDateToday, @NonNull LinearLayout pdfFooter,
      @NonNull TextView pdfGaveTotal, @NonNull TextView pdfGeneratedDate,
      @NonNull TextView pdfGotTotal, @NonNull LinearLayout pdfHeader,
      @NonNull TextView pdfHelpPhone, @NonNull RecyclerView pdfRv,
      @NonNull LinearLayout pdfTitle, @NonNull LinearLayout pdfTop,
      @NonNull LinearLayout tableHeader, @NonNull TextView tbGrandTotal,
      @NonNull TextView thDetails) {
    this.rootView = rootView;
    this.pdfAmountBalance = pdfAmountBalance;
    this.pdfAmountGave = pdfAmountGave;
    this.pdfAmountGot = pdfAmountGot;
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
  public static BusinessHomeSupplierPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHomeSupplierPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. With attachToRoot false, the inflater returns
    // this layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.business_home_supplier_pdf_view, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from the fragment binding, an exception raised here passes out of that bind
   * unchanged. Its message then names an id of this layout, not of the fragment layout.
   */
  @NonNull
  public static BusinessHomeSupplierPdfViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // For example, if pdf_footer is absent, the first seven lookups succeed and the eighth sets id
    // to R.id.pdf_footer and breaks. The message then names pdf_footer, and later views such as
    // pdf_rv are never searched.
    missingId: {
      id = R.id.pdf_amount_balance;
      TextView pdfAmountBalance = ViewBindings.findChildViewById(rootView, id);
      if (pdfAmountBalance == null) {
        break missingId;
      }

      id = R.id.pdf_amount_gave;
      TextView pdfAmountGave = ViewBindings.findChildViewById(rootView, id);
      if (pdfAmountGave == null) {
        break missingId;
      }

      id = R.id.pdf_amount_got;
      TextView pdfAmountGot = ViewBindings.findChildViewById(rootView, id);
      if (pdfAmountGot == null) {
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

      // The cast requires the passed root to be a LinearLayout. The fragment binding hands over
      // its pdf_view child here, so that child must be a LinearLayout as well.
      return new BusinessHomeSupplierPdfViewBinding((LinearLayout) rootView, pdfAmountBalance,
          pdfAmountGave, pdfAmountGot, pdfBottom, pdfBusiness, pdfCustomerCount, pdfDateToday,
          pdfFooter, pdfGaveTotal, pdfGeneratedDate, pdfGotTotal, pdfHeader, pdfHelpPhone, pdfRv,
          pdfTitle, pdfTop, tableHeader, tbGrandTotal, thDetails);
    }
    // The numeric id is resolved to its resource name through the root's resources. An id those
    // resources do not know makes this call throw Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
