/*
 * Binds the shimmer_fragment_finished_order layout to typed final fields, so callers reach its
 * views without their own lookups. Either inflate overload inflates the layout and hands the
 * resulting root to bind. bind looks up 42 required child views by ID in a fixed order and calls
 * the constructor only after every lookup has returned a view. The first lookup that returns null
 * ends the search, and bind then throws a NullPointerException naming that ID, so bind never
 * builds an instance with a missing view. The root must be a ShimmerFrameLayout and the view under
 * title_text must be a TextView, or the casts in bind throw ClassCastException.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.obterel.android.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot. Every field is public and final: it is set once by the constructor and never
 * reassigned.
 */
public final class ShimmerFragmentFinishedOrderBinding implements ViewBinding {
    /**
     * The same object bind received as rootView, cast to ShimmerFrameLayout; getRoot returns it
     * unchanged.
     */
    public final ShimmerFrameLayout rootLayout;
    /**
     * This field and the other placeholderView fields hold plain Views found by their matching
     * placeholder_view ID. When the instance comes from bind, none of them is null.
     */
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
    public final View placeholderView11;
    public final View placeholderView12;
    public final View placeholderView13;
    public final View placeholderView14;
    public final View placeholderView15;
    public final View placeholderView16;
    public final View placeholderView17;
    public final View placeholderView18;
    public final View placeholderView19;
    public final View placeholderView20;
    public final View placeholderView21;
    public final View placeholderView22;
    public final View placeholderView23;
    public final View placeholderView24;
    public final View placeholderView25;
    public final View placeholderView26;
    public final View placeholderView27;
    public final View placeholderView28;
    public final View placeholderView29;
    public final View placeholderView30;
    public final View placeholderView31;
    public final View placeholderView32;
    public final View placeholderView33;
    public final View placeholderView34;
    public final View placeholderView35;
    public final View placeholderView36;
    public final View placeholderView37;
    public final View placeholderView38;
    public final View placeholderView39;
    /**
     * Typed as TextView so callers can set text without a cast of their own; the cast happens
     * once, in bind.
     */
    public final TextView titleText;
    public final View placeholderView41;
    public final View placeholderView42;
    /**
     * Stores each argument as given, without null or type checks. The parameter order must match
     * the argument order in bind, because every child parameter except titleText has the same View
     * type and a swap would still compile. bind is the path that guarantees non-null arguments.
     */
    public ShimmerFragmentFinishedOrderBinding(ShimmerFrameLayout rootLayout, View placeholderView1, View placeholderView2, View placeholderView3, View placeholderView4, View placeholderView5, View placeholderView6, View placeholderView7, View placeholderView8, View placeholderView9, View placeholderView10, View placeholderView11, View placeholderView12, View placeholderView13, View placeholderView14, View placeholderView15, View placeholderView16, View placeholderView17, View placeholderView18, View placeholderView19, View placeholderView20, View placeholderView21, View placeholderView22, View placeholderView23, View placeholderView24, View placeholderView25, View placeholderView26, View placeholderView27, View placeholderView28, View placeholderView29, View placeholderView30, View placeholderView31, View placeholderView32, View placeholderView33, View placeholderView34, View placeholderView35, View placeholderView36, View placeholderView37, View placeholderView38, View placeholderView39, TextView titleText, View placeholderView41, View placeholderView42) {
        this.rootLayout = rootLayout;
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
        this.placeholderView11 = placeholderView11;
        this.placeholderView12 = placeholderView12;
        this.placeholderView13 = placeholderView13;
        this.placeholderView14 = placeholderView14;
        this.placeholderView15 = placeholderView15;
        this.placeholderView16 = placeholderView16;
        this.placeholderView17 = placeholderView17;
        this.placeholderView18 = placeholderView18;
        this.placeholderView19 = placeholderView19;
        this.placeholderView20 = placeholderView20;
        this.placeholderView21 = placeholderView21;
        this.placeholderView22 = placeholderView22;
        this.placeholderView23 = placeholderView23;
        this.placeholderView24 = placeholderView24;
        this.placeholderView25 = placeholderView25;
        this.placeholderView26 = placeholderView26;
        this.placeholderView27 = placeholderView27;
        this.placeholderView28 = placeholderView28;
        this.placeholderView29 = placeholderView29;
        this.placeholderView30 = placeholderView30;
        this.placeholderView31 = placeholderView31;
        this.placeholderView32 = placeholderView32;
        this.placeholderView33 = placeholderView33;
        this.placeholderView34 = placeholderView34;
        this.placeholderView35 = placeholderView35;
        this.placeholderView36 = placeholderView36;
        this.placeholderView37 = placeholderView37;
        this.placeholderView38 = placeholderView38;
        this.placeholderView39 = placeholderView39;
        this.titleText = titleText;
        this.placeholderView41 = placeholderView41;
        this.placeholderView42 = placeholderView42;
    }

    /**
     * Narrows the View return type declared by ViewBinding to ShimmerFrameLayout, so callers can
     * use shimmer-specific methods without casting.
     */
    @Override
    public ShimmerFrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent and no attaching. LayoutInflater then has no parent from which to build
     * layout params for the root, so the root's layout_ attributes are not turned into
     * LayoutParams, and the caller must add the root to a hierarchy itself.
     */
    public static ShimmerFragmentFinishedOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShimmerFragmentFinishedOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent still lets
        // LayoutInflater build suitable layout params, and the call returns the layout's own root.
        // With true it would return the parent, and bind would receive the wrong view.
        View root = inflater.inflate(R.layout.shimmer_fragment_finished_order, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. Adding happens here, by hand, for the reason given above.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been added, so if a required view is missing the root stays
        // inside parent when the exception leaves this method.
        return bind(root);
    }

    /**
     * Succeeds only if every required ID is found below rootView. The lookups run in a fixed
     * order, and that order decides which ID is reported when several are absent.
     */
    public static ShimmerFragmentFinishedOrderBinding bind(View rootView) {
        // The first required view that is missing leaves the block; its ID is then reported.
        int id;
        // id is assigned just before each lookup, so at any break it names the lookup that failed.
        // For example, if placeholder_view_1 is found but placeholder_view_2 is not, the break
        // happens with id equal to R.id.placeholder_view_2, and control skips the return and falls
        // to the reporting lines after the block.
        missingId: {
            id = R.id.placeholder_view_1;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when nothing matches.
            View placeholderView1 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView1 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_2;
            View placeholderView2 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView2 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_3;
            View placeholderView3 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView3 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_4;
            View placeholderView4 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView4 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_5;
            View placeholderView5 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView5 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_6;
            View placeholderView6 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView6 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_7;
            View placeholderView7 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView7 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_8;
            View placeholderView8 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView8 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_9;
            View placeholderView9 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView9 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_10;
            View placeholderView10 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView10 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_11;
            View placeholderView11 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView11 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_12;
            View placeholderView12 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView12 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_13;
            View placeholderView13 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView13 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_14;
            View placeholderView14 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView14 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_15;
            View placeholderView15 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView15 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_16;
            View placeholderView16 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView16 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_17;
            View placeholderView17 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView17 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_18;
            View placeholderView18 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView18 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_19;
            View placeholderView19 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView19 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_20;
            View placeholderView20 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView20 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_21;
            View placeholderView21 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView21 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_22;
            View placeholderView22 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView22 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_23;
            View placeholderView23 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView23 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_24;
            View placeholderView24 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView24 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_25;
            View placeholderView25 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView25 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_26;
            View placeholderView26 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView26 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_27;
            View placeholderView27 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView27 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_28;
            View placeholderView28 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView28 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_29;
            View placeholderView29 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView29 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_30;
            View placeholderView30 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView30 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_31;
            View placeholderView31 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView31 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_32;
            View placeholderView32 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView32 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_33;
            View placeholderView33 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView33 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_34;
            View placeholderView34 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView34 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_35;
            View placeholderView35 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView35 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_36;
            View placeholderView36 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView36 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_37;
            View placeholderView37 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView37 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_38;
            View placeholderView38 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView38 == null) {
                break missingId;
            }

            id = R.id.placeholder_view_39;
            View placeholderView39 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView39 == null) {
                break missingId;
            }

            // The cast runs before the null check. A null result passes through the cast and still
            // triggers the break, but a view of another class under title_text throws
            // ClassCastException rather than the missing-view exception.
            id = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.placeholder_view_41;
            View placeholderView41 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView41 == null) {
                break missingId;
            }

            // This is the 42nd and last lookup. Passing it means every constructor argument is
            // non-null.
            id = R.id.placeholder_view_42;
            View placeholderView42 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView42 == null) {
                break missingId;
            }

            // rootView is cast without a check, so a layout whose root is not a ShimmerFrameLayout
            // throws ClassCastException here, after all 42 lookups have succeeded.
            return new ShimmerFragmentFinishedOrderBinding((ShimmerFrameLayout) rootView,
                    placeholderView1, placeholderView2, placeholderView3, placeholderView4,
                    placeholderView5, placeholderView6, placeholderView7, placeholderView8,
                    placeholderView9, placeholderView10, placeholderView11, placeholderView12,
                    placeholderView13, placeholderView14, placeholderView15, placeholderView16,
                    placeholderView17, placeholderView18, placeholderView19, placeholderView20,
                    placeholderView21, placeholderView22, placeholderView23, placeholderView24,
                    placeholderView25, placeholderView26, placeholderView27, placeholderView28,
                    placeholderView29, placeholderView30, placeholderView31, placeholderView32,
                    placeholderView33, placeholderView34, placeholderView35, placeholderView36,
                    placeholderView37, placeholderView38, placeholderView39, titleText,
                    placeholderView41, placeholderView42);
        }
        // Reached only through a break, so id holds the first failing ID. getResourceName returns
        // the name in package:type/entry form and throws Resources.NotFoundException if the ID is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // For the example above, the message reads "Missing required view with ID: " followed by
        // the full name ending in id/placeholder_view_2.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
