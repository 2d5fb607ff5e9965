/*
 * Gives typed access to the dialog_department_legal_info layout: a root ConstraintLayout with
 * three GoulashButtons, a Guideline and two TextViews. bind looks the six children up in a fixed
 * order and stops at the first one not found, throwing a NullPointerException that carries its
 * resource name. When all are present it returns one binding holding them. The inflate overloads
 * inflate the layout, optionally add it to a parent, and then call bind.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class DialogDepartmentLegalInfoBinding implements ViewBinding {
    public final TextView bodyView;

    public final Guideline guideline;

    public final ConstraintLayout rootView;

    /**
     * secondButton, secondButton2 and secondButton3 hold the views with ids legalFirstButton,
     * legalSecondButton and legalThirdButton, in that order.
     */
    public final GoulashButton secondButton;

    public final GoulashButton secondButton2;

    public final GoulashButton secondButton3;

    /**
     * Bound to the view with id legalTitleView, while bodyView holds the one with id textView.
     */
    public final TextView titleView;

    public DialogDepartmentLegalInfoBinding(ConstraintLayout constraintLayout, GoulashButton goulashButton, GoulashButton goulashButton2, GoulashButton goulashButton3, Guideline guideline, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.secondButton = goulashButton;
        this.secondButton2 = goulashButton2;
        this.secondButton3 = goulashButton3;
        this.guideline = guideline;
        this.titleView = textView;
        this.bodyView = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogDepartmentLegalInfoBinding bind(View view) {
        // Each step sets id before its lookup, so on a failed lookup control drops to the throw
        // with id still naming that view; e.g. finding the buttons but not the guideline throws
        // for R.id.guideline.
        int id = R.id.legalFirstButton;
        GoulashButton goulashButton = (GoulashButton) ViewBindings.findChildViewById(view, R.id.legalFirstButton);
        if (goulashButton != null) {
            id = R.id.legalSecondButton;
            GoulashButton goulashButton2 = (GoulashButton) ViewBindings.findChildViewById(view, R.id.legalSecondButton);
            if (goulashButton2 != null) {
                id = R.id.legalThirdButton;
                GoulashButton goulashButton3 = (GoulashButton) ViewBindings.findChildViewById(view, R.id.legalThirdButton);
                if (goulashButton3 != null) {
                    id = R.id.guideline;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline);
                    if (guideline != null) {
                        id = R.id.legalTitleView;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.legalTitleView);
                        if (textView != null) {
                            id = R.id.textView;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
                            if (textView2 != null) {
                                // Reached only when all six lookups returned non-null.
                                return new DialogDepartmentLegalInfoBinding((ConstraintLayout) view, goulashButton, goulashButton2, goulashButton3, guideline, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogDepartmentLegalInfoBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    public static DialogDepartmentLegalInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_department_legal_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
