/*
 * Holds typed references to an update-cell layout: a ConstraintLayout root, a GoulashButton, an
 * AppCompatImageView and two AppCompatTextViews. Each inflate overload ends in bind, which looks
 * up button, image_view, first_text and second_text in that order. bind stops at the first one
 * absent and throws a NullPointerException naming it. The root is cast and the object built only
 * when all four are found.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class ComponentUpdateCellBinding implements ViewBinding {

    /**
     * bind casts the supplied view to ConstraintLayout, so a layout with a different root type
     * raises a ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final GoulashButton button;
    public final AppCompatImageView imageView;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    public ComponentUpdateCellBinding(ConstraintLayout rootView, GoulashButton button,
            AppCompatImageView imageView, AppCompatTextView firstText,
            AppCompatTextView secondText) {
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ComponentUpdateCellBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the view is detached and takes no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    public static ComponentUpdateCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation itself never attaches the view; addView does. addView throws a
        // NullPointerException when attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.component_update_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentUpdateCellBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each lookup sets id first, so a break leaves it naming the missing view. For example,
        // with button and image_view present but first_text absent, the message names first_text
        // and second_text is never looked up.
        missingId: {
            id = R.id.button;
            GoulashButton button = (GoulashButton) ViewBindings.findChildViewById(rootView, R.id.button);
            if (button == null) {
                break missingId;
            }

            id = R.id.image_view;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                    R.id.image_view);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.first_text;
            AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                    R.id.first_text);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                    R.id.second_text);
            if (secondText == null) {
                break missingId;
            }

            return new ComponentUpdateCellBinding((ConstraintLayout) rootView, button, imageView,
                    firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
