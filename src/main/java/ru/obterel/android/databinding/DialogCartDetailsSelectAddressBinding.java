/*
 * Gives typed access to the nine required children of the dialog_cart_details_select_address
 * layout. The root is a frame that holds three buttons, a container and a card, a list, a delivery
 * type selector, and title and warning texts. The inflate overloads build the view tree and pass
 * its root to bind, which fetches each child in declaration order and calls the constructor only
 * once all are found. Callers with an existing tree can call bind directly, but the root must be a
 * FrameLayout or the final cast fails.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.view.component.design_system.GoulashDeliveryTypeSelector;

public final class DialogCartDetailsSelectAddressBinding implements ViewBinding {
    /**
     * The same object that getRoot returns: the inflated or supplied root, cast to FrameLayout.
     */
    public final FrameLayout rootView;

    public final GoulashButton btnDeliveryAddress;

    public final GoulashButton btnDeliveryTime;

    public final GoulashButton btnDeliveryStep;

    public final FrameLayout cartDetailsSelectAddressContainer;

    public final MaterialCardView cartDetailsSelectAddressCard;

    public final RecyclerView cartDetailsSelectAddressRecycler;

    public final GoulashDeliveryTypeSelector cartDetailsSelectAddressType;

    public final TextView cartDetailsSelectAddressTitle;

    public final TextView cartDetailsSelectAddressWarning;

    /**
     * Takes every view already resolved and performs no checks, so calling it directly with nulls
     * bypasses the guarantee that bind provides.
     */
    public DialogCartDetailsSelectAddressBinding(FrameLayout rootView,
            GoulashButton btnDeliveryAddress, GoulashButton btnDeliveryTime,
            GoulashButton btnDeliveryStep,
            FrameLayout cartDetailsSelectAddressContainer,
            MaterialCardView cartDetailsSelectAddressCard,
            RecyclerView cartDetailsSelectAddressRecycler,
            GoulashDeliveryTypeSelector cartDetailsSelectAddressType,
            TextView cartDetailsSelectAddressTitle,
            TextView cartDetailsSelectAddressWarning) {
        this.rootView = rootView;
        this.btnDeliveryAddress = btnDeliveryAddress;
        this.btnDeliveryTime = btnDeliveryTime;
        this.btnDeliveryStep = btnDeliveryStep;
        this.cartDetailsSelectAddressContainer = cartDetailsSelectAddressContainer;
        this.cartDetailsSelectAddressCard = cartDetailsSelectAddressCard;
        this.cartDetailsSelectAddressRecycler = cartDetailsSelectAddressRecycler;
        this.cartDetailsSelectAddressType = cartDetailsSelectAddressType;
        this.cartDetailsSelectAddressTitle = cartDetailsSelectAddressTitle;
        this.cartDetailsSelectAddressWarning = cartDetailsSelectAddressWarning;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogCartDetailsSelectAddressBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent, so the root gets no layout params from a container and
        // is never attached.
        return inflate(inflater, null, false);
    }

    public static DialogCartDetailsSelectAddressBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView separately means bind always receives the
        // layout's own root, not the parent that LayoutInflater would return when attaching.
        // Parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_cart_details_select_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCartDetailsSelectAddressBinding bind(View rootView) {
        int id;
        // This labeled block acts as a single failure exit. Each null lookup breaks out with id
        // still holding the ID just tried, so the first missing view in this order is the one
        // reported, and views found earlier are dropped.
        missingId: {
            id = R.id.btnDeliveryAddress;
            GoulashButton btnDeliveryAddress = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDeliveryAddress == null) {
                break missingId;
            }

            id = R.id.btnDeliveryTime;
            GoulashButton btnDeliveryTime = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDeliveryTime == null) {
                break missingId;
            }

            id = R.id.btnDeliveryStep;
            GoulashButton btnDeliveryStep = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDeliveryStep == null) {
                break missingId;
            }

            // The container and card are looked up by ID below the root, so they must be
            // descendants of it and not the root itself, even though the root is also a
            // FrameLayout.
            id = R.id.cartDetailsSelectAddressContainer;
            FrameLayout cartDetailsSelectAddressContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (cartDetailsSelectAddressContainer == null) {
                break missingId;
            }

            id = R.id.cartDetailsSelectAddressCard;
            MaterialCardView cartDetailsSelectAddressCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cartDetailsSelectAddressCard == null) {
                break missingId;
            }

            id = R.id.cartDetailsSelectAddressRecycler;
            RecyclerView cartDetailsSelectAddressRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (cartDetailsSelectAddressRecycler == null) {
                break missingId;
            }

            id = R.id.cartDetailsSelectAddressType;
            GoulashDeliveryTypeSelector cartDetailsSelectAddressType = (GoulashDeliveryTypeSelector) ViewBindings.findChildViewById(rootView, id);
            if (cartDetailsSelectAddressType == null) {
                break missingId;
            }

            id = R.id.cartDetailsSelectAddressTitle;
            TextView cartDetailsSelectAddressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cartDetailsSelectAddressTitle == null) {
                break missingId;
            }

            id = R.id.cartDetailsSelectAddressWarning;
            TextView cartDetailsSelectAddressWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cartDetailsSelectAddressWarning == null) {
                break missingId;
            }

            // The root cast happens only after all nine lookups succeed. A root of another
            // ViewGroup type that has every child throws ClassCastException here instead of the
            // missing-view message.
            return new DialogCartDetailsSelectAddressBinding((FrameLayout) rootView,
                    btnDeliveryAddress, btnDeliveryTime, btnDeliveryStep,
                    cartDetailsSelectAddressContainer, cartDetailsSelectAddressCard,
                    cartDetailsSelectAddressRecycler, cartDetailsSelectAddressType,
                    cartDetailsSelectAddressTitle, cartDetailsSelectAddressWarning);
        }
        // Example: with btnDeliveryTime absent, id equals R.id.btnDeliveryTime here, and the
        // message ends with a name of the form package:id/btnDeliveryTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
