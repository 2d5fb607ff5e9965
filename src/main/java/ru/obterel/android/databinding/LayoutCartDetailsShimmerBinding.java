/*
 * Binds the cart details loading placeholder: a FrameLayout root holding a shimmer container, a
 * guideline, ten placeholder views and a content LinearLayout. inflate produces the layout
 * unattached, attaches it when asked and passes it to bind. bind checks all twelve descendants in
 * a fixed order and fails on the first absent one, naming its id. It then casts the root, so a
 * returned binding has every field set.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;
import ru.obterel.android.R;

public final class LayoutCartDetailsShimmerBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final Guideline guideline;
    public final ShimmerFrameLayout shimmerLayout;
    public final View placeholderView1;
    public final View placeholderView2;
    public final View placeholderView3;
    public final View placeholderView4;
    public final View placeholderView5;
    public final View placeholderView6;
    public final View placeholderView7;
    public final View placeholderView8;
    public final View placeholderView9;
    public final View placeholderView10;
    public final LinearLayout contentLayout;

    public LayoutCartDetailsShimmerBinding(FrameLayout rootLayout, Guideline guideline,
            ShimmerFrameLayout shimmerLayout, View placeholderView1,
            View placeholderView2, View placeholderView3, View placeholderView4,
            View placeholderView5, View placeholderView6, View placeholderView7,
            View placeholderView8, View placeholderView9, View placeholderView10,
            LinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.shimmerLayout = shimmerLayout;
        this.placeholderView1 = placeholderView1;
        this.placeholderView2 = placeholderView2;
        this.placeholderView3 = placeholderView3;
        this.placeholderView4 = placeholderView4;
        this.placeholderView5 = placeholderView5;
        this.placeholderView6 = placeholderView6;
        this.placeholderView7 = placeholderView7;
        this.placeholderView8 = placeholderView8;
        this.placeholderView9 = placeholderView9;
        this.placeholderView10 = placeholderView10;
        this.contentLayout = contentLayout;
    }

    /**
     * The twelve lookups run one after another, and the failure point follows this order. For
     * example, if placeholderView4 and the content layout are both missing, the error names
     * placeholderView4.
     */
    public static LayoutCartDetailsShimmerBinding bind(View rootView) {
        // A missing required child view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // A Guideline is a view, so it is found by id like any other child, and binding fails
            // without it.
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            // The ten placeholders are plain Views, so there is no cast and any view type with
            // these ids matches.
            id = R.id.placeholderView1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.placeholderView2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.placeholderView3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.placeholderView4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.placeholderView5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.placeholderView6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.placeholderView7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }

            id = R.id.placeholderView8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            id = R.id.placeholderView9;
            View view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            id = R.id.placeholderView10;
            View view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }

            id = R.id.layout_cart_details_shimmer_contentLayout;
            LinearLayout viewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewContainer == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a FrameLayout throws
            // ClassCastException only after all twelve lookups have passed; a missing child is
            // always reported first.
            return new LayoutCartDetailsShimmerBinding((FrameLayout) rootView, guideline, shimmer, view1, view2,
                    view3, view4, view5, view6, view7, view8, view9, view10, viewContainer);
        }
        // id is the one set just before the failed check, and the message carries its full
        // package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, the view gets no layout params from a parent and is never attached.
     */
    public static LayoutCartDetailsShimmerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    public static LayoutCartDetailsShimmerBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parentViewGroup, boolean addToRoot) {
        // Passing false keeps the inflater from attaching; the parent, if any, only supplies
        // layout params.
        View rootView = layoutInflater.inflate(R.layout.layout_cart_details_shimmer, parentViewGroup, false);
        // Attaching needs a non-null parent, since addView is called on it.
        if (addToRoot) {
            parentViewGroup.addView(rootView);
        }
        return bind(rootView);
    }

}
