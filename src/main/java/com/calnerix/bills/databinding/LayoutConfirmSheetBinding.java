/*
 * Binds the layout_confirm_sheet layout to two Buttons and two TextViews held in public final
 * fields, with a CoordinatorLayout root returned by getRoot. inflate creates the view tree, adds
 * it to the parent when asked, and hands it to bind, which checks the four ids in turn and throws
 * naming the first one it cannot find.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

/**
 * Built only by bind, so btnCancel, btnConfirm, lblDetail and lblTitle are non-null in any binding
 * a caller receives.
 */
public final class LayoutConfirmSheetBinding implements ViewBinding {
    public final Button btnCancel;
    public final Button btnConfirm;
    public final TextView lblDetail;
    public final TextView lblTitle;
    private final CoordinatorLayout rootView;

    private LayoutConfirmSheetBinding(CoordinatorLayout rootView, Button btnCancel, Button btnConfirm, TextView lblDetail, TextView lblTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.lblDetail = lblDetail;
        this.lblTitle = lblTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static LayoutConfirmSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutConfirmSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and then added explicitly, so a null parent is
        // allowed only while attachToParent is false.
        View root = inflater.inflate(R.layout.layout_confirm_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutConfirmSheetBinding bind(View rootView) {
        // id is updated before each lookup so the exception below names the first missing view;
        // with btn_cancel and btn_confirm present but lbl_detail absent, the message reports
        // lbl_detail.
        int id = R.id.btn_cancel;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
        if (button != null) {
            id = R.id.btn_confirm;
            Button button2 = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
            if (button2 != null) {
                id = R.id.lbl_detail;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.lbl_detail);
                if (textView != null) {
                    id = R.id.lbl_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.lbl_title);
                    if (textView2 != null) {
                        // The root must be a CoordinatorLayout for this cast to succeed; a
                        // different root type fails with ClassCastException.
                        return new LayoutConfirmSheetBinding((CoordinatorLayout) rootView, button, button2, textView, textView2);
                    }
                }
            }
        }
        // Only reached after a null lookup, with id still pointing at it; getResourceName gives
        // the readable resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
