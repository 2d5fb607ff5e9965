/*
 * Holds typed references to the views of the dialog_cart_change_redesign layout so callers avoid
 * repeated ID lookups. Either inflate overload creates the view tree and hands its root to bind.
 * bind looks up five required children in a fixed order and builds the binding, and it can also be
 * called directly on a view tree that already exists. Every field is final and set once by the
 * constructor. A missing child makes bind throw rather than return a partial binding.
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

public final class DialogCartChangeRedesignBinding implements ViewBinding {
    public final ConstraintLayout cartChangeOptionsLayout;
    public final GoulashButton cartChangeOptionsButton;
    public final TextView cartChangeOptionsPrice;
    public final TextView cartChangeOptionsSubtitle;
    public final TextView cartChangeOptionsTitle;
    public final ChipGroup kvasChipGroup;

    /**
     * Parameter order differs from field declaration order, so callers must pass the title, chip
     * group, button, subtitle and then price views in that order.
     */
    public DialogCartChangeRedesignBinding(ConstraintLayout rootView,
            TextView cartChangeOptionsTitle, ChipGroup kvasChipGroup,
            GoulashButton cartChangeOptionsButton,
            TextView cartChangeOptionsSubtitle, TextView cartChangeOptionsPrice) {
        this.cartChangeOptionsLayout = rootView;
        this.cartChangeOptionsTitle = cartChangeOptionsTitle;
        this.kvasChipGroup = kvasChipGroup;
        this.cartChangeOptionsButton = cartChangeOptionsButton;
        this.cartChangeOptionsSubtitle = cartChangeOptionsSubtitle;
        this.cartChangeOptionsPrice = cartChangeOptionsPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return cartChangeOptionsLayout;
    }

    public static DialogCartChangeRedesignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToParent false, so parent only supplies layout
     * params. The root is added afterwards, which means parent must be non-null whenever
     * attachToParent is true.
     */
    public static DialogCartChangeRedesignBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_cart_change_redesign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCartChangeRedesignBinding bind(View rootView) {
        int id;
        // Each lookup writes its ID into id before testing the result, so a break leaves id naming
        // the first missing child. For example, if the chip group is absent, the title found
        // earlier is discarded and the exception names kvasChipGroup.
        missingId: {
            id = R.id.cartChangeOptionsTitle;
            TextView cartChangeOptionsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cartChangeOptionsTitle == null) {
                break missingId;
            }

            id = R.id.kvasChipGroup;
            ChipGroup kvasChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (kvasChipGroup == null) {
                break missingId;
            }

            // The button field is filled from the confirmButton ID, and the price field below is
            // filled from the title ID, not from IDs matching their field names.
            id = R.id.confirmButton;
            GoulashButton cartChangeOptionsButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (cartChangeOptionsButton == null) {
                break missingId;
            }

            id = R.id.cartChangeOptionsSubtitle;
            TextView cartChangeOptionsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cartChangeOptionsSubtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView cartChangeOptionsPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cartChangeOptionsPrice == null) {
                break missingId;
            }

            return new DialogCartChangeRedesignBinding((ConstraintLayout) rootView,
                    cartChangeOptionsTitle, kvasChipGroup, cartChangeOptionsButton,
                    cartChangeOptionsSubtitle, cartChangeOptionsPrice);
        }
        // getResourceName turns the numeric ID into a readable package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
