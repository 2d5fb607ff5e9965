/*
 * Provides typed access to the dialog_clear_cart layout: a LinearLayoutCompat root holding a
 * title, a message, and cancel and OK buttons. inflate creates the tree and calls bind. bind
 * requires all four children and otherwise throws a NullPointerException naming the first one
 * missing.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class DialogClearCartBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public final GoulashButton buttonCancelClear;

    public final AppCompatTextView message;

    public final GoulashButton buttonOkClear;

    public final TextView title;

    /**
     * Stores the views as given; only bind checks that none is missing.
     */
    public DialogClearCartBinding(LinearLayoutCompat rootView,
            GoulashButton buttonCancelClear, AppCompatTextView message,
            GoulashButton buttonOkClear, TextView title) {
        this.rootView = rootView;
        this.buttonCancelClear = buttonCancelClear;
        this.message = message;
        this.buttonOkClear = buttonOkClear;
        this.title = title;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static DialogClearCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false and adding the root manually keeps the layout root as the
     * value passed to bind. Parent may be null only when attachToParent is false.
     */
    public static DialogClearCartBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_clear_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogClearCartBinding bind(View rootView) {
        int id;
        // Lookups run in the order cancel button, message, OK button, title. If, for example, both
        // the message and the title are absent, only the message is reported, because the block
        // exits at the first null.
        missingId: {
            id = R.id.buttonCancelClear;
            GoulashButton buttonCancelClear = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonCancelClear == null) {
                break missingId;
            }

            id = R.id.message;
            AppCompatTextView message = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.buttonOkClear;
            GoulashButton buttonOkClear = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonOkClear == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogClearCartBinding((LinearLayoutCompat) rootView, buttonCancelClear,
                    message, buttonOkClear, title);
        }
        // The resource name comes from rootView's own resources and has the form
        // package:id/message, which is more readable than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
