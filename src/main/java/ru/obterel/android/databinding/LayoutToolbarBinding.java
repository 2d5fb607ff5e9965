/*
 * Binds the toolbar layout, a LinearLayoutCompat root with a back ImageButton and a title
 * AppCompatTextView. inflate creates the tree and calls bind, which requires both children and
 * throws a NullPointerException naming the first missing id. getRoot and toolbarLayout both expose
 * that root.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import ru.obterel.android.R;

public final class LayoutToolbarBinding implements ViewBinding {
    /**
     * Filled from the child with id back_button.
     */
    public final ImageButton backButton;

    public final LinearLayoutCompat rootLayout;

    /**
     * Same view as {@link #rootLayout}.
     */
    public final LinearLayoutCompat toolbarLayout;

    /**
     * Filled from the child with id fragment_order_products_titleText.
     */
    public final AppCompatTextView titleText;

    public LayoutToolbarBinding(LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2,
                                 ImageButton imageButton, AppCompatTextView appCompatTextView) {
        this.rootLayout = linearLayoutCompat;
        this.toolbarLayout = linearLayoutCompat2;
        this.backButton = imageButton;
        this.titleText = appCompatTextView;
    }

    /**
     * @param view The root
     * @return The binding.
     */
    public static LayoutToolbarBinding bind(View view) {
        String resourceName;
        // The cast comes before any lookup, so a root that is not a LinearLayoutCompat throws
        // ClassCastException even when children are missing.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
        int i = R.id.back_button;
        ImageButton imageButton = ViewBindings.findChildViewById(view, R.id.back_button);

        if (imageButton != null) {
            // i moves to the title's id only after the back button is found; with no back button
            // the message names back_button.
            i = R.id.fragment_order_products_titleText;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, R.id.fragment_order_products_titleText);

            if (appCompatTextView != null) {
                // The same root is passed twice, filling both rootLayout and toolbarLayout.
                return new LayoutToolbarBinding(linearLayoutCompat, linearLayoutCompat, imageButton, appCompatTextView);
            }
        }

        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * @param layoutInflater The source.
     * @return The binding.
     */
    public static LayoutToolbarBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent, so no parent LayoutParams apply and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootLayout;
    }

    public static LayoutToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so this returns the toolbar root; when attachToParent is true,
        // viewGroup must be non-null for the addView below.
        View inflate = layoutInflater.inflate(R.layout.layout_toolbar, viewGroup, false);

        if (attachToParent) {
            viewGroup.addView(inflate);
        }

        return bind(inflate);
    }
}
