/*
 * Binds the list_item_sort_menu layout, a LinearLayout with two icon-and-text pairs, to typed
 * fields. inflate builds the row and passes it to bind, which resolves both icons and then both
 * texts before building the holder. getRoot returns the LinearLayout.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.obterel.android.R;

public final class ListItemSortMenuBinding implements ViewBinding {
    public final ImageView firstIcon;
    public final TextView firstText;
    public final LinearLayout root;
    public final ImageView secondIcon;
    public final TextView secondText;

    /**
     * Takes the icons before the texts, matching the order in which bind looks them up. Each pair
     * shares a type, so swapping two arguments of the same type would still compile but would
     * cross the first and second views.
     */
    public ListItemSortMenuBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        this.root = linearLayout;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.firstText = textView;
        this.secondText = textView2;
    }

    /**
     * Looks up first_icon, second_icon, first_text and second_text in that order, mapping the
     * snake_case ids to the camelCase fields. If only second_text is missing, the three earlier
     * views are found and discarded, and the exception names second_text.
     */
    public static ListItemSortMenuBinding bind(View view) {
        int id = R.id.first_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.first_icon);
        if (imageView != null) {
            id = R.id.second_icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.second_icon);
            if (imageView2 != null) {
                id = R.id.first_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.first_text);
                if (textView != null) {
                    id = R.id.second_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.second_text);
                    if (textView2 != null) {
                        return new ListItemSortMenuBinding((LinearLayout) view, imageView, imageView2, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ListItemSortMenuBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup lets the inflater make layout parameters for the root from that parent.
     * The view is attached only when attachToParent is true.
     */
    public static ListItemSortMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.list_item_sort_menu, viewGroup, false);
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
