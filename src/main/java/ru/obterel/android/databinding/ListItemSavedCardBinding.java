/*
 * Wraps the list_item_saved_card layout so callers get typed references to its image, radio
 * button, title and trash icon instead of looking them up by id. Callers either use an inflate
 * overload, which creates the view and hands it to bind, or pass an already inflated view to bind
 * directly. bind resolves every child, builds the holder, and getRoot returns the top-level
 * LinearLayoutCompat.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashRadioButton;

public final class ListItemSavedCardBinding implements ViewBinding {
    /**
     * When built by bind, this is the same object as root, because bind passes the one inflated
     * top-level view for both constructor slots.
     */
    public final LinearLayoutCompat container;
    public final AppCompatImageView image;
    public final GoulashRadioButton radioButton;
    public final LinearLayoutCompat root;
    public final AppCompatTextView title;
    public final ImageView trashIcon;

    public ListItemSavedCardBinding(LinearLayoutCompat linearLayoutCompat, AppCompatImageView appCompatImageView, GoulashRadioButton goulashRadioButton, LinearLayoutCompat linearLayoutCompat2, AppCompatTextView appCompatTextView, ImageView imageView) {
        this.root = linearLayoutCompat;
        this.image = appCompatImageView;
        this.radioButton = goulashRadioButton;
        this.container = linearLayoutCompat2;
        this.title = appCompatTextView;
        this.trashIcon = imageView;
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one that is absent. id
     * always holds the last id tried, so the exception can name it. For example, if image is found
     * but radioButton is not, id is R.id.radioButton when the throw runs. A child of the wrong
     * widget type fails its cast with ClassCastException instead.
     */
    public static ListItemSavedCardBinding bind(View view) {
        int id = R.id.image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (appCompatImageView != null) {
            id = R.id.radioButton;
            GoulashRadioButton goulashRadioButton = (GoulashRadioButton) ViewBindings.findChildViewById(view, R.id.radioButton);
            if (goulashRadioButton != null) {
                // The root view is cast with no null or type check, so a view that is not a
                // LinearLayoutCompat throws ClassCastException here.
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
                id = R.id.title;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
                if (appCompatTextView != null) {
                    id = R.id.trashIcon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.trashIcon);
                    if (imageView != null) {
                        return new ListItemSavedCardBinding(linearLayoutCompat, appCompatImageView, goulashRadioButton, linearLayoutCompat, appCompatTextView, imageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ListItemSavedCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false, so the root's layout parameters
     * are built for that parent while this method still decides whether to add it. Passing
     * attachToParent true with a null viewGroup throws NullPointerException at addView.
     */
    public static ListItemSavedCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.list_item_saved_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.root;
    }
}
