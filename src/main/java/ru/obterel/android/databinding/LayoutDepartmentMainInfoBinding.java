package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

import ru.obterel.android.view.component.design_system.GoulashButton;

public final class LayoutDepartmentMainInfoBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final GoulashButton actionButton;
    public final ChipGroup chipGroup;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;

    public LayoutDepartmentMainInfoBinding(ConstraintLayout rootLayout,
            GoulashButton actionButton, ChipGroup chipGroup, TextView firstTextView,
            TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.chipGroup = chipGroup;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    public static LayoutDepartmentMainInfoBinding bind(View rootView) {
        // A missing required child view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = 2131296501;
            GoulashButton actionButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131296659;
            ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = 2131298056;
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131298098;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = 2131298101;
            TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = 2131298170;
            TextView fourthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            return new LayoutDepartmentMainInfoBinding((ConstraintLayout) rootView, actionButton, chipGroup,
                    firstTextView, secondTextView, thirdTextView, fourthTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutDepartmentMainInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static LayoutDepartmentMainInfoBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parentViewGroup, boolean addToRoot) {
        View rootView = layoutInflater.inflate(2131493103, parentViewGroup, false);
        if (addToRoot) {
            parentViewGroup.addView(rootView);
        }
        return bind(rootView);
    }

}
