/*
 * Binds the shadow layout, which has no children the code reaches; the binding only keeps its root
 * View, created by inflate or passed to bind.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.obterel.android.R;

public final class LayoutShadowBinding implements ViewBinding {
    public final View rootView;

    public LayoutShadowBinding(View view) {
        this.rootView = view;
    }

    /**
     * @param view The root
     * @return The binding.
     */
    public static LayoutShadowBinding bind(View view) {

        // Unlike the bindings with children, the only check here is for a null root, reported as
        // NullPointerException with the message "rootView".
        if (view != null) {
            return new LayoutShadowBinding(view);
        }

        throw new NullPointerException("rootView");
    }

    /**
     * @param layoutInflater The source.
     * @return The binding.
     */
    public static LayoutShadowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static LayoutShadowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so the layout root itself is returned; addView below attaches
        // it only on request and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_shadow, viewGroup, false);

        if (attachToParent) {
            viewGroup.addView(inflate);
        }

        return bind(inflate);
    }
}
