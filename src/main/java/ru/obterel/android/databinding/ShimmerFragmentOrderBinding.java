/*
 * Binds the shimmer_fragment_order layout, whose root is a ShimmerFrameLayout, to typed final
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * fifteen placeholder views by ID in a fixed order and fills the secondaryShimmerLayout slot with
 * the root itself instead of a lookup. A null lookup stops the search and throws a
 * NullPointerException naming that ID; otherwise every result goes to the constructor.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.obterel.android.R;

/**
 * Implements ViewBinding with public final fields set once in the constructor. getRoot exposes the
 * root with its ShimmerFrameLayout type.
 */
public final class ShimmerFragmentOrderBinding implements ViewBinding {
    /**
     * The rootView given to bind, cast to ShimmerFrameLayout, and the value getRoot returns.
     */
    public final ShimmerFrameLayout rootLayout;
    public final View placeholderView1;
    public final View placeholderView2;
    public final View placeholderView3;
    public final View placeholderView4;
    public final View placeholderView5;
    public final View placeholderView6;
    public final View placeholderView7;
    public final View placeholderView8;
    public final View placeholderView9;
    /**
     * When built by bind, this is the same object as rootLayout, so a call through either field
     * acts on the one root view.
     */
    public final ShimmerFrameLayout secondaryShimmerLayout;
    public final View placeholderView11;
    public final View placeholderView12;
    public final View placeholderView13;
    public final View placeholderView14;
    public final View placeholderView15;
    public final View placeholderView16;
    /**
     * Stores the arguments as given, without null checks and without requiring
     * secondaryShimmerLayout to equal rootLayout; only bind makes the two the same.
     */
    public ShimmerFragmentOrderBinding(ShimmerFrameLayout rootLayout, View placeholderView1, View placeholderView2, View placeholderView3, View placeholderView4, View placeholderView5, View placeholderView6, View placeholderView7, View placeholderView8, View placeholderView9, ShimmerFrameLayout secondaryShimmerLayout, View placeholderView11, View placeholderView12, View placeholderView13, View placeholderView14, View placeholderView15, View placeholderView16) {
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
        this.secondaryShimmerLayout = secondaryShimmerLayout;
        this.placeholderView11 = placeholderView11;
        this.placeholderView12 = placeholderView12;
        this.placeholderView13 = placeholderView13;
        this.placeholderView14 = placeholderView14;
        this.placeholderView15 = placeholderView15;
        this.placeholderView16 = placeholderView16;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return rootLayout;
    }

    public static ShimmerFragmentOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShimmerFragmentOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passes parent only so LayoutInflater can build the root's layout params. With
        // attachToRoot false the call returns the layout's own root, which bind requires.
        View root = inflater.inflate(R.layout.shimmer_fragment_order, parent, false);
        // Needs a non-null parent when the flag is true, or addView throws NullPointerException.
        // The root is added before bind runs and stays added if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the children of rootView for each required ID in order, stopping at the first miss;
     * the constructor runs only when every lookup has found a view.
     */
    public static ShimmerFragmentOrderBinding bind(View rootView) {
        // The first required view that is missing leaves the block; its ID is then reported.
        int id;
        // id is reassigned before every lookup, so after a break it names the lookup that failed.
        // For example, a layout lacking placeholder_view_3 ends here with id equal to
        // R.id.placeholder_view_3.
        missingId: {
            id = R.id.placeholder_view_1;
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

            // The root itself is passed again as the second shimmer layout.
            ShimmerFrameLayout secondaryShimmerLayout = (ShimmerFrameLayout) rootView;

            // Lookups resume with the eleventh slot. Because the tenth slot is filled without a
            // lookup, it can never be the reported ID.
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

            // rootView is cast twice, once above and once here, so a non-ShimmerFrameLayout root
            // fails with ClassCastException at the first cast, after placeholder_view_9 has been
            // found.
            return new ShimmerFragmentOrderBinding((ShimmerFrameLayout) rootView, placeholderView1,
                    placeholderView2, placeholderView3, placeholderView4, placeholderView5,
                    placeholderView6, placeholderView7, placeholderView8, placeholderView9,
                    secondaryShimmerLayout, placeholderView11, placeholderView12, placeholderView13,
                    placeholderView14, placeholderView15, placeholderView16);
        }
        // Reached only through a break. getResourceName turns the failing ID into its
        // package:type/entry name and throws Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
