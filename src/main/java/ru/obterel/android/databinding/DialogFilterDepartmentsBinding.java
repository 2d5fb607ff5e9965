/*
 * Gives typed access to the dialog_filter_departments layout: a root ConstraintLayout holding a
 * GoulashButton, a Material ChipGroup and a TextView. bind looks these three up in order and
 * throws on the first missing one. The inflate overloads build the tree and pass it to bind.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class DialogFilterDepartmentsBinding implements ViewBinding {
    /**
     * Bound to the view with id filterButton.
     */
    public final GoulashButton button;

    public final ChipGroup chipGroup;

    public final ConstraintLayout rootView;

    public final TextView textView;

    public DialogFilterDepartmentsBinding(ConstraintLayout constraintLayout, GoulashButton goulashButton, ChipGroup chipGroup, TextView textView) {
        this.rootView = constraintLayout;
        this.button = goulashButton;
        this.chipGroup = chipGroup;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogFilterDepartmentsBinding bind(View view) {
        // id is updated before each lookup so the thrown message names the view that was not
        // found; e.g. a layout lacking chipGroup fails with R.id.chipGroup's resource name.
        int id = R.id.filterButton;
        GoulashButton goulashButton = (GoulashButton) ViewBindings.findChildViewById(view, R.id.filterButton);
        if (goulashButton != null) {
            id = R.id.chipGroup;
            ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chipGroup);
            if (chipGroup != null) {
                id = R.id.textView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
                if (textView != null) {
                    // The cast needs the passed view to be the ConstraintLayout root itself.
                    return new DialogFilterDepartmentsBinding((ConstraintLayout) view, goulashButton, chipGroup, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogFilterDepartmentsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogFilterDepartmentsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only shapes layout params during inflation; attaching happens
        // through addView when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_filter_departments, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
