/*
 * Holds typed references to the children of the fragment_select_combo_menu_items layout: a
 * RecyclerView and a ComposeView under a ConstraintLayout root. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by id and either returns
 * a filled instance or throws NullPointerException naming the first id it could not find. An
 * instance returned by bind has every field non-null.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.obterel.android.R;

public final class FragmentSelectComboMenuItemsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView menuItemsList;

    /**
     * Looked up by R.id.dialog_rating_order_prodcut_components_composeView, not by an id matching
     * the field name, so renaming that id in the layout has to be matched in bind.
     */
    public final ComposeView composeView;

    public FragmentSelectComboMenuItemsBinding(ConstraintLayout rootView,
            RecyclerView menuItemsList, ComposeView composeView) {
        this.rootView = rootView;
        this.menuItemsList = menuItemsList;
        this.composeView = composeView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSelectComboMenuItemsBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentSelectComboMenuItemsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false here makes LayoutInflater return the layout's own root rather than the
        // parent, so bind receives the right view, while parent is still used to build the root's
        // layout params. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_select_combo_menu_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSelectComboMenuItemsBinding bind(View rootView) {
        // Each lookup stores its id so the exception can name the missing view.
        int id;
        missingId: {
            id = R.id.menuItemsList;
            RecyclerView menuItemsList = ViewBindings.findChildViewById(rootView, id);
            if (menuItemsList == null) {
                break missingId;
            }

            id = R.id.dialog_rating_order_prodcut_components_composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here instead of the missing-view exception.
            return new FragmentSelectComboMenuItemsBinding((ConstraintLayout) rootView, menuItemsList,
                    composeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
