/*
 * Binds the layout_loading_dialog layout, a LinearLayout root holding layoutCosCamera, a nested
 * LinearLayout, and lblMsg, a TextView. inflate creates and optionally attaches the view tree,
 * then bind looks up both children in order and throws naming the first one missing.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class LayoutLoadingDialogBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, the same class as the root, but it is a separate child found by the
     * layout_cos_camera id.
     */
    public final LinearLayout layoutCosCamera;
    public final TextView lblMsg;
    private final LinearLayout rootView;

    private LayoutLoadingDialogBinding(LinearLayout rootView, LinearLayout layoutCosCamera, TextView lblMsg) {
        this.rootView = rootView;
        this.layoutCosCamera = layoutCosCamera;
        this.lblMsg = lblMsg;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutLoadingDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutLoadingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; when attachToParent is true the explicit addView requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.layout_loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutLoadingDialogBinding bind(View rootView) {
        // Updated before each lookup so that, with layout_cos_camera present and lbl_msg absent,
        // the exception reports lbl_msg.
        int id = R.id.layout_cos_camera;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_cos_camera);
        if (linearLayout != null) {
            id = R.id.lbl_msg;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.lbl_msg);
            if (textView != null) {
                // The root cast requires a LinearLayout at the top of the layout; otherwise
                // ClassCastException is thrown instead of the missing-view error.
                return new LayoutLoadingDialogBinding((LinearLayout) rootView, linearLayout, textView);
            }
        }
        // Only reached after a null lookup; the recorded id is expanded by getResourceName for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
