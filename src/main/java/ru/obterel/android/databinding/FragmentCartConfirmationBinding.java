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

public final class FragmentCartConfirmationBinding implements ViewBinding {
    @NonNull
    public final InterceptConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView amountLabel;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView discountLabel;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final MaterialCardView summaryCard;

    @NonNull
    public final TextView addressLabel;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final View deliveryContainer;

    @NonNull
    public final GoulashInputLayout inputLayout;

    @NonNull
    public final ConstraintLayout detailsLayout;

    @NonNull
    public final ShimmerComponentCartConfirmationBinding shimmerBinding;

    @NonNull
    public final LinearLayout itemsContainer;

    @NonNull
    public final ComponentLoadingBinding loadingBinding;

    @NonNull
    public final TextView dateLabel;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final InterceptConstraintLayout contentLayout;

    @NonNull
    public final FragmentContainerView castomePageContainerContainer;

    @NonNull
    public final TextView timeLabel;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final GoulashButton confirmButton;

    @NonNull
    public final ConstraintLayout confirmContainer;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView totalLabel;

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

    @NonNull
    public static FragmentCartConfirmationBinding bind(@NonNull View rootView) {
        int id = 2131296367;
        TextView titleText = ViewBindings.findChildViewById(rootView, 2131296367);
        if (titleText != null) {
            id = 2131296368;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, 2131296368);
            if (subtitleText != null) {
                id = 2131296474;
                TextView amountLabel = ViewBindings.findChildViewById(rootView, 2131296474);
                if (amountLabel != null) {
                    id = 2131296475;
                    TextView amountText = ViewBindings.findChildViewById(rootView, 2131296475);
                    if (amountText != null) {
                        id = 2131296477;
                        TextView discountLabel = ViewBindings.findChildViewById(rootView, 2131296477);
                        if (discountLabel != null) {
                            id = 2131296478;
                            TextView discountText = ViewBindings.findChildViewById(rootView, 2131296478);
                            if (discountText != null) {
                                id = 2131296628;
                                TextView noteText = ViewBindings.findChildViewById(rootView, 2131296628);
                                if (noteText != null) {
                                    id = 2131296698;
                                    MaterialCardView summaryCard = ViewBindings.findChildViewById(rootView, 2131296698);
                                    if (summaryCard != null) {
                                        id = 2131296835;
                                        TextView addressLabel = ViewBindings.findChildViewById(rootView, 2131296835);
                                        if (addressLabel != null) {
                                            id = 2131296836;
                                            TextView addressText = ViewBindings.findChildViewById(rootView, 2131296836);
                                            if (addressText != null) {
                                                id = 2131296843;
                                                View deliveryContainer = ViewBindings.findChildViewById(rootView, 2131296843);
                                                if (deliveryContainer != null) {
                                                    id = 2131296892;
                                                    GoulashInputLayout inputLayout = ViewBindings.findChildViewById(rootView, 2131296892);
                                                    if (inputLayout != null) {
                                                        id = 2131297131;
                                                        ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, 2131297131);
                                                        if (detailsLayout != null) {
                                                            id = 2131297168;
                                                            View shimmerView = ViewBindings.findChildViewById(rootView, 2131297168);
                                                            if (shimmerView != null) {
                                                                ShimmerComponentCartConfirmationBinding shimmerBinding = ShimmerComponentCartConfirmationBinding.bind(shimmerView);
                                                                id = 2131297176;
                                                                LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, 2131297176);
                                                                if (itemsContainer != null) {
                                                                    id = 2131297204;
                                                                    View loadingView = ViewBindings.findChildViewById(rootView, 2131297204);
                                                                    if (loadingView != null) {
                                                                        ComponentLoadingBinding loadingBinding = ComponentLoadingBinding.bind(loadingView);
                                                                        id = 2131297444;
                                                                        TextView dateLabel = ViewBindings.findChildViewById(rootView, 2131297444);
                                                                        if (dateLabel != null) {
                                                                            id = 2131297445;
                                                                            TextView dateText = ViewBindings.findChildViewById(rootView, 2131297445);
                                                                            if (dateText != null) {
                                                                                InterceptConstraintLayout contentLayout = (InterceptConstraintLayout) rootView;
                                                                                id = 2131297472;
                                                                                FragmentContainerView castomePageContainerContainer = ViewBindings.findChildViewById(rootView, 2131297472);
                                                                                if (castomePageContainerContainer != null) {
                                                                                    id = 2131297476;
                                                                                    TextView timeLabel = ViewBindings.findChildViewById(rootView, 2131297476);
                                                                                    if (timeLabel != null) {
                                                                                        id = 2131297477;
                                                                                        TextView timeText = ViewBindings.findChildViewById(rootView, 2131297477);
                                                                                        if (timeText != null) {
                                                                                            id = 2131297724;
                                                                                            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, 2131297724);
                                                                                            if (scrollView != null) {
                                                                                                id = 2131297879;
                                                                                                GoulashButton confirmButton = ViewBindings.findChildViewById(rootView, 2131297879);
                                                                                                if (confirmButton != null) {
                                                                                                    id = 2131297880;
                                                                                                    ConstraintLayout confirmContainer = ViewBindings.findChildViewById(rootView, 2131297880);
                                                                                                    if (confirmContainer != null) {
                                                                                                        id = 2131297965;
                                                                                                        TextView nameLabel = ViewBindings.findChildViewById(rootView, 2131297965);
                                                                                                        if (nameLabel != null) {
                                                                                                            id = 2131297966;
                                                                                                            TextView nameText = ViewBindings.findChildViewById(rootView, 2131297966);
                                                                                                            if (nameText != null) {
                                                                                                                id = 2131298006;
                                                                                                                ComposeView composeView = ViewBindings.findChildViewById(rootView, 2131298006);
                                                                                                                if (composeView != null) {
                                                                                                                    id = 2131298025;
                                                                                                                    TextView phoneLabel = ViewBindings.findChildViewById(rootView, 2131298025);
                                                                                                                    if (phoneLabel != null) {
                                                                                                                        id = 2131298026;
                                                                                                                        TextView phoneText = ViewBindings.findChildViewById(rootView, 2131298026);
                                                                                                                        if (phoneText != null) {
                                                                                                                            id = 2131298095;
                                                                                                                            TextView totalLabel = ViewBindings.findChildViewById(rootView, 2131298095);
                                                                                                                            if (totalLabel != null) {
                                                                                                                                id = 2131298096;
                                                                                                                                TextView totalText = ViewBindings.findChildViewById(rootView, 2131298096);
                                                                                                                                if (totalText != null) {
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
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentCartConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_cart_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public InterceptConstraintLayout getRoot() {
        return rootView;
    }
}
