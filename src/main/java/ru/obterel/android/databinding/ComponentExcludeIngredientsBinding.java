/*
 * Binds the exclude-ingredients layout, whose LinearLayout root holds one required RecyclerView;
 * inflate builds the layout and bind checks for the list before wrapping both views.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import ru.obterel.android.R;

public final class ComponentExcludeIngredientsBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final RecyclerView ingredientsList;

    public ComponentExcludeIngredientsBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootLayout = linearLayout;
        this.ingredientsList = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The parent only provides layout parameters here; the view is added to it separately when
     * attachToParent is true, which then requires a non-null parent.
     */
    public static ComponentExcludeIngredientsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.component_exclude_ingredients, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ComponentExcludeIngredientsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ComponentExcludeIngredientsBinding bind(View view) {
        // Kept as a variable so the shared error message can name the missing list.
        int id = R.id.ingredientsList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.ingredientsList);
        if (recyclerView != null) {
            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new ComponentExcludeIngredientsBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
