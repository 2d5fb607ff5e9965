/*
 * Binds the address shimmer placeholder layout, whose only bound view is its ShimmerFrameLayout
 * root. inflate creates the view, adds it to the parent if asked, and passes it to bind. bind only
 * null-checks and casts the root; it looks up no children, so only a null or wrongly typed root
 * can make binding fail.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.obterel.android.R;

public final class ShimmerAddressBinding implements ViewBinding {
    public final ShimmerFrameLayout root;

    public ShimmerAddressBinding(ShimmerFrameLayout root) {
        this.root = root;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    public static ShimmerAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShimmerAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets false here, and attaching is done by addView afterwards. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.shimmer_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShimmerAddressBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails with a ClassCastException.
        ShimmerFrameLayout root = (ShimmerFrameLayout) rootView;

        return new ShimmerAddressBinding(root);
    }
}
