/*
 * Binds the order-status info layout, which is inflated into a required parent that becomes the
 * root. bind finds a button, a card, title and subtitle text, a status icon, a details container
 * and a Barrier, in that order. It builds the binding only when all seven exist. The first missing
 * view ends the search and is named in a NullPointerException.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.R;

public final class ComponentOrderStatusInfoBinding implements ViewBinding {
    /**
     * The parent given to inflate or the view given to bind, kept without a cast.
     */
    public final View rootView;

    public final GoulashButton actionButton;

    public final CardView cardView;

    public final AppCompatTextView titleText;

    public final TextView subtitleText;

    public final AppCompatImageView statusIcon;

    public final LinearLayout detailsContainer;

    /**
     * A ConstraintLayout helper that is required like the visible views, so a layout without it
     * makes bind throw.
     */
    public final Barrier contentBarrier;

    /**
     * Takes the root first and the seven children in lookup order; bind only calls it once each is
     * non-null.
     */
    public ComponentOrderStatusInfoBinding(View view, GoulashButton goulashButton, CardView cardView,
            AppCompatTextView appCompatTextView, TextView textView, AppCompatImageView appCompatImageView,
            LinearLayout linearLayout, Barrier barrier) {
        this.rootView = view;
        this.actionButton = goulashButton;
        this.cardView = cardView;
        this.titleText = appCompatTextView;
        this.subtitleText = textView;
        this.statusIcon = appCompatImageView;
        this.detailsContainer = linearLayout;
        this.contentBarrier = barrier;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Rejects a null parent with a NullPointerException named parent; otherwise inflates into that
     * parent, which attaches the views, and binds the parent itself.
     */
    public static ComponentOrderStatusInfoBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.component_order_status_info, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    public static ComponentOrderStatusInfoBinding bind(View view) {
        // Holds the first id checked so a missing button is reported without reassignment.
        int id = R.id.component_order_status_info_actionButton;
        GoulashButton goulashButton = (GoulashButton) ViewBindings.findChildViewById(view, R.id.component_order_status_info_actionButton);
        if (goulashButton != null) {
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.component_order_status_info_cardView);
            if (cardView != null) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.component_order_status_info_titleText);
                if (appCompatTextView != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.component_order_status_info_subtitleText);
                    if (textView != null) {
                        // The first four lookups use layout-prefixed ids, while the icon,
                        // container and barrier use plain ids.
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.statusIcon);
                        if (appCompatImageView != null) {
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.detailsContainer);
                            if (linearLayout != null) {
                                Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.contentBarrier);
                                if (barrier != null) {
                                    return new ComponentOrderStatusInfoBinding(view, goulashButton, cardView, appCompatTextView, textView, appCompatImageView, linearLayout, barrier);
                                }
                                // Worked case: all views but the barrier found sets id here, and
                                // the message names contentBarrier.
                                id = R.id.contentBarrier;
                            } else {
                                id = R.id.detailsContainer;
                            }
                        } else {
                            id = R.id.statusIcon;
                        }
                    } else {
                        id = R.id.component_order_status_info_subtitleText;
                    }
                } else {
                    id = R.id.component_order_status_info_titleText;
                }
            } else {
                id = R.id.component_order_status_info_cardView;
            }
        }
        // Reached only after a failed lookup; getResourceName converts the recorded id, so the
        // message shows the full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
