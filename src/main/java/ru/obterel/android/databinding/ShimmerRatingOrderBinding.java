/*
 * Binds the order-rating shimmer layout: a ShimmerFrameLayout root and sixteen placeholder
 * children with ids rating_placeholder1 to rating_placeholder16. Either inflate method builds the
 * tree and hands it to bind, and bind can also be called on a tree inflated elsewhere. Lookups run
 * from 1 to 16, and the constructor is reached only when every lookup found a view. The first
 * missing id aborts with a NullPointerException that names it.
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
 * Does not change after construction, because every public field is final.
 */
public final class ShimmerRatingOrderBinding implements ViewBinding {
    /**
     * When built by bind, placeholderViewN holds rating_placeholderN. The fields are declared in
     * the text order of their names (1, 10 to 16, then 2 to 9), which has no effect on behaviour.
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
    public final View placeholderView2;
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
     * The same object that getRoot returns, typed as the shimmer container.
     */
    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * Parameters are in numeric order, unlike the field declarations. Nothing is validated here,
     * so direct callers must supply non-null views themselves.
     */
    public ShimmerRatingOrderBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull View placeholderView1, @NonNull View placeholderView2,
            @NonNull View placeholderView3, @NonNull View placeholderView4,
            @NonNull View placeholderView5, @NonNull View placeholderView6,
            @NonNull View placeholderView7, @NonNull View placeholderView8,
            @NonNull View placeholderView9, @NonNull View placeholderView10,
            @NonNull View placeholderView11, @NonNull View placeholderView12,
            @NonNull View placeholderView13, @NonNull View placeholderView14,
            @NonNull View placeholderView15, @NonNull View placeholderView16) {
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
    }

    /**
     * Covariant override of the ViewBinding contract, returning the root without a cast.
     */
    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the returned tree is detached, and the caller adds getRoot() to a
     * container.
     */
    @NonNull
    public static ShimmerRatingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because parent.addView is then called directly.
     */
    @NonNull
    public static ShimmerRatingOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here regardless of attachToParent, so the inflater never attaches. A
        // non-null parent still lets the inflater create layout parameters that suit it.
        View root = inflater.inflate(R.layout.shimmer_rating_order, parent, false);
        if (attachToParent) {
            // The root is attached before bind, so a later missing-view failure leaves it already
            // in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root. The cast to ShimmerFrameLayout happens only after all sixteen lookups, so
     * a wrong root type shows up as ClassCastException rather than as the missing-view error.
     */
    @NonNull
    public static ShimmerRatingOrderBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        // A break leaves the labelled block with id naming the failed view and falls through to
        // the throw. Control never runs off the end of the block, because the block finishes with
        // a return.
        missingId: {
            // Worked case: if rating_placeholder4 and rating_placeholder12 are both missing,
            // lookups 1 to 3 pass, 4 fails, and only rating_placeholder4 is reported.
            id = R.id.rating_placeholder1;
            View placeholderView1 = ViewBindings.findChildViewById(rootView, R.id.rating_placeholder1);
            if (placeholderView1 == null) {
                break missingId;
            }

            id = R.id.rating_placeholder2;
            View placeholderView2 = ViewBindings.findChildViewById(rootView, R.id.rating_placeholder2);
            if (placeholderView2 == null) {
                break missingId;
            }

            id = R.id.rating_placeholder3;
            View placeholderView3 = ViewBindings.findChildViewById(rootView, R.id.rating_placeholder3);
            if (placeholderView3 == null) {
                break missingId;
            }

            id = R.id.rating_placeholder4;
            View placeholderView4 = ViewBindings.findChildViewById(rootView, R.id.rating_placeholder4);
            if (placeholderView4 == null) {
                break missingId;
            }

            id = R.id.rating_placeholder5;
            View placeholderView5 = ViewBindings.findChildViewById(rootView, R.id.rating_placeholder5);
            if (placeholderView5 == null) {
                break missingId;
            }

            id = R.id.rating_placeholder6;
            View placeholderView6 = ViewBindings.findChildViewById(rootView, R.id.rating_placeholder6);
            if (placeholderView6 == null) {
                break missingId;
            }

            id = R.id.rating_placeholder7;
            View placeholderView7 = ViewBindings.findChildViewById(rootView, R.id.rating_placeholder7);
            if (placeholderView7 == null) {
                break missingId;
            }

            id = R.id.rating_placeholder8;
            View placeholderView8 = ViewBindings.findChildViewById(rootView, R.id.rating_placeholder8);
            if (placeholderView8 == null) {
                break missingId;
            }

            id = R.id.rating_placeholder9;
            View placeholderView9 = ViewBindings.findChildViewById(rootView, R.id.rating_placeholder9);
            if (placeholderView9 == null) {
                break missingId;
            }

            // The two-digit ids continue the same numeric order, so the error always names the
            // lowest missing number.
            id = R.id.rating_placeholder10;
            View placeholderView10 = ViewBindings.findChildViewById(rootView, R.id.rating_placeholder10);
            if (placeholderView10 == null) {
                break missingId;
            }

            id = R.id.rating_placeholder11;
            View placeholderView11 = ViewBindings.findChildViewById(rootView, R.id.rating_placeholder11);
            if (placeholderView11 == null) {
                break missingId;
            }

            id = R.id.rating_placeholder12;
            View placeholderView12 = ViewBindings.findChildViewById(rootView, R.id.rating_placeholder12);
            if (placeholderView12 == null) {
                break missingId;
            }

            id = R.id.rating_placeholder13;
            View placeholderView13 = ViewBindings.findChildViewById(rootView, R.id.rating_placeholder13);
            if (placeholderView13 == null) {
                break missingId;
            }

            id = R.id.rating_placeholder14;
            View placeholderView14 = ViewBindings.findChildViewById(rootView, R.id.rating_placeholder14);
            if (placeholderView14 == null) {
                break missingId;
            }

            id = R.id.rating_placeholder15;
            View placeholderView15 = ViewBindings.findChildViewById(rootView, R.id.rating_placeholder15);
            if (placeholderView15 == null) {
                break missingId;
            }

            // Passing this check means all sixteen locals are non-null.
            id = R.id.rating_placeholder16;
            View placeholderView16 = ViewBindings.findChildViewById(rootView, R.id.rating_placeholder16);
            if (placeholderView16 == null) {
                break missingId;
            }

            // Argument order matches the constructor's numeric order. Every argument is a plain
            // View, so a swap would still compile and store views in the wrong fields.
            return new ShimmerRatingOrderBinding((ShimmerFrameLayout) rootView, placeholderView1,
                    placeholderView2, placeholderView3, placeholderView4, placeholderView5,
                    placeholderView6, placeholderView7, placeholderView8, placeholderView9,
                    placeholderView10, placeholderView11, placeholderView12, placeholderView13,
                    placeholderView14, placeholderView15, placeholderView16);
        }
        // Resolves the int id to a name such as package:id/rating_placeholder4, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is signalled as an unchecked NullPointerException, so callers get no
        // compile-time prompt to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
