/*
 * Gives typed access to the dialog_partial_payment layout: a root LinearLayout holding a
 * GoulashButton, an inner LinearLayout, two Material Chips, a GoulashInputLayout, a Material
 * Slider and two TextViews. bind looks up these eight children in a fixed order and returns a
 * binding only when all are found. The first missing one ends the chain with a
 * NullPointerException naming it. The inflate overloads create the tree, optionally add it to a
 * parent, and bind it.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.slider.Slider;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.view.component.design_system.GoulashInputLayout;

public final class DialogPartialPaymentBinding implements ViewBinding {
    /**
     * Bound to the view with id paymentBodyView.
     */
    public final TextView bodyView;

    /**
     * Bound to the view with id paymentButton.
     */
    public final GoulashButton button;

    public final Chip firstChip;

    public final GoulashInputLayout inputLayout;

    /**
     * Inner LinearLayout with id layout, distinct from rootView, which is the view passed to bind.
     */
    public final LinearLayout layout;

    public final LinearLayout rootView;

    public final Chip secondChip;

    public final Slider slider;

    /**
     * Bound to the view with id paymentTitleView.
     */
    public final TextView titleView;

    /**
     * The two LinearLayout parameters are the root first and the inner layout second; swapping
     * them would still compile.
     */
    public DialogPartialPaymentBinding(LinearLayout linearLayout, GoulashButton goulashButton, LinearLayout linearLayout2, Chip chip, Chip chip2, GoulashInputLayout goulashInputLayout, Slider slider, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.button = goulashButton;
        this.layout = linearLayout2;
        this.firstChip = chip;
        this.secondChip = chip2;
        this.inputLayout = goulashInputLayout;
        this.slider = slider;
        this.titleView = textView;
        this.bodyView = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogPartialPaymentBinding bind(View view) {
        // id is set before each lookup so the exception names the first view not found; e.g. with
        // both chips present but no inputLayout, id is R.id.inputLayout and the slider and text
        // views are never checked.
        int id = R.id.paymentButton;
        GoulashButton goulashButton = (GoulashButton) ViewBindings.findChildViewById(view, R.id.paymentButton);
        if (goulashButton != null) {
            id = R.id.layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout);
            if (linearLayout != null) {
                id = R.id.firstChip;
                Chip chip = (Chip) ViewBindings.findChildViewById(view, R.id.firstChip);
                if (chip != null) {
                    id = R.id.secondChip;
                    Chip chip2 = (Chip) ViewBindings.findChildViewById(view, R.id.secondChip);
                    if (chip2 != null) {
                        id = R.id.inputLayout;
                        GoulashInputLayout goulashInputLayout = (GoulashInputLayout) ViewBindings.findChildViewById(view, R.id.inputLayout);
                        if (goulashInputLayout != null) {
                            id = R.id.slider;
                            Slider slider = (Slider) ViewBindings.findChildViewById(view, R.id.slider);
                            if (slider != null) {
                                id = R.id.paymentTitleView;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.paymentTitleView);
                                if (textView != null) {
                                    id = R.id.paymentBodyView;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.paymentBodyView);
                                    if (textView2 != null) {
                                        // All eight children are non-null here; the cast requires
                                        // view to be the LinearLayout root itself.
                                        return new DialogPartialPaymentBinding((LinearLayout) view, goulashButton, linearLayout, chip, chip2, goulashInputLayout, slider, textView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for every failed lookup.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogPartialPaymentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogPartialPaymentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the inflated root is returned and bound; a true
        // attachToParent with a null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(R.layout.dialog_partial_payment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
