/*
 * Binds the item_sort_catalog layout: a ConstraintLayout root holding one GoulashRadioButton under
 * R.id.item_sort_catalog_radioButton. The inflate overloads create the root and pass it to bind,
 * which checks for that single child and throws if it is absent.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.view.component.design_system.GoulashRadioButton;
import ru.obterel.android.R;

public final class ItemSortCatalogBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final GoulashRadioButton sortRadioButton;

    public ItemSortCatalogBinding(ConstraintLayout rootView, GoulashRadioButton sortRadioButton) {
        this.rootView = rootView;
        this.sortRadioButton = sortRadioButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSortCatalogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached so parent only informs layout params; it is added to parent
     * only when attachToParent is true, and then parent must not be null.
     */
    public static ItemSortCatalogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sort_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one required child there is no labeled block. id is set once, and the error path always
     * reports R.id.item_sort_catalog_radioButton.
     */
    public static ItemSortCatalogBinding bind(View rootView) {
        int id = R.id.item_sort_catalog_radioButton;
        GoulashRadioButton sortRadioButton = (GoulashRadioButton) ViewBindings.findChildViewById(rootView, R.id.item_sort_catalog_radioButton);
        if (sortRadioButton != null) {
            // Both the child cast to GoulashRadioButton and the root cast to ConstraintLayout
            // throw ClassCastException on a mismatched view type.
            return new ItemSortCatalogBinding((ConstraintLayout) rootView, sortRadioButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
