/*
 * Exposes the six required views of the dialog_change_brithday layout, whose root is a
 * RelativeLayout. Inflation goes through inflate into bind, which finds the children in order. If
 * a child is missing, bind fails with a NullPointerException naming the first missing ID, so a
 * returned binding always has every field set.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class DialogChangeBrithdayBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final GoulashButton birthdayCancel;

    public final ImageView birthdayImg;

    public final TextView birthdayInfo;

    public final TextView birthdayInfo2;

    public final GoulashButton birthdayOk;

    public final TextView birthdayTextView;

    /**
     * Parameter order differs from field order: the info text, cancel button, image, OK button,
     * second info text, and then the title text view.
     */
    public DialogChangeBrithdayBinding(RelativeLayout rootView,
            TextView birthdayInfo, GoulashButton birthdayCancel,
            ImageView birthdayImg, GoulashButton birthdayOk,
            TextView birthdayInfo2, TextView birthdayTextView) {
        this.rootView = rootView;
        this.birthdayInfo = birthdayInfo;
        this.birthdayCancel = birthdayCancel;
        this.birthdayImg = birthdayImg;
        this.birthdayOk = birthdayOk;
        this.birthdayInfo2 = birthdayInfo2;
        this.birthdayTextView = birthdayTextView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogChangeBrithdayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds to parent only when asked, so the returned root is the layout's
     * own RelativeLayout. Parent must not be null when attachToParent is true.
     */
    public static DialogChangeBrithdayBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_change_brithday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogChangeBrithdayBinding bind(View rootView) {
        int id;
        // A break leaves id set to the ID whose lookup returned null, and the code after the block
        // turns that ID into the exception message.
        missingId: {
            id = R.id.birthdayInfo;
            TextView birthdayInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (birthdayInfo == null) {
                break missingId;
            }

            // The cancel button is resolved through the btnNo ID, and birthdayTextView further
            // down through the title ID. Renaming either ID in the layout means updating these
            // lines, not the field names.
            id = R.id.btnNo;
            GoulashButton birthdayCancel = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (birthdayCancel == null) {
                break missingId;
            }

            id = R.id.birthdayImg;
            ImageView birthdayImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (birthdayImg == null) {
                break missingId;
            }

            id = R.id.birthdayOk;
            GoulashButton birthdayOk = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (birthdayOk == null) {
                break missingId;
            }

            id = R.id.birthdayInfo2;
            TextView birthdayInfo2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (birthdayInfo2 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView birthdayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (birthdayTextView == null) {
                break missingId;
            }

            // The RelativeLayout cast is reached only after all six lookups succeed. A root of
            // another ViewGroup type that has all the children throws ClassCastException here.
            return new DialogChangeBrithdayBinding((RelativeLayout) rootView, birthdayInfo,
                    birthdayCancel, birthdayImg, birthdayOk, birthdayInfo2, birthdayTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
