/*
 * Binds the item_radio layout, whose root is itself a RadioButton, so the binding holds only that
 * root and does no child lookups.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import ru.obterel.android.R;

public final class ItemRadioBinding implements ViewBinding {

    public final RadioButton rootView;

    public ItemRadioBinding(RadioButton rootView) {
        this.rootView = rootView;
    }

    @Override
    public RadioButton getRoot() {
        return rootView;
    }

    public static ItemRadioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated without attaching so parent only shapes its layout params. addView runs
     * only when attachToParent is true, and then parent must be non-null.
     */
    public static ItemRadioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRadioBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the given view is not a RadioButton.
        return new ItemRadioBinding((RadioButton) rootView);
    }
}
