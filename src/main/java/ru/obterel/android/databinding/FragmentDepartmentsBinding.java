/*
 * Exposes typed references to the fragment_departments layout's loading component, two radio
 * buttons, a MySegmentedGroup, a ComposeView and a ViewPager2. Both inflate overloads end in bind,
 * which checks six ids in sequence. It builds the binding only when every id is present; otherwise
 * it throws, naming the first id it could not find. The loading area is exposed as its own binding
 * rather than as a raw view.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import ru.obterel.android.R;
import ru.obterel.android.view.component.MySegmentedGroup;

public final class FragmentDepartmentsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ComponentLoadingBinding loadingBinding;

    @NonNull
    public final RadioButton firstRadioButton;

    @NonNull
    public final RadioButton secondRadioButton;

    /**
     * Looked up under the id main_splash, which differs from the field name.
     */
    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final MySegmentedGroup segmentedGroup;

    /**
     * Accepts the references without checks. Only bind looks them all up from one root view.
     */
    public FragmentDepartmentsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ComponentLoadingBinding loadingBinding,
            @NonNull RadioButton firstRadioButton,
            @NonNull RadioButton secondRadioButton,
            @NonNull ComposeView composeView,
            @NonNull ViewPager2 viewPager,
            @NonNull MySegmentedGroup segmentedGroup
    ) {
        this.root = rootView;
        this.loadingBinding = loadingBinding;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.composeView = composeView;
        this.viewPager = viewPager;
        this.segmentedGroup = segmentedGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDepartmentsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps the return value as the inflated root, which bind casts. Attaching
        // happens below, and only when asked for.
        View root = inflater.inflate(R.layout.fragment_departments, parent, false);

        // A true attachToParent with a null parent would fail at addView, so callers must pass
        // both or neither.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentDepartmentsBinding bind(@NonNull View rootView) {
        // Holds the id currently being resolved, so the exception after the block can name it.
        int id;
        missingId: {
            id = R.id.loading_layout;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView != null) {
                // The loading component is bound before the radio buttons are looked up. A missing
                // first_radio_button is therefore reported only after that bind has run.
                ComponentLoadingBinding loadingBinding =
                        ComponentLoadingBinding.bind(loadingView);
                id = R.id.first_radio_button;
                RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
                if (firstRadioButton != null) {
                    id = R.id.second_radio_button;
                    RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
                    if (secondRadioButton != null) {
                        // Failing here leaves id as R.id.main_splash, which the message then
                        // reports.
                        id = R.id.main_splash;
                        ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
                        if (composeView != null) {
                            id = R.id.view_pager;
                            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                            if (viewPager != null) {
                                id = R.id.segmented_group;
                                // findChildViewById is generic, so this assignment compiles for
                                // MySegmentedGroup. A view of another class under segmented_group
                                // would raise ClassCastException here.
                                MySegmentedGroup segmentedGroup = ViewBindings.findChildViewById(rootView, id);
                                if (segmentedGroup != null) {
                                    // Reached only after all six lookups succeed. The cast throws
                                    // ClassCastException if the root is not a ConstraintLayout.
                                    return new FragmentDepartmentsBinding(
                                            (ConstraintLayout) rootView,
                                            loadingBinding,
                                            firstRadioButton,
                                            secondRadioButton,
                                            composeView,
                                            viewPager,
                                            segmentedGroup
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any of the six lookups returned null. The message carries the resource name
        // of the id stored last.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
