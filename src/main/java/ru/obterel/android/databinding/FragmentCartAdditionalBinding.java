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

public final class FragmentCartAdditionalBinding implements ViewBinding {

    @NonNull
    public final GoulashButton primaryButton;

    @NonNull
    public final GoulashButton secondaryButton;

    @NonNull
    public final GoulashButton tertiaryButton;

    @NonNull
    public final MaterialCardView topCard;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MaterialCardView bottomCard;

    @NonNull
    public final RecyclerView itemsRecyclerView;

    @NonNull
    public final LinearLayout summaryContainer;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final ConstraintLayout rootView;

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

    @NonNull
    public static FragmentCartAdditionalBinding bind(@NonNull View view) {
        int id = 2131296496;
        GoulashButton primaryButton = ViewBindings.findChildViewById(view, 2131296496);
        if (primaryButton != null) {
            id = 2131296516;
            GoulashButton secondaryButton = ViewBindings.findChildViewById(view, 2131296516);
            if (secondaryButton != null) {
                id = 2131296517;
                GoulashButton tertiaryButton = ViewBindings.findChildViewById(view, 2131296517);
                if (tertiaryButton != null) {
                    id = 2131296735;
                    MaterialCardView topCard = ViewBindings.findChildViewById(view, 2131296735);
                    if (topCard != null) {
                        id = 2131296744;
                        NestedScrollView scrollView = ViewBindings.findChildViewById(view, 2131296744);
                        if (scrollView != null) {
                            id = 2131296745;
                            MaterialCardView bottomCard = ViewBindings.findChildViewById(view, 2131296745);
                            if (bottomCard != null) {
                                id = 2131297624;
                                RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(view, 2131297624);
                                if (itemsRecyclerView != null) {
                                    id = 2131298009;
                                    LinearLayout summaryContainer = ViewBindings.findChildViewById(view, 2131298009);
                                    if (summaryContainer != null) {
                                        id = 2131298013;
                                        LinearLayout footerContainer = ViewBindings.findChildViewById(view, 2131298013);
                                        if (footerContainer != null) {
                                            id = 2131298098;
                                            TextView totalText = ViewBindings.findChildViewById(view, 2131298098);
                                            if (totalText != null) {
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
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentCartAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartAdditionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_cart_additional, parent, false);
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
