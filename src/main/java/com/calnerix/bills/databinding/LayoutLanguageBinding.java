/*
 * Binds the layout_language layout, a LinearLayout root holding one RecyclerView, exposing the
 * list as rv and the root through getRoot; inflate creates the views and bind checks that the list
 * exists.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class LayoutLanguageBinding implements ViewBinding {
    /**
     * Non-null in every binding, since bind throws instead of constructing one without it.
     */
    public final RecyclerView rv;
    private final LinearLayout rootView;

    private LayoutLanguageBinding(LinearLayout rootView, RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; the addView below needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutLanguageBinding bind(View rootView) {
        // Held so the exception can name rv if the lookup comes back null.
        int id = R.id.rv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
        if (recyclerView != null) {
            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new LayoutLanguageBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
