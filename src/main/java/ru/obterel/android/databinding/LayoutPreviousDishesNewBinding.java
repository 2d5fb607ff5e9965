/*
 * Binds the newer previous-dishes layout: a ConstraintLayout root holding one button and one title
 * text. inflate builds the tree and calls bind, which requires both children and otherwise throws
 * naming the missing id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class LayoutPreviousDishesNewBinding implements ViewBinding {
    public final GoulashButton button;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public LayoutPreviousDishesNewBinding(ConstraintLayout constraintLayout, GoulashButton goulashButton, TextView textView) {
        this.rootLayout = constraintLayout;
        this.button = goulashButton;
        this.titleText = textView;
    }

    /**
     * @param view The root
     * @return The binding.
     */
    public static LayoutPreviousDishesNewBinding bind(View view) {
        String resourceName;
        // The button is looked up first; if it is missing the title is never checked, and i still
        // names the button's id in the message.
        int i = R.id.layout_previous_dishes_new_button;
        GoulashButton goulashButton = ViewBindings.findChildViewById(view, R.id.layout_previous_dishes_new_button);

        if (goulashButton != null) {
            i = R.id.layout_previous_dishes_new_titleText;
            TextView textView = ViewBindings.findChildViewById(view, R.id.layout_previous_dishes_new_titleText);

            if (textView != null) {
                // The root is cast to ConstraintLayout only once both children are found, so a
                // root of another type throws ClassCastException here.
                return new LayoutPreviousDishesNewBinding((ConstraintLayout) view, goulashButton, textView);
            }
        }

        // The message is "Missing required view with ID: " followed by the resource name of the id
        // left in i.
        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * @param layoutInflater The source.
     * @return The binding.
     */
    public static LayoutPreviousDishesNewBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching, so the caller adds the returned root to a
        // hierarchy itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static LayoutPreviousDishesNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not viewGroup, comes back for binding.
        View inflate = layoutInflater.inflate(R.layout.layout_previous_dishes_new, viewGroup, false);

        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true.
            viewGroup.addView(inflate);
        }

        return bind(inflate);
    }
}
