/*
 * Binds the base_top_sheet layout, whose root is a SavingMotionLayout, to typed fields for its
 * card and content view. inflate builds the tree and hands the root to bind. bind checks the card
 * first and the content view second, so a tree lacking both reports the card's id. The root is
 * kept twice, as rootView and as motionLayout.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.obterel.android.R;
import ru.obterel.android.view.component.SavingMotionLayout;

@SuppressWarnings("ALL") public final class BaseTopSheetBinding implements ViewBinding {
  @NotNull
  public final SavingMotionLayout rootView;

  @NotNull
  public final MaterialCardView cardView;

  /**
   * Always the same object as rootView, because bind takes it from the root rather than by an id
   * lookup.
   */
  @NotNull
  public final SavingMotionLayout motionLayout;

  @NotNull
  public final View contentView;

  public BaseTopSheetBinding(@NotNull SavingMotionLayout rootView,
      @NotNull MaterialCardView cardView, @NotNull SavingMotionLayout motionLayout,
      @NotNull View contentView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.motionLayout = motionLayout;
    this.contentView = contentView;
  }

  @NotNull
  @Override
  public SavingMotionLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static BaseTopSheetBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  @SuppressLint("ResourceType")
  public static BaseTopSheetBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only shapes the layout params. The view is added below only
    // when attachToParent is true, and that case then requires a non-null parent.
    View root = inflater.inflate(R.layout.base_top_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static BaseTopSheetBinding bind(@NotNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This cast runs before the content view lookup. A root of another type therefore throws
      // ClassCastException even if content_view is also missing.
      SavingMotionLayout motionLayout = (SavingMotionLayout) rootView;

      id = R.id.content_view;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      return new BaseTopSheetBinding((SavingMotionLayout) rootView, cardView, motionLayout,
          contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
