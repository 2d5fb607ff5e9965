/*
 * Binds the dialog_cart_item layout, whose FrameLayout root holds a scrollable page of text, list,
 * card, Compose and custom views plus two included sub-layouts with their own binding classes. The
 * inflate overloads create the tree and delegate to bind. bind walks the required IDs in a fixed
 * order, converts the two include roots into nested bindings as it goes, and calls the constructor
 * only when every view is present. The root is stored twice, as rootView and as cartItemPage. The
 * nested bindings are exposed instead of their raw views, so callers reach included content
 * through them.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashDropView;
import ru.obterel.android.view.component.design_system.GoulashNutrientsAndConsistView;
import ru.obterel.android.view.component.design_system.GoulashReplacementModifier;

public final class DialogCartItemBinding implements ViewBinding {
    /**
     * Root of the tree and the value returned by getRoot. bind also stores this same object in
     * cartItemPage.
     */
    public final FrameLayout rootView;

    /**
     * Never looked up by ID: bind assigns the root itself here, so this field is identical to
     * rootView.
     */
    public final FrameLayout cartItemPage;

    public final ComposeView cartItemActions;

    /**
     * The Barrier here and the Group below are ConstraintLayout helper views. They are bound like
     * any other child, so they must exist in the layout.
     */
    public final Barrier cartItemBarrier;

    public final MaterialCardView cartItemCard;

    public final TextView cartItemClose;

    public final ConstraintLayout cartItemContainer;

    public final TextView cartItemDesc;

    public final RecyclerView cartItemDetails;

    public final ComposeView cartItemDetailsAction;

    public final Group cartItemGroup;

    public final GoulashDropView cartItemNotAvailable;

    public final FlexboxLayout cartItemNumber;

    public final AppCompatTextView cartItemPersonalized;

    public final GoulashDropView cartItemReplace;

    public final GoulashNutrientsAndConsistView cartItemReplaceInfo;

    public final MaterialCardView cartItemReview;

    /**
     * Holds a binding object for the included rating-and-tags layout rather than a view, so its
     * children are reached through this field.
     */
    public final CartItemRatingAndTagsLayoutBinding cartItemReviewAndTags;

    public final GoulashReplacementModifier cartItemReviewProduct;

    public final RecyclerView cartItemReviewSocial;

    public final RecyclerView cartItemRv;

    public final NestedScrollView cartItemScrollView;

    public final AppCompatTextView cartItemSubtitle;

    /**
     * Nested binding for the included shimmer layout, built from the include root that bind finds
     * by ID.
     */
    public final ShimmerCartItemDialogBinding layoutShimmerCartItemDetails;

    public final TextView cartItemTitle;

    /**
     * Arguments follow the order in which bind passes them. The constructor stores the references
     * without validating them.
     */
    public DialogCartItemBinding(FrameLayout rootView,
            FrameLayout cartItemPage,
            ComposeView cartItemActions,
            Barrier cartItemBarrier,
            MaterialCardView cartItemCard,
            TextView cartItemClose,
            ConstraintLayout cartItemContainer,
            TextView cartItemDesc,
            RecyclerView cartItemDetails,
            ComposeView cartItemDetailsAction,
            Group cartItemGroup,
            GoulashDropView cartItemNotAvailable,
            FlexboxLayout cartItemNumber,
            AppCompatTextView cartItemPersonalized,
            GoulashDropView cartItemReplace,
            GoulashNutrientsAndConsistView cartItemReplaceInfo,
            MaterialCardView cartItemReview,
            CartItemRatingAndTagsLayoutBinding cartItemReviewAndTags,
            GoulashReplacementModifier cartItemReviewProduct,
            RecyclerView cartItemReviewSocial,
            RecyclerView cartItemRv,
            NestedScrollView cartItemScrollView,
            AppCompatTextView cartItemSubtitle,
            ShimmerCartItemDialogBinding layoutShimmerCartItemDetails,
            TextView cartItemTitle) {
        this.rootView = rootView;
        this.cartItemPage = cartItemPage;
        this.cartItemActions = cartItemActions;
        this.cartItemBarrier = cartItemBarrier;
        this.cartItemCard = cartItemCard;
        this.cartItemClose = cartItemClose;
        this.cartItemContainer = cartItemContainer;
        this.cartItemDesc = cartItemDesc;
        this.cartItemDetails = cartItemDetails;
        this.cartItemDetailsAction = cartItemDetailsAction;
        this.cartItemGroup = cartItemGroup;
        this.cartItemNotAvailable = cartItemNotAvailable;
        this.cartItemNumber = cartItemNumber;
        this.cartItemPersonalized = cartItemPersonalized;
        this.cartItemReplace = cartItemReplace;
        this.cartItemReplaceInfo = cartItemReplaceInfo;
        this.cartItemReview = cartItemReview;
        this.cartItemReviewAndTags = cartItemReviewAndTags;
        this.cartItemReviewProduct = cartItemReviewProduct;
        this.cartItemReviewSocial = cartItemReviewSocial;
        this.cartItemRv = cartItemRv;
        this.cartItemScrollView = cartItemScrollView;
        this.cartItemSubtitle = cartItemSubtitle;
        this.layoutShimmerCartItemDetails = layoutShimmerCartItemDetails;
        this.cartItemTitle = cartItemTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogCartItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCartItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added afterwards, so bind receives the layout root,
        // which it casts to FrameLayout. With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_cart_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout or an equivalent tree, because every lookup
     * searches only among its descendants.
     */
    public static DialogCartItemBinding bind(View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException without ever reaching the missing-ID message.
            FrameLayout cartItemPage = (FrameLayout) rootView;

            // From here each lookup records its ID in id first. A null result breaks out of the
            // block, leaving id on the ID that was not found.
            id = R.id.cartItemActions;
            ComposeView cartItemActions = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (cartItemActions == null) {
                break missingId;
            }

            id = R.id.cartItemBarrier;
            Barrier cartItemBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (cartItemBarrier == null) {
                break missingId;
            }

            id = R.id.cartItemCard;
            MaterialCardView cartItemCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cartItemCard == null) {
                break missingId;
            }

            id = R.id.cartItemClose;
            TextView cartItemClose = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cartItemClose == null) {
                break missingId;
            }

            id = R.id.cartItemContainer;
            ConstraintLayout cartItemContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cartItemContainer == null) {
                break missingId;
            }

            id = R.id.cartItemDesc;
            TextView cartItemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cartItemDesc == null) {
                break missingId;
            }

            id = R.id.cartItemDetails;
            RecyclerView cartItemDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (cartItemDetails == null) {
                break missingId;
            }

            id = R.id.cartItemDetailsAction;
            ComposeView cartItemDetailsAction = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (cartItemDetailsAction == null) {
                break missingId;
            }

            id = R.id.cartItemGroup;
            Group cartItemGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (cartItemGroup == null) {
                break missingId;
            }

            id = R.id.cartItemNotAvailable;
            GoulashDropView cartItemNotAvailable = (GoulashDropView) ViewBindings.findChildViewById(rootView, id);
            if (cartItemNotAvailable == null) {
                break missingId;
            }

            id = R.id.cartItemNumber;
            FlexboxLayout cartItemNumber = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
            if (cartItemNumber == null) {
                break missingId;
            }

            id = R.id.cartItemPersonalized;
            AppCompatTextView cartItemPersonalized = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (cartItemPersonalized == null) {
                break missingId;
            }

            id = R.id.cartItemReplace;
            GoulashDropView cartItemReplace = (GoulashDropView) ViewBindings.findChildViewById(rootView, id);
            if (cartItemReplace == null) {
                break missingId;
            }

            id = R.id.cartItemReplaceInfo;
            GoulashNutrientsAndConsistView cartItemReplaceInfo = (GoulashNutrientsAndConsistView) ViewBindings.findChildViewById(rootView, id);
            if (cartItemReplaceInfo == null) {
                break missingId;
            }

            id = R.id.cartItemReview;
            MaterialCardView cartItemReview = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cartItemReview == null) {
                break missingId;
            }

            // Include roots are fetched as plain View and converted afterwards, because the field
            // type is the nested binding class rather than any widget type.
            id = R.id.cartItemReviewAndTags;
            View cartItemReviewAndTags = ViewBindings.findChildViewById(rootView, id);
            if (cartItemReviewAndTags == null) {
                break missingId;
            }
            // Passing the include root to the nested class's bind yields an object that exposes
            // the included children. This runs before the later lookups, so the nested binding is
            // already made even if a later ID then turns out to be missing.
            CartItemRatingAndTagsLayoutBinding binding_cartItemReviewAndTags = CartItemRatingAndTagsLayoutBinding.bind(cartItemReviewAndTags);

            id = R.id.cartItemReviewProduct;
            GoulashReplacementModifier cartItemReviewProduct = (GoulashReplacementModifier) ViewBindings.findChildViewById(rootView, id);
            if (cartItemReviewProduct == null) {
                break missingId;
            }

            id = R.id.cartItemReviewSocial;
            RecyclerView cartItemReviewSocial = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (cartItemReviewSocial == null) {
                break missingId;
            }

            id = R.id.cartItemRv;
            RecyclerView cartItemRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (cartItemRv == null) {
                break missingId;
            }

            id = R.id.cartItemScrollView;
            NestedScrollView cartItemScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (cartItemScrollView == null) {
                break missingId;
            }

            id = R.id.cartItemSubtitle;
            AppCompatTextView cartItemSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (cartItemSubtitle == null) {
                break missingId;
            }

            // Same pattern as the rating-and-tags include: fetch the root as a View, check it for
            // null, then wrap it with the nested binding's bind.
            id = R.id.layoutShimmerCartItemDetails;
            View layoutShimmerCartItemDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutShimmerCartItemDetails == null) {
                break missingId;
            }
            ShimmerCartItemDialogBinding binding_layoutShimmerCartItemDetails = ShimmerCartItemDialogBinding.bind(layoutShimmerCartItemDetails);

            id = R.id.cartItemTitle;
            TextView cartItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cartItemTitle == null) {
                break missingId;
            }

            // The root appears twice in this call: once cast for rootView, and once as the already
            // cast cartItemPage. Both fields therefore point at the same FrameLayout.
            return new DialogCartItemBinding((FrameLayout) rootView, cartItemPage, cartItemActions,
                    cartItemBarrier, cartItemCard, cartItemClose, cartItemContainer, cartItemDesc,
                    cartItemDetails, cartItemDetailsAction, cartItemGroup, cartItemNotAvailable,
                    cartItemNumber, cartItemPersonalized, cartItemReplace, cartItemReplaceInfo,
                    cartItemReview, binding_cartItemReviewAndTags, cartItemReviewProduct,
                    cartItemReviewSocial, cartItemRv, cartItemScrollView, cartItemSubtitle,
                    binding_layoutShimmerCartItemDetails, cartItemTitle);
        }
        // Example: if cartItemSubtitle is absent, every lookup up to cartItemScrollView has
        // succeeded and id equals R.id.cartItemSubtitle. getResourceName then gives a name of the
        // form package:id/cartItemSubtitle for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though no null was dereferenced, so code that
        // handles a missing view must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
