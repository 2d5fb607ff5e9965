/*
 * Binds the item_tag_dialog layout: a ConstraintLayout root with a title text, an icon and a value
 * text. The inflate overloads create the root, optionally attach it, and pass it to bind. bind
 * resolves the three children in order and throws with the first missing id's name if any is
 * absent.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import ru.obterel.android.R;

public final class ItemTagDialogBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView itemTagTitle;

    /**
     * Filled from the view with id R.id.fragment_banner_image.
     */
    public final ShapeableImageView ivTagIcon;

    /**
     * Filled from the view with id R.id.dialog_promo_confirmation_composeView.
     */
    public final TextView itemValueTagSubtitle;

    public ItemTagDialogBinding(ConstraintLayout rootView, TextView itemTagTitle, ShapeableImageView ivTagIcon, TextView itemValueTagSubtitle) {
        this.rootView = rootView;
        this.itemTagTitle = itemTagTitle;
        this.ivTagIcon = ivTagIcon;
        this.itemValueTagSubtitle = itemValueTagSubtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemTagDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only provides layout params during inflation; addView attaches the root only when
     * attachToParent is true, and then parent must be non-null.
     */
    public static ItemTagDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tag_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is title, icon, subtitle, so a missing title is reported even if the other two are
     * also absent.
     */
    public static ItemTagDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.itemTagTitle;
            TextView itemTagTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemTagTitle);
            if (itemTagTitle != null) {
                // If the title is found but nothing carries R.id.fragment_banner_image, id stays
                // at that value and the error names it.
                id = R.id.fragment_banner_image;
                ShapeableImageView ivTagIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.fragment_banner_image);
                if (ivTagIcon != null) {
                    id = R.id.dialog_promo_confirmation_composeView;
                    TextView itemValueTagSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_promo_confirmation_composeView);
                    if (itemValueTagSubtitle != null) {
                        // The root cast to ConstraintLayout and the child casts each throw
                        // ClassCastException on a view of another class.
                        return new ItemTagDialogBinding((ConstraintLayout) rootView, itemTagTitle, ivTagIcon, itemValueTagSubtitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
