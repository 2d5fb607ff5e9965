/*
 * Binds the view_chip_list_item layout, whose whole content is a single Chip root; there are no
 * children to find, so bind only null-checks the view and casts it.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

import ru.obterel.android.R;

public final class ViewChipListItemBinding implements ViewBinding {

    public final Chip rootView;

    public ViewChipListItemBinding(Chip rootView) {
        this.rootView = rootView;
    }

    @Override
    public Chip getRoot() {
        return rootView;
    }

    public static ViewChipListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it.
     */
    public static ViewChipListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.view_chip_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A non-null view that is not a Chip fails at the cast with ClassCastException.
     */
    public static ViewChipListItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewChipListItemBinding((Chip) rootView);
    }
}
