/*
 * Binds the fragment_launch layout. inflate builds the tree and passes its top view to bind, which
 * requires the included connection-error layout and the logo image. bind wraps the include in its
 * own binding and throws a NullPointerException naming the first id it cannot find.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.R;

public final class FragmentLaunchBinding implements ViewBinding {

    @NonNull
    public final ComponentConnectionErrorBinding connectionErrorBinding;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentLaunchBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ComponentConnectionErrorBinding connectionErrorBinding,
        @NonNull ImageView logoImageView) {
        this.rootLayout = rootLayout;
        this.connectionErrorBinding = connectionErrorBinding;
        this.logoImageView = logoImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLaunchBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // root is passed only so the inflater can build layout params. Attaching happens below, so
        // bind receives this layout's top view and not the parent.
        View rootView = inflater.inflate(R.layout.fragment_launch, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentLaunchBinding bind(@NonNull View rootView) {
        int id;
        // connection_error_binding is looked up before logo_image_view. If both are missing, the
        // message names connection_error_binding, because id does not change after the first
        // break.
        missingId: {
            id = R.id.connection_error_binding;
            View connectionErrorBinding = ViewBindings.findChildViewById(rootView, id);
            if (connectionErrorBinding == null) {
                break missingId;
            }
            ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionErrorBinding);

            id = R.id.logo_image_view;
            ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }

            // This cast throws ClassCastException when the view given to bind is not a
            // ConstraintLayout, and it is reached only after both lookups have succeeded.
            return new FragmentLaunchBinding((ConstraintLayout) rootView, binding_connectionError, logoImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
