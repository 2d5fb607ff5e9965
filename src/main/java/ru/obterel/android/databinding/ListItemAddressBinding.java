/*
 * Binds the address row, a LinearLayout root with address and details TextViews taken from ids
 * address_text and details_text. inflate builds the tree and calls bind, which requires both and
 * throws naming the missing one.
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

public final class ListItemAddressBinding implements ViewBinding {
    public final TextView addressText;
    public final TextView detailsText;

    public final LinearLayout rootLayout;

    public ListItemAddressBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootLayout = linearLayout;
        this.addressText = textView;
        this.detailsText = textView2;
    }

    /**
     * @param view The root
     * @return The binding.
     */
    public static ListItemAddressBinding bind(View view) {
        String resourceName;
        // The address is checked first; if both children are absent, the message names
        // address_text only.
        int i = R.id.address_text;
        TextView textView = ViewBindings.findChildViewById(view, R.id.address_text);

        if (textView != null) {
            i = R.id.details_text;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.details_text);

            if (textView2 != null) {
                // The root is cast to LinearLayout only after both children are found.
                return new ListItemAddressBinding((LinearLayout) view, textView, textView2);
            }
        }

        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * @param layoutInflater The source.
     * @return The binding.
     */
    public static ListItemAddressBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so nothing is attached and no parent LayoutParams are made.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    public static ListItemAddressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Returns the row root since attachToRoot is false; addView below needs a non-null
        // viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.list_item_address, viewGroup, false);

        if (attachToParent) {
            viewGroup.addView(inflate);
        }

        return bind(inflate);
    }
}
