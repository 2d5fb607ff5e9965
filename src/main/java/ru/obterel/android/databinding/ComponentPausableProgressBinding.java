/*
 * Binds the pausable-progress layout, a FrameLayout root with three segment views found beneath it
 * in order; bind throws naming the first segment it cannot find.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import ru.obterel.android.R;

public final class ComponentPausableProgressBinding implements ViewBinding {
    public final FrameLayout rootLayout;

    /**
     * Held as plain View, so any view class is accepted and no cast can fail for the segments.
     */
    public final View segmentFirst;

    public final View segmentSecond;

    public final View segmentThird;

    public ComponentPausableProgressBinding(FrameLayout frameLayout, View view, View view2, View view3) {
        this.rootLayout = frameLayout;
        this.segmentFirst = view;
        this.segmentSecond = view2;
        this.segmentThird = view3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Attaches to the parent only when attachToParent is true, which then needs a non-null parent;
     * otherwise the parent is used only for layout parameters.
     */
    public static ComponentPausableProgressBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.component_pausable_progress, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ComponentPausableProgressBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ComponentPausableProgressBinding bind(View view) {
        // The first segment's id is the default, so its failure is reported without an else
        // branch.
        int id = R.id.segmentFirst;
        View firstSegment = ViewBindings.findChildViewById(view, R.id.segmentFirst);
        if (firstSegment != null) {
            View secondSegment = ViewBindings.findChildViewById(view, R.id.segmentSecond);
            if (secondSegment != null) {
                View thirdSegment = ViewBindings.findChildViewById(view, R.id.segmentThird);
                if (thirdSegment != null) {
                    // Only the root is cast, so a root that is not a FrameLayout fails here after
                    // all three segments were found.
                    return new ComponentPausableProgressBinding((FrameLayout) view, firstSegment, secondSegment, thirdSegment);
                }
                id = R.id.segmentThird;
            } else {
                id = R.id.segmentSecond;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
