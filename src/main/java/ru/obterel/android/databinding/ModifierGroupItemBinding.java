/*
 * Binds the modifier_group_item layout to typed fields: a ConstraintLayout holding a title, a
 * subtitle, a barrier, a RecyclerView and a nested ConstraintLayout. inflate creates the view and
 * passes it to bind, which requires all five children and throws naming the first missing one.
 * getRoot returns the outer ConstraintLayout.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.obterel.android.R;

public final class ModifierGroupItemBinding implements ViewBinding {
    public final Barrier barrier;
    public final ConstraintLayout root;
    /**
     * The RecyclerView found under R.id.recyclerView. This binding only references it; nothing
     * here sets an adapter or a layout manager.
     */
    public final RecyclerView recyclerView;
    /**
     * A nested ConstraintLayout found under R.id.requiredConstraint, separate from root.
     */
    public final ConstraintLayout requiredConstraint;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public ModifierGroupItemBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, Barrier barrier2, RecyclerView recyclerView2, ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.barrier = barrier2;
        this.recyclerView = recyclerView2;
        this.requiredConstraint = constraintLayout2;
    }

    /**
     * Resolves modifierGroupTitle, modifierGroupSubtitle, modifierGroupBarrier, recyclerView and
     * requiredConstraint in that order, mapping the prefixed ids to titleText, subtitleText and
     * barrier. If the barrier is missing, id is R.id.modifierGroupBarrier and the last two lookups
     * are skipped.
     */
    public static ModifierGroupItemBinding bind(View view) {
        int id = R.id.modifierGroupTitle;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.modifierGroupTitle);
        if (appCompatTextView != null) {
            id = R.id.modifierGroupSubtitle;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.modifierGroupSubtitle);
            if (appCompatTextView2 != null) {
                id = R.id.modifierGroupBarrier;
                Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(view, R.id.modifierGroupBarrier);
                if (barrier2 != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView2 != null) {
                        id = R.id.requiredConstraint;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.requiredConstraint);
                        if (constraintLayout != null) {
                            // The outer view and the requiredConstraint child are both
                            // ConstraintLayout. The cast view goes first, as root, and the found
                            // child goes last.
                            return new ModifierGroupItemBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2, barrier2, recyclerView2, constraintLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ModifierGroupItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup, since addView is called on it directly.
     */
    public static ModifierGroupItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.modifier_group_item, viewGroup, false);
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
