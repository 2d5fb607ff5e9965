/*
 * Wraps the list_item_tag_category layout, whose root is itself a GoulashTab and has no bound
 * children. inflate creates the tab and passes it to bind, and getRoot returns it.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashTab;

public final class ListItemTagCategoryBinding implements ViewBinding {
    public final GoulashTab root;

    public ListItemTagCategoryBinding(GoulashTab goulashTab) {
        this.root = goulashTab;
    }

    /**
     * With no child lookups, the only check is for a null view, which throws a
     * NullPointerException with the message rootView. A non-null view that is not a GoulashTab
     * fails the cast instead.
     */
    public static ListItemTagCategoryBinding bind(View view) {
        if (view != null) {
            return new ListItemTagCategoryBinding((GoulashTab) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ListItemTagCategoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ListItemTagCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.list_item_tag_category, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public GoulashTab getRoot() {
        return this.root;
    }
}
