/*
 * Binds the cart item dialog shimmer layout, whose only bound view is its ShimmerFrameLayout root.
 * inflate builds the view, adds it to the parent if asked, and hands it to bind. bind rejects null
 * and casts; since no children are looked up, the root type is the only structural requirement.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.obterel.android.R;

public final class ShimmerCartItemDialogBinding implements ViewBinding {
    public final ShimmerFrameLayout root;

    public ShimmerCartItemDialogBinding(ShimmerFrameLayout root) {
        this.root = root;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    public static ShimmerCartItemDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShimmerCartItemDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only; it is attached separately, so attachToParent
        // true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.shimmer_cart_item_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShimmerCartItemDialogBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a ShimmerFrameLayout.
        ShimmerFrameLayout root = (ShimmerFrameLayout) rootView;

        return new ShimmerCartItemDialogBinding(root);
    }
}
