/*
 * Binds a page layout under a LinearLayout root with twelve required views: six LinearLayout
 * sections, five TextViews and one RecyclerView. inflate builds it from
 * R.layout.inv_home_customers_pdf_view and passes it to bind. bind checks the ids in alphabetical
 * order of their names, not in their order on screen, and returns a binding only if every view
 * exists. Otherwise it throws a NullPointerException naming the first id that is missing in that
 * alphabetical sequence.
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

public final class InvHomeCustomersPdfViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pdfBottom;

  @NonNull
  public final TextView pdfBusiness;

  @NonNull
  public final TextView pdfCustomerCount;

  @NonNull
  public final LinearLayout pdfFooter;

  @NonNull
  public final TextView pdfGeneratedDate;

  @NonNull
  public final LinearLayout pdfHeader;

  @NonNull
  public final TextView pdfHelpPhone;

  /**
   * The RecyclerView is only located and stored here; no adapter or layout manager is set by the
   * binding.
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
  public final TextView thDetails;

  private InvHomeCustomersPdfViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pdfBottom, @NonNull TextView pdfBusiness,
      @NonNull TextView pdfCustomerCount, @NonNull LinearLayout pdfFooter,
      @NonNull TextView pdfGeneratedDate, @NonNull LinearLayout pdfHeader,
      @NonNull TextView pdfHelpPhone, @NonNull RecyclerView pdfRv, @NonNull LinearLayout pdfTitle,
      @NonNull LinearLayout pdfTop, @NonNull LinearLayout tableHeader, @NonNull TextView thDetails) {
    this.rootView = rootView;
    this.pdfBottom = pdfBottom;
    this.pdfBusiness = pdfBusiness;
    this.pdfCustomerCount = pdfCustomerCount;
    this.pdfFooter = pdfFooter;
    this.pdfGeneratedDate = pdfGeneratedDate;
    this.pdfHeader = pdfHeader;
    this.pdfHelpPhone = pdfHelpPhone;
    this.pdfRv = pdfRv;
    this.pdfTitle = pdfTitle;
    this.pdfTop = pdfTop;
    this.tableHeader = tableHeader;
    this.thDetails = thDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvHomeCustomersPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvHomeCustomersPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root parent-based layout params. Attaching
    // happens only in the explicit addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.inv_home_customers_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvHomeCustomersPdfViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Because the lookups run alphabetically, if pdf_top and pdf_bottom were both absent the
      // message would name pdf_bottom, whatever their positions in the layout.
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

      id = R.id.pdf_footer;
      LinearLayout pdfFooter = ViewBindings.findChildViewById(rootView, id);
      if (pdfFooter == null) {
        break missingId;
      }

      id = R.id.pdf_generated_date;
      TextView pdfGeneratedDate = ViewBindings.findChildViewById(rootView, id);
      if (pdfGeneratedDate == null) {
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

      // Unlike the other eleven views, this is a RecyclerView; a view with this id of another type
      // would not fit the declared type.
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

      id = R.id.th_details;
      TextView thDetails = ViewBindings.findChildViewById(rootView, id);
      if (thDetails == null) {
        break missingId;
      }

      // The constructor takes thirteen arguments: the root cast to LinearLayout, then the twelve
      // views in the same alphabetical order as the lookups. Views of the same class could be
      // swapped without a compile error.
      return new InvHomeCustomersPdfViewBinding((LinearLayout) rootView, pdfBottom, pdfBusiness,
          pdfCustomerCount, pdfFooter, pdfGeneratedDate, pdfHeader, pdfHelpPhone, pdfRv, pdfTitle,
          pdfTop, tableHeader, thDetails);
    }
    // This runs only after a break, so id holds the first missing view and getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
