/*
 * Binds a layout that is inflated into an existing parent rather than as its own root, so the
 * binding's root is that parent. It exposes the included nutrients grid through its own binding,
 * together with the consist text. bind finds the grid first, then the text, and throws with the
 * resource name of the first one missing.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.obterel.android.R;

public final class GoulashComponentNutrientsViewBinding implements ViewBinding {

    /**
     * Not a view of this layout but the parent passed to inflate, or whatever view bind was given.
     */
    public final View rootView;

    public final LayoutNutrientsGridBinding nutrientsGrid;

    public final TextView consist;

    public GoulashComponentNutrientsViewBinding(View rootView, LayoutNutrientsGridBinding nutrientsGrid,
            TextView consist) {
        this.rootView = rootView;
        this.nutrientsGrid = nutrientsGrid;
        this.consist = consist;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static GoulashComponentNutrientsViewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // A parent is required because the layout attaches directly to it; without one the call
        // fails at once with the message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The layout is inflated straight into parent, which then serves as the binding root
        layoutInflater.inflate(R.layout.goulash_component_nutrients_view, parent);
        return bind(parent);
    }

    public static GoulashComponentNutrientsViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.nutrients_grid;
            // The lookup passes the id constant directly, but id is set first so that the
            // exception names the right view.
            View nutrientsGrid = ViewBindings.findChildViewById(rootView, R.id.nutrients_grid);
            if (nutrientsGrid == null) {
                break missingId;
            }
            // The grid is found as a plain View and is wrapped by its own binding.
            LayoutNutrientsGridBinding nutrientsGridBinding = LayoutNutrientsGridBinding.bind(nutrientsGrid);

            id = R.id.consist;
            TextView consist = (TextView) ViewBindings.findChildViewById(rootView, R.id.consist);
            if (consist == null) {
                break missingId;
            }

            // No cast is needed here, since the root's type is View.
            return new GoulashComponentNutrientsViewBinding(rootView, nutrientsGridBinding, consist);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
