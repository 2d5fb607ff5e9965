/*
 * Binds an error-message layout with a LinearLayout root, an ImageView under id icon and a
 * TextView under id message. Callers inflate it through either inflate method or bind an existing
 * tree. bind finds icon first, then message, and throws a NullPointerException naming whichever is
 * missing first.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.obterel.android.R;

public final class SnackbarErrorViewBinding implements ViewBinding {
    /**
     * Typed as ImageView so callers can set the image without casting.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView message;
    @NonNull
    public final LinearLayout rootView;

    /**
     * Views are stored as given; bind is where their presence is checked.
     */
    public SnackbarErrorViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull TextView message) {
        this.rootView = rootView;
        this.icon = icon;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnackbarErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackbarErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.snackbar_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnackbarErrorViewBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.icon;
            // The cast to ImageView happens before the null check. A null result passes the cast,
            // but a view of another type under this id throws ClassCastException.
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, R.id.message);
            if (message == null) {
                break missingId;
            }

            return new SnackbarErrorViewBinding((LinearLayout) rootView, icon, message);
        }
        // Names the missing id, for example package:id/message when only the text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
