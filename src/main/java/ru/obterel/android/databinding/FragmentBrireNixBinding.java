/*
 * Holds typed references to the views of the fragment_departments_map layout, so callers can reach
 * them without repeated lookups. Both inflate overloads produce the root view and pass it to bind.
 * bind resolves each required child in a fixed order and stops at the first one it cannot find.
 * The bottom sheet and loading areas are wrapped in their own binding objects. Every field is
 * final, so one instance describes one view tree for its whole life.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.yandex.mapkit.mapview.MapView;

import ru.obterel.android.R;

public final class FragmentBrireNixBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final LayoutBottomSheetDepartmentInfoBinding bottomSheetBinding;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final ComponentLoadingBinding loadingBinding;

    @NonNull
    public final MapView mapView;

    /**
     * This is the same CoordinatorLayout object as root, because bind passes rootView for both
     * arguments.
     */
    @NonNull
    public final CoordinatorLayout contentLayout;

    public FragmentBrireNixBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull LayoutBottomSheetDepartmentInfoBinding bottomSheetBinding,
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton,
            @NonNull ComponentLoadingBinding loadingBinding,
            @NonNull MapView mapView,
            @NonNull CoordinatorLayout contentLayout
    ) {
        this.root = rootView;
        this.bottomSheetBinding = bottomSheetBinding;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.loadingBinding = loadingBinding;
        this.mapView = mapView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentBrireNixBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrireNixBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is passed as false so that the inflater returns the layout root, which bind
        // needs to cast, rather than the parent. The parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.fragment_departments_map, parent, false);

        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentBrireNixBinding bind(@NonNull View rootView) {
        // id always holds the id that was last looked up, so leaving the block early lets the
        // exception name the view that was missing.
        int id;
        missingId: {
            // Any lookup that returns null skips the rest of the block. For example, if
            // first_button is absent, id still equals R.id.first_button when the throw runs.
            id = R.id.bottom_sheet_layout;
            View bottomSheetView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetView != null) {
                // The included bottom sheet is bound as soon as its view is found, before the
                // remaining ids are checked.
                LayoutBottomSheetDepartmentInfoBinding bottomSheetBinding =
                        LayoutBottomSheetDepartmentInfoBinding.bind(bottomSheetView);
                id = R.id.first_button;
                MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
                if (firstButton != null) {
                    id = R.id.second_button;
                    MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
                    if (secondButton != null) {
                        id = R.id.loading_layout;
                        View loadingView = ViewBindings.findChildViewById(rootView, id);
                        if (loadingView != null) {
                            ComponentLoadingBinding loadingBinding = ComponentLoadingBinding.bind(loadingView);
                            id = R.id.map_view;
                            MapView mapView = ViewBindings.findChildViewById(rootView, id);
                            if (mapView != null) {
                                // Reached only after all five lookups succeed. The cast throws
                                // ClassCastException if the layout root is not a
                                // CoordinatorLayout.
                                return new FragmentBrireNixBinding((CoordinatorLayout) rootView,
                                        bottomSheetBinding, firstButton, secondButton, loadingBinding,
                                        mapView, (CoordinatorLayout) rootView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored numeric id into a readable resource name for the
        // message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
