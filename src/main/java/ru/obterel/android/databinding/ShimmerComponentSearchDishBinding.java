/*
 * Binds the search dish shimmer layout. The rootView and content fields refer to one
 * ShimmerFrameLayout, because bind looks up no children and passes the root for both. inflate
 * creates the view, adds it to the parent on request, and calls bind, which rejects null and
 * casts.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.obterel.android.R;

public final class ShimmerComponentSearchDishBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;

    /**
     * Identical to rootView; there is no separate content child in this binding.
     */
    public final ShimmerFrameLayout content;

    public ShimmerComponentSearchDishBinding(ShimmerFrameLayout rootView,
            ShimmerFrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    public static ShimmerComponentSearchDishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShimmerComponentSearchDishBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching happens through addView below rather than through the inflater; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.shimmer_component_search_dish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShimmerComponentSearchDishBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The content is the root itself; a root that is not a ShimmerFrameLayout throws
        // ClassCastException.
        ShimmerFrameLayout content = (ShimmerFrameLayout) rootView;

        return new ShimmerComponentSearchDishBinding((ShimmerFrameLayout) rootView, content);
    }
}
