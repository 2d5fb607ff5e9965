/*
 * Gives callers typed access to the views of the fragment_cities layout, including a searchable
 * list and included components for loading and connection errors. The inflate overloads build the
 * view tree and hand it to bind. bind walks eight required ids in a fixed order and wraps each
 * included component in its own binding. It throws as soon as one id is absent. An instance keeps
 * only what bind found and holds no other state.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.obterel.android.R;

public final class FragmentCitiesBinding implements ViewBinding {
    /**
     * This is the layout root. bind casts rootView to ConstraintLayout, so a root of any other
     * type fails at that point.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Field names do not always match the layout ids: linearLayout comes from main_layout and
     * imageView from open_back_image. Search bind for the id before renaming anything in the XML.
     */
    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ComponentConnectionErrorBinding connectionErrorBinding;

    @NonNull
    public final ComponentLoadingBinding loadingBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextInputEditText searchEditText;

    @NonNull
    public final TextInputLayout searchLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the references as given, without checking them. bind is the path that ensures each
     * one was actually found under the same root.
     */
    public FragmentCitiesBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat linearLayout,
            @NonNull AppCompatImageView imageView,
            @NonNull ComponentConnectionErrorBinding connectionErrorBinding,
            @NonNull ComponentLoadingBinding loadingBinding,
            @NonNull RecyclerView recyclerView,
            @NonNull TextInputEditText searchEditText,
            @NonNull TextInputLayout searchLayout,
            @NonNull TextView titleText
    ) {
        this.root = rootView;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.connectionErrorBinding = connectionErrorBinding;
        this.loadingBinding = loadingBinding;
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
        this.searchLayout = searchLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentCitiesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout parameters from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCitiesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so that the inflater returns the layout root, which bind casts,
        // rather than the parent. Attaching is done separately with addView below.
        View root = inflater.inflate(R.layout.fragment_cities, parent, false);

        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentCitiesBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so the throw below reports whichever id was being
        // searched when the chain stopped.
        int id;
        missingId: {
            id = R.id.main_layout;
            LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout != null) {
                id = R.id.open_back_image;
                AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    // connection_layout and loading_layout are included layouts. Each is passed to
                    // its component's bind right after it is found, before later ids are checked.
                    id = R.id.connection_layout;
                    View connectionErrorView = ViewBindings.findChildViewById(rootView, id);
                    if (connectionErrorView != null) {
                        ComponentConnectionErrorBinding connectionErrorBinding =
                                ComponentConnectionErrorBinding.bind(connectionErrorView);
                        id = R.id.loading_layout;
                        View loadingView = ViewBindings.findChildViewById(rootView, id);
                        if (loadingView != null) {
                            ComponentLoadingBinding loadingBinding =
                                    ComponentLoadingBinding.bind(loadingView);
                            id = R.id.recycler_view;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.search_edit_text;
                                // Order decides which id gets reported. If search_edit_text and
                                // title_text were both absent, the message would name
                                // search_edit_text, because it is checked first.
                                TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
                                if (searchEditText != null) {
                                    id = R.id.search_layout;
                                    TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (searchLayout != null) {
                                        id = R.id.title_text;
                                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            // Reached only when all eight lookups return non-null.
                                            // The cast throws ClassCastException if the root is
                                            // not a ConstraintLayout.
                                            return new FragmentCitiesBinding(
                                                    (ConstraintLayout) rootView,
                                                    linearLayout,
                                                    imageView,
                                                    connectionErrorBinding,
                                                    loadingBinding,
                                                    recyclerView,
                                                    searchEditText,
                                                    searchLayout,
                                                    titleText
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
        // getResourceName converts the numeric id left in id into its resource name, so the
        // message points to the missing view.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
