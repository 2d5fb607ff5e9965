/*
 * Wraps the views of the fragment_referral_system layout in final fields so callers can reach each
 * one without looking it up themselves. Callers get an instance from inflate, which builds the
 * view tree and hands its root to bind, or they call bind directly on a tree that is already
 * inflated. bind finds nine required children in a fixed order and builds the object only when
 * every one is present. The fields never change after that, and getRoot returns the same
 * ConstraintLayout that rootView holds.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.R;
import ru.obterel.android.feature.burger.referral.components.CopyPromocodeButton;
import ru.obterel.android.feature.burger.referral.components.ReferralRewardView;
import ru.obterel.android.view.component.design_system.GoulashButton;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing which
 * layout this is.
 */
public final class FragmentReferralSystemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CopyPromocodeButton copyPromocodeButton;

  @NonNull
  public final ReferralRewardView referralRewardView;

  @NonNull
  public final GoulashButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final GoulashButton secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ReferralRewardView secondReferralRewardView;

  /**
   * Stores the given views exactly as passed and does no lookups or checks, so only bind makes
   * sure all ten references come from one tree.
   */
  public FragmentReferralSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CopyPromocodeButton copyPromocodeButton,
      @NonNull ReferralRewardView referralRewardView, @NonNull GoulashButton actionButton,
      @NonNull ConstraintLayout contentLayout, @NonNull GoulashButton secondaryButton,
      @NonNull TextView titleText, @NonNull ComposeView composeView,
      @NonNull TextView descriptionText, @NonNull ReferralRewardView secondReferralRewardView) {
    this.rootView = rootView;
    this.copyPromocodeButton = copyPromocodeButton;
    this.referralRewardView = referralRewardView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.composeView = composeView;
    this.descriptionText = descriptionText;
    this.secondReferralRewardView = secondReferralRewardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so LayoutInflater does not turn layout_
    // attributes on the root element into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so it can supply layout params of its own type for the root, but passes false
    // so any attaching happens separately below. A true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_referral_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation has already finished, so every ID lookup in bind searches the complete tree.
    return bind(root);
  }

  @NonNull
  public static FragmentReferralSystemBinding bind(@NonNull View rootView) {
    // Each step records the ID it looks up, so a missing view can be named in the error.
    int id;
    // Each lookup that succeeds falls through to the next. The first null leaves this block, skips
    // the constructor, and leaves id set to the view that was not found. Example: if
    // copyPromocodeButton and action_button are both absent, the break happens at the first check
    // and only copyPromocodeButton is named.
    missingId: {
      id = R.id.copyPromocodeButton;
      // If a view with this ID exists but is not a CopyPromocodeButton, the cast throws
      // ClassCastException rather than the NullPointerException below.
      CopyPromocodeButton copyPromocodeButton = (CopyPromocodeButton) ViewBindings.findChildViewById(rootView, id);
      if (copyPromocodeButton == null) {
        break missingId;
      }

      id = R.id.referralRewardView;
      ReferralRewardView referralRewardView = (ReferralRewardView) ViewBindings.findChildViewById(rootView, id);
      if (referralRewardView == null) {
        break missingId;
      }

      id = R.id.action_button;
      GoulashButton actionButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.referral_secondary_button;
      GoulashButton secondaryButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.second_referral_reward_view;
      ReferralRewardView secondReferralRewardView = (ReferralRewardView) ViewBindings.findChildViewById(rootView, id);
      if (secondReferralRewardView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The root itself is cast here, so a root
      // of any type other than ConstraintLayout throws ClassCastException.
      return new FragmentReferralSystemBinding((ConstraintLayout) rootView, copyPromocodeButton,
          referralRewardView, actionButton, contentLayout, secondaryButton, titleText, composeView,
          descriptionText, secondReferralRewardView);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, so a
    // missing title_text gives a message ending in id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view ends in this exception, so bind never returns a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
