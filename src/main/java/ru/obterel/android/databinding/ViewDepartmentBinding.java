/*
 * Binds the view_department layout: a department card, two image views and a name text under a
 * ConstraintLayout root. inflate produces the tree and passes it to bind. bind resolves the four
 * children in order and either returns the holder or throws a NullPointerException naming the
 * first id it could not find.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;

public final class ViewDepartmentBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MaterialCardView card;

    public final ImageView image;

    public final ImageView icon;

    public final TextView nameText;

    public ViewDepartmentBinding(ConstraintLayout rootView, MaterialCardView card,
            ImageView image, ImageView icon, TextView nameText) {
        this.rootView = rootView;
        this.card = card;
        this.image = image;
        this.icon = icon;
        this.nameText = nameText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the caller is responsible for adding getRoot to a hierarchy.
     */
    public static ViewDepartmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; with false it only supplies layout
     * params, and the new root is not added to it.
     */
    public static ViewDepartmentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.view_department, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDepartmentBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run card, image, icon, then name; the first null breaks out with id set to
            // that step's id.
            id = R.id.card_department;
            MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card_department);
            if (card == null) {
                break missingId;
            }

            id = R.id.image_department;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_department);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_department_icon;
            // icon is the view with id image_department_icon, distinct from image above, which has
            // id image_department.
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_department_icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text_department_name;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_department_name);
            if (nameText == null) {
                break missingId;
            }

            // The root cast requires the top view of view_department to be a ConstraintLayout;
            // otherwise bind throws ClassCastException.
            return new ViewDepartmentBinding((ConstraintLayout) rootView, card, image, icon,
                    nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
