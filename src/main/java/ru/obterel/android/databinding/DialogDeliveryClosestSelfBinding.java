/*
 * Gives typed access to the dialog_delivery_closest_self layout. Its ConstraintLayout root holds
 * cancel and continue buttons, a dialog title, an inner option layout and three text views.
 * inflate builds the tree and passes it to bind, which looks up all seven children in declaration
 * order. The binding is constructed only if every child is found; otherwise bind throws a
 * NullPointerException naming the missing ID.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class DialogDeliveryClosestSelfBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final GoulashButton btnCancel;

    public final GoulashButton btnContinue;

    public final TextView dialogTitle;

    /**
     * An inner ConstraintLayout found by ID below the root, distinct from rootView.
     */
    public final ConstraintLayout optionClosestCheckout;

    public final TextView option1TvTitle;

    public final TextView textTo;

    public final TextView textTime;

    /**
     * Parameters follow field order here, matching the order in which bind resolves the views.
     */
    public DialogDeliveryClosestSelfBinding(ConstraintLayout rootView,
            GoulashButton btnCancel, GoulashButton btnContinue,
            TextView dialogTitle, ConstraintLayout optionClosestCheckout,
            TextView option1TvTitle, TextView textTo, TextView textTime) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.dialogTitle = dialogTitle;
        this.optionClosestCheckout = optionClosestCheckout;
        this.option1TvTitle = option1TvTitle;
        this.textTo = textTo;
        this.textTime = textTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogDeliveryClosestSelfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The detached inflate followed by addView means bind always receives the layout root. A null
     * parent with attachToParent true fails at addView.
     */
    public static DialogDeliveryClosestSelfBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_delivery_closest_self, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogDeliveryClosestSelfBinding bind(View rootView) {
        int id;
        // Every step sets id before its lookup so that a break reports the right view. Views found
        // before the failure are discarded.
        missingId: {
            id = R.id.btnCancel;
            GoulashButton btnCancel = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            GoulashButton btnContinue = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.optionClosestCheckout;
            ConstraintLayout optionClosestCheckout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionClosestCheckout == null) {
                break missingId;
            }

            // The ID name uses underscores while the field is camel-cased; the lookup depends only
            // on R.id.option_1_tvTitle.
            id = R.id.option_1_tvTitle;
            TextView option1TvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (option1TvTitle == null) {
                break missingId;
            }

            id = R.id.textTo;
            TextView textTo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTo == null) {
                break missingId;
            }

            id = R.id.textTime;
            TextView textTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            // Example: with all seven views present, this returns a binding whose getRoot is
            // rootView cast to ConstraintLayout. If only textTime is missing, control falls
            // through to the code below with id equal to R.id.textTime.
            return new DialogDeliveryClosestSelfBinding((ConstraintLayout) rootView, btnCancel,
                    btnContinue, dialogTitle, optionClosestCheckout, option1TvTitle, textTo,
                    textTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
