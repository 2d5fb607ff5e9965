/*
 * Holds typed references to an address-confirmation dialog layout: a ConstraintLayout root, a
 * nested EditAddressConfirmationLayoutBinding, a GoulashButton and two TextViews. bind finds the
 * included layout first and wraps it with EditAddressConfirmationLayoutBinding.bind. It then looks
 * up addresses_button, addresses_text and title, and throws an exception with the name of the
 * first id not found.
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

public final class DialogAddressesConfirmationBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    /**
     * Built from the child found under address_confirmation_layout, not from the root, so it
     * covers the views inside that included layout.
     */
    public final EditAddressConfirmationLayoutBinding addressConfirmationLayout;
    public final GoulashButton button;
    public final TextView firstText;
    public final TextView secondText;

    public DialogAddressesConfirmationBinding(ConstraintLayout rootView,
            EditAddressConfirmationLayoutBinding addressConfirmationLayout, GoulashButton button,
            TextView firstText, TextView secondText) {
        this.rootView = rootView;
        this.addressConfirmationLayout = addressConfirmationLayout;
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogAddressesConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAddressesConfirmationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflation from attaching the view; addView attaches it instead.
        // addView throws a NullPointerException if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.dialog_addresses_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAddressesConfirmationBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Any break exits here with id naming the view just searched for. For example, a missing
        // addresses_text yields its name, and title is not checked.
        missingId: {
            id = R.id.address_confirmation_layout;
            View addressConfirmationLayout = ViewBindings.findChildViewById(rootView,
                    R.id.address_confirmation_layout);
            if (addressConfirmationLayout == null) {
                break missingId;
            }
            // This runs before the remaining lookups, so the included layout is bound even when a
            // later lookup fails and the whole call then throws.
            EditAddressConfirmationLayoutBinding binding_addressConfirmationLayout = EditAddressConfirmationLayoutBinding.bind(addressConfirmationLayout);

            id = R.id.addresses_button;
            GoulashButton button = (GoulashButton) ViewBindings.findChildViewById(rootView,
                    R.id.addresses_button);
            if (button == null) {
                break missingId;
            }

            id = R.id.addresses_text;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.addresses_text);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (secondText == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a missing child is reported
            // before a wrong root type would raise a ClassCastException.
            return new DialogAddressesConfirmationBinding((ConstraintLayout) rootView,
                    binding_addressConfirmationLayout, button, firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
