/*
 * Binds the dialog_confirmation_remove_profile layout: a ConstraintLayout root with an inner
 * ConstraintLayout, two buttons and a Compose view. Inflation flows through inflate into bind.
 * bind resolves each child by ID, aborts with a NullPointerException on the first missing one, and
 * only then constructs the binding.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class DialogConfirmationRemoveProfileBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final GoulashButton btnNo;

    public final GoulashButton btnYes;

    public final ComposeView composeView;

    /**
     * A separate inner layout found by ID below the root, not the root itself, even though both
     * are ConstraintLayouts.
     */
    public final ConstraintLayout dialogRemoveProfile;

    /**
     * Callers pass the inner layout second, before the buttons, which differs from the field
     * order.
     */
    public DialogConfirmationRemoveProfileBinding(ConstraintLayout rootView,
            ConstraintLayout dialogRemoveProfile, GoulashButton btnNo,
            GoulashButton btnYes, ComposeView composeView) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.composeView = composeView;
        this.dialogRemoveProfile = dialogRemoveProfile;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogConfirmationRemoveProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent must be non-null when attachToParent is true, since it is used for addView after the
     * detached inflate.
     */
    public static DialogConfirmationRemoveProfileBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirmation_remove_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogConfirmationRemoveProfileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.dialogRemoveProfile;
            ConstraintLayout dialogRemoveProfile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogRemoveProfile == null) {
                break missingId;
            }

            id = R.id.btnNo;
            GoulashButton btnNo = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btnYes;
            GoulashButton btnYes = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            // The Compose view is bound through the title ID, so that ID in the layout must belong
            // to a ComposeView or the cast fails.
            id = R.id.title;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            return new DialogConfirmationRemoveProfileBinding((ConstraintLayout) rootView, dialogRemoveProfile, btnNo, btnYes, composeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
