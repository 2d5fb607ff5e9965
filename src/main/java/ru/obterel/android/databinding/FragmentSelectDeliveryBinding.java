/*
 * Gives typed access to the views of the fragment_select_delivery layout under a ConstraintLayout
 * root: two map views, several buttons and text views, a chip group, a horizontal scroll view and
 * two included blocks. inflate creates the view tree and passes its root to bind, which walks a
 * fixed list of ids in order, keeping each child it finds, and stops at the first absent one to
 * throw NullPointerException with that id's resource name. For the connection error block and the
 * shimmer block, the found view is wrapped in its own binding class, so those fields hold nested
 * bindings rather than plain views. An instance returned by bind holds every reference non-null.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yandex.mapkit.mapview.MapView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.view.component.design_system.GoulashDeliveryTypeSelector;
import ru.obterel.android.view.component.map.BubbleMapView;

public final class FragmentSelectDeliveryBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Typed as ConstraintLayout despite its name, so any click handling goes through the layout
     * itself, not a Button subclass.
     */
    public final ConstraintLayout actionButton;

    public final GoulashButton addDeliveryAddressButton;

    public final TextView addressSelectorHeader;

    public final TextView addressSelectorSubtitle;

    public final AppCompatImageView arrowImageView;

    /**
     * Filled from R.id.barrier; the field name does not follow the id, and the same id is also
     * looked up by FragmentSmsCodeBinding in its own layout.
     */
    public final Barrier barrier71;

    public final GoulashButton selnoRixButton;

    public final TextView deliveryTextView;

    /**
     * A separate view from mapView below; the two are found by different ids and have different
     * types, BubbleMapView here and MapView there.
     */
    public final BubbleMapView fragmentDeliveryMapContainer;

    public final ChipGroup fragmentSelectDeliveryByChipGroup;

    /**
     * Holds a nested binding built from the view with id R.id.connectionErrorNotification, so that
     * block's children are reached through this object rather than through further lookups here.
     */
    public final ComponentConnectionErrorBinding fragmentSelectDeliveryConnectionError;

    public final FloatingActionButton fragmentSelectDeliveryFabTimerSimulator;

    public final GoulashDeliveryTypeSelector fragmentSelectDeliveryGoulashDeliveryTypeSelector;

    public final HorizontalScrollView fragmentSelectDeliveryGoulashDeliveryTypeSelectorScrollView;

    public final AppCompatImageView goulashDeliveryBottomSheetArrow;

    public final MapView mapView;

    public final ImageButton myLocationButton;

    /**
     * Typed ShimmerAddressBinding but filled from the view with id
     * R.id.dialog_sbp_payment_shimmerBinding; the field name, the id and the binding type do not
     * share a name.
     */
    public final ShimmerAddressBinding shimmerAddressesList;

    /**
     * Only stores the references it is given and checks nothing, so a null argument leaves that
     * field null; bind supplies only non-null values.
     */
    public FragmentSelectDeliveryBinding(ConstraintLayout rootView,
            ConstraintLayout actionButton, GoulashButton addDeliveryAddressButton,
            TextView addressSelectorHeader, TextView addressSelectorSubtitle,
            AppCompatImageView arrowImageView, Barrier barrier71,
            GoulashButton selnoRixButton, TextView deliveryTextView,
            BubbleMapView fragmentDeliveryMapContainer,
            ChipGroup fragmentSelectDeliveryByChipGroup,
            ComponentConnectionErrorBinding fragmentSelectDeliveryConnectionError,
            FloatingActionButton fragmentSelectDeliveryFabTimerSimulator,
            GoulashDeliveryTypeSelector fragmentSelectDeliveryGoulashDeliveryTypeSelector,
            HorizontalScrollView fragmentSelectDeliveryGoulashDeliveryTypeSelectorScrollView,
            AppCompatImageView goulashDeliveryBottomSheetArrow,
            MapView mapView, ImageButton myLocationButton,
            ShimmerAddressBinding shimmerAddressesList) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.addDeliveryAddressButton = addDeliveryAddressButton;
        this.addressSelectorHeader = addressSelectorHeader;
        this.addressSelectorSubtitle = addressSelectorSubtitle;
        this.arrowImageView = arrowImageView;
        this.barrier71 = barrier71;
        this.selnoRixButton = selnoRixButton;
        this.deliveryTextView = deliveryTextView;
        this.fragmentDeliveryMapContainer = fragmentDeliveryMapContainer;
        this.fragmentSelectDeliveryByChipGroup = fragmentSelectDeliveryByChipGroup;
        this.fragmentSelectDeliveryConnectionError = fragmentSelectDeliveryConnectionError;
        this.fragmentSelectDeliveryFabTimerSimulator = fragmentSelectDeliveryFabTimerSimulator;
        this.fragmentSelectDeliveryGoulashDeliveryTypeSelector = fragmentSelectDeliveryGoulashDeliveryTypeSelector;
        this.fragmentSelectDeliveryGoulashDeliveryTypeSelectorScrollView = fragmentSelectDeliveryGoulashDeliveryTypeSelectorScrollView;
        this.goulashDeliveryBottomSheetArrow = goulashDeliveryBottomSheetArrow;
        this.mapView = mapView;
        this.myLocationButton = myLocationButton;
        this.shimmerAddressesList = shimmerAddressesList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSelectDeliveryBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static FragmentSelectDeliveryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs;
        // parent, if given, still supplies layout params. A true attachToParent with a null parent
        // throws from addView.
        View root = inflater.inflate(R.layout.fragment_select_delivery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSelectDeliveryBinding bind(View rootView) {
        // Each lookup stores its id so the exception can name the missing view.
        int id;
        missingId: {
            // Lookups run in this fixed order and the first null ends the block, so a layout
            // lacking both actionButton and mapView is reported as missing actionButton only.
            id = R.id.actionButton;
            ConstraintLayout actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.addDeliveryAddressButton;
            GoulashButton addDeliveryAddressButton = ViewBindings.findChildViewById(rootView, id);
            if (addDeliveryAddressButton == null) {
                break missingId;
            }

            id = R.id.addressSelectorHeader;
            TextView addressSelectorHeader = ViewBindings.findChildViewById(rootView, id);
            if (addressSelectorHeader == null) {
                break missingId;
            }

            id = R.id.addressSelectorSubtitle;
            TextView addressSelectorSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (addressSelectorSubtitle == null) {
                break missingId;
            }

            id = R.id.arrowImageView;
            AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (arrowImageView == null) {
                break missingId;
            }

            // The local is named barrier71 to match the field, but the id looked up is the shared
            // R.id.barrier.
            id = R.id.barrier;
            Barrier barrier71 = ViewBindings.findChildViewById(rootView, id);
            if (barrier71 == null) {
                break missingId;
            }

            id = R.id.selnoRixButton;
            GoulashButton selnoRixButton = ViewBindings.findChildViewById(rootView, id);
            if (selnoRixButton == null) {
                break missingId;
            }

            id = R.id.deliveryTextView;
            TextView deliveryTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTextView == null) {
                break missingId;
            }

            id = R.id.fragmentDeliveryMapContainer;
            BubbleMapView fragmentDeliveryMapContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDeliveryMapContainer == null) {
                break missingId;
            }

            id = R.id.fragmentSelectDeliveryByChipGroup;
            ChipGroup fragmentSelectDeliveryByChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSelectDeliveryByChipGroup == null) {
                break missingId;
            }

            id = R.id.connectionErrorNotification;
            // Fetched as a plain View because only the included block's root is needed here; its
            // children are resolved by the nested binding built on the next line.
            View fragmentSelectDeliveryConnectionError = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSelectDeliveryConnectionError == null) {
                break missingId;
            }
            // The nested binding, not the raw view, is what the constructor receives and the
            // public field exposes.
            ComponentConnectionErrorBinding bindingFragmentSelectDeliveryConnectionError = ComponentConnectionErrorBinding.bind(fragmentSelectDeliveryConnectionError);

            id = R.id.fragmentSelectDeliveryFabTimerSimulator;
            FloatingActionButton fragmentSelectDeliveryFabTimerSimulator = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSelectDeliveryFabTimerSimulator == null) {
                break missingId;
            }

            id = R.id.fragmentSelectDeliveryGoulashDeliveryTypeSelector;
            GoulashDeliveryTypeSelector fragmentSelectDeliveryGoulashDeliveryTypeSelector = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSelectDeliveryGoulashDeliveryTypeSelector == null) {
                break missingId;
            }

            id = R.id.fragmentSelectDeliveryGoulashDeliveryTypeSelectorScrollView;
            HorizontalScrollView fragmentSelectDeliveryGoulashDeliveryTypeSelectorScrollView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSelectDeliveryGoulashDeliveryTypeSelectorScrollView == null) {
                break missingId;
            }

            id = R.id.goulashDeliveryBottomSheetArrow;
            AppCompatImageView goulashDeliveryBottomSheetArrow = ViewBindings.findChildViewById(rootView, id);
            if (goulashDeliveryBottomSheetArrow == null) {
                break missingId;
            }

            id = R.id.mapView;
            // The MapView comes from a library outside this package; bind only finds and stores it
            // and does not start or configure it.
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.myLocationButton;
            ImageButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
            if (myLocationButton == null) {
                break missingId;
            }

            id = R.id.dialog_sbp_payment_shimmerBinding;
            // Found as a plain View and wrapped in ShimmerAddressBinding next, the same pattern
            // used for the connection error block.
            View shimmerAddressesList = ViewBindings.findChildViewById(rootView, id);
            if (shimmerAddressesList == null) {
                break missingId;
            }
            ShimmerAddressBinding bindingShimmerAddressesList = ShimmerAddressBinding.bind(shimmerAddressesList);

            // The cast requires the layout root to be a ConstraintLayout; the two wrapped bindings
            // are passed in place of the raw included views.
            return new FragmentSelectDeliveryBinding((ConstraintLayout) rootView, actionButton,
                    addDeliveryAddressButton, addressSelectorHeader, addressSelectorSubtitle,
                    arrowImageView, barrier71, selnoRixButton, deliveryTextView,
                    fragmentDeliveryMapContainer, fragmentSelectDeliveryByChipGroup,
                    bindingFragmentSelectDeliveryConnectionError,
                    fragmentSelectDeliveryFabTimerSimulator,
                    fragmentSelectDeliveryGoulashDeliveryTypeSelector,
                    fragmentSelectDeliveryGoulashDeliveryTypeSelectorScrollView,
                    goulashDeliveryBottomSheetArrow, mapView, myLocationButton,
                    bindingShimmerAddressesList);
        }
        // Reached only through a break, when id still holds the last id tried. For example, if the
        // chip group is absent, id equals R.id.fragmentSelectDeliveryByChipGroup and the message
        // ends with a name of the form package:id/fragmentSelectDeliveryByChipGroup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
