/*
 * Holds typed references to a modifier-variant layout: a LinearLayout root and two TextViews found
 * under the ids variant_text and title. The inflate overloads end in bind, which checks both ids
 * in that order and throws an exception naming the first one absent. The root is cast to
 * LinearLayout, so another root type raises a ClassCastException.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.obterel.android.R;

public final class ComponentReplacementModifierVariantBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final TextView firstText;
    public final TextView secondText;

    public ComponentReplacementModifierVariantBinding(LinearLayout rootView, TextView firstText,
            TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ComponentReplacementModifierVariantBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflated root is detached and gets no layout parameters from
        // a parent.
        return inflate(inflater, null, false);
    }

    public static ComponentReplacementModifierVariantBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view; addView does that afterwards. With attachToParent
        // true but a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.component_replacement_modifier_variant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentReplacementModifierVariantBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // If variant_text is missing, the break leaves here with id still set to it. The title
        // view is then not searched, and the message names variant_text.
        missingId: {
            id = R.id.variant_text;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.variant_text);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (secondText == null) {
                break missingId;
            }

            return new ComponentReplacementModifierVariantBinding((LinearLayout) rootView, firstText,
                    secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
