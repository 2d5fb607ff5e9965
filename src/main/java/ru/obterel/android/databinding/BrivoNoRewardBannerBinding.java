/*
 * Gives typed access to the year_review_reward_banner layout: an action button and two text views.
 * inflate inflates the layout and passes its root to bind. bind finds all three children by id
 * before it constructs the object, and it throws a NullPointerException that names the first id
 * not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class BrivoNoRewardBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final GoulashButton actionButton;

    /**
     * Found under the id rewardFirstText, and secondText under rewardSecondText.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public BrivoNoRewardBannerBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull GoulashButton actionButton, @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BrivoNoRewardBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrivoNoRewardBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout's root, not the parent, comes back for bind; the
        // parent is passed so layout params are built for it.
        View root = inflater.inflate(R.layout.year_review_reward_banner, parent, false);
        // Needs a non-null parent when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrivoNoRewardBannerBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        // A missing view breaks out past the constructor call with id at its id; the button is
        // checked first, then the two texts.
        missingId: {
            id = R.id.actionButton;
            GoulashButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.rewardFirstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.rewardSecondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // Throws a ClassCastException if the layout's root is not a ConstraintLayout.
            return new BrivoNoRewardBannerBinding((ConstraintLayout) rootView, actionButton,
                    firstText, secondText);
        }
        // Reached only through a break, with the id rendered as a name of the form
        // package:id/rewardSecondText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
