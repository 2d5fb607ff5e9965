/*
 * Exposes the dialog_select_gender layout as typed fields: two radio buttons and a Compose view
 * under a ConstraintLayout root. The inflate methods inflate that layout and delegate to bind.
 * bind finds the three children in order and builds the binding only when all exist; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.view.component.design_system.GoulashRadioButton;
import ru.obterel.android.R;

public final class DialogSelectGenderBinding implements ViewBinding {
    public final ComposeView composeView;
    public final ConstraintLayout rootLayout;
    public final GoulashRadioButton radioButton;
    public final GoulashRadioButton secondRadioButton;

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public DialogSelectGenderBinding(ConstraintLayout constraintLayout, GoulashRadioButton goulashRadioButton, GoulashRadioButton goulashRadioButton2, ComposeView composeView) {
        this.rootLayout = constraintLayout;
        this.radioButton = goulashRadioButton;
        this.secondRadioButton = goulashRadioButton2;
        this.composeView = composeView;
    }

    public static DialogSelectGenderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflated unattached, so the returned root is the layout's own. With z true it is then
     * added to viewGroup, which must be non-null in that case.
     */
    public static DialogSelectGenderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_select_gender, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The radio buttons use the unprefixed IDs radioButton and secondRadioButton, and the Compose
     * view uses dialog_promo_confirmation_composeView. Example: with secondRadioButton absent, the
     * message names secondRadioButton and the Compose lookup is skipped.
     */
    public static DialogSelectGenderBinding bind(View view) {
        int i = R.id.radioButton;
        GoulashRadioButton goulashRadioButton = (GoulashRadioButton) ViewBindings.findChildViewById(view, i);
        if (goulashRadioButton != null) {
            i = R.id.secondRadioButton;
            GoulashRadioButton goulashRadioButton2 = (GoulashRadioButton) ViewBindings.findChildViewById(view, i);
            if (goulashRadioButton2 != null) {
                i = R.id.dialog_promo_confirmation_composeView;
                ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
                if (composeView != null) {
                    // The cast requires the layout root to be a ConstraintLayout, and it runs only
                    // after all three children were found.
                    return new DialogSelectGenderBinding((ConstraintLayout) view, goulashRadioButton, goulashRadioButton2, composeView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
