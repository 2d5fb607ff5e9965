/*
 * Holds typed references to the fifteen views of the item_promo_event layout after it has been
 * inflated straight into a caller's container. inflate adds the layout's views to the given parent
 * and then hands that parent to bind. bind looks up each required id in a fixed order and builds
 * the binding only when every one is found. If any is missing, bind throws with the resource name
 * of the first id that failed. The binding's root is the parent that was passed in, not a new
 * view.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import ru.obterel.android.R;

public final class ItemPromoEventBinding implements ViewBinding {

    /**
     * Typed as plain View because it holds whatever container was bound, which for inflate is the
     * caller's parent.
     */
    public final View rootView;

    public final MaterialCardView cardInformation;

    public final MaterialButton buttonAdd;

    /**
     * Filled from the view with id R.id.shimmer, not from an id named after this field.
     */
    public final LinearLayout layoutButtons;

    /**
     * Filled from R.id.shimmer1.
     */
    public final TextView promoEventTitle;

    /**
     * Filled from R.id.itemTagTitle.
     */
    public final TextView promoEventSubtitle;

    /**
     * Filled from R.id.shimmer2.
     */
    public final TextView promoEventDate;

    public final ConstraintLayout promoInfo;

    /**
     * Filled from R.id.item_promo_event_icon.
     */
    public final AppCompatImageView promoIngredientsImage;

    public final ConstraintLayout promoPeriodInfo;

    public final ImageView promoPeriodIcon;

    public final View promoPeriodLine;

    public final ImageView promoPeriodToggleArrow;

    public final AppCompatTextView promoPeriodTxt;

    /**
     * Filled from R.id.dialog_promo_confirmation_composeView.
     */
    public final TextView promoText;

    public final MaterialButton promotionMoreDetailsButton;

    /**
     * Stores the references exactly as passed, with no checks. bind only calls it once every
     * lookup has returned non-null, so direct callers must supply views themselves.
     */
    public ItemPromoEventBinding(View rootView, MaterialCardView cardInformation, MaterialButton buttonAdd, LinearLayout layoutButtons, TextView promoEventTitle, TextView promoEventSubtitle, TextView promoEventDate, ConstraintLayout promoInfo, AppCompatImageView promoIngredientsImage, ConstraintLayout promoPeriodInfo, ImageView promoPeriodIcon, View promoPeriodLine, ImageView promoPeriodToggleArrow, AppCompatTextView promoPeriodTxt, TextView promoText, MaterialButton promotionMoreDetailsButton) {
        this.rootView = rootView;
        this.cardInformation = cardInformation;
        this.buttonAdd = buttonAdd;
        this.layoutButtons = layoutButtons;
        this.promoEventTitle = promoEventTitle;
        this.promoEventSubtitle = promoEventSubtitle;
        this.promoEventDate = promoEventDate;
        this.promoInfo = promoInfo;
        this.promoIngredientsImage = promoIngredientsImage;
        this.promoPeriodInfo = promoPeriodInfo;
        this.promoPeriodIcon = promoPeriodIcon;
        this.promoPeriodLine = promoPeriodLine;
        this.promoPeriodToggleArrow = promoPeriodToggleArrow;
        this.promoPeriodTxt = promoPeriodTxt;
        this.promoText = promoText;
        this.promotionMoreDetailsButton = promotionMoreDetailsButton;
    }

    @Override
    public View getRoot() {
        // For a binding made by inflate this is the parent container, so removing it removes the
        // caller's own view group.
        return rootView;
    }

    /**
     * Only form of inflate here: it needs a non-null parent and always attaches, because the
     * lookups are run against that parent afterwards.
     */
    public static ItemPromoEventBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Without a parent the inflated views would have no container for bind to search, so the
        // call fails early with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater adds the inflated content to
        // parent, which is what makes the ids findable below.
        inflater.inflate(R.layout.item_promo_event, parent);
        return bind(parent);
    }

    /**
     * Each lookup is nested inside the success of the one before, so later ids are only searched
     * once earlier ones are present. A view of the wrong class makes its cast throw
     * ClassCastException rather than reporting it as missing.
     */
    public static ItemPromoEventBinding bind(View rootView) {
        // Always set to the id about to be looked up, so after a failed lookup it still names the
        // view that was not found.
        int id;
        // The only way out of this block with a result is the return at the innermost level. Any
        // null lookup falls through to the code after the block.
        missingId: {
            id = R.id.cardInformation;
            MaterialCardView cardInformation = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cardInformation);
            if (cardInformation != null) {
                id = R.id.buttonAdd;
                MaterialButton buttonAdd = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.buttonAdd);
                if (buttonAdd != null) {
                    // For example, if cardInformation and buttonAdd are found but nothing has
                    // R.id.shimmer, id stays R.id.shimmer and the exception names that id.
                    id = R.id.shimmer;
                    LinearLayout layoutButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer);
                    if (layoutButtons != null) {
                        id = R.id.shimmer1;
                        TextView promoEventTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.shimmer1);
                        if (promoEventTitle != null) {
                            id = R.id.itemTagTitle;
                            TextView promoEventSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemTagTitle);
                            if (promoEventSubtitle != null) {
                                id = R.id.shimmer2;
                                TextView promoEventDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.shimmer2);
                                if (promoEventDate != null) {
                                    id = R.id.promoInfo;
                                    ConstraintLayout promoInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.promoInfo);
                                    if (promoInfo != null) {
                                        id = R.id.item_promo_event_icon;
                                        AppCompatImageView promoIngredientsImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.item_promo_event_icon);
                                        if (promoIngredientsImage != null) {
                                            id = R.id.promoPeriodInfo;
                                            ConstraintLayout promoPeriodInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.promoPeriodInfo);
                                            if (promoPeriodInfo != null) {
                                                id = R.id.promoPeriodIcon;
                                                ImageView promoPeriodIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.promoPeriodIcon);
                                                if (promoPeriodIcon != null) {
                                                    id = R.id.promoPeriodLine;
                                                    // Taken as a plain View, so no cast and no type
                                                    // check apply to this one.
                                                    View promoPeriodLine = ViewBindings.findChildViewById(rootView, R.id.promoPeriodLine);
                                                    if (promoPeriodLine != null) {
                                                        id = R.id.promoPeriodToggleArrow;
                                                        ImageView promoPeriodToggleArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.promoPeriodToggleArrow);
                                                        if (promoPeriodToggleArrow != null) {
                                                            id = R.id.promoPeriodTxt;
                                                            AppCompatTextView promoPeriodTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.promoPeriodTxt);
                                                            if (promoPeriodTxt != null) {
                                                                id = R.id.dialog_promo_confirmation_composeView;
                                                                TextView promoText = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_promo_confirmation_composeView);
                                                                if (promoText != null) {
                                                                    id = R.id.promotionMoreDetailsButton;
                                                                    MaterialButton promotionMoreDetailsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.promotionMoreDetailsButton);
                                                                    if (promotionMoreDetailsButton != null) {
                                                                        // Reached only when all fifteen lookups succeeded;
                                                                        // rootView is passed through unchanged.
                                                                        return new ItemPromoEventBinding((View) rootView, cardInformation, buttonAdd, layoutButtons, promoEventTitle, promoEventSubtitle, promoEventDate, promoInfo, promoIngredientsImage, promoPeriodInfo, promoPeriodIcon, promoPeriodLine, promoPeriodToggleArrow, promoPeriodTxt, promoText, promotionMoreDetailsButton);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing numeric id into its resource name in package:type/entry form so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
