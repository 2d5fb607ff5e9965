/*
 * Gives typed access to the dialog_edit_addresses layout: a root ConstraintLayout holding an
 * included address section, two GoulashButtons, a NestedScrollView and a ComposeView. bind first
 * finds the included section's view and wraps it in its own EditAddressLayoutBinding. It then
 * looks up the remaining children in order, throwing for the first id not found. The inflate
 * overloads create the tree and hand its root to bind.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class DialogEditAddressesBinding implements ViewBinding {
    /**
     * Nested binding for the view with id addressLayout, built by EditAddressLayoutBinding.bind
     * rather than stored as a plain view.
     */
    public final EditAddressLayoutBinding addressLayout;

    public final ComposeView composeView;

    public final GoulashButton firstButton;

    public final NestedScrollView scrollView;

    public final GoulashButton secondButton;

    public final ConstraintLayout rootView;

    public DialogEditAddressesBinding(ConstraintLayout constraintLayout, EditAddressLayoutBinding editAddressLayoutBinding, GoulashButton goulashButton, GoulashButton goulashButton2, NestedScrollView nestedScrollView, ComposeView composeView) {
        this.rootView = constraintLayout;
        this.addressLayout = editAddressLayoutBinding;
        this.firstButton = goulashButton;
        this.secondButton = goulashButton2;
        this.scrollView = nestedScrollView;
        this.composeView = composeView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogEditAddressesBinding bind(View view) {
        int id = R.id.addressLayout;
        // Kept as a plain View with no cast; its children are reached through the nested binding.
        View addressLayoutView = ViewBindings.findChildViewById(view, R.id.addressLayout);
        if (addressLayoutView != null) {
            // The nested bind runs before the later lookups, so it is called even when a button,
            // the scroll view or the compose view turns out to be missing and the method then
            // throws.
            EditAddressLayoutBinding editAddressLayoutBindingBind = EditAddressLayoutBinding.bind(addressLayoutView);
            id = R.id.addressFirstButton;
            GoulashButton goulashButton = (GoulashButton) ViewBindings.findChildViewById(view, R.id.addressFirstButton);
            if (goulashButton != null) {
                id = R.id.addressSecondButton;
                GoulashButton goulashButton2 = (GoulashButton) ViewBindings.findChildViewById(view, R.id.addressSecondButton);
                if (goulashButton2 != null) {
                    id = R.id.scrollView;
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                    if (nestedScrollView != null) {
                        id = R.id.composeView;
                        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.composeView);
                        if (composeView != null) {
                            // Argument order matches the lookup order, with the nested binding in
                            // place of the raw addressLayout view.
                            return new DialogEditAddressesBinding((ConstraintLayout) view, editAddressLayoutBindingBind, goulashButton, goulashButton2, nestedScrollView, composeView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogEditAddressesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogEditAddressesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root, which bind needs; a non-null
        // viewGroup is required when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_edit_addresses, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
