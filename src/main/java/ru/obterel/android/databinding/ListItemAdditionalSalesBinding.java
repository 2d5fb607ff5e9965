/*
 * Binds the additional sales row: a RelativeLayout root with a remove button, an icon, and title
 * and subtitle texts. inflate creates the tree and calls bind, which looks up the four children by
 * id in order. It builds the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import ru.obterel.android.R;

public final class ListItemAdditionalSalesBinding implements ViewBinding {
    /**
     * Filled from remove_button, the first id bind checks.
     */
    public final AppCompatImageButton removeButton;

    /**
     * Filled from the child with id iconImage.
     */
    public final AppCompatImageView iconImage;

    public final RelativeLayout rootLayout;

    public final TextView titleText;
    /**
     * Filled from subtitle_text, the last id bind checks.
     */
    public final TextView subtitleText;

    /**
     * Parameter order matches bind's lookup order: remove button, icon, title, subtitle.
     */
    public ListItemAdditionalSalesBinding(RelativeLayout relativeLayout, AppCompatImageButton appCompatImageButton,
                                           AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        this.rootLayout = relativeLayout;
        this.removeButton = appCompatImageButton;
        this.iconImage = appCompatImageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    /**
     * @param view The root
     * @return The binding.
     */
    public static ListItemAdditionalSalesBinding bind(View view) {
        String resourceName;
        // i is set before each lookup so the throw below reports the right id. For example, with
        // the button and icon present but no title, the message names
        // list_item_additional_sales_titleText and subtitle_text is never looked up.
        int i = R.id.remove_button;
        AppCompatImageButton appCompatImageButton = ViewBindings.findChildViewById(view, R.id.remove_button);

        if (appCompatImageButton != null) {
            i = R.id.iconImage;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, R.id.iconImage);

            if (appCompatImageView != null) {
                i = R.id.list_item_additional_sales_titleText;
                TextView textView = ViewBindings.findChildViewById(view, R.id.list_item_additional_sales_titleText);

                if (textView != null) {
                    i = R.id.subtitle_text;
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.subtitle_text);

                    if (textView2 != null) {
                        // The root is cast to RelativeLayout only after all four lookups succeed.
                        return new ListItemAdditionalSalesBinding((RelativeLayout) view, appCompatImageButton, appCompatImageView, textView, textView2);
                    }
                }
            }
        }

        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * @param layoutInflater The source.
     * @return The binding.
     */
    public static ListItemAdditionalSalesBinding inflate(LayoutInflater layoutInflater) {
        // Detached inflation with no parent; the caller must attach the root itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    public static ListItemAdditionalSalesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false returns the row root rather than viewGroup; attaching happens below
        // and needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.list_item_additional_sales, viewGroup, false);

        if (attachToParent) {
            viewGroup.addView(inflate);
        }

        return bind(inflate);
    }
}
