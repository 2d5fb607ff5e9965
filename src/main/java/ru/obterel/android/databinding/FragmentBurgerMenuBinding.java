/*
 * Gives typed access to the views of the fragment_burger_menu layout, so callers can reach them
 * without repeated lookups. The inflate overloads build the layout and hand its root to bind. bind
 * finds eleven required children by id in a fixed order, wraps the four included sub-layouts in
 * their own binding classes, and builds the instance only when every lookup succeeds. If a lookup
 * comes back null, bind throws and names the first id that was not found. The root must be a
 * DrawerLayout, and that one object is stored twice, in drawerLayout and in drawer.
 */
package ru.obterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the single
 * view tree it was built from.
 */
public final class FragmentBurgerMenuBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; bind passes the same cast root
     * object here and to drawer.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final MaterialCardView bottomCard;

    /**
     * Holds the binding built from the child view with id R.id.mainNavBinding; this bind calls
     * that class's bind before it runs any later lookup.
     */
    @NonNull
    public final LayoutBurgerMenuMainNavBinding mainNavBinding;

    @NonNull
    public final LayoutBurgerMenuMainNavNoLoginBinding mainNavNoLoginBinding;

    @NonNull
    public final LayoutBurgerMenuProfileInfoLoginBinding profileInfoLoginBinding;

    @NonNull
    public final LayoutBurgerMenuProfileInfoNoLoginBinding profileInfoNoLoginBinding;

    /**
     * Found under R.id.content_fragment_container, the sixth lookup; it is checked before the root
     * is cast.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Refers to the same object as drawerLayout when the binding is built by bind, because bind
     * fills both constructor slots with its one cast root.
     */
    @NonNull
    public final DrawerLayout drawer;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MaterialCardView tabs;

    /**
     * Looked up under R.id.fragment_burger_menu_recyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public FragmentBurgerMenuBinding(
            @NonNull DrawerLayout drawerLayout,
            @NonNull MaterialCardView bottomCard,
            @NonNull LayoutBurgerMenuMainNavBinding mainNavBinding,
            @NonNull LayoutBurgerMenuMainNavNoLoginBinding mainNavNoLoginBinding,
            @NonNull LayoutBurgerMenuProfileInfoLoginBinding profileInfoLoginBinding,
            @NonNull LayoutBurgerMenuProfileInfoNoLoginBinding profileInfoNoLoginBinding,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull DrawerLayout drawer,
            @NonNull NestedScrollView scrollView,
            @NonNull MaterialCardView tabs,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.drawerLayout = drawerLayout;
        this.bottomCard = bottomCard;
        this.mainNavBinding = mainNavBinding;
        this.mainNavNoLoginBinding = mainNavNoLoginBinding;
        this.profileInfoLoginBinding = profileInfoLoginBinding;
        this.profileInfoNoLoginBinding = profileInfoNoLoginBinding;
        this.fragmentContainer = fragmentContainer;
        this.drawer = drawer;
        this.scrollView = scrollView;
        this.tabs = tabs;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * id is updated just before each lookup. A null result skips every deeper block and falls
     * through to the throw, so id names the first view that was not found. Example: if bottomCard
     * is found but R.id.mainNavBinding is not, id still holds R.id.mainNavBinding when the throw
     * runs.
     */
    @NonNull
    public static FragmentBurgerMenuBinding bind(@NonNull View rootView) {
        int id = R.id.bottomCard;
        MaterialCardView bottomCard = ViewBindings.findChildViewById(rootView, R.id.bottomCard);
        if (bottomCard != null) {
            id = R.id.mainNavBinding;
            View mainNavView = ViewBindings.findChildViewById(rootView, R.id.mainNavBinding);
            if (mainNavView != null) {
                // The included view is wrapped only after its null check, so the nested bind never
                // receives null; any exception from it ends this method before the remaining
                // lookups run.
                LayoutBurgerMenuMainNavBinding mainNavBinding = LayoutBurgerMenuMainNavBinding.bind(mainNavView);
                id = R.id.mainNavNoLoginBinding;
                View mainNavNoLoginView = ViewBindings.findChildViewById(rootView, R.id.mainNavNoLoginBinding);
                if (mainNavNoLoginView != null) {
                    LayoutBurgerMenuMainNavNoLoginBinding mainNavNoLoginBinding = LayoutBurgerMenuMainNavNoLoginBinding.bind(mainNavNoLoginView);
                    id = R.id.profileInfoLoginBinding;
                    View profileInfoLoginView = ViewBindings.findChildViewById(rootView, R.id.profileInfoLoginBinding);
                    if (profileInfoLoginView != null) {
                        LayoutBurgerMenuProfileInfoLoginBinding profileInfoLoginBinding = LayoutBurgerMenuProfileInfoLoginBinding.bind(profileInfoLoginView);
                        id = R.id.profileInfoNoLoginBinding;
                        View profileInfoNoLoginView = ViewBindings.findChildViewById(rootView, R.id.profileInfoNoLoginBinding);
                        if (profileInfoNoLoginView != null) {
                            LayoutBurgerMenuProfileInfoNoLoginBinding profileInfoNoLoginBinding = LayoutBurgerMenuProfileInfoNoLoginBinding.bind(profileInfoNoLoginView);
                            id = R.id.content_fragment_container;
                            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.content_fragment_container);
                            if (fragmentContainer != null) {
                                // The root is cast rather than searched for. A root of another
                                // class throws ClassCastException here, after six lookups have
                                // succeeded and before the scroll view is checked.
                                DrawerLayout drawerLayout = (DrawerLayout) rootView;
                                id = R.id.fragment_burger_menu_scrollView;
                                NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.fragment_burger_menu_scrollView);
                                if (scrollView != null) {
                                    id = R.id.tabs;
                                    MaterialCardView tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
                                    if (tabs != null) {
                                        id = R.id.fragment_burger_menu_recyclerView;
                                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.fragment_burger_menu_recyclerView);
                                        if (recyclerView != null) {
                                            id = R.id.fragment_burger_menu_titleText;
                                            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.fragment_burger_menu_titleText);
                                            if (titleText != null) {
                                                id = R.id.fragment_burger_menu_subtitleText;
                                                TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.fragment_burger_menu_subtitleText);
                                                if (subtitleText != null) {
                                                    return new FragmentBurgerMenuBinding(
                                                            drawerLayout,
                                                            bottomCard,
                                                            mainNavBinding,
                                                            mainNavNoLoginBinding,
                                                            profileInfoLoginBinding,
                                                            profileInfoNoLoginBinding,
                                                            fragmentContainer,
                                                            drawerLayout,
                                                            scrollView,
                                                            tabs,
                                                            recyclerView,
                                                            titleText,
                                                            subtitleText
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
        // getResourceName turns the int held in id into a package:type/entry name. For example,
        // the name ends in id/tabs when the tabs card is the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning a partial binding, so every field of a binding it
        // returns holds a found view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and attaches nothing, for callers that add the root to a container
     * themselves.
     */
    @NonNull
    public static FragmentBurgerMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBurgerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root, which
        // bind needs; a given parent still supplies that root's layout params.
        View view = inflater.inflate(R.layout.fragment_burger_menu, parent, false);
        // Attaching is a separate addView call made after inflating, so a true attachToParent
        // needs a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the drawerLayout field, which holds the same object as drawer when built by bind.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return drawerLayout;
    }
}
