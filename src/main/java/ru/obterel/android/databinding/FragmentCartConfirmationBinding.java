/*
 * Gives typed access to every view that the fragment_cart_confirmation layout must contain. The
 * fragment can then fill the screen's labels, texts, input and button without repeated lookups.
 * The inflate overloads create the layout and pass its root to bind. bind checks thirty-one
 * required children by id in one fixed nested order, wraps two included layouts in their own
 * binding classes, and casts the root to InterceptConstraintLayout. The binding is built only when
 * all lookups succeed; otherwise bind throws, naming the first id that was not found. The root is
 * stored twice, in rootView and contentLayout.
 */
package ru.obterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.InterceptConstraintLayout;
import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.view.component.design_system.GoulashInputLayout;

/**
 * Every field is final and public and has no getter except getRoot. A binding built through bind
 * holds a found, non-null view in each field.
 */
public final class FragmentCartConfirmationBinding implements ViewBinding {
    /**
     * The layout root. bind casts the inflated root to InterceptConstraintLayout and passes that
     * one object as both rootView and contentLayout, so the two fields refer to the same view when
     * built by bind.
     */
    @NonNull
    public final InterceptConstraintLayout rootView;

    /**
     * Found under R.id.titleText. This is the first lookup in bind, so a layout lacking it fails
     * before any other view is checked.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Found under R.id.subtitleText, second in the lookup order.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Each label and value pair, such as amountLabel and amountText, is two separate fields with
     * two ids, so dropping either view from the layout makes bind throw.
     */
    @NonNull
    public final TextView amountLabel;

    @NonNull
    public final TextView amountText;

    /**
     * discountLabel and discountText are the fifth and sixth lookups and follow the amount pair.
     */
    @NonNull
    public final TextView discountLabel;

    @NonNull
    public final TextView discountText;

    /**
     * Found under R.id.noteText, the seventh lookup.
     */
    @NonNull
    public final TextView noteText;

    /**
     * Typed as MaterialCardView, so the view under R.id.summaryCard must be of that class; the
     * generic lookup's cast fails with ClassCastException otherwise.
     */
    @NonNull
    public final MaterialCardView summaryCard;

    @NonNull
    public final TextView addressLabel;

    /**
     * Looked up under R.id.fragment_cart_confirmation_addressText, a prefixed id unlike the plain
     * id of addressLabel next to it.
     */
    @NonNull
    public final TextView addressText;

    /**
     * Typed as plain View, so bind checks only that some view with R.id.deliveryContainer exists,
     * whatever its class in the layout.
     */
    @NonNull
    public final View deliveryContainer;

    /**
     * A GoulashInputLayout found under R.id.inputLayout; a view of another class at that id ends
     * bind with ClassCastException.
     */
    @NonNull
    public final GoulashInputLayout inputLayout;

    /**
     * Found under R.id.detailsLayout, the thirteenth lookup.
     */
    @NonNull
    public final ConstraintLayout detailsLayout;

    /**
     * Wraps the included layout whose root has id R.id.shimmerBinding; that class's bind runs
     * during this bind, before itemsContainer is looked up.
     */
    @NonNull
    public final ShimmerComponentCartConfirmationBinding shimmerBinding;

    /**
     * Found under R.id.itemsContainer, the lookup that follows the shimmer wrapping.
     */
    @NonNull
    public final LinearLayout itemsContainer;

    /**
     * Wraps the included layout found under R.id.fragment_banner_loading, an id that does not
     * match the field name.
     */
    @NonNull
    public final ComponentLoadingBinding loadingBinding;

    /**
     * dateLabel and dateText are the last two lookups before the root is cast.
     */
    @NonNull
    public final TextView dateLabel;

    @NonNull
    public final TextView dateText;

    /**
     * The same object as rootView when built by bind; it is assigned from the cast root, not from
     * a lookup.
     */
    @NonNull
    public final InterceptConstraintLayout contentLayout;

    /**
     * Found under R.id.castomePageContainerContainer; the layout must use a FragmentContainerView
     * at that id.
     */
    @NonNull
    public final FragmentContainerView castomePageContainerContainer;

    /**
     * timeLabel and timeText come right after the fragment container in the lookup order.
     */
    @NonNull
    public final TextView timeLabel;

    @NonNull
    public final TextView timeText;

    /**
     * Found under R.id.fragment_cart_confirmation_scrollView, another prefixed id.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * A GoulashButton found under R.id.confirmButton, the twenty-third lookup.
     */
    @NonNull
    public final GoulashButton confirmButton;

    /**
     * Found under R.id.confirmContainer, checked right after confirmButton.
     */
    @NonNull
    public final ConstraintLayout confirmContainer;

    @NonNull
    public final TextView nameLabel;

    /**
     * Looked up under R.id.fragment_cart_confirmation_nameText.
     */
    @NonNull
    public final TextView nameText;

    /**
     * Found under R.id.dialog_rating_order_prodcut_components_composeView; the lookup succeeds
     * only while the layout keeps that id exactly as spelled.
     */
    @NonNull
    public final ComposeView composeView;

    /**
     * phoneLabel and phoneText are the twenty-eighth and twenty-ninth lookups.
     */
    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView totalLabel;

    /**
     * Found under R.id.totalText, the last lookup; a binding exists only if this view and all
     * thirty before it were found.
     */
    @NonNull
    public final TextView totalText;

    public FragmentCartConfirmationBinding(
            @NonNull InterceptConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView amountLabel,
            @NonNull TextView amountText,
            @NonNull TextView discountLabel,
            @NonNull TextView discountText,
            @NonNull TextView noteText,
            @NonNull MaterialCardView summaryCard,
            @NonNull TextView addressLabel,
            @NonNull TextView addressText,
            @NonNull View deliveryContainer,
            @NonNull GoulashInputLayout inputLayout,
            @NonNull ConstraintLayout detailsLayout,
            @NonNull ShimmerComponentCartConfirmationBinding shimmerBinding,
            @NonNull LinearLayout itemsContainer,
            @NonNull ComponentLoadingBinding loadingBinding,
            @NonNull TextView dateLabel,
            @NonNull TextView dateText,
            @NonNull InterceptConstraintLayout contentLayout,
            @NonNull FragmentContainerView castomePageContainerContainer,
            @NonNull TextView timeLabel,
            @NonNull TextView timeText,
            @NonNull NestedScrollView scrollView,
            @NonNull GoulashButton confirmButton,
            @NonNull ConstraintLayout confirmContainer,
            @NonNull TextView nameLabel,
            @NonNull TextView nameText,
            @NonNull ComposeView composeView,
            @NonNull TextView phoneLabel,
            @NonNull TextView phoneText,
            @NonNull TextView totalLabel,
            @NonNull TextView totalText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountLabel = amountLabel;
        this.amountText = amountText;
        this.discountLabel = discountLabel;
        this.discountText = discountText;
        this.noteText = noteText;
        this.summaryCard = summaryCard;
        this.addressLabel = addressLabel;
        this.addressText = addressText;
        this.deliveryContainer = deliveryContainer;
        this.inputLayout = inputLayout;
        this.detailsLayout = detailsLayout;
        this.shimmerBinding = shimmerBinding;
        this.itemsContainer = itemsContainer;
        this.loadingBinding = loadingBinding;
        this.dateLabel = dateLabel;
        this.dateText = dateText;
        this.contentLayout = contentLayout;
        this.castomePageContainerContainer = castomePageContainerContainer;
        this.timeLabel = timeLabel;
        this.timeText = timeText;
        this.scrollView = scrollView;
        this.confirmButton = confirmButton;
        this.confirmContainer = confirmContainer;
        this.nameLabel = nameLabel;
        this.nameText = nameText;
        this.composeView = composeView;
        this.phoneLabel = phoneLabel;
        this.phoneText = phoneText;
        this.totalLabel = totalLabel;
        this.totalText = totalText;
    }

    /**
     * Runs the lookups as a chain of nested ifs, writing each id into id just before its lookup.
     * The first null result drops out of every remaining block to the throw, so the message names
     * exactly that first missing view. Example: if the first eleven views are found and
     * R.id.inputLayout is absent, id holds R.id.inputLayout and nothing after it is looked up.
     */
    @NonNull
    public static FragmentCartConfirmationBinding bind(@NonNull View rootView) {
        // The starting value matters: if titleText is the missing view, id must already hold its
        // id when control reaches the throw.
        int id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
        if (titleText != null) {
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitleText);
            if (subtitleText != null) {
                id = R.id.amountLabel;
                TextView amountLabel = ViewBindings.findChildViewById(rootView, R.id.amountLabel);
                if (amountLabel != null) {
                    id = R.id.amountText;
                    TextView amountText = ViewBindings.findChildViewById(rootView, R.id.amountText);
                    if (amountText != null) {
                        id = R.id.discountLabel;
                        TextView discountLabel = ViewBindings.findChildViewById(rootView, R.id.discountLabel);
                        if (discountLabel != null) {
                            id = R.id.discountText;
                            TextView discountText = ViewBindings.findChildViewById(rootView, R.id.discountText);
                            if (discountText != null) {
                                id = R.id.noteText;
                                TextView noteText = ViewBindings.findChildViewById(rootView, R.id.noteText);
                                if (noteText != null) {
                                    id = R.id.summaryCard;
                                    MaterialCardView summaryCard = ViewBindings.findChildViewById(rootView, R.id.summaryCard);
                                    if (summaryCard != null) {
                                        id = R.id.addressLabel;
                                        TextView addressLabel = ViewBindings.findChildViewById(rootView, R.id.addressLabel);
                                        if (addressLabel != null) {
                                            id = R.id.fragment_cart_confirmation_addressText;
                                            TextView addressText = ViewBindings.findChildViewById(rootView, R.id.fragment_cart_confirmation_addressText);
                                            if (addressText != null) {
                                                id = R.id.deliveryContainer;
                                                // The result is kept as a plain View, so this step
                                                // fails only when no view with this id exists.
                                                View deliveryContainer = ViewBindings.findChildViewById(rootView, R.id.deliveryContainer);
                                                if (deliveryContainer != null) {
                                                    id = R.id.inputLayout;
                                                    GoulashInputLayout inputLayout = ViewBindings.findChildViewById(rootView, R.id.inputLayout);
                                                    if (inputLayout != null) {
                                                        id = R.id.detailsLayout;
                                                        ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, R.id.detailsLayout);
                                                        if (detailsLayout != null) {
                                                            id = R.id.shimmerBinding;
                                                            // The included shimmer layout is first found as a
                                                            // plain View and wrapped only after the null check,
                                                            // so the nested bind is never handed null.
                                                            View shimmerView = ViewBindings.findChildViewById(rootView, R.id.shimmerBinding);
                                                            if (shimmerView != null) {
                                                                // An exception from the nested bind leaves this
                                                                // method at once, before itemsContainer and the
                                                                // later views are checked.
                                                                ShimmerComponentCartConfirmationBinding shimmerBinding = ShimmerComponentCartConfirmationBinding.bind(shimmerView);
                                                                id = R.id.itemsContainer;
                                                                LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, R.id.itemsContainer);
                                                                if (itemsContainer != null) {
                                                                    id = R.id.fragment_banner_loading;
                                                                    View loadingView = ViewBindings.findChildViewById(rootView, R.id.fragment_banner_loading);
                                                                    if (loadingView != null) {
                                                                        // The loading layout is wrapped by
                                                                        // ComponentLoadingBinding.bind only after its root
                                                                        // passes the null check; any exception there stops
                                                                        // the chain before dateLabel.
                                                                        ComponentLoadingBinding loadingBinding = ComponentLoadingBinding.bind(loadingView);
                                                                        id = R.id.dateLabel;
                                                                        TextView dateLabel = ViewBindings.findChildViewById(rootView, R.id.dateLabel);
                                                                        if (dateLabel != null) {
                                                                            id = R.id.dateText;
                                                                            TextView dateText = ViewBindings.findChildViewById(rootView, R.id.dateText);
                                                                            if (dateText != null) {
                                                                                // The root is cast rather than looked up, in the
                                                                                // middle of the chain. A root of another class
                                                                                // throws ClassCastException here, after eighteen
                                                                                // lookups have succeeded and before
                                                                                // castomePageContainerContainer is checked.
                                                                                InterceptConstraintLayout contentLayout = (InterceptConstraintLayout) rootView;
                                                                                id = R.id.castomePageContainerContainer;
                                                                                // This is the nineteenth lookup; the cast root is
                                                                                // already held in contentLayout, but it plays no
                                                                                // part in this search.
                                                                                FragmentContainerView castomePageContainerContainer = ViewBindings.findChildViewById(rootView, R.id.castomePageContainerContainer);
                                                                                if (castomePageContainerContainer != null) {
                                                                                    id = R.id.timeLabel;
                                                                                    TextView timeLabel = ViewBindings.findChildViewById(rootView, R.id.timeLabel);
                                                                                    if (timeLabel != null) {
                                                                                        id = R.id.timeText;
                                                                                        TextView timeText = ViewBindings.findChildViewById(rootView, R.id.timeText);
                                                                                        if (timeText != null) {
                                                                                            id = R.id.fragment_cart_confirmation_scrollView;
                                                                                            // Looked up under
                                                                                            // R.id.fragment_cart_confirmation_scrollView, not
                                                                                            // R.id.scrollView.
                                                                                            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.fragment_cart_confirmation_scrollView);
                                                                                            if (scrollView != null) {
                                                                                                id = R.id.confirmButton;
                                                                                                // confirmButton and then confirmContainer are
                                                                                                // checked in this order, so a layout missing both
                                                                                                // names confirmButton in the message.
                                                                                                GoulashButton confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirmButton);
                                                                                                if (confirmButton != null) {
                                                                                                    id = R.id.confirmContainer;
                                                                                                    ConstraintLayout confirmContainer = ViewBindings.findChildViewById(rootView, R.id.confirmContainer);
                                                                                                    if (confirmContainer != null) {
                                                                                                        id = R.id.nameLabel;
                                                                                                        TextView nameLabel = ViewBindings.findChildViewById(rootView, R.id.nameLabel);
                                                                                                        if (nameLabel != null) {
                                                                                                            id = R.id.fragment_cart_confirmation_nameText;
                                                                                                            TextView nameText = ViewBindings.findChildViewById(rootView, R.id.fragment_cart_confirmation_nameText);
                                                                                                            if (nameText != null) {
                                                                                                                id = R.id.dialog_rating_order_prodcut_components_composeView;
                                                                                                                // The Compose host is found under
                                                                                                                // R.id.dialog_rating_order_prodcut_components_composeView,
                                                                                                                // after both name views.
                                                                                                                ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.dialog_rating_order_prodcut_components_composeView);
                                                                                                                if (composeView != null) {
                                                                                                                    id = R.id.phoneLabel;
                                                                                                                    TextView phoneLabel = ViewBindings.findChildViewById(rootView, R.id.phoneLabel);
                                                                                                                    if (phoneLabel != null) {
                                                                                                                        id = R.id.phoneText;
                                                                                                                        TextView phoneText = ViewBindings.findChildViewById(rootView, R.id.phoneText);
                                                                                                                        if (phoneText != null) {
                                                                                                                            id = R.id.totalLabel;
                                                                                                                            TextView totalLabel = ViewBindings.findChildViewById(rootView, R.id.totalLabel);
                                                                                                                            if (totalLabel != null) {
                                                                                                                                id = R.id.totalText;
                                                                                                                                // This is the last lookup; reaching the return means
                                                                                                                                // all thirty-one views were found.
                                                                                                                                TextView totalText = ViewBindings.findChildViewById(rootView, R.id.totalText);
                                                                                                                                if (totalText != null) {
                                                                                                                                    // contentLayout appears twice in the argument list,
                                                                                                                                    // as the first and the twentieth argument, and so
                                                                                                                                    // fills both rootView and contentLayout.
                                                                                                                                    return new FragmentCartConfirmationBinding(
                                                                                                                                            contentLayout,
                                                                                                                                            titleText,
                                                                                                                                            subtitleText,
                                                                                                                                            amountLabel,
                                                                                                                                            amountText,
                                                                                                                                            discountLabel,
                                                                                                                                            discountText,
                                                                                                                                            noteText,
                                                                                                                                            summaryCard,
                                                                                                                                            addressLabel,
                                                                                                                                            addressText,
                                                                                                                                            deliveryContainer,
                                                                                                                                            inputLayout,
                                                                                                                                            detailsLayout,
                                                                                                                                            shimmerBinding,
                                                                                                                                            itemsContainer,
                                                                                                                                            loadingBinding,
                                                                                                                                            dateLabel,
                                                                                                                                            dateText,
                                                                                                                                            contentLayout,
                                                                                                                                            castomePageContainerContainer,
                                                                                                                                            timeLabel,
                                                                                                                                            timeText,
                                                                                                                                            scrollView,
                                                                                                                                            confirmButton,
                                                                                                                                            confirmContainer,
                                                                                                                                            nameLabel,
                                                                                                                                            nameText,
                                                                                                                                            composeView,
                                                                                                                                            phoneLabel,
                                                                                                                                            phoneText,
                                                                                                                                            totalLabel,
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
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the int held in id
        // into its package:type/entry name; for example, the name ends in id/totalText when only
        // totalText was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws rather than returning a partial binding, so every field of a returned
        // binding is set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentCartConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, for callers that add the root to a
        // container themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root, which bind expects;
        // a given parent still supplies that root's layout params.
        View view = inflater.inflate(R.layout.fragment_cart_confirmation, parent, false);
        // Attaching is a separate addView call after inflating, so a true attachToParent needs a
        // non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * A covariant override of ViewBinding.getRoot, so callers get the InterceptConstraintLayout
     * type without casting.
     */
    @Override
    @NonNull
    public InterceptConstraintLayout getRoot() {
        return rootView;
    }
}
