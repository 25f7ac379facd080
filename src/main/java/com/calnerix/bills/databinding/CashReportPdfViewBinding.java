/*
 * Maps the cash_report_pdf_view layout, a LinearLayout root, to fields for its header, title, top,
 * bottom and footer containers. It also maps the date duration, entry count, generated date and
 * help phone labels, and a RecyclerView. The layout can be inflated on its own through the inflate
 * overloads or attached to an existing subtree by bind, which is how CashReportActivityBinding
 * binds its pdf_view child. bind checks all ten children in alphabetical field order and builds
 * the binding only when every one resolves.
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

public final class CashReportPdfViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pdfBottom;

  @NonNull
  public final TextView pdfDateDuration;

  @NonNull
  public final TextView pdfEntryCount;

  @NonNull
  public final LinearLayout pdfFooter;

  @NonNull
  public final TextView pdfGeneratedDate;

  @NonNull
  public final LinearLayout pdfHeader;

  @NonNull
  public final TextView pdfHelpPhone;

  /**
   * The only RecyclerView in this section. This binding merely holds the reference, so any adapter
   * or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView pdfRv;

  @NonNull
  public final LinearLayout pdfTitle;

  @NonNull
  public final LinearLayout pdfTop;

  private CashReportPdfViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pdfBottom, @NonNull TextView pdfDateDuration,
      @NonNull TextView pdfEntryCount, @NonNull LinearLayout pdfFooter,
      @NonNull TextView pdfGeneratedDate, @NonNull LinearLayout pdfHeader,
      @NonNull TextView pdfHelpPhone, @NonNull RecyclerView pdfRv, @NonNull LinearLayout pdfTitle,
      @NonNull LinearLayout pdfTop) {
    this.rootView = rootView;
    this.pdfBottom = pdfBottom;
    this.pdfDateDuration = pdfDateDuration;
    this.pdfEntryCount = pdfEntryCount;
    this.pdfFooter = pdfFooter;
    this.pdfGeneratedDate = pdfGeneratedDate;
    this.pdfHeader = pdfHeader;
    this.pdfHelpPhone = pdfHelpPhone;
    this.pdfRv = pdfRv;
    this.pdfTitle = pdfTitle;
    this.pdfTop = pdfTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashReportPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashReportPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate(inflater) and the three-argument form share one path.
    // Attaching is a separate, explicit addView that runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.cash_report_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashReportPdfViewBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup to return null fixes id and ends the block. For example, with pdf_rv and
    // pdf_top both absent, pdf_rv is reported because it is checked earlier.
    missingId: {
      LinearLayout pdfBottom = ViewBindings.findChildViewById(rootView, R.id.pdf_bottom);
      if (pdfBottom == null) {
        id = R.id.pdf_bottom;
        break missingId;
      }
      TextView pdfDateDuration = ViewBindings.findChildViewById(rootView, R.id.pdf_date_duration);
      if (pdfDateDuration == null) {
        id = R.id.pdf_date_duration;
        break missingId;
      }
      TextView pdfEntryCount = ViewBindings.findChildViewById(rootView, R.id.pdf_entry_count);
      if (pdfEntryCount == null) {
        id = R.id.pdf_entry_count;
        break missingId;
      }
      LinearLayout pdfFooter = ViewBindings.findChildViewById(rootView, R.id.pdf_footer);
      if (pdfFooter == null) {
        id = R.id.pdf_footer;
        break missingId;
      }
      TextView pdfGeneratedDate = ViewBindings.findChildViewById(rootView, R.id.pdf_generated_date);
      if (pdfGeneratedDate == null) {
        id = R.id.pdf_generated_date;
        break missingId;
      }
      LinearLayout pdfHeader = ViewBindings.findChildViewById(rootView, R.id.pdf_header);
      if (pdfHeader == null) {
        id = R.id.pdf_header;
        break missingId;
      }
      TextView pdfHelpPhone = ViewBindings.findChildViewById(rootView, R.id.pdf_help_phone);
      if (pdfHelpPhone == null) {
        id = R.id.pdf_help_phone;
        break missingId;
      }
      RecyclerView pdfRv = ViewBindings.findChildViewById(rootView, R.id.pdf_rv);
      if (pdfRv == null) {
        id = R.id.pdf_rv;
        break missingId;
      }
      LinearLayout pdfTitle = ViewBindings.findChildViewById(rootView, R.id.pdf_title);
      if (pdfTitle == null) {
        id = R.id.pdf_title;
        break missingId;
      }
      LinearLayout pdfTop = ViewBindings.findChildViewById(rootView, R.id.pdf_top);
      if (pdfTop == null) {
        id = R.id.pdf_top;
        break missingId;
      }
      // Arguments are passed in the constructor's alphabetical order. Swapping two same-typed
      // arguments, such as pdfTitle and pdfTop, would still compile but would bind the wrong views
      // to those fields.
      return new CashReportPdfViewBinding((LinearLayout) rootView, pdfBottom, pdfDateDuration,
          pdfEntryCount, pdfFooter, pdfGeneratedDate, pdfHeader, pdfHelpPhone, pdfRv, pdfTitle,
          pdfTop);
    }
    // Reached only after a break, when id holds the missing view's ID. The thrown message carries
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
