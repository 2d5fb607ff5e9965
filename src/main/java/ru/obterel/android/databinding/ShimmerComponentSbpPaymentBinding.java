/*
 * Binds the SBP payment shimmer layout. Its rootView and content fields hold the same
 * ShimmerFrameLayout, since bind looks up no children and uses the root for both. inflate builds
 * the view, adds it to the parent if asked, and calls bind, which rejects null and casts.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.obterel.android.R;

public final class ShimmerComponentSbpPaymentBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;

    /**
     * Same object as rootView; bind never searches for a separate content child.
     */
    public final ShimmerFrameLayout content;

    public ShimmerComponentSbpPaymentBinding(ShimmerFrameLayout rootView,
            ShimmerFrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    public static ShimmerComponentSbpPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShimmerComponentSbpPaymentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView after inflation; passing true with a null parent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.shimmer_component_sbp_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShimmerComponentSbpPaymentBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root doubles as the content, and any non-ShimmerFrameLayout root fails with
        // ClassCastException.
        ShimmerFrameLayout content = (ShimmerFrameLayout) rootView;

        return new ShimmerComponentSbpPaymentBinding((ShimmerFrameLayout) rootView, content);
    }
}
