/*
 * Binds the empty chat layout, a ConstraintLayout root with a required action button and message
 * text. inflate creates it unattached, attaches it on request and calls bind, which looks up the
 * two children and throws naming the first missing id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.R;

public final class LayoutEmptyChatBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout containerLayout;
    public final GoulashButton actionButton;
    public final TextView messageText;

    public LayoutEmptyChatBinding(ConstraintLayout rootLayout,
            ConstraintLayout containerLayout, GoulashButton actionButton,
            TextView messageText) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.actionButton = actionButton;
        this.messageText = messageText;
    }

    public static LayoutEmptyChatBinding bind(View rootView) {
        // A missing required child view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // The root itself is used as containerLayout, so rootLayout and containerLayout end up
            // as the same object. A root that is not a ConstraintLayout throws ClassCastException
            // here, before any child lookup.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.layout_empty_chat_actionButton;
            GoulashButton actionButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.layout_empty_chat_messageText;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // Both ConstraintLayout arguments come from rootView, one cast here and one above.
            return new LayoutEmptyChatBinding((ConstraintLayout) rootView, containerLayout, actionButton,
                    messageText);
        }
        // Only the two child lookups can break out, so id is either the action button's or the
        // message text's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutEmptyChatBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static LayoutEmptyChatBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parentViewGroup, boolean addToRoot) {
        View rootView = layoutInflater.inflate(R.layout.layout_empty_chat, parentViewGroup, false);
        // addToRoot true needs a non-null parent, because addView is called on it.
        if (addToRoot) {
            parentViewGroup.addView(rootView);
        }
        return bind(rootView);
    }

}
