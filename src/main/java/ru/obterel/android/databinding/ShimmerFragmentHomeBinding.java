/*
 * Binds the shimmer_fragment_home layout, whose root is a FrameLayout, to typed final fields. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each required view
 * by ID in order, casting the typed ones, and wraps the two product-card subtrees in
 * ShimmerProductCardBinding objects by calling that class's bind on the views it found. The first
 * lookup that returns null stops the search and produces a NullPointerException naming that ID.
 * Otherwise the constructor receives every view and the two nested bindings.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.obterel.android.R;

/**
 * Implements ViewBinding. Besides plain Views, its public final fields include two layouts, an
 * inner ShimmerFrameLayout and two nested bindings.
 */
public final class ShimmerFragmentHomeBinding implements ViewBinding {
    /**
     * The rootView passed to bind, cast to FrameLayout. getRoot returns this object.
     */
    public final FrameLayout rootLayout;
    public final View placeholderView1;
    public final LinearLayout contentLayout;
    public final View placeholderView3;
    public final View placeholderView4;
    /**
     * A nested binding rather than a View. Its views are reached through this object, and its own
     * root is the view found under product_card_top.
     */
    public final ShimmerProductCardBinding productCardTopBinding;
    public final View placeholderView6;
    public final View placeholderView7;
    /**
     * Found by ID below the root rather than being the root itself. Code that needs the shimmer
     * container must use this field, because getRoot returns the plain FrameLayout.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayout listLayout;
    public final View placeholderView10;
    public final View placeholderView11;
    public final ShimmerProductCardBinding productCardBottomBinding;
    public final View placeholderView13;
    public final View placeholderView14;
    public final View placeholderView15;
    public final View placeholderView16;
    public final View placeholderView17;
    public final View placeholderView18;
    /**
     * Assigns the arguments in order, without null checks. Two parameters share the
     * ShimmerProductCardBinding type and many share View, so swapped arguments would still
     * compile; bind passes them in field order.
     */
    public ShimmerFragmentHomeBinding(FrameLayout rootLayout, View placeholderView1, LinearLayout contentLayout, View placeholderView3, View placeholderView4, ShimmerProductCardBinding productCardTopBinding, View placeholderView6, View placeholderView7, ShimmerFrameLayout shimmerLayout, LinearLayout listLayout, View placeholderView10, View placeholderView11, ShimmerProductCardBinding productCardBottomBinding, View placeholderView13, View placeholderView14, View placeholderView15, View placeholderView16, View placeholderView17, View placeholderView18) {
        this.rootLayout = rootLayout;
        this.placeholderView1 = placeholderView1;
        this.contentLayout = contentLayout;
        this.placeholderView3 = placeholderView3;
        this.placeholderView4 = placeholderView4;
        this.productCardTopBinding = productCardTopBinding;
        this.placeholderView6 = placeholderView6;
        this.placeholderView7 = placeholderView7;
        this.shimmerLayout = shimmerLayout;
        this.listLayout = listLayout;
        this.placeholderView10 = placeholderView10;
        this.placeholderView11 = placeholderView11;
        this.productCardBottomBinding = productCardBottomBinding;
        this.placeholderView13 = placeholderView13;
        this.placeholderView14 = placeholderView14;
        this.placeholderView15 = placeholderView15;
        this.placeholderView16 = placeholderView16;
        this.placeholderView17 = placeholderView17;
        this.placeholderView18 = placeholderView18;
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    public static ShimmerFragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShimmerFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout's root and not parent.
        // parent, when non-null, still lets LayoutInflater build the root's layout params.
        View root = inflater.inflate(R.layout.shimmer_fragment_home, parent, false);
        // A true flag with a null parent throws NullPointerException at addView. Adding happens
        // before bind, so the root stays in parent even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the required IDs in a fixed order and reports only the first one missing. Nested
     * bindings are created as soon as their view is found, not after all lookups.
     */
    public static ShimmerFragmentHomeBinding bind(View rootView) {
        // The first required view that is missing leaves the block; its ID is then reported.
        int id;
        // Each lookup assigns id before searching. A break leaves id naming the view that was not
        // found, and control jumps past the return to the reporting lines.
        missingId: {
            id = R.id.placeholder_view_1;
            View placeholderView1 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView1 == null) {
                break missingId;
            }

            id = R.id.content_layout;
            // A view found under content_layout that is not a LinearLayout throws
            // ClassCastException here instead of the missing-view exception.
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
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

            id = R.id.product_card_top;
            // This local holds the card's root View; the nested binding is built from it in the
            // next step.
            View productCardTopBinding = ViewBindings.findChildViewById(rootView, id);
            if (productCardTopBinding == null) {
                break missingId;
            }

            // Runs before the remaining lookups, so if this nested bind throws, its exception
            // leaves this method unchanged, and missing IDs further down are never checked or
            // reported.
            ShimmerProductCardBinding binding_productCardTopBinding = ShimmerProductCardBinding.bind(productCardTopBinding);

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

            id = R.id.shimmer_layout;
            // The cast runs before the null check: a missing view still breaks normally, while a
            // view of the wrong class throws ClassCastException.
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.list_layout;
            LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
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

            id = R.id.product_card_bottom;
            View productCardBottomBinding = ViewBindings.findChildViewById(rootView, id);
            if (productCardBottomBinding == null) {
                break missingId;
            }

            // Like the top card, this nested bind runs between lookups, so any exception it throws
            // ends this bind before placeholder_view_13 is searched.
            ShimmerProductCardBinding binding_productCardBottomBinding = ShimmerProductCardBinding.bind(productCardBottomBinding);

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

            // The root is cast to FrameLayout without a check. A different root class throws
            // ClassCastException only after all lookups and both nested binds have succeeded.
            return new ShimmerFragmentHomeBinding((FrameLayout) rootView, placeholderView1,
                    contentLayout, placeholderView3, placeholderView4, binding_productCardTopBinding,
                    placeholderView6, placeholderView7, shimmerLayout, listLayout, placeholderView10,
                    placeholderView11, binding_productCardBottomBinding, placeholderView13,
                    placeholderView14, placeholderView15, placeholderView16, placeholderView17,
                    placeholderView18);
        }
        // getResourceName gives the full package:type/entry name of the failing ID and throws
        // Resources.NotFoundException for an ID these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
