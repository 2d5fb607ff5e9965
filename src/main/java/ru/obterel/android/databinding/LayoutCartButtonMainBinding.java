/*
 * Binds the main cart button layout, which is inflated directly into a required parent and bound
 * over that parent, so rootView is the caller's ViewGroup. bind fetches nine descendants,
 * including two constraint Barriers and a plain separator View, in a fixed order. It returns them
 * together or throws with the first missing id, so every field of a returned binding is non-null.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import ru.obterel.android.R;

public final class LayoutCartButtonMainBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;
    public final TextView priceText;
    public final MaterialButton actionButton;
    public final Barrier firstBarrier;
    public final Barrier secondBarrier;
    public final ConstraintLayout containerLayout;
    public final View separatorView;
    public final AppCompatTextView subtitleText;

    public LayoutCartButtonMainBinding(View rootView, AppCompatTextView titleText,
            AppCompatImageView iconImage, TextView priceText,
            MaterialButton actionButton, Barrier firstBarrier, Barrier secondBarrier,
            ConstraintLayout containerLayout, View separatorView,
            AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.actionButton = actionButton;
        this.firstBarrier = firstBarrier;
        this.secondBarrier = secondBarrier;
        this.containerLayout = containerLayout;
        this.separatorView = separatorView;
        this.subtitleText = subtitleText;
    }

    /**
     * No cast is applied to rootView, so any view containing these ids can be bound. Only the
     * children are cast to their expected types, and a child of another type throws
     * ClassCastException.
     */
    public static LayoutCartButtonMainBinding bind(View rootView) {
        // A missing required child view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.layout_cart_button_main_titleText;
            AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.layout_cart_button_main_iconImage;
            AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.layout_cart_button_main_priceText;
            // The local named dividerView holds the price TextView; it is passed as priceText in
            // the constructor call below.
            TextView dividerView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.layout_cart_button_main_actionButton;
            MaterialButton goemRuble = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (goemRuble == null) {
                break missingId;
            }

            // Barriers are looked up like ordinary children, so a layout without them fails
            // binding even though they are helper views.
            id = R.id.firstBarrier;
            Barrier goemRubleVariantTwo = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (goemRubleVariantTwo == null) {
                break missingId;
            }

            id = R.id.secondBarrier;
            Barrier goemRubleVariant = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (goemRubleVariant == null) {
                break missingId;
            }

            id = R.id.layout_cart_button_main_containerLayout;
            ConstraintLayout productsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (productsLayout == null) {
                break missingId;
            }

            id = R.id.separatorView;
            View separateViewBottom = ViewBindings.findChildViewById(rootView, id);
            if (separateViewBottom == null) {
                break missingId;
            }

            id = R.id.layout_cart_button_main_subtitleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The argument order maps the locals onto the fields: actionText to titleText,
            // goemRuble to actionButton, productsLayout to containerLayout, and the local
            // titleText to subtitleText.
            return new LayoutCartButtonMainBinding(rootView, actionText, arrowImage, dividerView, goemRuble,
                    goemRubleVariantTwo, goemRubleVariant, productsLayout, separateViewBottom, titleText);
        }
        // id still holds the lookup that failed. For example, a missing secondBarrier yields its
        // full resource name once the firstBarrier check has passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throw {@link
     * NullPointerException} if {@code parent} is {@code null}.
     */
    public static LayoutCartButtonMainBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the layout is inflated into it and the parent is what gets
        // bound.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument inflate attaches the inflated views to it, so
        // no separate addView is needed.
        inflater.inflate(R.layout.layout_cart_button_main, parent);
        return bind(parent);
    }

    @Override
    public View getRoot() {
        // The returned view is the parent passed to inflate, or whatever view was given to bind.
        return rootView;
    }
}
