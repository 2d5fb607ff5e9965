/*
 * Holds typed references to the views of the fragment_home_new layout so callers reach them
 * without their own id lookups. A caller either calls inflate, which builds the view tree and
 * hands its top view to bind, or passes an existing tree straight to bind. bind looks up each
 * required child by id in a fixed order, wraps the five included sub-layouts in their own binding
 * objects, and calls the constructor only after every lookup has succeeded. The first id it cannot
 * find ends the call with a NullPointerException naming that id. The built object keeps only final
 * references and does no later lookups.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.obterel.android.R;
import ru.obterel.android.view.component.SavingMotionLayout;
import ru.obterel.android.view.component.design_system.GoulashBannerView;
import ru.obterel.android.view.component.design_system.GoulashBonusesView;
import ru.obterel.android.view.component.design_system.GoulashCatalogCartButton;

/**
 * Each field is set once in the constructor, and an instance made by bind has no null field
 * because bind does not construct it until all lookups succeed.
 */
public final class FragmentHomeNewBinding implements ViewBinding {

    @NonNull
    public final GoulashBannerView bannerView;

    @NonNull
    public final GoulashBonusesView bonusesView;

    @NonNull
    public final GoulashCatalogCartButton catalogCartButton;

    @NonNull
    public final RecyclerView categoriesRecyclerView;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ConstraintLayout contentContainer;

    /**
     * A nested binding object for the included connection-error layout, not a View; reach the
     * include's inner views through it. bind checks only that the include's top view exists before
     * handing it to that binding's own bind.
     */
    @NonNull
    public final ComponentConnectionErrorBinding connectionErrorBinding;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Nested binding for the included rating-order layout, built by bind the same way as
     * connectionErrorBinding.
     */
    @NonNull
    public final DialogRatingOrderBinding ratingOrderBinding;

    /**
     * Typed as plain View because bind applies no cast, so whatever view class carries
     * divider_view in the layout is accepted.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final RecyclerView historyRecyclerView;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final LayoutEmptyMessageBinding emptyMessageBinding;

    @NonNull
    public final SavingMotionLayout motionLayout;

    @NonNull
    public final TextView messageTextView;

    /**
     * Top view of the inflated layout and the value getRoot returns; bind fills it by casting the
     * view it was given, so that view must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextInputEditText searchEditText;

    @NonNull
    public final TextInputLayout searchInputLayout;

    @NonNull
    public final ImageButton primaryImageButton;

    @NonNull
    public final ImageButton secondaryImageButton;

    /**
     * Refers to the same ConstraintLayout object as rootLayout, since bind passes its cast root
     * view for both constructor arguments; changes made through either field act on the one root
     * view.
     */
    @NonNull
    public final ConstraintLayout stateLayout;

    @NonNull
    public final AppCompatTextView subtitleTextView;

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final RecyclerView productsRecyclerView;

    @NonNull
    public final RecyclerView promoRecyclerView;

    /**
     * Nested binding for the included previous-dishes layout, created by bind from the include's
     * top view.
     */
    @NonNull
    public final LayoutPreviousDishesNewBinding previousDishesBinding;

    /**
     * Nested binding for the included shimmer layout, with the same construction as the other
     * includes.
     */
    @NonNull
    public final ShimmerFragmentHomeBinding shimmerBinding;

    /**
     * Stores each argument without checks. The parameter order differs from the field order, and
     * several parameters share a type, such as four RecyclerViews and several ConstraintLayouts
     * and AppCompatTextViews. An argument swapped in bind would therefore still compile and
     * silently bind the wrong view, so keep bind's call aligned with this list when editing
     * either.
     */
    public FragmentHomeNewBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout containerLayout,
        @NonNull GoulashBonusesView bonusesView,
        @NonNull ImageButton primaryImageButton,
        @NonNull ImageButton secondaryImageButton,
        @NonNull GoulashCatalogCartButton catalogCartButton,
        @NonNull ConstraintLayout headerLayout,
        @NonNull FrameLayout frameContainer,
        @NonNull LinearLayout linearContainer,
        @NonNull SavingMotionLayout motionLayout,
        @NonNull LayoutPreviousDishesNewBinding previousDishesBinding,
        @NonNull ConstraintLayout stateLayout,
        @NonNull TextInputLayout searchInputLayout,
        @NonNull ConstraintLayout contentContainer,
        @NonNull ComponentConnectionErrorBinding connectionErrorBinding,
        @NonNull View dividerView,
        @NonNull TextInputEditText searchEditText,
        @NonNull LayoutEmptyMessageBinding emptyMessageBinding,
        @NonNull CoordinatorLayout coordinatorLayout,
        @NonNull DialogRatingOrderBinding ratingOrderBinding,
        @NonNull GoulashBannerView bannerView,
        @NonNull RecyclerView categoriesRecyclerView,
        @NonNull RecyclerView promoRecyclerView,
        @NonNull RecyclerView productsRecyclerView,
        @NonNull RecyclerView historyRecyclerView,
        @NonNull ShimmerFragmentHomeBinding shimmerBinding,
        @NonNull AppCompatTextView titleTextView,
        @NonNull AppCompatTextView subtitleTextView,
        @NonNull TextView messageTextView) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.bonusesView = bonusesView;
        this.primaryImageButton = primaryImageButton;
        this.secondaryImageButton = secondaryImageButton;
        this.catalogCartButton = catalogCartButton;
        this.headerLayout = headerLayout;
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.motionLayout = motionLayout;
        this.previousDishesBinding = previousDishesBinding;
        this.stateLayout = stateLayout;
        this.searchInputLayout = searchInputLayout;
        this.contentContainer = contentContainer;
        this.connectionErrorBinding = connectionErrorBinding;
        this.dividerView = dividerView;
        this.searchEditText = searchEditText;
        this.emptyMessageBinding = emptyMessageBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.ratingOrderBinding = ratingOrderBinding;
        this.bannerView = bannerView;
        this.categoriesRecyclerView = categoriesRecyclerView;
        this.promoRecyclerView = promoRecyclerView;
        this.productsRecyclerView = productsRecyclerView;
        this.historyRecyclerView = historyRecyclerView;
        this.shimmerBinding = shimmerBinding;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.messageTextView = messageTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the cast view that was given to bind, which is also the object stateLayout
        // holds.
        return rootLayout;
    }

    /**
     * Calls the three-argument form with a null root and false. With no parent, the layout's own
     * root layout_ attributes have nothing to build params from, and the caller must add the view
     * to a container itself.
     */
    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToRoot is true, root must be non-null, because root.addView is called on it and a
     * null root ends in a NullPointerException there.
     */
    @NonNull
    public static FragmentHomeNewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Inflating with false while still passing root lets the inflater build layout params from
        // root without attaching. Attaching by hand afterwards keeps rootView as the layout's own
        // top view. Had the inflater attached it, inflate would return root instead, and bind
        // would be handed the parent.
        View rootView = inflater.inflate(R.layout.fragment_home_new, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Builds the binding from an already inflated tree. rootView must be the top view of this
     * layout. A non-ConstraintLayout root fails with ClassCastException at its cast, and a child
     * found under an id but of another class fails the same way at its own cast.
     */
    @NonNull
    public static FragmentHomeNewBinding bind(@NonNull View rootView) {
        // Declared outside the block so that after a break it still holds the id of the lookup
        // that failed, which the error path reports.
        int id;
        // Every failed lookup breaks out of this labeled block to the error path after it, so
        // reaching the return proves all required views exist. Lookups run in the written order
        // and only the first failure is reported. For example, if both bonuses_view and
        // banner_view are absent, the break happens at bonuses_view with id still set to it, and
        // banner_view is never checked.
        missingId: {
            id = R.id.container_layout;
            // ViewBindings.findChildViewById searches under rootView for the id and gives null
            // when nothing matches, which each null test below catches.
            ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.bonuses_view;
            GoulashBonusesView bonusesView = (GoulashBonusesView) ViewBindings.findChildViewById(rootView, id);
            if (bonusesView == null) {
                break missingId;
            }

            id = R.id.primary_image_button;
            ImageButton primaryImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryImageButton == null) {
                break missingId;
            }

            id = R.id.secondary_image_button;
            ImageButton secondaryImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryImageButton == null) {
                break missingId;
            }

            id = R.id.catalog_cart_button;
            GoulashCatalogCartButton catalogCartButton = (GoulashCatalogCartButton) ViewBindings.findChildViewById(rootView, id);
            if (catalogCartButton == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.frame_container;
            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.linear_container;
            LinearLayout linearContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearContainer == null) {
                break missingId;
            }

            id = R.id.motion_layout;
            SavingMotionLayout motionLayout = (SavingMotionLayout) ViewBindings.findChildViewById(rootView, id);
            if (motionLayout == null) {
                break missingId;
            }

            id = R.id.previous_dishes_binding;
            // Included layouts are fetched as plain Views first and then wrapped by their own
            // binding class. This block checks only that the include's top view exists, and the
            // same two-step pattern repeats for each of the other includes.
            View previousDishesBinding = ViewBindings.findChildViewById(rootView, id);
            if (previousDishesBinding == null) {
                break missingId;
            }
            LayoutPreviousDishesNewBinding binding_previousDishes = LayoutPreviousDishesNewBinding.bind(previousDishesBinding);

            // The root cast comes after ten lookups, so a root that is not a ConstraintLayout
            // fails with ClassCastException only once those have all been found. The result is
            // later passed as the stateLayout argument.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.search_input_layout;
            TextInputLayout searchInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchInputLayout == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.connection_error_binding;
            View connectionErrorBinding = ViewBindings.findChildViewById(rootView, id);
            if (connectionErrorBinding == null) {
                break missingId;
            }
            ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionErrorBinding);

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.search_edit_text;
            TextInputEditText searchEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.empty_message_binding;
            View emptyMessageBinding = ViewBindings.findChildViewById(rootView, id);
            if (emptyMessageBinding == null) {
                break missingId;
            }
            LayoutEmptyMessageBinding binding_emptyMessage = LayoutEmptyMessageBinding.bind(emptyMessageBinding);

            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.rating_order_binding;
            View ratingOrderBinding = ViewBindings.findChildViewById(rootView, id);
            if (ratingOrderBinding == null) {
                break missingId;
            }
            DialogRatingOrderBinding binding_ratingOrder = DialogRatingOrderBinding.bind(ratingOrderBinding);

            id = R.id.banner_view;
            GoulashBannerView bannerView = (GoulashBannerView) ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.categories_recycler_view;
            RecyclerView categoriesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (categoriesRecyclerView == null) {
                break missingId;
            }

            id = R.id.promo_recycler_view;
            RecyclerView promoRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (promoRecyclerView == null) {
                break missingId;
            }

            id = R.id.products_recycler_view;
            RecyclerView productsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (productsRecyclerView == null) {
                break missingId;
            }

            id = R.id.history_recycler_view;
            RecyclerView historyRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (historyRecyclerView == null) {
                break missingId;
            }

            id = R.id.shimmer_binding;
            View shimmerBinding = ViewBindings.findChildViewById(rootView, id);
            if (shimmerBinding == null) {
                break missingId;
            }
            ShimmerFragmentHomeBinding binding_shimmer = ShimmerFragmentHomeBinding.bind(shimmerBinding);

            id = R.id.title_text_view;
            AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.subtitle_text_view;
            AppCompatTextView subtitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.message_text_view;
            // Cast to plain TextView rather than AppCompatTextView, unlike the title and subtitle,
            // so any TextView subclass with this id is accepted.
            TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not the lookup order. The cast
            // rootView and rootView_ are the same object, so it fills both rootLayout and
            // stateLayout.
            return new FragmentHomeNewBinding(
                (ConstraintLayout) rootView,
                containerLayout,
                bonusesView,
                primaryImageButton,
                secondaryImageButton,
                catalogCartButton,
                headerLayout,
                frameContainer,
                linearContainer,
                motionLayout,
                binding_previousDishes,
                rootView_,
                searchInputLayout,
                contentContainer,
                binding_connectionError,
                dividerView,
                searchEditText,
                binding_emptyMessage,
                coordinatorLayout,
                binding_ratingOrder,
                bannerView,
                categoriesRecyclerView,
                promoRecyclerView,
                productsRecyclerView,
                historyRecyclerView,
                binding_shimmer,
                titleTextView,
                subtitleTextView,
                messageTextView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name in package:type/entry form, so a missing search_edit_text yields a message
        // ending in id/search_edit_text rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means no partially bound object reaches a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
