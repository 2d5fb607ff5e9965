/*
 * Binds the item_segment layout, whose root view is a RadioButton, so the binding holds only that
 * root and does no child lookups.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import ru.obterel.android.R;

public final class ItemSegmentBinding implements ViewBinding {

    public final RadioButton rootView;

    public ItemSegmentBinding(RadioButton rootView) {
        this.rootView = rootView;
    }

    @Override
    public RadioButton getRoot() {
        return rootView;
    }

    public static ItemSegmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches by addView only when asked; attachToParent true with a null
     * parent fails on addView.
     */
    public static ItemSegmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_segment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSegmentBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A non-RadioButton root throws ClassCastException at this cast.
        return new ItemSegmentBinding((RadioButton) rootView);
    }
}
