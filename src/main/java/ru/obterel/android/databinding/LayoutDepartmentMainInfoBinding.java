/*
 * Binds the department summary layout: a ConstraintLayout root with an action button, a chip group
 * and four text views. inflate builds the layout unattached, attaches it to the parent on request
 * and hands it to bind. bind resolves the six children in order and either returns them with the
 * cast root or throws naming the first missing id.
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

import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.R;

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

    /**
     * Every child is required, and the first null lookup leaves the block, so only one missing id
     * is reported even if several are absent.
     */
    public static LayoutDepartmentMainInfoBinding bind(View rootView) {
        // A missing required child view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.layout_department_main_info_actionButton;
            GoulashButton actionButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.chipGroup;
            ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.layout_department_main_info_firstTextView;
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            // The second to fourth text views are looked up by ids whose names carry other
            // layouts' prefixes; each field holds whichever descendant carries that id.
            id = R.id.bottomsheet_gift_for_regestration_titleText;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.item_cart_details_select_department_subtitleText;
            TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.item_cart_details_select_department_addressText;
            TextView fourthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            // The root is cast only after all six children are found, so a root that is not a
            // ConstraintLayout throws ClassCastException only once the child checks pass.
            return new LayoutDepartmentMainInfoBinding((ConstraintLayout) rootView, actionButton, chipGroup,
                    firstTextView, secondTextView, thirdTextView, fourthTextView);
        }
        // For example, with the chip group absent, id is R.id.chipGroup here and the message ends
        // with its full resource name.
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
        // Inflating with attachToRoot false uses the parent for layout params only; the explicit
        // addView below is the one place attaching happens.
        View rootView = layoutInflater.inflate(R.layout.layout_department_main_info, parentViewGroup, false);
        // Needs a non-null parent; the one-argument overload avoids this by passing false.
        if (addToRoot) {
            parentViewGroup.addView(rootView);
        }
        return bind(rootView);
    }

}
