/*
 * Binds the fragment_dish_type layout, a FrameLayout root holding a RecyclerView and a title
 * TextView. bind looks up the list and then the title, and returns a binding only if both are
 * found.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.obterel.android.R;

/**
 * Both child fields are required. No instance is built through bind unless both views exist.
 */
public final class FragmentDishTypeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    public FragmentDishTypeBinding(
            @NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText
    ) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentDishTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDishTypeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation does not attach, so bind receives the layout root itself.
        View root = inflater.inflate(R.layout.fragment_dish_type, parent, false);

        // A non-null parent is required whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentDishTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ids carry a fragment_dish_type_ prefix, so they differ from the field names
            // recyclerView and titleText.
            id = R.id.fragment_dish_type_recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.fragment_dish_type_titleText;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    // The cast throws ClassCastException if the root is not a FrameLayout.
                    return new FragmentDishTypeBinding((FrameLayout) rootView, recyclerView, titleText);
                }
            }
        }
        // Names the first of the two ids that could not be found.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
