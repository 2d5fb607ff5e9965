/*
 * Wraps the fragment_courier_position layout, whose RelativeLayout root holds an included
 * courier-position component and a ComposeView. inflate creates the view tree and bind looks up
 * both children. bind binds the included one first and then finds the ComposeView, throwing if
 * either is absent.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import ru.obterel.android.R;

public final class FragmentCourierPositionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Holds the binding of the included layout found under courier_position, not the raw view.
     */
    @NonNull
    public final ComponentCourierPositionBinding courierPositionBinding;

    @NonNull
    public final ComposeView composeView;

    public FragmentCourierPositionBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ComponentCourierPositionBinding courierPositionBinding,
            @NonNull ComposeView composeView
    ) {
        this.root = rootView;
        this.courierPositionBinding = courierPositionBinding;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentCourierPositionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourierPositionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches here, so the result is the layout root. Attaching, when
        // requested, is a separate addView call, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_courier_position, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentCourierPositionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If courier_position is absent, the throw reports that id and the ComposeView is
            // never looked up.
            id = R.id.courier_position;
            View courierPositionView = ViewBindings.findChildViewById(rootView, id);
            if (courierPositionView != null) {
                ComponentCourierPositionBinding courierPositionBinding =
                        ComponentCourierPositionBinding.bind(courierPositionView);
                id = R.id.compose_view;
                ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
                if (composeView != null) {
                    // The cast requires the layout root to be a RelativeLayout. Otherwise it
                    // throws ClassCastException.
                    return new FragmentCourierPositionBinding((RelativeLayout) rootView,
                            courierPositionBinding, composeView);
                }
            }
        }
        // Names whichever of the two ids was being looked up when the null appeared.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
