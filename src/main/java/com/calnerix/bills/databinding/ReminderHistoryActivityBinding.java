/*
 * Exposes the six views of the reminder_history_activity layout (two image buttons, a material
 * button, a label, a TabLayout and a ViewPager2) as typed final fields over a LinearLayout root.
 * inflate builds the view tree, attaches it only on request, and calls bind. bind looks up each id
 * in turn, returns a binding only when all are present, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.calnerix.bills.R;

/**
 * A built binding always holds all six views, since construction happens only at the end of a
 * fully successful bind.
 */
public final class ReminderHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnHelp;

  @NonNull
  public final MaterialButton btnSetDate;

  @NonNull
  public final TextView lblDetail;

  /**
   * tabLayout and viewpager2 are held separately. Nothing in this class connects the tabs to the
   * pager's pages, so calling code has to do that.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Receives the six looked-up views in the same order bind resolves them.
   */
  private ReminderHistoryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnHelp,
      @NonNull MaterialButton btnSetDate, @NonNull TextView lblDetail,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHelp = btnHelp;
    this.btnSetDate = btnSetDate;
    this.lblDetail = lblDetail;
    this.tabLayout = tabLayout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the return value is the inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.reminder_history_activity, parent, false);
    // A true flag with a null parent would throw at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderHistoryActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      // Here btn_back is assigned to ImageButton. If this layout declared it as a plain ImageView,
      // the assignment would throw ClassCastException rather than break out.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_help;
      ImageButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_set_date;
      MaterialButton btnSetDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDate == null) {
        break missingId;
      }

      id = R.id.lbl_detail;
      TextView lblDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblDetail == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Runs only after all six lookups found a view. The root must be a LinearLayout.
      return new ReminderHistoryActivityBinding((LinearLayout) rootView, btnBack, btnHelp,
          btnSetDate, lblDetail, tabLayout, viewpager2);
    }
    // For example, a layout lacking tab_layout yields a name ending in id/tab_layout, and
    // viewpager2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
