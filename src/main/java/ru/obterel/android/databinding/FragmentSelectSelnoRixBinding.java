/*
 * Binds the fragment_select_delivery_flow layout, a RelativeLayout root holding a
 * FragmentContainerView and an included loading block, to typed fields. inflate passes the root to
 * bind, which finds the container first, then the loading view, and wraps the latter in
 * ComponentLoadingBinding. The first id not found is named in a NullPointerException.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import ru.obterel.android.R;

public final class FragmentSelectSelnoRixBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * Filled from R.id.container; the field name does not follow the id.
     */
    public final FragmentContainerView fragmentNavigationHost;

    /**
     * Holds a ComponentLoadingBinding built from the view with id R.id.fragment_banner_loading;
     * neither the id nor the type matches the field name.
     */
    public final ComponentLoadingBinding shimmerAddressesList;

    public FragmentSelectSelnoRixBinding(RelativeLayout rootView,
            FragmentContainerView fragmentNavigationHost,
            ComponentLoadingBinding shimmerAddressesList) {
        this.rootView = rootView;
        this.fragmentNavigationHost = fragmentNavigationHost;
        this.shimmerAddressesList = shimmerAddressesList;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentSelectSelnoRixBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSelectSelnoRixBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout inflated here is fragment_select_delivery_flow, whose name differs from this
        // class's name. attachToRoot stays false so the layout's own root is returned.
        View root = inflater.inflate(R.layout.fragment_select_delivery_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSelectSelnoRixBinding bind(View rootView) {
        // Each lookup stores its id so the exception can name the missing view.
        int id;
        missingId: {
            id = R.id.container;
            FragmentContainerView fragmentNavigationHost = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNavigationHost == null) {
                break missingId;
            }

            id = R.id.fragment_banner_loading;
            View shimmerAddressesList = ViewBindings.findChildViewById(rootView, id);
            if (shimmerAddressesList == null) {
                break missingId;
            }
            // The wrapper is stored instead of the raw view, so callers reach the loading block's
            // children through it.
            ComponentLoadingBinding bindingShimmerAddressesList = ComponentLoadingBinding.bind(shimmerAddressesList);

            // The cast assumes the layout root is a RelativeLayout; any other root fails here with
            // ClassCastException.
            return new FragmentSelectSelnoRixBinding((RelativeLayout) rootView,
                    fragmentNavigationHost, bindingShimmerAddressesList);
        }
        // id still holds whichever of the two ids failed, so the message names either the
        // container or the loading view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
