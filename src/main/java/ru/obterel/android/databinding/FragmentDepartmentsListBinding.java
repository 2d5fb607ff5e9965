/*
 * Binds the fragment_departments_list layout, whose FrameLayout root carries a RecyclerView and an
 * included loading component. bind looks up the list first and then the loading view. The binding
 * it returns stores the root twice, as root and as contentLayout.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.obterel.android.R;

public final class FragmentDepartmentsListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Always the same object as root, taken by a cast in bind rather than by a lookup.
     */
    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final ComponentLoadingBinding loadingBinding;

    public FragmentDepartmentsListBinding(
            @NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull FrameLayout contentLayout,
            @NonNull ComponentLoadingBinding loadingBinding
    ) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.loadingBinding = loadingBinding;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentDepartmentsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDepartmentsListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated with attachToRoot false, so the inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.fragment_departments_list, parent, false);

        // parent must be non-null here, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentDepartmentsListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This layout uses the camel-case id recyclerView, unlike the snake-case ids looked up
            // in the other bindings.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // The cast happens before the loading lookup, so a root that is not a FrameLayout
                // throws ClassCastException even when loading_layout exists.
                FrameLayout contentLayout = (FrameLayout) rootView;
                id = R.id.loading_layout;
                View loadingView = ViewBindings.findChildViewById(rootView, id);
                if (loadingView != null) {
                    ComponentLoadingBinding loadingBinding = ComponentLoadingBinding.bind(loadingView);
                    // Reached only when both lookups succeed.
                    return new FragmentDepartmentsListBinding((FrameLayout) rootView, recyclerView,
                            contentLayout, loadingBinding);
                }
            }
        }
        // Reports recyclerView or loading_layout, whichever was being looked up when a null
        // appeared.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
