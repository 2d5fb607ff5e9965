/*
 * Gives typed access to the list_item_promo layout: fourteen children below a ConstraintLayout
 * root. They are a Barrier, a Guideline, two GoulashButtons, a FrameLayout, a MaterialCardView, a
 * ShapeableImageView, a GoulashSwitch, two GoulashTags and four text views. Both inflate overloads
 * inflate the layout and call bind. bind resolves the fourteen ids one at a time in field order.
 * It constructs the binding only after all of them are found, and otherwise throws
 * NullPointerException with the resource name of the first absent id. Nothing is cached, so each
 * call to bind does the full sequence of lookups again.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.view.component.design_system.GoulashSwitch;
import ru.obterel.android.view.component.design_system.GoulashTag;
import ru.obterel.android.R;

public final class ListItemPromoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The Barrier and the Guideline are ConstraintLayout helpers, but bind treats them as required
   * like every other child, so a layout without them fails to bind.
   */
  public final Barrier barrier;

  public final GoulashButton primaryButton;

  public final GoulashButton secondaryButton;

  public final FrameLayout frame;

  public final MaterialCardView card;

  public final Guideline guideline;

  public final ShapeableImageView image;

  public final GoulashSwitch switchView;

  public final GoulashTag firstTag;

  public final GoulashTag secondTag;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final TextView footerText;

  /**
   * The constructor stores its arguments without checking them. Going through bind is what
   * guarantees that every reference is non-null.
   */
  public ListItemPromoBinding(ConstraintLayout rootView, Barrier barrier,
      GoulashButton primaryButton, GoulashButton secondaryButton,
      FrameLayout frame, MaterialCardView card, Guideline guideline,
      ShapeableImageView image, GoulashSwitch switchView,
      GoulashTag firstTag, GoulashTag secondTag, TextView titleText,
      TextView subtitleText, TextView descriptionText, TextView footerText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.frame = frame;
    this.card = card;
    this.guideline = guideline;
    this.image = image;
    this.switchView = switchView;
    this.firstTag = firstTag;
    this.secondTag = secondTag;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemPromoBinding inflate(LayoutInflater inflater) {
    // This overload uses no parent: the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ListItemPromoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the root; the explicit addView below does it.
    // If attachToParent is true with a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemPromoBinding bind(View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      // The fourteen lookups run in field order, and the block exits at the first null. If several
      // views are missing, only the earliest in this sequence appears in the error.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.list_item_promo_primaryButton;
      GoulashButton primaryButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      GoulashButton secondaryButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.list_item_catalog_new_card;
      // frame is taken from the list_item_catalog_new_card id and must be a FrameLayout, or the
      // cast throws ClassCastException.
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.list_item_promo_card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.list_item_promo_image;
      ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list_item_promo_switchView;
      GoulashSwitch switchView = (GoulashSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.firstTag;
      GoulashTag firstTag = (GoulashTag) ViewBindings.findChildViewById(rootView, id);
      if (firstTag == null) {
        break missingId;
      }

      id = R.id.secondTag;
      GoulashTag secondTag = (GoulashTag) ViewBindings.findChildViewById(rootView, id);
      if (secondTag == null) {
        break missingId;
      }

      // titleText and, later, footerText come from the bottomsheet_gift_for_regestration_titleText
      // and component_banner_view_titleText ids. Each lookup returns whichever view beneath this
      // root carries that id.
      id = R.id.bottomsheet_gift_for_regestration_titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.list_item_promo_subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.component_banner_view_titleText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A root of any other type throws
      // ClassCastException even after all fourteen lookups have succeeded.
      return new ListItemPromoBinding((ConstraintLayout) rootView, barrier, primaryButton,
          secondaryButton, frame, card, guideline, image, switchView, firstTag, secondTag,
          titleText, subtitleText, descriptionText, footerText);
    }
    // Example: the first thirteen views are found but component_banner_view_titleText is absent.
    // The break leaves id at that constant, so the message names it and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
