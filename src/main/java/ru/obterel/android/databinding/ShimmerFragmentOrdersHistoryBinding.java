/*
 * Exposes, as typed fields, the shimmer root of the orders-history placeholder layout and
 * twenty-six child views with ids placeholder_view1 to placeholder_view26. A caller either
 * inflates the layout with one of the two inflate methods, both of which end in bind, or passes an
 * already inflated tree straight to bind. bind looks up each child by id in ascending numeric
 * order. It calls the constructor only after all twenty-six were found, so an instance built this
 * way holds no null field. The first id that cannot be found stops the lookups and is named in a
 * NullPointerException.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.obterel.android.R;

/**
 * Instances do not change after construction: every field is final and is set once in the
 * constructor.
 */
public final class ShimmerFragmentOrdersHistoryBinding implements ViewBinding {
    /**
     * bind fills placeholderViewN with the view whose id is placeholder_viewN. The fields are
     * declared in the text order of their names (1, 10 to 19, 2, 20 to 26, 3 to 9), and this order
     * has no effect on behaviour.
     */
    @NonNull
    public final View placeholderView1;
    @NonNull
    public final View placeholderView10;
    @NonNull
    public final View placeholderView11;
    @NonNull
    public final View placeholderView12;
    @NonNull
    public final View placeholderView13;
    @NonNull
    public final View placeholderView14;
    @NonNull
    public final View placeholderView15;
    @NonNull
    public final View placeholderView16;
    @NonNull
    public final View placeholderView17;
    @NonNull
    public final View placeholderView18;
    @NonNull
    public final View placeholderView19;
    @NonNull
    public final View placeholderView2;
    @NonNull
    public final View placeholderView20;
    @NonNull
    public final View placeholderView21;
    @NonNull
    public final View placeholderView22;
    @NonNull
    public final View placeholderView23;
    @NonNull
    public final View placeholderView24;
    @NonNull
    public final View placeholderView25;
    @NonNull
    public final View placeholderView26;
    @NonNull
    public final View placeholderView3;
    @NonNull
    public final View placeholderView4;
    @NonNull
    public final View placeholderView5;
    @NonNull
    public final View placeholderView6;
    @NonNull
    public final View placeholderView7;
    @NonNull
    public final View placeholderView8;
    @NonNull
    public final View placeholderView9;
    /**
     * The layout's top-level view, typed as the shimmer container so callers need no cast; getRoot
     * returns this same object.
     */
    @NonNull
    public final ShimmerFrameLayout rootView;

    public ShimmerFragmentOrdersHistoryBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull View placeholderView1, @NonNull View placeholderView2,
            @NonNull View placeholderView3, @NonNull View placeholderView4,
            @NonNull View placeholderView5, @NonNull View placeholderView6,
            @NonNull View placeholderView7, @NonNull View placeholderView8,
            @NonNull View placeholderView9, @NonNull View placeholderView10,
            @NonNull View placeholderView11, @NonNull View placeholderView12,
            @NonNull View placeholderView13, @NonNull View placeholderView14,
            @NonNull View placeholderView15, @NonNull View placeholderView16,
            @NonNull View placeholderView17, @NonNull View placeholderView18,
            @NonNull View placeholderView19, @NonNull View placeholderView20,
            @NonNull View placeholderView21, @NonNull View placeholderView22,
            @NonNull View placeholderView23, @NonNull View placeholderView24,
            @NonNull View placeholderView25, @NonNull View placeholderView26) {
        this.rootView = rootView;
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
    }

    /**
     * Fulfils the ViewBinding contract with a covariant return type, so the result can be used as
     * a ShimmerFrameLayout directly.
     */
    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so it returns a detached tree that the caller
     * must add to a container itself.
     */
    @NonNull
    public static ShimmerFragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true and parent
     * is null, parent.addView below throws a NullPointerException.
     */
    @NonNull
    public static ShimmerFragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true; attaching
        // is done by hand below. Passing a non-null parent still lets the inflater create layout
        // parameters that suit that parent.
        View root = inflater.inflate(R.layout.shimmer_fragment_orders_history, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if bind then throws for a missing view, the
            // root is already attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root whose tree contains the twenty-six ids. The root is cast to
     * ShimmerFrameLayout only at the end, so a root of another type fails with ClassCastException
     * only after every lookup has succeeded.
     */
    @NonNull
    public static ShimmerFragmentOrdersHistoryBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        // Labelled block: each failed lookup breaks out of it with id still holding the failed id
        // and falls through to the throw. The block itself ends in a return, so the code after it
        // runs only when a view is missing.
        missingId: {
            // Lookups stop at the first miss. For example, if placeholder_view3 and
            // placeholder_view9 are both absent, views 1 and 2 are found, 3 fails, and only
            // placeholder_view3 is reported.
            id = R.id.placeholder_view1;
            View placeholderView1 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view1);
            if (placeholderView1 == null) {
                break missingId;
            }

            id = R.id.placeholder_view2;
            View placeholderView2 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view2);
            if (placeholderView2 == null) {
                break missingId;
            }

            id = R.id.placeholder_view3;
            View placeholderView3 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view3);
            if (placeholderView3 == null) {
                break missingId;
            }

            id = R.id.placeholder_view4;
            View placeholderView4 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view4);
            if (placeholderView4 == null) {
                break missingId;
            }

            id = R.id.placeholder_view5;
            View placeholderView5 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view5);
            if (placeholderView5 == null) {
                break missingId;
            }

            id = R.id.placeholder_view6;
            View placeholderView6 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view6);
            if (placeholderView6 == null) {
                break missingId;
            }

            id = R.id.placeholder_view7;
            View placeholderView7 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view7);
            if (placeholderView7 == null) {
                break missingId;
            }

            id = R.id.placeholder_view8;
            View placeholderView8 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view8);
            if (placeholderView8 == null) {
                break missingId;
            }

            id = R.id.placeholder_view9;
            View placeholderView9 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view9);
            if (placeholderView9 == null) {
                break missingId;
            }

            // The two-digit ids keep the same numeric order, so the error always names the
            // lowest-numbered missing id rather than the first in field declaration order.
            id = R.id.placeholder_view10;
            View placeholderView10 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view10);
            if (placeholderView10 == null) {
                break missingId;
            }

            id = R.id.placeholder_view11;
            View placeholderView11 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view11);
            if (placeholderView11 == null) {
                break missingId;
            }

            id = R.id.placeholder_view12;
            View placeholderView12 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view12);
            if (placeholderView12 == null) {
                break missingId;
            }

            id = R.id.placeholder_view13;
            View placeholderView13 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view13);
            if (placeholderView13 == null) {
                break missingId;
            }

            id = R.id.placeholder_view14;
            View placeholderView14 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view14);
            if (placeholderView14 == null) {
                break missingId;
            }

            id = R.id.placeholder_view15;
            View placeholderView15 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view15);
            if (placeholderView15 == null) {
                break missingId;
            }

            id = R.id.placeholder_view16;
            View placeholderView16 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view16);
            if (placeholderView16 == null) {
                break missingId;
            }

            id = R.id.placeholder_view17;
            View placeholderView17 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view17);
            if (placeholderView17 == null) {
                break missingId;
            }

            id = R.id.placeholder_view18;
            View placeholderView18 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view18);
            if (placeholderView18 == null) {
                break missingId;
            }

            id = R.id.placeholder_view19;
            View placeholderView19 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view19);
            if (placeholderView19 == null) {
                break missingId;
            }

            id = R.id.placeholder_view20;
            View placeholderView20 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view20);
            if (placeholderView20 == null) {
                break missingId;
            }

            id = R.id.placeholder_view21;
            View placeholderView21 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view21);
            if (placeholderView21 == null) {
                break missingId;
            }

            id = R.id.placeholder_view22;
            View placeholderView22 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view22);
            if (placeholderView22 == null) {
                break missingId;
            }

            id = R.id.placeholder_view23;
            View placeholderView23 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view23);
            if (placeholderView23 == null) {
                break missingId;
            }

            id = R.id.placeholder_view24;
            View placeholderView24 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view24);
            if (placeholderView24 == null) {
                break missingId;
            }

            id = R.id.placeholder_view25;
            View placeholderView25 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view25);
            if (placeholderView25 == null) {
                break missingId;
            }

            // This is the last lookup; passing this check means all twenty-six locals are
            // non-null.
            id = R.id.placeholder_view26;
            View placeholderView26 = ViewBindings.findChildViewById(rootView, R.id.placeholder_view26);
            if (placeholderView26 == null) {
                break missingId;
            }

            // The arguments must stay in the constructor's numeric order. All of them are plain
            // Views, so a swapped pair would still compile and store views under the wrong fields.
            return new ShimmerFragmentOrdersHistoryBinding((ShimmerFrameLayout) rootView,
                    placeholderView1, placeholderView2, placeholderView3, placeholderView4,
                    placeholderView5, placeholderView6, placeholderView7, placeholderView8,
                    placeholderView9, placeholderView10, placeholderView11, placeholderView12,
                    placeholderView13, placeholderView14, placeholderView15, placeholderView16,
                    placeholderView17, placeholderView18, placeholderView19, placeholderView20,
                    placeholderView21, placeholderView22, placeholderView23, placeholderView24,
                    placeholderView25, placeholderView26);
        }
        // Turns the numeric id into its full resource name, of the form
        // package:id/placeholder_view7, so the message names the view instead of showing a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so callers get no
        // compile-time prompt to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
