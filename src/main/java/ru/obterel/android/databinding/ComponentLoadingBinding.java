/*
 * Binds the loading layout, whose root FrameLayout is the only view the binding holds.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import ru.obterel.android.R;

public final class ComponentLoadingBinding implements ViewBinding {
    public final FrameLayout rootLayout;

    /**
     * Same object as rootLayout, since bind passes the root for both arguments and searches no
     * children.
     */
    public final FrameLayout loadingLayout;

    public ComponentLoadingBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootLayout = frameLayout;
        this.loadingLayout = frameLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Adds to the parent only when attachToParent is true, and then needs a non-null parent.
     */
    public static ComponentLoadingBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.component_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ComponentLoadingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ComponentLoadingBinding bind(View view) {
        // Unlike the other checks, this tests the root itself; null throws a NullPointerException
        // with message rootView, and a non-FrameLayout root fails the cast.
        if (view != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            return new ComponentLoadingBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }
}
