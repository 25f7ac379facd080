/*
 * Binds the layout_indicator_item layout, a FrameLayout root with one ImageView, so callers get
 * liIndicator and the root without looking views up themselves.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class LayoutIndicatorItemBinding implements ViewBinding {
    public final ImageView liIndicator;
    private final FrameLayout rootView;

    private LayoutIndicatorItemBinding(FrameLayout rootView, ImageView liIndicator) {
        this.rootView = rootView;
        this.liIndicator = liIndicator;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LayoutIndicatorItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutIndicatorItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and added explicitly, so parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.layout_indicator_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutIndicatorItemBinding bind(View rootView) {
        // Kept in a variable so the failure path reports li_indicator by name when the lookup
        // returns null.
        int id = R.id.li_indicator;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.li_indicator);
        if (imageView != null) {
            // The cast needs the inflated root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new LayoutIndicatorItemBinding((FrameLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
