/*
 * Binds the default delivery-terms card in the cart: a MaterialCardView root with an icon, a
 * progress bar, a title and a description. inflate builds the tree and calls bind, which looks up
 * the four children by id in order. It constructs the binding only when all are found, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;

public final class ListItemCartDeliveryTermsDefaultBinding implements ViewBinding {
    public final ImageView iconImage;

    public final MaterialCardView rootCard;

    /**
     * Filled from progress_bar, the second id bind checks.
     */
    public final ProgressBar progressBar;

    public final TextView descriptionText;
    /**
     * Filled from the child with id bottomsheet_gift_for_regestration_titleText.
     */
    public final TextView titleText;

    /**
     * titleText is the fourth parameter and descriptionText the fifth, so the two TextView
     * arguments must keep that order.
     */
    public ListItemCartDeliveryTermsDefaultBinding(MaterialCardView materialCardView, ImageView imageView,
                                                    ProgressBar progressBar, TextView textView, TextView textView2) {
        this.rootCard = materialCardView;
        this.iconImage = imageView;
        this.progressBar = progressBar;
        this.titleText = textView;
        this.descriptionText = textView2;
    }

    /**
     * @param view The root
     * @return The binding.
     */
    public static ListItemCartDeliveryTermsDefaultBinding bind(View view) {
        String resourceName;
        // i follows each lookup. For example, with the icon and progress bar present but no title,
        // i is left at bottomsheet_gift_for_regestration_titleText, the message names it, and
        // description_text is not looked up.
        int i = R.id.list_item_cart_delivery_terms_default_iconImage;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.list_item_cart_delivery_terms_default_iconImage);

        if (imageView != null) {
            i = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar);

            if (progressBar != null) {
                i = R.id.bottomsheet_gift_for_regestration_titleText;
                TextView textView = ViewBindings.findChildViewById(view, R.id.bottomsheet_gift_for_regestration_titleText);

                if (textView != null) {
                    i = R.id.description_text;
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.description_text);

                    if (textView2 != null) {
                        // The root is cast to MaterialCardView only after every child is found.
                        return new ListItemCartDeliveryTermsDefaultBinding((MaterialCardView) view, imageView, progressBar, textView, textView2);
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
    public static ListItemCartDeliveryTermsDefaultBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and left detached for the caller to add.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootCard;
    }

    public static ListItemCartDeliveryTermsDefaultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false returns the card root; addView below needs viewGroup to be non-null
        // whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.list_item_cart_delivery_terms_default, viewGroup, false);

        if (attachToParent) {
            viewGroup.addView(inflate);
        }

        return bind(inflate);
    }
}
