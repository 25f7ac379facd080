/*
 * Binds the layout_language_item layout, a LinearLayout with two TextViews, firstLetter and name.
 * inflate creates the views and may add them to a parent, then bind looks up both ids in that
 * order and throws naming the first one it cannot find.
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

public final class LayoutLanguageItemBinding implements ViewBinding {
    public final TextView firstLetter;
    /**
     * Looked up second, so if both TextViews are absent the error names first_letter, not this
     * one.
     */
    public final TextView name;
    private final LinearLayout rootView;

    private LayoutLanguageItemBinding(LinearLayout rootView, TextView firstLetter, TextView name) {
        this.rootView = rootView;
        this.firstLetter = firstLetter;
        this.name = name;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutLanguageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutLanguageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added explicitly, so parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.layout_language_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutLanguageItemBinding bind(View rootView) {
        // id follows the lookup in progress: with first_letter found and name missing, it is name
        // by the time the failure path reads it.
        int id = R.id.first_letter;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.first_letter);
        if (textView != null) {
            id = R.id.name;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
            if (textView2 != null) {
                // Needs the root itself to be a LinearLayout; another root type throws
                // ClassCastException.
                return new LayoutLanguageItemBinding((LinearLayout) rootView, textView, textView2);
            }
        }
        // Reached after either null lookup; getResourceName turns the recorded id into the name
        // shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
