/*
 * Binds the burger-menu sub-navigation item, whose whole layout is a single AppCompatTextView; the
 * binding holds that view as its root and has no children to look up.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import ru.obterel.android.R;

public final class ListItemBurgerMenuSubNavBinding implements ViewBinding {
    public final AppCompatTextView rootText;

    public ListItemBurgerMenuSubNavBinding(AppCompatTextView appCompatTextView) {
        this.rootText = appCompatTextView;
    }

    /**
     * @param view The root
     * @return The binding.
     */
    public static ListItemBurgerMenuSubNavBinding bind(View view) {

        // The only check is for null, reported with the message "rootView"; a non-null root that
        // is not an AppCompatTextView throws ClassCastException at the cast.
        if (view != null) {
            return new ListItemBurgerMenuSubNavBinding((AppCompatTextView) view);
        }

        throw new NullPointerException("rootView");
    }

    /**
     * @param layoutInflater The source.
     * @return The binding.
     */
    public static ListItemBurgerMenuSubNavBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public AppCompatTextView getRoot() {
        return this.rootText;
    }

    public static ListItemBurgerMenuSubNavBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the text view itself; viewGroup must be
        // non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.list_item_burger_menu_sub_nav, viewGroup, false);

        if (attachToParent) {
            viewGroup.addView(inflate);
        }

        return bind(inflate);
    }
}
