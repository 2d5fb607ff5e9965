/*
 * Gives typed access to the fragment_cart_compensation layout: a text view and a recycler view
 * found by id, plus the ConstraintLayout root. bind looks up the two children in order and throws,
 * naming the first missing id. The root is cast rather than looked up, and that one object is
 * stored in both rootLayout and contentLayout.
 */
package ru.obterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.android.R;

public final class FragmentCartCompensationBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView compensationText;

    /**
     * Holds the same object as contentLayout when built by bind; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView compensationRecyclerView;

    public FragmentCartCompensationBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView compensationText,
            @NonNull ConstraintLayout contentLayout,
            @NonNull RecyclerView compensationRecyclerView
    ) {
        this.rootLayout = rootLayout;
        this.compensationText = compensationText;
        this.contentLayout = contentLayout;
        this.compensationRecyclerView = compensationRecyclerView;
    }

    /**
     * There are two lookups. If compensationText is absent, id still holds R.id.compensationText
     * and the message names it. If only the recycler view is absent, the message names
     * R.id.compensationRecyclerView.
     */
    @NonNull
    public static FragmentCartCompensationBinding bind(@NonNull View rootView) {
        int id = R.id.compensationText;
        AppCompatTextView compensationText = ViewBindings.findChildViewById(rootView, R.id.compensationText);
        if (compensationText != null) {
            // The cast happens between the two lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException before the recycler view is checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.compensationRecyclerView;
            RecyclerView compensationRecyclerView = ViewBindings.findChildViewById(rootView, R.id.compensationRecyclerView);
            if (compensationRecyclerView != null) {
                // The cast root fills both the rootLayout and contentLayout slots.
                return new FragmentCartCompensationBinding(
                        contentLayout,
                        compensationText,
                        contentLayout,
                        compensationRecyclerView
                );
            }
        }
        // getResourceName turns the int held in id into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentCartCompensationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartCompensationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root for bind; attaching
        // is done afterwards and needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_cart_compensation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
