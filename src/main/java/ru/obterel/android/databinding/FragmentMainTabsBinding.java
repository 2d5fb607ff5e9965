/*
 * Binds the fragment_main_tabs layout, whose top view is a RelativeLayout, to typed references for
 * its header, tab, menu, profile, promo, orders and footer views. inflate builds the tree and
 * passes its top view to bind. bind looks each required child up by id in a fixed order, wraps the
 * one included cart-toast layout in its own binding, and constructs the object only when every
 * lookup has succeeded. The first id that cannot be found ends bind with a NullPointerException
 * naming it, so no partial binding is returned. Afterwards the object only holds final references.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import ru.obterel.android.R;

/**
 * Each field is final and set once by the constructor. When the object is built by bind,
 * relativeContainer and rootLayout hold the same object.
 */
public final class FragmentMainTabsBinding implements ViewBinding {

    /**
     * A ConstraintLayout Barrier, a helper view positioned from the views it references, which the
     * layout lists. It is still a required child here, so bind fails if badge_barrier is absent.
     */
    @NonNull
    public final Barrier badgeBarrier;

    @NonNull
    public final FrameLayout badgeFrame;

    @NonNull
    public final TextView bottomTextView;

    /**
     * Nested binding for the included cart-toast layout rather than a View. bind creates it from
     * the include's top view, so the toast's inner views are reached through this object.
     */
    @NonNull
    public final ComponentCartToastBinding cartToastBinding;

    @NonNull
    public final TextView cartCounterTextView;

    @NonNull
    public final Barrier cartBarrier;

    @NonNull
    public final AppCompatTextView addressTextView;

    /**
     * Found by id under the root like the other children. It is not the root of this layout, which
     * is the RelativeLayout in rootLayout.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout favoritesFrame;

    @NonNull
    public final TextView footerTextView1;

    @NonNull
    public final TextView footerTextView2;

    @NonNull
    public final TextView footerTextView3;

    @NonNull
    public final TextView footerTextView4;

    @NonNull
    public final AppCompatTextView firstTabTextView;

    /**
     * A FragmentContainerView, the view that hosts fragments added to it; this binding only holds
     * the reference.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final TextView headerTextView;

    /**
     * Plain View, because bind does no cast for overlay_view, so any view class with that id is
     * accepted.
     */
    @NonNull
    public final View overlayView;

    @NonNull
    public final AppCompatTextView overlayTextView;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final AppCompatTextView menuTextView1;

    @NonNull
    public final AppCompatTextView menuTextView2;

    @NonNull
    public final AppCompatTextView menuTextView3;

    @NonNull
    public final AppCompatTextView menuTextView4;

    @NonNull
    public final ConstraintLayout menuLayout;

    @NonNull
    public final AppCompatTextView menuTextView5;

    @NonNull
    public final AppCompatTextView menuTextView6;

    @NonNull
    public final FrameLayout ordersFrame;

    @NonNull
    public final ConstraintLayout ordersLayout;

    @NonNull
    public final AppCompatTextView phoneTextView;

    /**
     * A ConstraintLayout Group: setting its visibility applies to the views it references, which
     * the layout lists, so visibility changes made through it reach views not named here.
     */
    @NonNull
    public final Group promoGroup;

    /**
     * Also a plain View with no cast in bind, like overlayView.
     */
    @NonNull
    public final View promoDivider;

    @NonNull
    public final AppCompatTextView promoTextView;

    @NonNull
    public final FrameLayout profileFrame;

    /**
     * Same object as rootLayout, because bind passes its cast root view for both arguments; it is
     * not a separate child container.
     */
    @NonNull
    public final RelativeLayout relativeContainer;

    @NonNull
    public final AppCompatTextView profileTextView;

    /**
     * Top view of the layout and the value getRoot returns; bind gets it by casting its argument
     * to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout tabsLinearLayout;

    @NonNull
    public final FrameLayout toolbarFrame;

    @NonNull
    public final AppCompatTextView secondTabTextView;

    @NonNull
    public final AppCompatTextView thirdTabTextView;

    /**
     * Assigns the arguments with no checks. Many parameters share a type, such as the
     * AppCompatTextViews for tabs and menu items, the four footer TextViews and several
     * FrameLayouts. The order also differs from the field order, so a swap in bind's call compiles
     * and silently binds the wrong view; edit the two lists together.
     */
    public FragmentMainTabsBinding(
        @NonNull RelativeLayout rootLayout,
        @NonNull ConstraintLayout mainLayout,
        @NonNull TextView headerTextView,
        @NonNull FrameLayout toolbarFrame,
        @NonNull ComponentCartToastBinding cartToastBinding,
        @NonNull TextView cartCounterTextView,
        @NonNull Barrier cartBarrier,
        @NonNull RelativeLayout relativeContainer,
        @NonNull FragmentContainerView fragmentContainer,
        @NonNull LinearLayout tabsLinearLayout,
        @NonNull AppCompatTextView firstTabTextView,
        @NonNull AppCompatTextView secondTabTextView,
        @NonNull DrawerLayout drawerLayout,
        @NonNull AppCompatTextView thirdTabTextView,
        @NonNull FrameLayout badgeFrame,
        @NonNull Barrier badgeBarrier,
        @NonNull View overlayView,
        @NonNull AppCompatTextView overlayTextView,
        @NonNull TextView bottomTextView,
        @NonNull AppCompatTextView menuTextView1,
        @NonNull AppCompatTextView menuTextView2,
        @NonNull AppCompatTextView menuTextView3,
        @NonNull AppCompatTextView menuTextView4,
        @NonNull ConstraintLayout menuLayout,
        @NonNull AppCompatTextView menuTextView5,
        @NonNull AppCompatTextView menuTextView6,
        @NonNull AppCompatTextView profileTextView,
        @NonNull FrameLayout profileFrame,
        @NonNull AppCompatTextView addressTextView,
        @NonNull AppCompatTextView phoneTextView,
        @NonNull Group promoGroup,
        @NonNull View promoDivider,
        @NonNull AppCompatTextView promoTextView,
        @NonNull FrameLayout favoritesFrame,
        @NonNull FrameLayout ordersFrame,
        @NonNull ConstraintLayout ordersLayout,
        @NonNull TextView footerTextView1,
        @NonNull TextView footerTextView2,
        @NonNull TextView footerTextView3,
        @NonNull TextView footerTextView4) {
        this.rootLayout = rootLayout;
        this.mainLayout = mainLayout;
        this.headerTextView = headerTextView;
        this.toolbarFrame = toolbarFrame;
        this.cartToastBinding = cartToastBinding;
        this.cartCounterTextView = cartCounterTextView;
        this.cartBarrier = cartBarrier;
        this.relativeContainer = relativeContainer;
        this.fragmentContainer = fragmentContainer;
        this.tabsLinearLayout = tabsLinearLayout;
        this.firstTabTextView = firstTabTextView;
        this.secondTabTextView = secondTabTextView;
        this.drawerLayout = drawerLayout;
        this.thirdTabTextView = thirdTabTextView;
        this.badgeFrame = badgeFrame;
        this.badgeBarrier = badgeBarrier;
        this.overlayView = overlayView;
        this.overlayTextView = overlayTextView;
        this.bottomTextView = bottomTextView;
        this.menuTextView1 = menuTextView1;
        this.menuTextView2 = menuTextView2;
        this.menuTextView3 = menuTextView3;
        this.menuTextView4 = menuTextView4;
        this.menuLayout = menuLayout;
        this.menuTextView5 = menuTextView5;
        this.menuTextView6 = menuTextView6;
        this.profileTextView = profileTextView;
        this.profileFrame = profileFrame;
        this.addressTextView = addressTextView;
        this.phoneTextView = phoneTextView;
        this.promoGroup = promoGroup;
        this.promoDivider = promoDivider;
        this.promoTextView = promoTextView;
        this.favoritesFrame = favoritesFrame;
        this.ordersFrame = ordersFrame;
        this.ordersLayout = ordersLayout;
        this.footerTextView1 = footerTextView1;
        this.footerTextView2 = footerTextView2;
        this.footerTextView3 = footerTextView3;
        this.footerTextView4 = footerTextView4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Uses a null parent and no attachment. The inflater then has nothing to build layout params
     * from, the root's layout_ attributes go unused, and the caller attaches the view itself.
     */
    @NonNull
    public static FragmentMainTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToRoot is true, root has to be non-null, because root.addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentMainTabsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // root is given only so the inflater can create fitting layout params. Attaching is left
        // to the line below so that rootView stays this layout's top view; asking the inflater to
        // attach would make it return root, and bind would receive the parent instead.
        View rootView = inflater.inflate(R.layout.fragment_main_tabs, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Turns an inflated fragment_main_tabs tree into a binding. A rootView that is not a
     * RelativeLayout, or a child whose class does not match its cast, fails with
     * ClassCastException instead of the NullPointerException used for missing ids.
     */
    @NonNull
    public static FragmentMainTabsBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, after a break, it names the view that was not
        // found.
        int id;
        // Each lookup that returns null breaks out of this labeled block to the error path below,
        // so the return inside runs only when all required views were found. Checks stop at the
        // first failure. For example, if header_text_view and footer_text_view4 are both missing,
        // id is left at header_text_view and that is the only name reported.
        missingId: {
            id = R.id.main_layout;
            ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.header_text_view;
            TextView headerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            id = R.id.toolbar_frame;
            FrameLayout toolbarFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarFrame == null) {
                break missingId;
            }

            id = R.id.cart_toast_binding;
            // The include is found as a plain View and then given to
            // ComponentCartToastBinding.bind. This block checks only that the include's top view
            // itself exists.
            View cartToastBinding = ViewBindings.findChildViewById(rootView, id);
            if (cartToastBinding == null) {
                break missingId;
            }
            ComponentCartToastBinding binding_cartToast = ComponentCartToastBinding.bind(cartToastBinding);

            id = R.id.cart_counter_text_view;
            TextView cartCounterTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cartCounterTextView == null) {
                break missingId;
            }

            id = R.id.cart_barrier;
            // Barriers are looked up and required exactly like visible children, so removing one
            // from the layout makes bind throw.
            Barrier cartBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (cartBarrier == null) {
                break missingId;
            }

            // The root cast comes after six lookups, main_layout through cart_barrier, so a root
            // of the wrong type fails only once those exist. The result fills relativeContainer.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.tabs_linear_layout;
            LinearLayout tabsLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabsLinearLayout == null) {
                break missingId;
            }

            id = R.id.first_tab_text_view;
            AppCompatTextView firstTabTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (firstTabTextView == null) {
                break missingId;
            }

            id = R.id.second_tab_text_view;
            AppCompatTextView secondTabTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondTabTextView == null) {
                break missingId;
            }

            id = R.id.drawer_layout;
            // drawer_layout sits between the second and third tab in the lookup order, and that
            // order decides which name is reported when several views are missing.
            DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.third_tab_text_view;
            AppCompatTextView thirdTabTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdTabTextView == null) {
                break missingId;
            }

            id = R.id.badge_frame;
            FrameLayout badgeFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (badgeFrame == null) {
                break missingId;
            }

            id = R.id.badge_barrier;
            Barrier badgeBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (badgeBarrier == null) {
                break missingId;
            }

            id = R.id.overlay_view;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.overlay_text_view;
            AppCompatTextView overlayTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (overlayTextView == null) {
                break missingId;
            }

            id = R.id.bottom_text_view;
            TextView bottomTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomTextView == null) {
                break missingId;
            }

            id = R.id.menu_text_view1;
            AppCompatTextView menuTextView1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (menuTextView1 == null) {
                break missingId;
            }

            id = R.id.menu_text_view2;
            AppCompatTextView menuTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (menuTextView2 == null) {
                break missingId;
            }

            id = R.id.menu_text_view3;
            AppCompatTextView menuTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (menuTextView3 == null) {
                break missingId;
            }

            id = R.id.menu_text_view4;
            AppCompatTextView menuTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (menuTextView4 == null) {
                break missingId;
            }

            id = R.id.menu_layout;
            ConstraintLayout menuLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = R.id.menu_text_view5;
            AppCompatTextView menuTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (menuTextView5 == null) {
                break missingId;
            }

            id = R.id.menu_text_view6;
            AppCompatTextView menuTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (menuTextView6 == null) {
                break missingId;
            }

            id = R.id.profile_text_view;
            AppCompatTextView profileTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (profileTextView == null) {
                break missingId;
            }

            id = R.id.profile_frame;
            FrameLayout profileFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (profileFrame == null) {
                break missingId;
            }

            id = R.id.address_text_view;
            AppCompatTextView addressTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (addressTextView == null) {
                break missingId;
            }

            id = R.id.phone_text_view;
            AppCompatTextView phoneTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (phoneTextView == null) {
                break missingId;
            }

            id = R.id.promo_group;
            // The Group is cast and required like any other view; the views it references are not
            // checked here.
            Group promoGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (promoGroup == null) {
                break missingId;
            }

            id = R.id.promo_divider;
            View promoDivider = ViewBindings.findChildViewById(rootView, id);
            if (promoDivider == null) {
                break missingId;
            }

            id = R.id.promo_text_view;
            AppCompatTextView promoTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (promoTextView == null) {
                break missingId;
            }

            id = R.id.favorites_frame;
            FrameLayout favoritesFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (favoritesFrame == null) {
                break missingId;
            }

            id = R.id.orders_frame;
            FrameLayout ordersFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (ordersFrame == null) {
                break missingId;
            }

            id = R.id.orders_layout;
            ConstraintLayout ordersLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (ordersLayout == null) {
                break missingId;
            }

            // The four footer lookups run last, so a missing footer is reported only when every
            // earlier view exists.
            id = R.id.footer_text_view1;
            TextView footerTextView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerTextView1 == null) {
                break missingId;
            }

            id = R.id.footer_text_view2;
            TextView footerTextView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerTextView2 == null) {
                break missingId;
            }

            id = R.id.footer_text_view3;
            TextView footerTextView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerTextView3 == null) {
                break missingId;
            }

            id = R.id.footer_text_view4;
            TextView footerTextView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerTextView4 == null) {
                break missingId;
            }

            // Arguments are passed in the constructor's parameter order. rootView and rootView_
            // are one object, filling both rootLayout and relativeContainer.
            return new FragmentMainTabsBinding(
                (RelativeLayout) rootView,
                mainLayout,
                headerTextView,
                toolbarFrame,
                binding_cartToast,
                cartCounterTextView,
                cartBarrier,
                rootView_,
                fragmentContainer,
                tabsLinearLayout,
                firstTabTextView,
                secondTabTextView,
                drawerLayout,
                thirdTabTextView,
                badgeFrame,
                badgeBarrier,
                overlayView,
                overlayTextView,
                bottomTextView,
                menuTextView1,
                menuTextView2,
                menuTextView3,
                menuTextView4,
                menuLayout,
                menuTextView5,
                menuTextView6,
                profileTextView,
                profileFrame,
                addressTextView,
                phoneTextView,
                promoGroup,
                promoDivider,
                promoTextView,
                favoritesFrame,
                ordersFrame,
                ordersLayout,
                footerTextView1,
                footerTextView2,
                footerTextView3,
                footerTextView4);
        }
        // Reachable only through a break. getResourceName gives the id's full package:type/entry
        // name, so a missing promo_divider produces a message ending in id/promo_divider.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception replaces a null return, so callers never get a binding with a missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
