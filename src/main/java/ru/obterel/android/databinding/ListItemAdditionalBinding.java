/*
 * Binds the additional-item layout: a ConstraintLayout root with a title, two GoulashButtons and a
 * price text. Either inflate overload builds the tree and calls bind. bind finds the four children
 * by id in order and builds the binding, or throws a NullPointerException naming the first id not
 * found. contentLayout and rootLayout hold the one root view.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class ListItemAdditionalBinding implements ViewBinding {
    /**
     * Same view as {@link #rootLayout}.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Filled from first_button; secondButton comes from second_button.
     */
    public final GoulashButton firstButton;

    public final GoulashButton secondButton;

    public final AppCompatTextView priceText;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    /**
     * The two GoulashButton parameters are positional and of one type, so their order decides
     * which becomes firstButton and which becomes secondButton.
     */
    public ListItemAdditionalBinding(ConstraintLayout constraintLayout, TextView textView,
                                      ConstraintLayout constraintLayout2, GoulashButton goulashButton,
                                      GoulashButton goulashButton2, AppCompatTextView appCompatTextView) {
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.contentLayout = constraintLayout2;
        this.firstButton = goulashButton;
        this.secondButton = goulashButton2;
        this.priceText = appCompatTextView;
    }

    /**
     * @param view The root
     * @return The binding.
     */
    public static ListItemAdditionalBinding bind(View view) {
        String resourceName;
        // The title is looked up before the root is cast, so with a missing title the exception
        // names list_item_additional_titleText whatever the root type.
        int i = R.id.list_item_additional_titleText;
        TextView textView = ViewBindings.findChildViewById(view, R.id.list_item_additional_titleText);

        if (textView != null) {
            // Cast here, before the buttons are checked, so a non-ConstraintLayout root that has a
            // title but no buttons throws ClassCastException rather than the missing-view
            // exception.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.first_button;
            GoulashButton goulashButton = ViewBindings.findChildViewById(view, R.id.first_button);

            if (goulashButton != null) {
                i = R.id.second_button;
                GoulashButton goulashButton2 = ViewBindings.findChildViewById(view, R.id.second_button);

                if (goulashButton2 != null) {
                    i = R.id.list_item_additional_priceText;
                    AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, R.id.list_item_additional_priceText);

                    if (appCompatTextView != null) {
                        // The single cast root fills both the first and third constructor slots.
                        return new ListItemAdditionalBinding(constraintLayout, textView, constraintLayout, goulashButton, goulashButton2, appCompatTextView);
                    }
                }
            }
        }

        // i still holds the id of the lookup that returned null, for example second_button when
        // only the second button is absent.
        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * @param layoutInflater The source.
     * @return The binding.
     */
    public static ListItemAdditionalBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ListItemAdditionalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Returns the inflated item root because attachToRoot is false; viewGroup still shapes its
        // LayoutParams when given.
        View inflate = layoutInflater.inflate(R.layout.list_item_additional, viewGroup, false);

        if (attachToParent) {
            // viewGroup must not be null on this path.
            viewGroup.addView(inflate);
        }

        return bind(inflate);
    }
}
