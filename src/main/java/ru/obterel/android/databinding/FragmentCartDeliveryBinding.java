/*
 * Gives typed access to the views of the cart delivery layout so callers never look them up by id.
 * Either inflate overload builds the tree from R.layout.fragment_cart_delivery and hands its root
 * to bind. bind resolves eighteen children in a fixed order and passes them to the constructor.
 * Two of those children are included layouts, held as their own bindings rather than as raw views.
 * Every field is final and set once, so a binding describes one inflated tree; a new tree needs a
 * new bind.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import ru.obterel.android.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; there are no setters,
 * so references cannot be swapped after construction.
 */
public final class FragmentCartDeliveryBinding implements ViewBinding {

    public final ConstraintLayout contentLayout;

    public final ComposeView composeView;

    public final ChipGroup chipGroup;

    public final MaterialCardView cardView;

    public final RecyclerView deliveryList;

    public final FragmentContainerView fragmentContainer;

    public final RecyclerView itemsList;

    /**
     * Binding of the included layout found under R.id.empty_message, produced by
     * LayoutEmptyMessageBinding.bind on that child view.
     */
    public final LayoutEmptyMessageBinding emptyMessage;

    public final TextView amountText;

    public final ConstraintLayout summaryLayout;

    public final TextView noteText;

    public final RecyclerView optionsList;

    /**
     * Binding of the included layout found under R.id.loading_indicator, produced by
     * ComponentLoadingBinding.bind.
     */
    public final ComponentLoadingBinding loadingIndicator;

    public final ProgressBar progressBar;

    public final LinearLayout buttonLayout;

    /**
     * Top-level view of the inflated layout; bind casts it to ConstraintLayout only after every
     * child is found, so a root of another class fails with ClassCastException at that point.
     */
    public final ConstraintLayout rootView;

    public final TextView totalText;

    public final TextView titleText;

    public final NestedScrollView scrollView;

    /**
     * Arguments are positional, and several share a type: four TextView, three RecyclerView and
     * three ConstraintLayout including the root. Swapping two of the same type still compiles but
     * wires the wrong view, so keep this order matched to the call at the end of bind.
     */
    public FragmentCartDeliveryBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, TextView titleText, RecyclerView itemsList, ChipGroup chipGroup, LayoutEmptyMessageBinding emptyMessage, ComponentLoadingBinding loadingIndicator, MaterialCardView cardView, TextView amountText, ConstraintLayout summaryLayout, ProgressBar progressBar, TextView totalText, RecyclerView deliveryList, TextView noteText, LinearLayout buttonLayout, RecyclerView optionsList, NestedScrollView scrollView, FragmentContainerView fragmentContainer, ComposeView composeView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.itemsList = itemsList;
        this.chipGroup = chipGroup;
        this.emptyMessage = emptyMessage;
        this.loadingIndicator = loadingIndicator;
        this.cardView = cardView;
        this.amountText = amountText;
        this.summaryLayout = summaryLayout;
        this.progressBar = progressBar;
        this.totalText = totalText;
        this.deliveryList = deliveryList;
        this.noteText = noteText;
        this.buttonLayout = buttonLayout;
        this.optionsList = optionsList;
        this.scrollView = scrollView;
        this.fragmentContainer = fragmentContainer;
        this.composeView = composeView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to turn the root's layout_ attributes into
     * LayoutParams, so the caller sizes the view when adding it.
     */
    public static FragmentCartDeliveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater only so it can build matching LayoutParams; attachToRoot is
     * false, and the optional addView does the attaching instead. parent must be non-null when
     * attachToParent is true, or addView throws NullPointerException. Because the view is attached
     * before bind runs, a missing child throws while the view stays in parent.
     */
    public static FragmentCartDeliveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cart_delivery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView is the root of a fragment_cart_delivery tree. Each child comes from
     * ViewBindings.findChildViewById and is cast to its declared class; a view of the wrong class
     * throws ClassCastException at its cast, and an absent one ends the labelled block.
     */
    public static FragmentCartDeliveryBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing id is reported below.
        int id;
        // Breaking out of this label skips the constructor call, and id still holds the last id
        // tried, which is the one that was not found.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.items_list;
            RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            id = R.id.chip_group;
            ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.empty_message;
            View emptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (emptyMessage == null) {
                break missingId;
            }
            // The included layout is bound as soon as it is found, so any exception from
            // LayoutEmptyMessageBinding.bind surfaces before the later ids are checked.
            LayoutEmptyMessageBinding binding_emptyMessage = LayoutEmptyMessageBinding.bind(emptyMessage);

            id = R.id.loading_indicator;
            View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }
            // As with the empty message, this nested bind runs before the remaining lookups.
            ComponentLoadingBinding binding_loadingIndicator = ComponentLoadingBinding.bind(loadingIndicator);

            id = R.id.card_view;
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.amount_text;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.summary_layout;
            ConstraintLayout summaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (summaryLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.total_text;
            TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.delivery_list;
            RecyclerView deliveryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (deliveryList == null) {
                break missingId;
            }

            id = R.id.note_text;
            TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.button_layout;
            LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.options_list;
            RecyclerView optionsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (optionsList == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.compose_view;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the root cast is the last check
            // made.
            return new FragmentCartDeliveryBinding((ConstraintLayout) rootView, contentLayout,
                    titleText, itemsList, chipGroup, binding_emptyMessage, binding_loadingIndicator,
                    cardView, amountText, summaryLayout, progressBar, totalText, deliveryList,
                    noteText, buttonLayout, optionsList, scrollView, fragmentContainer, composeView);
        }
        // Example: if title_text is absent, id equals R.id.title_text, getResourceName returns a
        // name in package:id/title_text form, and that name is appended to the message. An id
        // unknown to the resources would make getResourceName throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so callers can tell which view was
        // missing only from the message text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
