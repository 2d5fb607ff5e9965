/*
 * Binds the empty message layout: a RelativeLayout root with a message text and a plain Button.
 * inflate makes the view unattached, adds it to the parent when asked and calls bind, which
 * requires both children and reports the first missing id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import ru.obterel.android.R;

public final class LayoutEmptyMessageBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final RelativeLayout containerLayout;
    public final TextView messageText;
    public final Button actionButton;

    public LayoutEmptyMessageBinding(RelativeLayout rootLayout,
            RelativeLayout containerLayout, TextView messageText,
            Button actionButton) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    public static LayoutEmptyMessageBinding bind(View rootView) {
        // A missing required child view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // containerLayout is the root itself, so getRoot() and containerLayout return the same
            // RelativeLayout. The cast fails before any lookup if the root is another type.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.messageText;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // This is checked after messageText, so if both are missing the error names
            // messageText.
            id = R.id.layout_empty_message_actionButton;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            return new LayoutEmptyMessageBinding((RelativeLayout) rootView, containerLayout, messageText,
                    actionButton);
        }
        // id is set right before each check, so it names the failing lookup, with its full
        // package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutEmptyMessageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static LayoutEmptyMessageBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parentViewGroup, boolean addToRoot) {
        View rootView = layoutInflater.inflate(R.layout.layout_empty_message, parentViewGroup, false);
        // The parent must be non-null when addToRoot is true; the one-argument inflate passes null
        // and false.
        if (addToRoot) {
            parentViewGroup.addView(rootView);
        }
        return bind(rootView);
    }

}
