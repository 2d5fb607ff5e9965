/*
 * Gives typed access to the thirty-five child views of the cart details layout, whose root is an
 * InterceptConstraintLayout. inflate builds the tree from R.layout.fragment_cart_details and
 * passes its root to bind. bind resolves each child by id in a fixed sequence, casts it, and stops
 * at the first one it cannot find. Two children, the loading indicator and the shimmer
 * placeholder, are included layouts wrapped in their own bindings before being stored. The
 * finished binding is immutable and tied to the one tree it was built from.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;
import ru.obterel.android.feature.cart.details.view_components.CartDetailsAddress;
import ru.obterel.android.feature.cart.details.view_components.CartDetailsDeliveryTimeRadioButton;
import ru.obterel.android.view.component.InterceptConstraintLayout;
import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.view.component.design_system.GoulashDeliveryTypeSelector;
import ru.obterel.android.view.component.design_system.GoulashInputLayout;

/**
 * Several field names differ from the ids they are bound to, for example titleText from
 * details_title_text, itemsList from details_items_list and loadingBinding from loading_indicator,
 * so search by id when editing the layout XML.
 */
public final class FragmentCartDetailsBinding implements ViewBinding {

    /**
     * Wraps the child with id loading_indicator via ComponentLoadingBinding.bind, not a view of
     * that name.
     */
    public final ComponentLoadingBinding loadingBinding;

    public final TextView bonusText;

    public final TextView titleText;

    public final LinearLayout extraLayout;

    public final TextView statusText;

    public final GoulashButton payButton;

    public final GoulashButton confirmButton;

    public final RecyclerView itemsList;

    public final ComposeView composeView;

    public final NestedScrollView scrollView;

    public final TextView emptyText;

    public final TextView discountText;

    public final TextView priceText;

    /**
     * Wraps the child with id shimmerBinding via LayoutCartDetailsShimmerBinding.bind; the id and
     * the field share a name even though the field holds a binding.
     */
    public final LayoutCartDetailsShimmerBinding shimmerBinding;

    /**
     * Shares its class with eveningOption, so only the id, morningOption versus eveningOption,
     * tells the two apart.
     */
    public final CartDetailsDeliveryTimeRadioButton morningOption;

    public final GoulashInputLayout inputLayout;

    public final TextView captionText;

    /**
     * bind casts the root to InterceptConstraintLayout after all children are found; a layout
     * whose root has any other class fails there with ClassCastException.
     */
    public final InterceptConstraintLayout rootView;

    public final MaterialCardView infoCard;

    public final TextView errorText;

    public final TextView valueText;

    public final GoulashDeliveryTypeSelector deliveryTypeSelector;

    public final TextView badgeText;

    public final TextView priceLabel;

    public final ConstraintLayout detailsLayout;

    public final TextView subtitleText;

    /**
     * Stored as a plain View with no cast, so the layout may use any view class under R.id.divider
     * without breaking bind.
     */
    public final View divider;

    public final TextView totalText;

    public final TextView hintText;

    public final FragmentContainerView fragmentContainer;

    public final CartDetailsAddress addressView;

    public final TextView hintLabel;

    public final TextView footerText;

    public final GoulashButton cancelButton;

    public final LinearLayout timeLayout;

    public final CartDetailsDeliveryTimeRadioButton eveningOption;

    /**
     * Thirty-six positional arguments, sixteen of them TextView, three GoulashButton and two each
     * of CartDetailsDeliveryTimeRadioButton and LinearLayout. A swap between two of the same type
     * compiles yet wires the wrong view, so the call in bind must list them in exactly this order.
     */
    public FragmentCartDetailsBinding(InterceptConstraintLayout rootView, CartDetailsAddress addressView, TextView titleText, TextView subtitleText, TextView priceText, TextView totalText, GoulashButton payButton, CartDetailsDeliveryTimeRadioButton morningOption, CartDetailsDeliveryTimeRadioButton eveningOption, GoulashButton confirmButton, GoulashButton cancelButton, TextView discountText, MaterialCardView infoCard, ConstraintLayout detailsLayout, LinearLayout timeLayout, LinearLayout extraLayout, GoulashDeliveryTypeSelector deliveryTypeSelector, TextView priceLabel, TextView hintText, View divider, GoulashInputLayout inputLayout, ComponentLoadingBinding loadingBinding, TextView emptyText, TextView errorText, FragmentContainerView fragmentContainer, RecyclerView itemsList, NestedScrollView scrollView, LayoutCartDetailsShimmerBinding shimmerBinding, ComposeView composeView, TextView captionText, TextView valueText, TextView hintLabel, TextView bonusText, TextView footerText, TextView badgeText, TextView statusText) {
        this.rootView = rootView;
        this.addressView = addressView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.payButton = payButton;
        this.morningOption = morningOption;
        this.eveningOption = eveningOption;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.discountText = discountText;
        this.infoCard = infoCard;
        this.detailsLayout = detailsLayout;
        this.timeLayout = timeLayout;
        this.extraLayout = extraLayout;
        this.deliveryTypeSelector = deliveryTypeSelector;
        this.priceLabel = priceLabel;
        this.hintText = hintText;
        this.divider = divider;
        this.inputLayout = inputLayout;
        this.loadingBinding = loadingBinding;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.fragmentContainer = fragmentContainer;
        this.itemsList = itemsList;
        this.scrollView = scrollView;
        this.shimmerBinding = shimmerBinding;
        this.composeView = composeView;
        this.captionText = captionText;
        this.valueText = valueText;
        this.hintLabel = hintLabel;
        this.bonusText = bonusText;
        this.footerText = footerText;
        this.badgeText = badgeText;
        this.statusText = statusText;
    }

    @Override
    public InterceptConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes cannot become LayoutParams, so the caller
     * sizes the view when it adds it somewhere.
     */
    public static FragmentCartDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only for LayoutParams; attaching happens through addView
     * after inflation. attachToParent true with a null parent throws NullPointerException from
     * addView. The view is attached before bind, so a missing child throws while the view remains
     * in parent.
     */
    public static FragmentCartDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cart_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView is the root of a fragment_cart_details tree. Each lookup uses
     * ViewBindings.findChildViewById and a cast to the declared class; a wrong class throws
     * ClassCastException on the spot, while a null result leaves the labelled block with id set to
     * the failing id.
     */
    public static FragmentCartDetailsBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing id is reported below.
        int id;
        // Breaking out of this label skips the constructor call, leaving the message code below to
        // report whatever id was assigned last.
        missingId: {
            id = R.id.address_view;
            CartDetailsAddress addressView = (CartDetailsAddress) ViewBindings.findChildViewById(rootView, id);
            if (addressView == null) {
                break missingId;
            }

            // The id carries a details_ prefix even though the field is titleText.
            id = R.id.details_title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.details_total_text;
            TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.pay_button;
            GoulashButton payButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            // This id and eveningOption, shimmerBinding and composeView are camelCase, unlike the
            // snake_case ids around them; the R.id name must match the XML exactly.
            id = R.id.morningOption;
            CartDetailsDeliveryTimeRadioButton morningOption = (CartDetailsDeliveryTimeRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (morningOption == null) {
                break missingId;
            }

            id = R.id.eveningOption;
            CartDetailsDeliveryTimeRadioButton eveningOption = (CartDetailsDeliveryTimeRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (eveningOption == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            GoulashButton confirmButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            GoulashButton cancelButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.discount_text;
            TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }

            id = R.id.info_card;
            MaterialCardView infoCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (infoCard == null) {
                break missingId;
            }

            id = R.id.details_layout;
            ConstraintLayout detailsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.time_layout;
            LinearLayout timeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (timeLayout == null) {
                break missingId;
            }

            id = R.id.extra_layout;
            LinearLayout extraLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (extraLayout == null) {
                break missingId;
            }

            id = R.id.delivery_type_selector;
            GoulashDeliveryTypeSelector deliveryTypeSelector = (GoulashDeliveryTypeSelector) ViewBindings.findChildViewById(rootView, id);
            if (deliveryTypeSelector == null) {
                break missingId;
            }

            id = R.id.price_label;
            TextView priceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceLabel == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.input_layout;
            GoulashInputLayout inputLayout = (GoulashInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }
            // Bound immediately, so an exception from ComponentLoadingBinding.bind appears before
            // empty_text and later ids are checked.
            ComponentLoadingBinding binding_loadingIndicator = ComponentLoadingBinding.bind(loadingIndicator);

            id = R.id.empty_text;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.error_text;
            TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.details_fragment_container;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.details_items_list;
            RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            id = R.id.details_scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.shimmerBinding;
            View shimmerBinding = ViewBindings.findChildViewById(rootView, id);
            if (shimmerBinding == null) {
                break missingId;
            }
            // Same pattern as the loading indicator: the raw child is wrapped at once and only the
            // binding is kept.
            LayoutCartDetailsShimmerBinding binding_shimmerBinding = LayoutCartDetailsShimmerBinding.bind(shimmerBinding);

            id = R.id.composeView;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.caption_text;
            TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.hint_label;
            TextView hintLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintLabel == null) {
                break missingId;
            }

            id = R.id.bonus_text;
            TextView bonusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bonusText == null) {
                break missingId;
            }

            id = R.id.footer_text;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.badge_text;
            TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // Reached only after all thirty-five lookups succeed; the InterceptConstraintLayout
            // cast of the root is the final check.
            return new FragmentCartDetailsBinding((InterceptConstraintLayout) rootView, addressView,
                    titleText, subtitleText, priceText, totalText, payButton, morningOption,
                    eveningOption, confirmButton, cancelButton, discountText, infoCard, detailsLayout,
                    timeLayout, extraLayout, deliveryTypeSelector, priceLabel, hintText, divider,
                    inputLayout, binding_loadingIndicator, emptyText, errorText, fragmentContainer,
                    itemsList, scrollView, binding_shimmerBinding, composeView, captionText, valueText,
                    hintLabel, bonusText, footerText, badgeText, statusText);
        }
        // Example: if pay_button is absent, the loop breaks with id equal to R.id.pay_button, and
        // the message ends with its name in package:id/pay_button form. An id missing from the
        // resources would make getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as NullPointerException, and the message text is the only place
        // that names the id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
