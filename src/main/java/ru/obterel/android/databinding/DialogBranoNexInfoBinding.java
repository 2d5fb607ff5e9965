/*
 * Holds typed references to the dialog_bonus_program_info layout: a NestedScrollView root, a
 * RecyclerView, a LinearLayout status container and four text views. Both inflate overloads
 * inflate that layout and end in bind. bind looks up six ids in a fixed order and, unless all are
 * found, throws an exception naming the first one absent.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ru.obterel.android.R;

public final class DialogBranoNexInfoBinding implements ViewBinding {

    /**
     * Cast from the view given to bind, so that layout's root must be a NestedScrollView or a
     * ClassCastException is raised.
     */
    public final NestedScrollView rootView;
    public final TextView firstText;
    public final RecyclerView recyclerView;
    public final LinearLayout container;
    public final TextView secondText;
    public final TextView thirdText;
    /**
     * Unlike the other three text fields, this one is typed AppCompatTextView, so the view under
     * fourth_text must be one for the cast in bind to pass.
     */
    public final AppCompatTextView fourthText;

    public DialogBranoNexInfoBinding(NestedScrollView rootView, TextView firstText,
            RecyclerView recyclerView, LinearLayout container, TextView secondText,
            TextView thirdText, AppCompatTextView fourthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.recyclerView = recyclerView;
        this.container = container;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static DialogBranoNexInfoBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is returned detached and has no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    public static DialogBranoNexInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here, and addView attaches the view
        // afterwards. addView throws a NullPointerException when attachToParent is true and parent
        // is null.
        View root = inflater.inflate(R.layout.dialog_bonus_program_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBranoNexInfoBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups stop at the first gap. If bonus_first_text, recycler_view and status_container
        // are found but bonus_second_text is not, the message names bonus_second_text, and
        // third_text and fourth_text are skipped.
        missingId: {
            id = R.id.bonus_first_text;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.bonus_first_text);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,
                    R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.status_container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.status_container);
            if (container == null) {
                break missingId;
            }

            id = R.id.bonus_second_text;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.bonus_second_text);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.third_text;
            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, R.id.third_text);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.fourth_text;
            AppCompatTextView fourthText = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                    R.id.fourth_text);
            if (fourthText == null) {
                break missingId;
            }

            return new DialogBranoNexInfoBinding((NestedScrollView) rootView, firstText,
                    recyclerView, container, secondText, thirdText, fourthText);
        }
        // The saved id is turned into its full resource name for the message. getResourceName
        // throws its own exception if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
