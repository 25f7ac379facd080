/*
 * Inflates the home screen layout and gathers its required child views into one object of final
 * fields, so callers reach views without repeated lookups. Both inflate overloads lead to bind,
 * which looks each view up by id beneath the root and hands three included sub-layouts to the bind
 * methods of their own binding classes. It builds the object only once every lookup has succeeded.
 * The first id that cannot be found ends binding with a NullPointerException that names it.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class InvHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxBusiness;

  /**
   * Nested binding for an included sub-layout; its views are reached through it, as in
   * cover.btnStartFreeTrial, not as fields here.
   */
  @NonNull
  public final InvHomeFragmentCoverBinding cover;

  @NonNull
  public final TextView lblBusiness;

  @NonNull
  public final InvHomeFragmentMainBinding main;

  @NonNull
  public final InvHomeCustomersPdfViewBinding pdf;

  @NonNull
  public final LinearLayout titleBox;

  private InvHomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxBusiness,
      @NonNull InvHomeFragmentCoverBinding cover, @NonNull TextView lblBusiness,
      @NonNull InvHomeFragmentMainBinding main, @NonNull InvHomeCustomersPdfViewBinding pdf,
      @NonNull LinearLayout titleBox) {
    this.rootView = rootView;
    this.boxBusiness = boxBusiness;
    this.cover = cover;
    this.lblBusiness = lblBusiness;
    this.main = main;
    this.pdf = pdf;
    this.titleBox = titleBox;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayout instead of the interface's
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with false, so parent only supplies layout parameters; attaching happens
   * afterwards through addView, so passing true needs a non-null parent.
   */
  @NonNull
  public static InvHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inv_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvHomeFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the shared error below.
    int id;
    missingId: {
      id = R.id.boxBusiness;
      LinearLayout boxBusiness = ViewBindings.findChildViewById(rootView, id);
      if (boxBusiness == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }
      // A failure inside the nested bind throws its own message naming the inner id, before any
      // later id here is checked.
      InvHomeFragmentCoverBinding binding_cover = InvHomeFragmentCoverBinding.bind(cover);

      id = R.id.lblBusiness;
      TextView lblBusiness = ViewBindings.findChildViewById(rootView, id);
      if (lblBusiness == null) {
        break missingId;
      }

      id = R.id.main;
      View main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }
      InvHomeFragmentMainBinding binding_main = InvHomeFragmentMainBinding.bind(main);

      id = R.id.pdf;
      View pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }
      InvHomeCustomersPdfViewBinding binding_pdf = InvHomeCustomersPdfViewBinding.bind(pdf);

      id = R.id.titleBox;
      LinearLayout titleBox = ViewBindings.findChildViewById(rootView, id);
      if (titleBox == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout fails
      // here with ClassCastException instead of the missing-view message.
      return new InvHomeFragmentBinding((LinearLayout) rootView, boxBusiness, binding_cover,
          lblBusiness, binding_main, binding_pdf, titleBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
