/*
 * Binds a cart-button layout whose only required child is a ComposeView, using the caller's parent
 * as the root. Unlike the usual inflate, the layout is always added straight into parent. bind
 * then searches that parent for the compose_view id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import ru.obterel.android.R;

public final class ComponentSimpleCatalogCartButtonBinding implements ViewBinding {

    /**
     * Holds the given view as is and never casts it, so any View type works as the root.
     */
    public final View rootView;
    public final ComposeView composeView;

    public ComponentSimpleCatalogCartButtonBinding(View rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ComponentSimpleCatalogCartButtonBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // A null parent is refused up front, because inflation attaches into it and bind searches
        // it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.component_simple_catalog_cart_button, parent);
        return bind(parent);
    }

    public static ComponentSimpleCatalogCartButtonBinding bind(View rootView) {
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.compose_view);
        if (composeView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.compose_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ComponentSimpleCatalogCartButtonBinding(rootView, composeView);
    }
}
