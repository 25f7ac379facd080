/*
 * Turns the layout_choose_whatsapp_type_sheet layout into typed references: inflate builds the
 * view tree from the layout resource, optionally adds it to a parent, then passes it to bind. bind
 * looks up six child views by id and either builds the binding or throws, naming the first id it
 * could not find. The two LinearLayout rows, their ImageView icons and TextView labels are public
 * final fields, and the CoordinatorLayout root is reached through getRoot, so a returned binding
 * never changes after construction.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

/**
 * Instances come only from bind through the private constructor, so every field of a binding a
 * caller holds is non-null.
 */
public final class LayoutChooseWhatsappTypeSheetBinding implements ViewBinding {
    public final LinearLayout btnWhatsapp;
    public final LinearLayout btnWhatsappBusiness;
    public final ImageView imgWhatsapp;
    public final ImageView imgWhatsappBusiness;
    public final TextView lblWhatsapp;
    public final TextView lblWhatsappBusiness;
    /**
     * Private and typed as CoordinatorLayout because bind casts the root to that type, so getRoot
     * can return it without a further cast.
     */
    private final CoordinatorLayout rootView;

    private LayoutChooseWhatsappTypeSheetBinding(CoordinatorLayout rootView, LinearLayout btnWhatsapp, LinearLayout btnWhatsappBusiness, ImageView imgWhatsapp, ImageView imgWhatsappBusiness, TextView lblWhatsapp, TextView lblWhatsappBusiness) {
        this.rootView = rootView;
        this.btnWhatsapp = btnWhatsapp;
        this.btnWhatsappBusiness = btnWhatsappBusiness;
        this.imgWhatsapp = imgWhatsapp;
        this.imgWhatsappBusiness = imgWhatsappBusiness;
        this.lblWhatsapp = lblWhatsapp;
        this.lblWhatsappBusiness = lblWhatsappBusiness;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static LayoutChooseWhatsappTypeSheetBinding inflate(LayoutInflater inflater) {
        // Passing no parent means the root gets no layout params from a container, and the caller
        // has to attach it somewhere that supplies them.
        return inflate(inflater, null, false);
    }

    public static LayoutChooseWhatsappTypeSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and the view is added by hand below, so parent only
        // supplies layout params; when attachToParent is true, parent must be non-null or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_choose_whatsapp_type_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutChooseWhatsappTypeSheetBinding bind(View rootView) {
        // id always holds the lookup in progress, so a failed check reports the first missing view
        // in this order: if btn_whatsapp is found but btn_whatsapp_business is not, id is
        // btn_whatsapp_business when control falls out of the nesting.
        int id = R.id.btn_whatsapp;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_whatsapp);
        if (linearLayout != null) {
            id = R.id.btn_whatsapp_business;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_whatsapp_business);
            if (linearLayout2 != null) {
                id = R.id.img_whatsapp;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_whatsapp);
                if (imageView != null) {
                    id = R.id.img_whatsapp_business;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_whatsapp_business);
                    if (imageView2 != null) {
                        id = R.id.lbl_whatsapp;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.lbl_whatsapp);
                        if (textView != null) {
                            id = R.id.lbl_whatsapp_business;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.lbl_whatsapp_business);
                            if (textView2 != null) {
                                // Reached only when all six lookups succeeded; the cast needs the
                                // inflated root itself to be a CoordinatorLayout, otherwise a
                                // ClassCastException replaces the missing-view error.
                                return new LayoutChooseWhatsappTypeSheetBinding((CoordinatorLayout) rootView, linearLayout, linearLayout2, imageView, imageView2, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check ends here with id unchanged; getResourceName expands the int id
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
