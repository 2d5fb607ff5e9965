/*
 * Binds the list_item_search_department layout, whose root is a MaterialCardView, to typed fields
 * for its nine required children. These include a nested card, a button, an icon, a separator view
 * and the title and subtitle texts. inflate creates the view and defers to bind, which resolves
 * each child by id and builds the holder only when all nine are present; otherwise it throws,
 * naming the first missing id. getRoot returns the outer card, which bind never uses as the nested
 * card field.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class ListItemSearchDepartmentBinding implements ViewBinding {
    public final Barrier barrier;
    public final GoulashButton button;
    /**
     * The nested card found under R.id.departmentCard, not the root card.
     */
    public final MaterialCardView card;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final LinearLayoutCompat layout;
    /**
     * Held as a plain View, so its lookup in bind needs no cast and accepts any widget type.
     */
    public final View line;
    public final MaterialCardView root;
    public final TextView subtitleText;
    /**
     * Filled from R.id.departmentTitle, and subtitleText likewise comes from
     * R.id.departmentSubtitle, so these field names differ from their layout ids.
     */
    public final AppCompatTextView titleText;

    public ListItemSearchDepartmentBinding(MaterialCardView materialCardView, Barrier barrier2, GoulashButton goulashButton, MaterialCardView materialCardView2, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat, TextView textView, ImageView imageView, View view) {
        this.root = materialCardView;
        this.barrier = barrier2;
        this.button = goulashButton;
        this.card = materialCardView2;
        this.titleText = appCompatTextView;
        this.container = constraintLayout;
        this.layout = linearLayoutCompat;
        this.subtitleText = textView;
        this.icon = imageView;
        this.line = view;
    }

    /**
     * Resolves barrier, button, departmentCard, departmentTitle, container, layout,
     * departmentSubtitle, icon and line in that order, each only after the previous one was found.
     * Because of the nesting, one failure skips every later lookup. For example, if container is
     * missing, id is left at R.id.container and layout, departmentSubtitle, icon and line are
     * never searched.
     */
    public static ListItemSearchDepartmentBinding bind(View view) {
        int id = R.id.barrier;
        Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(view, R.id.barrier);
        if (barrier2 != null) {
            id = R.id.button;
            GoulashButton goulashButton = (GoulashButton) ViewBindings.findChildViewById(view, R.id.button);
            if (goulashButton != null) {
                id = R.id.departmentCard;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.departmentCard);
                if (materialCardView != null) {
                    id = R.id.departmentTitle;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.departmentTitle);
                    if (appCompatTextView != null) {
                        id = R.id.container;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container);
                        if (constraintLayout != null) {
                            id = R.id.layout;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layout);
                            if (linearLayoutCompat != null) {
                                id = R.id.departmentSubtitle;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.departmentSubtitle);
                                if (textView != null) {
                                    id = R.id.icon;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                                    if (imageView != null) {
                                        id = R.id.line;
                                        View lineView = ViewBindings.findChildViewById(view, R.id.line);
                                        if (lineView != null) {
                                            // The outer view is cast only here, after all children
                                            // are found. A root that is not a MaterialCardView
                                            // fails with ClassCastException.
                                            return new ListItemSearchDepartmentBinding((MaterialCardView) view, barrier2, goulashButton, materialCardView, appCompatTextView, constraintLayout, linearLayoutCompat, textView, imageView, lineView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ListItemSearchDepartmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup, since addView is called on it directly.
     */
    public static ListItemSearchDepartmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.list_item_search_department, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public MaterialCardView getRoot() {
        return this.root;
    }
}
