/*
 * Binds the edit_address_confirmation_layout, a ConstraintLayout with a GoulashSwitch, five
 * GoulashInputLayout fields and a label TextView. bind resolves the children by id one after
 * another and keeps the id of the current lookup, so a failure can name it. It builds the binding
 * only once all children are found. The root doubles as contentLayout, so both fields point at the
 * same ConstraintLayout. Several field names do not match their ids: fifthInput is read from
 * R.id.sixthInput and textView from R.id.labelText.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashInputLayout;
import ru.obterel.android.view.component.design_system.GoulashSwitch;

public final class EditAddressConfirmationLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView when built by bind; there is no separate lookup for a content
     * container.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final GoulashInputLayout fifthInput;

    @NonNull
    public final GoulashInputLayout firstInput;

    @NonNull
    public final GoulashInputLayout fourthInput;

    @NonNull
    public final GoulashInputLayout secondInput;

    @NonNull
    public final GoulashSwitch toggleSwitch;

    @NonNull
    public final GoulashInputLayout thirdInput;

    @NonNull
    public final TextView textView;

    /**
     * Parameter order differs from field declaration order, so positional calls must follow this
     * signature, as bind does.
     */
    public EditAddressConfirmationLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull GoulashSwitch toggleSwitch,
            @NonNull GoulashInputLayout firstInput, @NonNull GoulashInputLayout secondInput,
            @NonNull GoulashInputLayout thirdInput, @NonNull GoulashInputLayout fourthInput,
            @NonNull GoulashInputLayout fifthInput, @NonNull ConstraintLayout contentLayout,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.toggleSwitch = toggleSwitch;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.contentLayout = contentLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditAddressConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditAddressConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached from the parent so that bind sees the root before it joins any
        // hierarchy. The parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.edit_address_confirmation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditAddressConfirmationLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; id holds the one that was missing.
        int id;
        // A break from any failed lookup jumps past the return to the throw. For example, a
        // missing thirdInput leaves id equal to R.id.thirdInput for the message.
        missingId: {
            id = R.id.toggle_switch;
            GoulashSwitch toggleSwitch = (GoulashSwitch) ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            id = R.id.firstInput;
            GoulashInputLayout firstInput = (GoulashInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = R.id.secondInput;
            GoulashInputLayout secondInput = (GoulashInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = R.id.thirdInput;
            GoulashInputLayout thirdInput = (GoulashInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (thirdInput == null) {
                break missingId;
            }

            id = R.id.fourthInput;
            GoulashInputLayout fourthInput = (GoulashInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (fourthInput == null) {
                break missingId;
            }

            // The view with id sixthInput is stored as fifthInput. A layout lacking sixthInput
            // fails here even if it has a view with id fifthInput.
            id = R.id.sixthInput;
            GoulashInputLayout fifthInput = (GoulashInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (fifthInput == null) {
                break missingId;
            }

            // contentLayout needs no lookup because it is the root itself. Because this cast sits
            // between lookups, a wrong root type throws ClassCastException only after the switch
            // and all five inputs were found.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.labelText;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Every argument here is non-null, since each lookup above either succeeded or broke
            // out of the block.
            return new EditAddressConfirmationLayoutBinding((ConstraintLayout) rootView, toggleSwitch, firstInput,
                    secondInput, thirdInput, fourthInput, fifthInput, contentLayout, textView);
        }
        // Builds the message from the id of the first failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
