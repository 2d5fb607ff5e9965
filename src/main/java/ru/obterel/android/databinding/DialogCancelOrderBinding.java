/*
 * Holds typed references to a cancel-order dialog layout: a ConstraintLayout root, a
 * GoulashButton, a RadioGroup with five GoulashRadioButtons, two GoulashInputLayouts and three
 * text views. Each inflate overload ends in bind, which looks up twelve ids in a fixed order. The
 * object is built only when every id is found; otherwise bind throws a NullPointerException naming
 * the first missing id. Each found view is cast to its field's type, so a view of another type
 * under an id fails with a ClassCastException.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.view.component.design_system.GoulashInputLayout;
import ru.obterel.android.view.component.design_system.GoulashRadioButton;

public final class DialogCancelOrderBinding implements ViewBinding {

    /**
     * bind casts the supplied view to ConstraintLayout after all lookups succeed.
     */
    public final ConstraintLayout rootView;
    public final GoulashButton button;
    public final GoulashInputLayout firstInputLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final RadioGroup radioGroup;
    /**
     * The radio fields do not follow the ids' numbering: firstRadio is radio_one, secondRadio is
     * radio_three, thirdRadio is radio_three_two, fourthRadio is radio_two and fifthRadio is
     * radio_two_two.
     */
    public final GoulashRadioButton firstRadio;
    public final GoulashRadioButton secondRadio;
    public final GoulashRadioButton thirdRadio;
    public final GoulashInputLayout secondInputLayout;
    public final GoulashRadioButton fourthRadio;
    public final GoulashRadioButton fifthRadio;
    /**
     * Found under the title id and typed AppCompatTextView, so the view with that id must be one
     * for the cast in bind to pass.
     */
    public final AppCompatTextView titleText;

    public DialogCancelOrderBinding(ConstraintLayout rootView, GoulashButton button,
            GoulashInputLayout firstInputLayout, TextView firstText, TextView secondText,
            RadioGroup radioGroup, GoulashRadioButton firstRadio, GoulashRadioButton secondRadio,
            GoulashRadioButton thirdRadio, GoulashInputLayout secondInputLayout,
            GoulashRadioButton fourthRadio, GoulashRadioButton fifthRadio,
            AppCompatTextView titleText) {
        this.rootView = rootView;
        this.button = button;
        this.firstInputLayout = firstInputLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.radioGroup = radioGroup;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.secondInputLayout = secondInputLayout;
        this.fourthRadio = fourthRadio;
        this.fifthRadio = fifthRadio;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogCancelOrderBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root is detached and receives no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    public static DialogCancelOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation only borrows the parent's layout parameters, and addView attaches the view
        // afterwards. addView throws a NullPointerException when attachToParent is true but parent
        // is null.
        View root = inflater.inflate(R.layout.dialog_cancel_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCancelOrderBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The lookup order decides which id is reported when several are missing. With radio_group
        // and radio_two both absent, the break happens at radio_group, so only that name appears
        // and no radio button is searched.
        missingId: {
            id = R.id.cancel_order_button;
            GoulashButton button = (GoulashButton) ViewBindings.findChildViewById(rootView,
                    R.id.cancel_order_button);
            if (button == null) {
                break missingId;
            }

            id = R.id.first_input_layout;
            GoulashInputLayout firstInputLayout = (GoulashInputLayout) ViewBindings.findChildViewById(rootView,
                    R.id.first_input_layout);
            if (firstInputLayout == null) {
                break missingId;
            }

            id = R.id.cancel_order_first_text;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView,
                    R.id.cancel_order_first_text);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.cancel_order_second_text;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView,
                    R.id.cancel_order_second_text);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.radio_group);
            if (radioGroup == null) {
                break missingId;
            }

            // The radio buttons are searched from rootView, not from radioGroup, so they are found
            // wherever they sit under the root.
            id = R.id.radio_one;
            GoulashRadioButton firstRadio = (GoulashRadioButton) ViewBindings.findChildViewById(rootView,
                    R.id.radio_one);
            if (firstRadio == null) {
                break missingId;
            }

            id = R.id.radio_three;
            GoulashRadioButton secondRadio = (GoulashRadioButton) ViewBindings.findChildViewById(rootView,
                    R.id.radio_three);
            if (secondRadio == null) {
                break missingId;
            }

            id = R.id.radio_three_two;
            GoulashRadioButton thirdRadio = (GoulashRadioButton) ViewBindings.findChildViewById(rootView,
                    R.id.radio_three_two);
            if (thirdRadio == null) {
                break missingId;
            }

            // second_input_layout is looked up between the third and fourth radio buttons. This
            // matches the constructor's parameter order rather than grouping it with
            // first_input_layout.
            id = R.id.second_input_layout;
            GoulashInputLayout secondInputLayout = (GoulashInputLayout) ViewBindings.findChildViewById(rootView,
                    R.id.second_input_layout);
            if (secondInputLayout == null) {
                break missingId;
            }

            id = R.id.radio_two;
            GoulashRadioButton fourthRadio = (GoulashRadioButton) ViewBindings.findChildViewById(rootView,
                    R.id.radio_two);
            if (fourthRadio == null) {
                break missingId;
            }

            id = R.id.radio_two_two;
            GoulashRadioButton fifthRadio = (GoulashRadioButton) ViewBindings.findChildViewById(rootView,
                    R.id.radio_two_two);
            if (fifthRadio == null) {
                break missingId;
            }

            // title is searched last, so a missing title is reported only after all eleven earlier
            // ids were found.
            id = R.id.title;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                    R.id.title);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast only here, so a missing child is reported before a wrong root type
            // would raise a ClassCastException.
            return new DialogCancelOrderBinding((ConstraintLayout) rootView, button, firstInputLayout,
                    firstText, secondText, radioGroup, firstRadio, secondRadio, thirdRadio,
                    secondInputLayout, fourthRadio, fifthRadio, titleText);
        }
        // getResourceName resolves the saved id to its full resource name for the message. An id
        // that cannot be resolved makes it throw its own exception instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
