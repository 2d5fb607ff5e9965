/*
 * Binds the notification-cell layout, a ConstraintLayout root with an action button, an icon and a
 * message text. inflate builds the layout, optionally adds it to a parent, and passes the new root
 * to bind. bind checks the three children in that order and throws on the first missing one.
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

import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.R;

public final class ComponentNotificationCellBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final GoulashButton actionButton;

    public final AppCompatImageView iconView;

    public final AppCompatTextView messageText;

    public ComponentNotificationCellBinding(ConstraintLayout constraintLayout, GoulashButton goulashButton,
            AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.rootLayout = constraintLayout;
        this.actionButton = goulashButton;
        this.iconView = appCompatImageView;
        this.messageText = appCompatTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The parent only contributes layout parameters; attaching happens afterwards through addView
     * when attachToParent is true, which needs a non-null parent.
     */
    public static ComponentNotificationCellBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.component_notification_cell, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns a detached cell with no parent-derived layout parameters.
     */
    public static ComponentNotificationCellBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ComponentNotificationCellBinding bind(View view) {
        // Set to the button id up front because the button is checked first and its failure has no
        // else branch.
        int id = R.id.component_notification_cell_actionButton;
        GoulashButton goulashButton = (GoulashButton) ViewBindings.findChildViewById(view, R.id.component_notification_cell_actionButton);
        if (goulashButton != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconView);
            if (appCompatImageView != null) {
                // Button and message use layout-prefixed ids while the icon uses plain iconView;
                // error messages report these ids as they stand.
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.component_notification_cell_messageText);
                if (appCompatTextView != null) {
                    // The root must be a ConstraintLayout or this cast throws ClassCastException
                    // even after all lookups passed.
                    return new ComponentNotificationCellBinding((ConstraintLayout) view, goulashButton, appCompatImageView, appCompatTextView);
                }
                id = R.id.component_notification_cell_messageText;
            } else {
                id = R.id.iconView;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
