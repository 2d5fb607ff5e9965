package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;

import ru.obterel.android.view.component.design_system.GoulashButton;

public final class DialogRemoveAddressBinding implements ViewBinding {
    public final GoulashButton button;
    public final ComposeView composeView;
    public final LinearLayoutCompat rootLayout;
    public final GoulashButton secondButton;

    @Override
    public final LinearLayoutCompat getRoot() {
        return this.rootLayout;
    }

    public DialogRemoveAddressBinding(LinearLayoutCompat rootLayout, GoulashButton button, GoulashButton secondButton, ComposeView composeView) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.secondButton = secondButton;
        this.composeView = composeView;
    }

    public static DialogRemoveAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogRemoveAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root;
        root = inflater.inflate(2131492979, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRemoveAddressBinding bind(View rootView) {
        int id;
        GoulashButton button;
        GoulashButton secondButton;
        ComposeView composeView;

        id = 2131296823;
        button = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = 2131296824;
            secondButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (secondButton != null) {
                id = 2131297971;
                composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                if (composeView != null) {
                    return new DialogRemoveAddressBinding((LinearLayoutCompat) rootView, button, secondButton, composeView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
