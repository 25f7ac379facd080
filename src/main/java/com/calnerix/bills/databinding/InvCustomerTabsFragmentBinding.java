/*
 * Binds the customer tabs layout, whose root is a LinearLayout, to typed references for ten child
 * views: three MaterialButtons, two ImageButtons, two plain Views, a TextView, a TabLayout and a
 * ViewPager2. The inflate overloads inflate the layout and then call bind. bind checks each id in
 * a fixed order and throws on the first one it cannot find, so a returned binding always holds all
 * ten views.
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

public final class InvCustomerTabsFragmentBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot with the LinearLayout type that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddPhone;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnMessage;

  @NonNull
  public final ImageButton btnMore;

  /**
   * Both dividers are typed as View, so bind only needs some view to carry the id, whatever its
   * class; no cast can fail for these two.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private; it is invoked by bind only after all ten lookups have returned non-null views.
   */
  private InvCustomerTabsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddPhone, @NonNull ImageButton btnBack,
      @NonNull MaterialButton btnCall, @NonNull MaterialButton btnMessage,
      @NonNull ImageButton btnMore, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView lblTitle, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.btnAddPhone = btnAddPhone;
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.btnMessage = btnMessage;
    this.btnMore = btnMore;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.lblTitle = lblTitle;
    this.tabLayout = tabLayout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvCustomerTabsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvCustomerTabsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the inflated root instead of
    // parent, which is what bind must receive; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.inv_customer_tabs_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvCustomerTabsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Ids are tried in the order btn_add_phone through viewpager2, and each one is stored before
    // its lookup. For example, if tab_layout is missing, eight lookups succeed, id ends as
    // R.id.tab_layout, and that id is reported.
    missingId: {
      id = R.id.btn_add_phone;
      MaterialButton btnAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhone == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_call;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_message;
      MaterialButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // A view under R.id.tab_layout that is not a TabLayout fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new InvCustomerTabsFragmentBinding((LinearLayout) rootView, btnAddPhone, btnBack,
          btnCall, btnMessage, btnMore, divider1, divider2, lblTitle, tabLayout, viewpager2);
    }
    // Converts the id to its resource name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
