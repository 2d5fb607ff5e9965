/*
 * Gives typed access to the combo_modifier_group_item layout: a LinearLayoutCompat root with two
 * cards, title, label and badge texts, an icon and a ConstraintLayout content area. inflate builds
 * the tree and passes the root to bind. bind finds seven children by id in a fixed order and
 * throws a NullPointerException naming the first absent one. The binding holds only view
 * references and keeps no other state.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.obterel.android.R;

@SuppressWarnings("ALL") public final class ComboModifierGroupItemBinding implements ViewBinding {
  @NotNull
  public final LinearLayoutCompat rootView;

  @NotNull
  public final MaterialCardView cardView;

  @NotNull
  public final AppCompatTextView titleView;

  @NotNull
  public final AppCompatImageView iconView;

  /**
   * Distinct from cardView and looked up by its own id, selected_card_view, so bind requires both
   * cards to exist.
   */
  @NotNull
  public final MaterialCardView selectedCardView;

  @NotNull
  public final AppCompatTextView labelView;

  @NotNull
  public final ConstraintLayout contentLayout;

  @NotNull
  public final AppCompatTextView badgeView;

  /**
   * Arguments are stored as given, with no checks; only bind guarantees that all eight were found.
   */
  public ComboModifierGroupItemBinding(@NotNull LinearLayoutCompat rootView,
      @NotNull MaterialCardView cardView, @NotNull AppCompatTextView titleView,
      @NotNull AppCompatImageView iconView, @NotNull MaterialCardView selectedCardView,
      @NotNull AppCompatTextView labelView, @NotNull ConstraintLayout contentLayout,
      @NotNull AppCompatTextView badgeView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.selectedCardView = selectedCardView;
    this.labelView = labelView;
    this.contentLayout = contentLayout;
    this.badgeView = badgeView;
  }

  @NotNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NotNull
  public static ComboModifierGroupItemBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  @SuppressLint("ResourceType")
  public static ComboModifierGroupItemBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.combo_modifier_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ComboModifierGroupItemBinding bind(@NotNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is card, title, icon, selected card, label, content, badge. A tree lacking both
    // icon_view and badge_view fails on icon_view, the third lookup, and never searches for
    // badge_view.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.combo_modifier_group_item_titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.selected_card_view;
      MaterialCardView selectedCardView = ViewBindings.findChildViewById(rootView, id);
      if (selectedCardView == null) {
        break missingId;
      }

      id = R.id.label_view;
      AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.combo_modifier_group_item_contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.badge_view;
      AppCompatTextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      // Cast runs only after all seven lookups pass. A root that is not a LinearLayoutCompat
      // throws ClassCastException.
      return new ComboModifierGroupItemBinding((LinearLayoutCompat) rootView, cardView, titleView,
          iconView, selectedCardView, labelView, contentLayout, badgeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
