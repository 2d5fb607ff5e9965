/*
 * Wraps the messages shimmer layout, whose root is the only exposed view. bind checks its argument
 * for null and stores the same ShimmerFrameLayout object in both rootView and shimmerView; both
 * inflate methods end in bind.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.obterel.android.R;

public final class ShimmerMessagesBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * When built by bind this is the same reference as rootView, not a child, so changes made
     * through either field affect one view.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerView;

    public ShimmerMessagesBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull ShimmerFrameLayout shimmerView) {
        this.rootView = rootView;
        this.shimmerView = shimmerView;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerMessagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shimmer_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerMessagesBinding bind(@NonNull View rootView) {
        // This is the only place a null argument is rejected, since there is no child lookup that
        // would fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast rather than searched, so there is no missing-id path; a root of another
        // type throws ClassCastException.
        ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

        return new ShimmerMessagesBinding((ShimmerFrameLayout) rootView, shimmerView);
    }
}
