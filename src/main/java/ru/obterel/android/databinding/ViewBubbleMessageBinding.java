/*
 * Binds the view_bubble_message layout: avatar and status images, an info LinearLayout, and
 * message and time texts under a ConstraintLayout root. The inflate methods produce the tree and
 * pass it to bind. bind looks up five children by id, reuses the root as contentLayout, and throws
 * naming the first absent id.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.R;

public final class ViewBubbleMessageBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView avatar;

    public final ImageView status;

    public final LinearLayout infoLayout;

    /**
     * Always the same object as rootView; bind assigns it from the root rather than from a lookup.
     */
    public final ConstraintLayout contentLayout;

    public final TextView messageText;

    public final TextView timeText;

    public ViewBubbleMessageBinding(ConstraintLayout rootView, ImageView avatar, ImageView status,
            LinearLayout infoLayout, ConstraintLayout contentLayout, TextView messageText,
            TextView timeText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.status = status;
        this.infoLayout = infoLayout;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.timeText = timeText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewBubbleMessageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; with true, addView is called on it.
     */
    public static ViewBubbleMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.view_bubble_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewBubbleMessageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.img_avatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_avatar);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.img_chat_status;
            // status is bound to the image with id img_chat_status.
            ImageView status = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_chat_status);
            if (status == null) {
                break missingId;
            }

            id = R.id.layout_chat_info;
            LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_chat_info);
            if (infoLayout == null) {
                break missingId;
            }

            // Set from the root with no id lookup or null check, so it can never be the reason
            // bind fails; id still holds R.id.layout_chat_info at this point and is overwritten by
            // the next lookup.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.txt_chat_text;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_chat_text);
            if (messageText == null) {
                break missingId;
            }

            // timeText is bound to the view with id txt_date.
            id = R.id.txt_date;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_date);
            if (timeText == null) {
                break missingId;
            }

            return new ViewBubbleMessageBinding((ConstraintLayout) rootView, avatar, status,
                    infoLayout, contentLayout, messageText, timeText);
        }
        // Reached only by a break, with id naming one of the five looked-up views, for example
        // txt_chat_text if that text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
