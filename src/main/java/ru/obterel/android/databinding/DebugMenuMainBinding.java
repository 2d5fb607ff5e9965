/*
 * Holds typed references to the main debug menu layout: a LinearLayout root and five
 * MaterialButtons. Each inflate overload ends in bind, which looks up first_button through
 * fifth_button in order. The object is built only when all five exist; otherwise bind throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import ru.obterel.android.R;

public final class DebugMenuMainBinding implements ViewBinding {

    /**
     * Obtained by casting the view passed to bind, so a root that is not a LinearLayout raises a
     * ClassCastException.
     */
    public final LinearLayout rootView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final MaterialButton fifthButton;

    public DebugMenuMainBinding(LinearLayout rootView, MaterialButton firstButton,
            MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton,
            MaterialButton fifthButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DebugMenuMainBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the inflated root is detached and has no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    public static DebugMenuMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false keeps the parent's layout parameters but leaves
        // attachment to addView. addView throws a NullPointerException when attachToParent is true
        // and parent is null.
        View root = inflater.inflate(R.layout.debug_menu_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DebugMenuMainBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups run in button order and stop at the first gap. If first_button through
        // third_button exist but fourth_button does not, the message names fourth_button and
        // fifth_button is never searched.
        missingId: {
            id = R.id.first_button;
            MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView,
                    R.id.first_button);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.second_button;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView,
                    R.id.second_button);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.third_button;
            MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(rootView,
                    R.id.third_button);
            if (thirdButton == null) {
                break missingId;
            }

            id = R.id.fourth_button;
            MaterialButton fourthButton = (MaterialButton) ViewBindings.findChildViewById(rootView,
                    R.id.fourth_button);
            if (fourthButton == null) {
                break missingId;
            }

            id = R.id.fifth_button;
            MaterialButton fifthButton = (MaterialButton) ViewBindings.findChildViewById(rootView,
                    R.id.fifth_button);
            if (fifthButton == null) {
                break missingId;
            }

            return new DebugMenuMainBinding((LinearLayout) rootView, firstButton, secondButton,
                    thirdButton, fourthButton, fifthButton);
        }
        // getResourceName turns the saved id into its full resource name for the message. If the
        // id cannot be resolved, getResourceName throws its own exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
