/*
 * Binds the year_review_count_order_banner layout: a card, an icon, a shaped image and five text
 * views under a ConstraintLayout root. inflate builds the view tree and delegates to bind. bind
 * resolves the eight children in declaration order and throws on the first id it cannot find.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.obterel.android.R;

public final class BrivoNoCountOrderBannerBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MaterialCardView card;

    public final TextView titleText;

    public final ImageView icon;

    public final ShapeableImageView image;

    public final TextView dateText;

    public final TextView orderText;

    public final TextView priceText;

    public final TextView statusText;

    public BrivoNoCountOrderBannerBinding(ConstraintLayout rootView, MaterialCardView card,
            TextView titleText, ImageView icon, ShapeableImageView image, TextView dateText,
            TextView orderText, TextView priceText, TextView statusText) {
        this.rootView = rootView;
        this.card = card;
        this.titleText = titleText;
        this.icon = icon;
        this.image = image;
        this.dateText = dateText;
        this.orderText = orderText;
        this.priceText = priceText;
        this.statusText = statusText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until the caller
     * adds it somewhere.
     */
    public static BrivoNoCountOrderBannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BrivoNoCountOrderBannerBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.year_review_count_order_banner, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, but bind only searches below root, so whether root is
            // attached does not change what it finds.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts each found view to its field type, so a layout where one of these ids sits on a
     * different widget class fails with ClassCastException rather than with the
     * NullPointerException used for absent ids.
     */
    public static BrivoNoCountOrderBannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.card;
            MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card);
            if (card == null) {
                break missingId;
            }

            id = R.id.card_type;
            // titleText comes from the view with id card_type.
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.card_type);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
            if (icon == null) {
                break missingId;
            }

            id = R.id.image_preview;
            // image is the ShapeableImageView with id image_preview, while icon above is the plain
            // ImageView with id image.
            ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.image_preview);
            if (image == null) {
                break missingId;
            }

            id = R.id.order_date;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_date);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.title;
            // orderText is filled from the view with id title, while dateText, priceText and
            // statusText use the order_ ids.
            TextView orderText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (orderText == null) {
                break missingId;
            }

            id = R.id.order_price;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_price);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.order_status;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_status);
            if (statusText == null) {
                break missingId;
            }

            return new BrivoNoCountOrderBannerBinding((ConstraintLayout) rootView, card,
                    titleText, icon, image, dateText, orderText, priceText, statusText);
        }
        // Each break leaves id at the last id tried; with R.id.order_price absent, for example,
        // the lookups from card through title succeed and the message names order_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
