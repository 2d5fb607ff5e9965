/*
 * Binds the view_bubble_map layout into a container supplied by the caller rather than creating
 * its own root. inflate adds the layout's views into parent and then binds against parent, so the
 * binding's root is the container passed in, typed only as View. bind resolves the divider, the
 * message container, two texts, the icon and the progress bar in that order, and throws naming the
 * first missing id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ru.obterel.android.R;

public final class ViewBubbleMapBinding implements ViewBinding {

    /**
     * Typed as View rather than a specific layout class, since the root is whatever container was
     * given to inflate or bind.
     */
    public final View rootView;

    public final View divider;

    public final LinearLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView icon;

    public final ProgressBar progressBar;

    public ViewBubbleMapBinding(View rootView, View divider, LinearLayout container,
            TextView titleText, TextView subtitleText, ImageView icon, ProgressBar progressBar) {
        this.rootView = rootView;
        this.divider = divider;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without parent and no attach flag: parent is mandatory and the views
     * always end up inside it.
     */
    public static ViewBubbleMapBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The layout is inflated straight into parent, which then serves as the binding root
        layoutInflater.inflate(R.layout.view_bubble_map, parent);
        // bind is handed parent, not a new root, so the lookups run over parent's children, where
        // the inflated views now live.
        return bind(parent);
    }

    public static ViewBubbleMapBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bubbleMapDivider;
            // divider is kept as a plain View, so no cast is applied to it.
            View divider = ViewBindings.findChildViewById(rootView, R.id.bubbleMapDivider);
            if (divider == null) {
                break missingId;
            }

            id = R.id.bubbleMapMessageContainer;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bubbleMapMessageContainer);
            if (container == null) {
                break missingId;
            }

            id = R.id.bubbleMapMessageTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.bubbleMapMessageTitleText);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.bubbleMapMessageSubtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.bubbleMapMessageSubtitleText);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.bubbleMapIcon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bubbleMapIcon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.bubbleMapProgressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.bubbleMapProgressBar);
            if (progressBar == null) {
                break missingId;
            }

            // rootView is stored without a cast, so any View passes as the root once all six
            // children are found.
            return new ViewBubbleMapBinding(rootView, divider, container, titleText, subtitleText,
                    icon, progressBar);
        }
        // If bubbleMapIcon is absent, for example, the four earlier lookups succeed, id is left at
        // R.id.bubbleMapIcon and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
