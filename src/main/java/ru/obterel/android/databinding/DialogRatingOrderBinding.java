/*
 * Binds the dialog_rating_order layout, a ConstraintLayout holding three text views, a photo
 * layout and a rating bar, to typed fields. The inflate methods build the tree and hand its root
 * to bind, which looks up each child by ID and throws as soon as one is missing. The root view is
 * stored twice, as rootLayout and as contentLayout, so both fields refer to the same object.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.view.component.catalog.RateLastOrderPhotoLayout;
import ru.obterel.android.R;

public final class DialogRatingOrderBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final RateLastOrderPhotoLayout photoLayout;
    public final ConstraintLayout rootLayout;
    public final RatingBar ratingBar;
    public final TextView secondTextView;
    public final AppCompatTextView textView;
    public final TextView thirdTextView;

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The first and sixth arguments receive the same root in bind, so rootLayout and contentLayout
     * are one view. Changing either changes both.
     */
    public DialogRatingOrderBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, TextView textView, TextView textView2, RateLastOrderPhotoLayout rateLastOrderPhotoLayout, ConstraintLayout constraintLayout2, RatingBar ratingBar) {
        this.rootLayout = constraintLayout;
        this.textView = appCompatTextView;
        this.secondTextView = textView;
        this.thirdTextView = textView2;
        this.photoLayout = rateLastOrderPhotoLayout;
        this.contentLayout = constraintLayout2;
        this.ratingBar = ratingBar;
    }

    public static DialogRatingOrderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated unattached, so the returned view is the layout root. With z true it
     * is then added to viewGroup, which must not be null in that case.
     */
    public static DialogRatingOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_rating_order, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The children are found under the plain IDs textView, secondTextView, thirdTextView and
     * photoLayout. Each is searched among the root's descendants, so a view with the same ID
     * elsewhere in the app does not interfere. The first child must be an AppCompatTextView for
     * the cast to succeed.
     */
    public static DialogRatingOrderBinding bind(View view) {
        int i = R.id.textView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R.id.secondTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.thirdTextView;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.photoLayout;
                    RateLastOrderPhotoLayout rateLastOrderPhotoLayout = (RateLastOrderPhotoLayout) ViewBindings.findChildViewById(view, i);
                    if (rateLastOrderPhotoLayout != null) {
                        // The root is cast before the rating bar lookup. A root that is not a
                        // ConstraintLayout therefore throws a ClassCastException here, even when
                        // the rating bar is also absent.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        i = R.id.dialog_rating_order_ratingBar;
                        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, i);
                        if (ratingBar != null) {
                            return new DialogRatingOrderBinding(constraintLayout, appCompatTextView, textView, textView2, rateLastOrderPhotoLayout, constraintLayout, ratingBar);
                        }
                    }
                }
            }
        }
        // i holds the ID of the lookup that returned null. Example: with the rating bar missing,
        // the message names dialog_rating_order_ratingBar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
