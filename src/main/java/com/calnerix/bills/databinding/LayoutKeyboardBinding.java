/*
 * Binds the layout_keyboard layout, a ConstraintLayout holding the boxDP container, ten digit
 * Buttons, an ImageButton for backspace and ten operator and memory Buttons, to public final
 * fields. inflate builds the view tree from the resource and may add it to a caller's parent
 * before handing it to bind. bind looks up all 22 child views one at a time in a fixed order and
 * either builds the binding from them or throws naming the first id it could not find. Nothing is
 * reassigned after construction, so a binding returned by either entry point keeps every field
 * non-null for its whole life.
 */
package com.calnerix.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnerix.bills.R;

public final class LayoutKeyboardBinding implements ViewBinding {
    /**
     * boxDP is the only container exposed and bind checks it first, so a layout lacking it reports
     * box_d_p even when buttons are missing too.
     */
    public final LinearLayout boxDP;
    /**
     * button0 through button9 map to ids button_0 through button_9, one field per digit, in the
     * same order the constructor receives them.
     */
    public final Button button0;
    public final Button button1;
    public final Button button2;
    public final Button button3;
    public final Button button4;
    public final Button button5;
    public final Button button6;
    public final Button button7;
    public final Button button8;
    public final Button button9;
    /**
     * buttonBackspace is the only ImageButton in the set; its field type and the cast in bind must
     * match the widget declared in the layout, or the cast throws ClassCastException.
     */
    public final ImageButton buttonBackspace;
    /**
     * The ten Buttons from buttonC to buttonPlus keep the same order here, in the constructor
     * parameters and in bind's lookups.
     */
    public final Button buttonC;
    public final Button buttonDivide;
    public final Button buttonDot;
    public final Button buttonEq;
    public final Button buttonMMinus;
    public final Button buttonMPlus;
    public final Button buttonMinus;
    public final Button buttonMultiple;
    public final Button buttonPercent;
    public final Button buttonPlus;
    /**
     * Typed as ConstraintLayout because bind casts the inflated root to it; getRoot returns it
     * with that type so callers need no cast.
     */
    private final ConstraintLayout rootView;

    /**
     * The 23 parameters are positional and most share the Button type, so two swapped arguments in
     * bind would still compile and wire a key to the wrong field; the order here must match the
     * call in bind.
     */
    private LayoutKeyboardBinding(ConstraintLayout rootView, LinearLayout boxDP, Button button0, Button button1, Button button2, Button button3, Button button4, Button button5, Button button6, Button button7, Button button8, Button button9, ImageButton buttonBackspace, Button buttonC, Button buttonDivide, Button buttonDot, Button buttonEq, Button buttonMMinus, Button buttonMPlus, Button buttonMinus, Button buttonMultiple, Button buttonPercent, Button buttonPlus) {
        this.rootView = rootView;
        this.boxDP = boxDP;
        this.button0 = button0;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.buttonBackspace = buttonBackspace;
        this.buttonC = buttonC;
        this.buttonDivide = buttonDivide;
        this.buttonDot = buttonDot;
        this.buttonEq = buttonEq;
        this.buttonMMinus = buttonMMinus;
        this.buttonMPlus = buttonMPlus;
        this.buttonMinus = buttonMinus;
        this.buttonMultiple = buttonMultiple;
        this.buttonPercent = buttonPercent;
        this.buttonPlus = buttonPlus;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutKeyboardBinding inflate(LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container, so the caller must add
        // it to a view group that supplies them.
        return inflate(inflater, null, false);
    }

    public static LayoutKeyboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent, when given, only supplies layout params,
        // and the explicit addView below does the attaching, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutKeyboardBinding bind(View rootView) {
        // id always holds the id about to be looked up, so on failure the code after the nesting
        // names the first missing view: with box_d_p and button_0 present but button_1 absent, id
        // is button_1 when control falls through.
        int id = R.id.box_d_p;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.box_d_p);
        if (linearLayout != null) {
            id = R.id.button_0;
            // Local names are offset by one from the ids: button holds button_0, button2 holds
            // button_1, and so on up to button10 holding button_9, which matters when editing the
            // constructor call.
            Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.button_0);
            if (button != null) {
                id = R.id.button_1;
                Button button2 = (Button) ViewBindings.findChildViewById(rootView, R.id.button_1);
                if (button2 != null) {
                    id = R.id.button_2;
                    Button button3 = (Button) ViewBindings.findChildViewById(rootView, R.id.button_2);
                    if (button3 != null) {
                        id = R.id.button_3;
                        Button button4 = (Button) ViewBindings.findChildViewById(rootView, R.id.button_3);
                        if (button4 != null) {
                            id = R.id.button_4;
                            Button button5 = (Button) ViewBindings.findChildViewById(rootView, R.id.button_4);
                            if (button5 != null) {
                                id = R.id.button_5;
                                Button button6 = (Button) ViewBindings.findChildViewById(rootView, R.id.button_5);
                                if (button6 != null) {
                                    id = R.id.button_6;
                                    Button button7 = (Button) ViewBindings.findChildViewById(rootView, R.id.button_6);
                                    if (button7 != null) {
                                        id = R.id.button_7;
                                        Button button8 = (Button) ViewBindings.findChildViewById(rootView, R.id.button_7);
                                        if (button8 != null) {
                                            id = R.id.button_8;
                                            Button button9 = (Button) ViewBindings.findChildViewById(rootView, R.id.button_8);
                                            if (button9 != null) {
                                                id = R.id.button_9;
                                                Button button10 = (Button) ViewBindings.findChildViewById(rootView, R.id.button_9);
                                                if (button10 != null) {
                                                    id = R.id.button_backspace;
                                                    // findChildViewById returns a plain View, so each
                                                    // cast must match the layout's widget: ImageButton
                                                    // here, Button everywhere else in the chain.
                                                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.button_backspace);
                                                    if (imageButton != null) {
                                                        id = R.id.button_c;
                                                        // From here the locals button11 to button20 hold the
                                                        // operator and memory keys, button_c through
                                                        // button_plus, in the same order as the constructor
                                                        // parameters.
                                                        Button button11 = (Button) ViewBindings.findChildViewById(rootView, R.id.button_c);
                                                        if (button11 != null) {
                                                            id = R.id.button_divide;
                                                            Button button12 = (Button) ViewBindings.findChildViewById(rootView, R.id.button_divide);
                                                            if (button12 != null) {
                                                                id = R.id.button_dot;
                                                                Button button13 = (Button) ViewBindings.findChildViewById(rootView, R.id.button_dot);
                                                                if (button13 != null) {
                                                                    id = R.id.button_eq;
                                                                    Button button14 = (Button) ViewBindings.findChildViewById(rootView, R.id.button_eq);
                                                                    if (button14 != null) {
                                                                        id = R.id.button_m_minus;
                                                                        Button button15 = (Button) ViewBindings.findChildViewById(rootView, R.id.button_m_minus);
                                                                        if (button15 != null) {
                                                                            id = R.id.button_m_plus;
                                                                            Button button16 = (Button) ViewBindings.findChildViewById(rootView, R.id.button_m_plus);
                                                                            if (button16 != null) {
                                                                                id = R.id.button_minus;
                                                                                Button button17 = (Button) ViewBindings.findChildViewById(rootView, R.id.button_minus);
                                                                                if (button17 != null) {
                                                                                    id = R.id.button_multiple;
                                                                                    Button button18 = (Button) ViewBindings.findChildViewById(rootView, R.id.button_multiple);
                                                                                    if (button18 != null) {
                                                                                        id = R.id.button_percent;
                                                                                        Button button19 = (Button) ViewBindings.findChildViewById(rootView, R.id.button_percent);
                                                                                        if (button19 != null) {
                                                                                            id = R.id.button_plus;
                                                                                            Button button20 = (Button) ViewBindings.findChildViewById(rootView, R.id.button_plus);
                                                                                            if (button20 != null) {
                                                                                                // Reached only when all 22 lookups succeeded; the
                                                                                                // root cast needs the layout's top-level view to be
                                                                                                // a ConstraintLayout, otherwise a ClassCastException
                                                                                                // is thrown instead of the missing-view error.
                                                                                                return new LayoutKeyboardBinding((ConstraintLayout) rootView, linearLayout, button, button2, button3, button4, button5, button6, button7, button8, button9, button10, imageButton, button11, button12, button13, button14, button15, button16, button17, button18, button19, button20);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check drops out of the nested ifs to here with id still set to the
        // failing lookup; getResourceName expands it to the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
