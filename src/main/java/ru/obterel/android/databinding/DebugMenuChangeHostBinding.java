/*
 * Holds typed references to a host-change debug layout: a LinearLayout root, an
 * AutoCompleteTextView host input, the TextInputLayout wrapping it and a message TextView. inflate
 * ends in bind, which finds host_input, host_input_layout and message_text in that order. Unless
 * all three exist, bind throws an exception naming the first missing one.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import ru.obterel.android.R;

public final class DebugMenuChangeHostBinding implements ViewBinding {

    /**
     * Cast from the view given to bind, so the layout root must be a LinearLayout.
     */
    public final LinearLayout rootView;
    /**
     * The cast in bind requires the view with this id to be an AutoCompleteTextView; any other
     * type raises a ClassCastException.
     */
    public final AutoCompleteTextView hostInput;
    public final TextInputLayout hostInputLayout;
    public final TextView messageText;

    public DebugMenuChangeHostBinding(LinearLayout rootView, AutoCompleteTextView hostInput,
            TextInputLayout hostInputLayout, TextView messageText) {
        this.rootView = rootView;
        this.hostInput = hostInput;
        this.hostInputLayout = hostInputLayout;
        this.messageText = messageText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DebugMenuChangeHostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DebugMenuChangeHostBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends layout parameters, and attachment is left to addView. addView
        // throws a NullPointerException if asked to attach to a null parent.
        View root = inflater.inflate(R.layout.debug_menu_change_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DebugMenuChangeHostBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A missing host_input ends the lookups at once, so the exception names host_input even if
        // the other two views are also absent.
        missingId: {
            id = R.id.host_input;
            AutoCompleteTextView hostInput = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView,
                    R.id.host_input);
            if (hostInput == null) {
                break missingId;
            }

            id = R.id.host_input_layout;
            TextInputLayout hostInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView,
                    R.id.host_input_layout);
            if (hostInputLayout == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.message_text);
            if (messageText == null) {
                break missingId;
            }

            return new DebugMenuChangeHostBinding((LinearLayout) rootView, hostInput, hostInputLayout,
                    messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
