/*
 * Binds the cart bonuses block, whose layout is inflated straight into a caller-supplied parent
 * rather than into a root of its own. The single inflate method requires that parent, inflates
 * into it and binds over the parent itself, so getRoot returns the caller's ViewGroup. bind looks
 * up ten required descendants in a fixed order. It either returns a binding with all of them or
 * throws naming the first id it could not find.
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

import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.view.component.design_system.GoulashSwitch;
import ru.obterel.android.R;

public final class LayoutCartBonusesBinding implements ViewBinding {
    public final View rootView;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final ConstraintLayout containerLayout;
    public final View dividerView;
    public final LinearLayout linearLayout;
    public final GoulashButton actionButton;
    public final GoulashSwitch switchControl;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    public LayoutCartBonusesBinding(View rootView, ImageView firstImageView,
            ImageView secondImageView, ConstraintLayout containerLayout, View dividerView,
            LinearLayout linearLayout, GoulashButton actionButton,
            GoulashSwitch switchControl, TextView firstTextView, TextView secondTextView,
            TextView thirdTextView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.containerLayout = containerLayout;
        this.dividerView = dividerView;
        this.linearLayout = linearLayout;
        this.actionButton = actionButton;
        this.switchControl = switchControl;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    /**
     * Unlike the layouts with their own root, bind casts nothing here: the given view becomes
     * rootView as is, so any view holding these ids can be bound.
     */
    public static LayoutCartBonusesBinding bind(View rootView) {
        // A missing required child view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // Lookups run in constructor order, and if several views are missing the message names
            // the earliest. For example, with dividerView and switchControl both absent it reports
            // dividerView.
            id = R.id.firstImageView;
            ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImageView == null) {
                break missingId;
            }

            id = R.id.secondImageView;
            ImageView bonusesImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bonusesImageView == null) {
                break missingId;
            }

            id = R.id.containerLayout;
            ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.dividerView;
            // A plain View is all that is needed here, so there is no cast and any view type with
            // this id matches.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.layout_cart_bonuses_actionButton;
            GoulashButton moreBonuses = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (moreBonuses == null) {
                break missingId;
            }

            id = R.id.switchControl;
            GoulashSwitch switchControl = (GoulashSwitch) ViewBindings.findChildViewById(rootView, id);
            if (switchControl == null) {
                break missingId;
            }

            id = R.id.layout_cart_bonuses_firstTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.layout_cart_bonuses_secondTextView;
            TextView textViewVariable = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewVariable == null) {
                break missingId;
            }

            id = R.id.layout_cart_bonuses_thirdTextView;
            TextView variableTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (variableTextView == null) {
                break missingId;
            }

            // The local names differ from the fields, and the argument order maps them: for
            // example, arrowImageView becomes firstImageView and moreBonuses becomes actionButton.
            return new LayoutCartBonusesBinding(rootView, arrowImageView, bonusesImageView, containerLayout,
                    dividerView, linearLayout, moreBonuses, switchControl, textView, textViewVariable,
                    variableTextView);
        }
        // Reached only through a break, so id holds the failing lookup's id, and getResourceName
        // gives its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throw {@link
     * NullPointerException} if {@code parent} is {@code null}.
     */
    public static LayoutCartBonusesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The null check stops inflate from running with no parent, which would leave nothing for
        // bind to search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument inflate attaches the layout's views to parent,
        // so bind then finds them under parent.
        inflater.inflate(R.layout.layout_cart_bonuses, parent);
        // Each call builds a new binding; nothing is cached between calls.
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
