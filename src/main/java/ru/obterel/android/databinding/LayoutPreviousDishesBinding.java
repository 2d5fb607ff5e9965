/*
 * Wraps the previous-dishes layout, whose root is a ConstraintLayout, so callers reach its
 * barrier, button, dish list and title text through typed final fields. Either inflate overload
 * creates the view tree and hands it to bind. bind looks up each required child by id and builds
 * the binding, or throws naming the first id it could not find. getRoot returns the same root view
 * the binding was built from.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class LayoutPreviousDishesBinding implements ViewBinding {
    /**
     * Filled from the child with id layout_previous_dishes_button, not from an id named after the
     * field.
     */
    public final GoulashButton button;

    public final Barrier barrier;

    /**
     * Same view as {@link #rootLayout}.
     */
    public final ConstraintLayout contentLayout;

    public final RecyclerView dishesList;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public LayoutPreviousDishesBinding(ConstraintLayout constraintLayout, Barrier barrier,
                                        GoulashButton goulashButton, ConstraintLayout constraintLayout2,
                                        RecyclerView recyclerView, TextView textView) {
        this.rootLayout = constraintLayout;
        this.barrier = barrier;
        this.button = goulashButton;
        this.contentLayout = constraintLayout2;
        this.dishesList = recyclerView;
        this.titleText = textView;
    }

    /**
     * @param view The root
     * @return The binding.
     */
    public static LayoutPreviousDishesBinding bind(View view) {
        String resourceName;
        // i always holds the id being looked up, so when a lookup returns null the code falls
        // through to the throw with that id. For example, if the barrier is found but the button
        // is missing, i is left at layout_previous_dishes_button and the message names that
        // resource.
        int i = R.id.barrier;
        Barrier barrier = ViewBindings.findChildViewById(view, R.id.barrier);

        if (barrier != null) {
            i = R.id.layout_previous_dishes_button;
            GoulashButton goulashButton = ViewBindings.findChildViewById(view, R.id.layout_previous_dishes_button);

            if (goulashButton != null) {
                // The root is cast only after the barrier and button are found, so a root of
                // another type with a missing barrier throws the missing-view exception instead of
                // ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.dishes_list;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.dishes_list);

                if (recyclerView != null) {
                    i = R.id.layout_previous_dishes_titleText;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.layout_previous_dishes_titleText);

                    if (textView != null) {
                        return new LayoutPreviousDishesBinding(constraintLayout, barrier, goulashButton, constraintLayout, recyclerView, textView);
                    }
                }
            }
        }

        // getResourceName turns the failing id into its full resource name for the message.
        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * @param layoutInflater The source.
     * @return The binding.
     */
    public static LayoutPreviousDishesBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, no parent LayoutParams are applied to the layout's root and nothing
        // is attached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static LayoutPreviousDishesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the layout
        // root rather than the parent, while a non-null parent still supplies LayoutParams;
        // attaching is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.layout_previous_dishes, viewGroup, false);

        if (attachToParent) {
            // Requires a non-null viewGroup when attachToParent is true, otherwise this call
            // throws NullPointerException.
            viewGroup.addView(inflate);
        }

        // bind runs after any addView, so if a child is missing the exception is thrown while the
        // root stays attached to viewGroup.
        return bind(inflate);
    }
}
