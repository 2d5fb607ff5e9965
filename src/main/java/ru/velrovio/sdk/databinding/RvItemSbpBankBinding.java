/*
 * Gives typed access to the rv_item_sbp_bank layout through AppResources ids rather than an R
 * class: a ConstraintLayout root with an avatar image and a label text. The constructor and the
 * root field are private. Callers therefore get instances only from inflate or bind and read the
 * root through getRoot.
 */
package ru.velrovio.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.velrovio.sdk.AppResources;

/**
 * Item for SBP bank list.
 */
@SuppressWarnings("ALL") public final class RvItemSbpBankBinding implements ViewBinding {
  /**
   * Private, unlike the child views; getRoot is the only way to read it.
   */
  @NotNull
  private final ConstraintLayout rootView;

  /**
   * Avatar of the bank.
   */
  @NotNull
  public final ImageView avatarView;

  /**
   * Title of the bank.
   */
  @NotNull
  public final TextView labelView;

  private RvItemSbpBankBinding(@NotNull ConstraintLayout rootView, @NotNull ImageView avatarView,
      @NotNull TextView labelView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.labelView = labelView;
  }

  @NotNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static RvItemSbpBankBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  @SuppressLint("ResourceType")
  public static RvItemSbpBankBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only shapes layout params. It is added below only when
    // attachToParent is true, and that case then needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.rv_item_sbp_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static RvItemSbpBankBinding bind(@NotNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Here the label check returns from inside the block on success. When the label is null,
    // control falls out of the block with id still set to label_view, so the message names that
    // view.
    missingId: {
      id = AppResources.Ids.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.Ids.label_view;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView != null) {
        // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
        // views are found.
        return new RvItemSbpBankBinding((ConstraintLayout) rootView, avatarView, labelView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
