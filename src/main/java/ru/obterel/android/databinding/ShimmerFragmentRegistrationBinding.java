/*
 * Binds the registration placeholder layout, whose only exposed view is its shimmer root; no child
 * views are looked up. Both inflate methods end in bind, which rejects null and then casts the
 * root.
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

public final class ShimmerFragmentRegistrationBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    public ShimmerFragmentRegistrationBinding(@NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerFragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerFragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shimmer_fragment_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerFragmentRegistrationBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail first, this explicit check is where a null
        // argument is rejected, and the message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ShimmerFrameLayout fails here with ClassCastException.
        return new ShimmerFragmentRegistrationBinding((ShimmerFrameLayout) rootView);
    }
}
