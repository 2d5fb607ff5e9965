/*
 * Wraps the fragment_dummy layout, which has no children to look up. The root FrameLayout is
 * exposed both as root and as contentLayout.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.obterel.android.R;

public final class FragmentDummyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout contentLayout;

    public FragmentDummyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout) {
        this.root = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentDummyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDummyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false means the returned view is the layout root that bind casts.
        View root = inflater.inflate(R.layout.fragment_dummy, parent, false);

        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentDummyBinding bind(@NonNull View rootView) {
        // Casting null succeeds, so without this check a null rootView would yield a binding
        // holding nulls instead of an exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a FrameLayout. Both fields then
        // refer to the same object.
        FrameLayout contentLayout = (FrameLayout) rootView;
        return new FragmentDummyBinding((FrameLayout) rootView, contentLayout);
    }
}
