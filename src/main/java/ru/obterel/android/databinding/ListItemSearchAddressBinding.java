/*
 * Gives typed access to the three text views of the list_item_search_address layout under its
 * LinearLayout root. inflate creates the view and passes it to bind, which checks that titleText,
 * subtitleText and detailText all exist before building the holder. getRoot returns the
 * LinearLayout for adding to a list or parent.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.obterel.android.R;

public final class ListItemSearchAddressBinding implements ViewBinding {
    public final TextView detailText;
    public final LinearLayout root;
    public final TextView subtitleText;
    public final TextView titleText;

    public ListItemSearchAddressBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.root = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
    }

    /**
     * Checks the children in the order title, subtitle, detail. id is updated before each lookup,
     * so a missing subtitleText produces an exception naming that resource even though titleText
     * was found.
     */
    public static ListItemSearchAddressBinding bind(View view) {
        int id = R.id.titleText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
        if (textView != null) {
            id = R.id.subtitleText;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.subtitleText);
            if (textView2 != null) {
                id = R.id.detailText;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.detailText);
                if (textView3 != null) {
                    return new ListItemSearchAddressBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ListItemSearchAddressBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates against viewGroup without attaching, then attaches by hand only when asked. With
     * attachToParent true, viewGroup must not be null.
     */
    public static ListItemSearchAddressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.list_item_search_address, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
