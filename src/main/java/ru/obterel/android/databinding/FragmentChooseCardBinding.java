/*
 * Gives typed access to the nine children of the choose-card layout: four GoulashInputLayout
 * fields, a save checkbox, an icon, a Barrier, a submit button and a title. inflate builds
 * R.layout.fragment_choose_card and passes its root to bind. bind resolves the children in a fixed
 * order and stops at the first id it cannot find. The root is cast to FrameLayout only after all
 * children are found, and the resulting binding is immutable.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.view.component.design_system.GoulashCheckBox;
import ru.obterel.android.view.component.design_system.GoulashInputLayout;

/**
 * Every field is final and assigned once in the constructor, so the binding always refers to the
 * tree passed to bind.
 */
public final class FragmentChooseCardBinding implements ViewBinding {

    public final GoulashInputLayout holderInput;

    public final GoulashCheckBox saveCheckBox;

    /**
     * Looked up and required like any other child, so removing the Barrier from the layout makes
     * bind throw.
     */
    public final Barrier barrier;

    public final AppCompatImageView cardIcon;

    public final GoulashButton submitButton;

    public final GoulashInputLayout cvvInput;

    /**
     * Bound from choose_card_title_text as an AppCompatTextView, so a plain TextView under that id
     * would fail the cast.
     */
    public final AppCompatTextView titleText;

    public final FrameLayout rootView;

    public final GoulashInputLayout numberInput;

    public final GoulashInputLayout expiryInput;

    /**
     * Four arguments share the type GoulashInputLayout: number, expiry, cvv and holder. Swapping
     * any two still compiles but binds the wrong field, so keep this order matched to the call in
     * bind.
     */
    public FragmentChooseCardBinding(FrameLayout rootView, GoulashInputLayout numberInput, GoulashInputLayout expiryInput, GoulashInputLayout cvvInput, GoulashCheckBox saveCheckBox, GoulashInputLayout holderInput, AppCompatImageView cardIcon, Barrier barrier, GoulashButton submitButton, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.numberInput = numberInput;
        this.expiryInput = expiryInput;
        this.cvvInput = cvvInput;
        this.saveCheckBox = saveCheckBox;
        this.holderInput = holderInput;
        this.cardIcon = cardIcon;
        this.barrier = barrier;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentChooseCardBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes cannot become LayoutParams until the
        // caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies LayoutParams during inflation; addView attaches the view afterwards and
     * throws NullPointerException if parent is null while attachToParent is true. The view is
     * attached before bind, so a missing child throws while the view remains in parent.
     */
    public static FragmentChooseCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_choose_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of a fragment_choose_card tree. Each child is looked up with
     * ViewBindings.findChildViewById and cast; a wrong class throws ClassCastException at its
     * cast, and a null ends the labelled block.
     */
    public static FragmentChooseCardBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing id is reported below.
        int id;
        // Breaking out skips the constructor, and id holds the id that failed, which the code
        // below turns into the message.
        missingId: {
            id = R.id.number_input;
            GoulashInputLayout numberInput = (GoulashInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (numberInput == null) {
                break missingId;
            }

            id = R.id.expiry_input;
            GoulashInputLayout expiryInput = (GoulashInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (expiryInput == null) {
                break missingId;
            }

            id = R.id.cvv_input;
            GoulashInputLayout cvvInput = (GoulashInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (cvvInput == null) {
                break missingId;
            }

            id = R.id.save_check_box;
            GoulashCheckBox saveCheckBox = (GoulashCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (saveCheckBox == null) {
                break missingId;
            }

            id = R.id.holder_input;
            GoulashInputLayout holderInput = (GoulashInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (holderInput == null) {
                break missingId;
            }

            id = R.id.card_icon;
            AppCompatImageView cardIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardIcon == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.submit_button;
            GoulashButton submitButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.choose_card_title_text;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed.
            return new FragmentChooseCardBinding((FrameLayout) rootView, numberInput, expiryInput,
                    cvvInput, saveCheckBox, holderInput, cardIcon, barrier, submitButton, titleText);
        }
        // Example: if cvv_input is absent, id equals R.id.cvv_input and getResourceName yields a
        // name in package:id/cvv_input form. An id unknown to the resources would make
        // getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see the missing id only in this NullPointerException message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
