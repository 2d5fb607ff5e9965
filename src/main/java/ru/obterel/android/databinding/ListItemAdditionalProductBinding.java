/*
 * Binds the additional product row: a ConstraintLayout root with name and price TextViews. inflate
 * builds the tree and calls bind, which finds both children by id or throws a NullPointerException
 * naming the missing id. getRoot returns the root it was given.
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

public final class ListItemAdditionalProductBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final TextView nameText;
    /**
     * Filled from the child with id dialog_promo_confirmation_composeView, not from an id named
     * after price.
     */
    public final TextView priceText;

    public ListItemAdditionalProductBinding(ConstraintLayout constraintLayout, TextView textView,
                                             TextView textView2) {
        this.rootLayout = constraintLayout;
        this.nameText = textView;
        this.priceText = textView2;
    }

    /**
     * @param view The root
     * @return The binding.
     */
    public static ListItemAdditionalProductBinding bind(View view) {
        String resourceName;
        // The name is looked up first; if it is missing, i still holds
        // list_item_additional_product_nameText and the price lookup is skipped.
        int i = R.id.list_item_additional_product_nameText;
        TextView textView = ViewBindings.findChildViewById(view, R.id.list_item_additional_product_nameText);

        if (textView != null) {
            i = R.id.dialog_promo_confirmation_composeView;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.dialog_promo_confirmation_composeView);

            if (textView2 != null) {
                // Casts the root only once both children are found, so a root of the wrong type
                // throws ClassCastException here.
                return new ListItemAdditionalProductBinding((ConstraintLayout) view, textView, textView2);
            }
        }

        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * @param layoutInflater The source.
     * @return The binding.
     */
    public static ListItemAdditionalProductBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent, so the row is neither given parent LayoutParams nor attached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ListItemAdditionalProductBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so this returns the row root; the following addView requires a
        // non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.list_item_additional_product, viewGroup, false);

        if (attachToParent) {
            viewGroup.addView(inflate);
        }

        return bind(inflate);
    }
}
