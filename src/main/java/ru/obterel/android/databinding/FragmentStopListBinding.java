/*
 * Binds the stop list layout: a FrameLayout root holding a title, a RecyclerView, two
 * design-system buttons and an included loading layout that has its own binding. inflate creates
 * the views and hands the root to bind, which finds each child by id and throws with the resource
 * name of the first one that is absent. Every field is final and set once in the constructor, so a
 * binding describes exactly one inflated view tree.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class FragmentStopListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final GoulashButton button;

    @NonNull
    public final GoulashButton secondButton;

    /**
     * The binding of the included loading layout, made by ComponentLoadingBinding.bind on the
     * child found by id.
     */
    @NonNull
    public final ComponentLoadingBinding loadingState;

    public FragmentStopListBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
            @NonNull RecyclerView recyclerView, @NonNull GoulashButton button, @NonNull GoulashButton secondButton,
            @NonNull ComponentLoadingBinding loadingState) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.button = button;
        this.secondButton = secondButton;
        this.loadingState = loadingState;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that inflate produced or that bind was given.
        return rootView;
    }

    @NonNull
    public static FragmentStopListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not resolved against a
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and then adds the root by hand, so bind always receives the
        // layout's own root and not the parent; attachToParent true therefore requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_stop_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStopListBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; id holds the one that was missing.
        int id;
        missingId: {
            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.button;
            GoulashButton button = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.secondButton;
            GoulashButton secondButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.loadingState;
            // The included layout is found as a plain View and is wrapped by its own binding in
            // the next step.
            View loadingState = ViewBindings.findChildViewById(rootView, id);
            if (loadingState == null) {
                break missingId;
            }
            ComponentLoadingBinding binding_loadingState = ComponentLoadingBinding.bind(loadingState);

            // The cast to FrameLayout expects the layout's root; a root of another type throws
            // ClassCastException.
            return new FragmentStopListBinding((FrameLayout) rootView, titleText, recyclerView, button, secondButton,
                    binding_loadingState);
        }
        // Reached only through a break. getResourceName turns the id into its package:type/entry
        // name, so when the title is absent the message ends with the name of titleText's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
