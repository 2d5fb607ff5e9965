/*
 * Binds the list_item_stop_list layout to typed fields: a ConstraintLayout root with a title, an
 * icon, label and value texts, a nested card, a badge and a footer text. inflate creates the view
 * and passes it to bind, which finds all seven children by id. It builds the holder only if every
 * one exists and otherwise throws with the first missing id. getRoot returns the root
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;

public final class ListItemStopListBinding implements ViewBinding {
    /**
     * The field declaration order differs from the constructor's parameter order, which follows
     * the lookup order in bind. The constructor assigns by position, so arguments must be matched
     * against its parameter list, not this one.
     */
    public final MaterialCardView card;
    public final AppCompatTextView labelText;
    public final AppCompatTextView badgeText;
    public final AppCompatImageView icon;
    public final TextView footerText;
    public final ConstraintLayout root;
    /**
     * Filled from R.id.stopListTitle, and icon from R.id.stopListIcon; every other field shares
     * its layout id's name.
     */
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    public ListItemStopListBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, MaterialCardView materialCardView, AppCompatTextView appCompatTextView4, TextView textView) {
        this.root = constraintLayout;
        this.titleText = appCompatTextView;
        this.icon = appCompatImageView;
        this.labelText = appCompatTextView2;
        this.valueText = appCompatTextView3;
        this.card = materialCardView;
        this.badgeText = appCompatTextView4;
        this.footerText = textView;
    }

    /**
     * Resolves stopListTitle, stopListIcon, labelText, valueText, card, badgeText and footerText
     * in that order. For example, when the first five exist but badgeText does not, id holds
     * R.id.badgeText, footerText is never searched, and the NullPointerException message carries
     * badgeText's full resource name.
     */
    public static ListItemStopListBinding bind(View view) {
        int id = R.id.stopListTitle;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.stopListTitle);
        if (appCompatTextView != null) {
            id = R.id.stopListIcon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.stopListIcon);
            if (appCompatImageView != null) {
                id = R.id.labelText;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.labelText);
                if (appCompatTextView2 != null) {
                    id = R.id.valueText;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.valueText);
                    if (appCompatTextView3 != null) {
                        id = R.id.card;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card);
                        if (materialCardView != null) {
                            id = R.id.badgeText;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.badgeText);
                            if (appCompatTextView4 != null) {
                                id = R.id.footerText;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.footerText);
                                if (textView != null) {
                                    // Four of these arguments are AppCompatTextView, so only their
                                    // position decides which field each lands in: title, label,
                                    // value, then badge.
                                    return new ListItemStopListBinding((ConstraintLayout) view, appCompatTextView, appCompatImageView, appCompatTextView2, appCompatTextView3, materialCardView, appCompatTextView4, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ListItemStopListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ListItemStopListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.list_item_stop_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
