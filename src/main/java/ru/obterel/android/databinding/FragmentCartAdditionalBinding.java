/*
 * Gives typed access to the views of the fragment_cart_additional layout. The inflate overloads
 * build that layout and pass its root to bind. bind looks up ten required children by id in a
 * fixed order and builds the binding only when all of them are present; otherwise it throws with
 * the name of the first missing id. Some fields are found under ids that do not match their field
 * names, for example totalText under R.id.bottomsheet_gift_for_regestration_titleText, so a layout
 * change must keep those ids as they are.
 */
package ru.obterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

/**
 * Fields are final and public and are assigned once by the constructor; a binding from bind holds
 * only views found in one inflated tree.
 */
public final class FragmentCartAdditionalBinding implements ViewBinding {

    /**
     * Found under R.id.primaryButton. This is the first lookup, so a layout without it fails
     * before any other view is checked.
     */
    @NonNull
    public final GoulashButton primaryButton;

    /**
     * Looked up under R.id.fragment_cart_additional_secondaryButton.
     */
    @NonNull
    public final GoulashButton secondaryButton;

    @NonNull
    public final GoulashButton tertiaryButton;

    @NonNull
    public final MaterialCardView topCard;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Looked up under R.id.fragment_cart_additional_bottomCard.
     */
    @NonNull
    public final MaterialCardView bottomCard;

    /**
     * Bound from the view with id R.id.dialog_sbp_payment_recyclerView.
     */
    @NonNull
    public final RecyclerView itemsRecyclerView;

    @NonNull
    public final LinearLayout summaryContainer;

    @NonNull
    public final LinearLayout footerContainer;

    /**
     * Bound from the view with id R.id.bottomsheet_gift_for_regestration_titleText; it is the last
     * of the ten lookups.
     */
    @NonNull
    public final TextView totalText;

    /**
     * The layout root. bind casts it rather than looking it up, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Assigns the references without checks; the root comes first in the parameter list, although
     * its field is declared last.
     */
    public FragmentCartAdditionalBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull GoulashButton primaryButton,
            @NonNull GoulashButton secondaryButton,
            @NonNull GoulashButton tertiaryButton,
            @NonNull MaterialCardView topCard,
            @NonNull NestedScrollView scrollView,
            @NonNull MaterialCardView bottomCard,
            @NonNull RecyclerView itemsRecyclerView,
            @NonNull LinearLayout summaryContainer,
            @NonNull LinearLayout footerContainer,
            @NonNull TextView totalText
    ) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.topCard = topCard;
        this.scrollView = scrollView;
        this.bottomCard = bottomCard;
        this.itemsRecyclerView = itemsRecyclerView;
        this.summaryContainer = summaryContainer;
        this.footerContainer = footerContainer;
        this.totalText = totalText;
    }

    /**
     * id is set before each lookup, so when a lookup returns null, the throw below names that id.
     * Example: if the three buttons and topCard are found but R.id.scrollView is missing, the
     * nested ifs stop there, and the message names scrollView.
     */
    @NonNull
    public static FragmentCartAdditionalBinding bind(@NonNull View view) {
        int id = R.id.primaryButton;
        GoulashButton primaryButton = ViewBindings.findChildViewById(view, R.id.primaryButton);
        if (primaryButton != null) {
            id = R.id.fragment_cart_additional_secondaryButton;
            GoulashButton secondaryButton = ViewBindings.findChildViewById(view, R.id.fragment_cart_additional_secondaryButton);
            if (secondaryButton != null) {
                id = R.id.tertiaryButton;
                GoulashButton tertiaryButton = ViewBindings.findChildViewById(view, R.id.tertiaryButton);
                if (tertiaryButton != null) {
                    id = R.id.topCard;
                    MaterialCardView topCard = ViewBindings.findChildViewById(view, R.id.topCard);
                    if (topCard != null) {
                        id = R.id.scrollView;
                        NestedScrollView scrollView = ViewBindings.findChildViewById(view, R.id.scrollView);
                        if (scrollView != null) {
                            id = R.id.fragment_cart_additional_bottomCard;
                            MaterialCardView bottomCard = ViewBindings.findChildViewById(view, R.id.fragment_cart_additional_bottomCard);
                            if (bottomCard != null) {
                                id = R.id.dialog_sbp_payment_recyclerView;
                                RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(view, R.id.dialog_sbp_payment_recyclerView);
                                if (itemsRecyclerView != null) {
                                    id = R.id.summaryContainer;
                                    LinearLayout summaryContainer = ViewBindings.findChildViewById(view, R.id.summaryContainer);
                                    if (summaryContainer != null) {
                                        id = R.id.footerContainer;
                                        LinearLayout footerContainer = ViewBindings.findChildViewById(view, R.id.footerContainer);
                                        if (footerContainer != null) {
                                            id = R.id.bottomsheet_gift_for_regestration_titleText;
                                            TextView totalText = ViewBindings.findChildViewById(view, R.id.bottomsheet_gift_for_regestration_titleText);
                                            if (totalText != null) {
                                                // The root is cast only after all ten lookups
                                                // succeed; a root that is not a ConstraintLayout
                                                // throws ClassCastException at this point.
                                                return new FragmentCartAdditionalBinding(
                                                        (ConstraintLayout) view,
                                                        primaryButton,
                                                        secondaryButton,
                                                        tertiaryButton,
                                                        topCard,
                                                        scrollView,
                                                        bottomCard,
                                                        itemsRecyclerView,
                                                        summaryContainer,
                                                        footerContainer,
                                                        totalText
                                                );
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
        // getResourceName turns the int held in id into its package:type/entry form for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        // The method throws rather than returning a binding that has null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentCartAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartAdditionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root for bind; a given
        // parent still supplies that root's layout params.
        View view = inflater.inflate(R.layout.fragment_cart_additional, parent, false);
        // Attaching is a separate addView call, so a true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
