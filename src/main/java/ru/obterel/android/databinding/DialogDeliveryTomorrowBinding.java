/*
 * Gives typed access to the views of the dialog_delivery_tomorrow layout: a root FrameLayout
 * holding an ImageView, a GoulashButton and two TextViews. bind checks the four children in order
 * (image, button, title, subtitle) and returns a binding only when all are found. Otherwise it
 * throws with the resource name of the first absent one. The inflate overloads create the tree and
 * route it through bind.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class DialogDeliveryTomorrowBinding implements ViewBinding {
    /**
     * Bound to the child with id tomorrowButton.
     */
    public final GoulashButton button;

    public final ImageView imageView;

    public final FrameLayout rootView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Argument order differs from the field order: image first, then button, then title and
     * subtitle text.
     */
    public DialogDeliveryTomorrowBinding(FrameLayout frameLayout, ImageView imageView, GoulashButton goulashButton, TextView textView, TextView textView2) {
        this.rootView = frameLayout;
        this.imageView = imageView;
        this.button = goulashButton;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static DialogDeliveryTomorrowBinding bind(View view) {
        int id = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView != null) {
            id = R.id.tomorrowButton;
            GoulashButton goulashButton = (GoulashButton) ViewBindings.findChildViewById(view, R.id.tomorrowButton);
            if (goulashButton != null) {
                id = R.id.titleView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.titleView);
                if (textView != null) {
                    id = R.id.subtitleView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.subtitleView);
                    if (textView2 != null) {
                        // The cast needs the passed view itself to be the FrameLayout root, not a
                        // parent that contains it.
                        return new DialogDeliveryTomorrowBinding((FrameLayout) view, imageView, goulashButton, textView, textView2);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id left by the failed
        // step, e.g. one ending in id/subtitleView when only that view is missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogDeliveryTomorrowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogDeliveryTomorrowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_delivery_tomorrow, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
