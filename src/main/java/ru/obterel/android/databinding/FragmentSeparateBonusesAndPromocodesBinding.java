/*
 * Maps the fragment_separate_bonuses_and_promocodes layout onto typed fields: a bonuses view, a
 * promocodes view, an image and a text view under a ConstraintLayout root. inflate builds the tree
 * and calls bind, which finds each child by id in a fixed order. bind returns a complete instance
 * or throws NullPointerException naming the first missing id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashPartialBonusesView;
import ru.obterel.android.view.component.design_system.GoulashPromocodesView;

public final class FragmentSeparateBonusesAndPromocodesBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * GoulashPartialBonusesView and GoulashPromocodesView are types from the app's design_system
     * package; bind only finds and stores them.
     */
    public final GoulashPartialBonusesView bonusLayout;

    public final ImageView imageView15;

    public final GoulashPromocodesView promocodeLayout;

    /**
     * Filled from R.id.component_banner_view_titleText, not from an id named after the field, so
     * that id must exist in this layout for bind to succeed.
     */
    public final TextView textView15;

    public FragmentSeparateBonusesAndPromocodesBinding(ConstraintLayout rootView,
            GoulashPartialBonusesView bonusLayout, ImageView imageView15,
            GoulashPromocodesView promocodeLayout, TextView textView15) {
        this.rootView = rootView;
        this.bonusLayout = bonusLayout;
        this.imageView15 = imageView15;
        this.promocodeLayout = promocodeLayout;
        this.textView15 = textView15;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSeparateBonusesAndPromocodesBinding inflate(
            LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static FragmentSeparateBonusesAndPromocodesBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself rather than parent.
        // Attaching is done separately below, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_separate_bonuses_and_promocodes, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSeparateBonusesAndPromocodesBinding bind(View rootView) {
        // Each lookup stores its id so the exception can name the missing view.
        int id;
        missingId: {
            // The order of these lookups decides which id the exception reports when several are
            // missing; the first absent one wins.
            id = R.id.bonusLayout;
            GoulashPartialBonusesView bonusLayout = ViewBindings.findChildViewById(rootView, id);
            if (bonusLayout == null) {
                break missingId;
            }

            id = R.id.imageView15;
            ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
            if (imageView15 == null) {
                break missingId;
            }

            id = R.id.promocodeLayout;
            GoulashPromocodesView promocodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (promocodeLayout == null) {
                break missingId;
            }

            // The local and field are named textView15, but the id is
            // component_banner_view_titleText.
            id = R.id.component_banner_view_titleText;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's top-level element must be one.
            return new FragmentSeparateBonusesAndPromocodesBinding((ConstraintLayout) rootView,
                    bonusLayout, imageView15, promocodeLayout, textView15);
        }
        // For example, if promocodeLayout is absent, the break leaves id at R.id.promocodeLayout,
        // and getResourceName gives a name of the form package:id/promocodeLayout for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
