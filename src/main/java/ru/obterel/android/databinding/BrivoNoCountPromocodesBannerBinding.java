/*
 * Binds the year_review_count_promocodes_banner layout: a card, a shaped image and four text views
 * under a ConstraintLayout root. The inflate methods produce the view tree and hand it to bind.
 * bind looks the children up by id one after another and builds the holder from them, or throws
 * naming the first id that is missing.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.obterel.android.R;

public final class BrivoNoCountPromocodesBannerBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MaterialCardView card;

    public final ShapeableImageView image;

    public final TextView titleText;

    public final TextView codeText;

    public final TextView valueText;

    public final TextView expiryText;

    public BrivoNoCountPromocodesBannerBinding(ConstraintLayout rootView,
            MaterialCardView card, ShapeableImageView image, TextView titleText, TextView codeText,
            TextView valueText, TextView expiryText) {
        this.rootView = rootView;
        this.card = card;
        this.image = image;
        this.titleText = titleText;
        this.codeText = codeText;
        this.valueText = valueText;
        this.expiryText = expiryText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BrivoNoCountPromocodesBannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    public static BrivoNoCountPromocodesBannerBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.year_review_count_promocodes_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BrivoNoCountPromocodesBannerBinding bind(View rootView) {
        int id;
        // Every lookup sets id first, so leaving the block by break keeps the id of the view that
        // was not found for the message below.
        missingId: {
            id = R.id.card;
            MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card);
            if (card == null) {
                break missingId;
            }

            id = R.id.image_preview;
            ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.image_preview);
            if (image == null) {
                break missingId;
            }

            // titleText is taken from the view with id order_date.
            id = R.id.order_date;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_date);
            if (titleText == null) {
                break missingId;
            }

            // codeText is taken from the view with id title; valueText and expiryText below use
            // the promo_code_value and promo_code_date ids.
            id = R.id.title;
            TextView codeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (codeText == null) {
                break missingId;
            }

            id = R.id.promo_code_value;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.promo_code_value);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.promo_code_date;
            TextView expiryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.promo_code_date);
            if (expiryText == null) {
                break missingId;
            }

            // The root cast assumes the layout's top view is a ConstraintLayout; any other root
            // type makes bind throw ClassCastException.
            return new BrivoNoCountPromocodesBannerBinding((ConstraintLayout) rootView, card,
                    image, titleText, codeText, valueText, expiryText);
        }
        // The id is turned into its resource name only here, after a failed lookup, so successful
        // binds never touch Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
