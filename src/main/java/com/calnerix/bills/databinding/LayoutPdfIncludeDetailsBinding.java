/*
 * Binds the layout_pdf_include_details layout, a CoordinatorLayout root with a Button and a
 * CheckBox, to the public fields btnOk and chkDetails. inflate creates and optionally attaches the
 * view tree, and bind looks up both ids in order, throwing with the first missing id's name.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class LayoutPdfIncludeDetailsBinding implements ViewBinding {
    public final Button btnOk;
    /**
     * CheckBox is checked after btnOk, so when both are absent the error reports btn_ok.
     */
    public final CheckBox chkDetails;
    private final CoordinatorLayout rootView;

    private LayoutPdfIncludeDetailsBinding(CoordinatorLayout rootView, Button btnOk, CheckBox chkDetails) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.chkDetails = chkDetails;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static LayoutPdfIncludeDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPdfIncludeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; the view is attached below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_pdf_include_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutPdfIncludeDetailsBinding bind(View rootView) {
        // Tracks the lookup in progress; with btn_ok found and chk_details missing, the message
        // names chk_details.
        int id = R.id.btn_ok;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_ok);
        if (button != null) {
            id = R.id.chk_details;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.chk_details);
            if (checkBox != null) {
                // The cast needs the root to be a CoordinatorLayout; otherwise a
                // ClassCastException is thrown rather than the missing-view error.
                return new LayoutPdfIncludeDetailsBinding((CoordinatorLayout) rootView, button, checkBox);
            }
        }
        // Reached after either lookup returns null, with id still naming it; getResourceName
        // produces the readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
