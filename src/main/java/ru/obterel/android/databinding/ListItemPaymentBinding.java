/*
 * Gives typed access to the views of the list_item_payment layout: a ConstraintLayout root, an
 * AppCompatImageView and a GoulashRadioButton. Both inflate overloads inflate the layout and then
 * call bind, and callers can also call bind directly on a view that is already inflated. bind
 * looks up the two children in a fixed order. It returns a binding that holds all of them, or
 * throws for the first one it cannot find.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.view.component.design_system.GoulashRadioButton;
import ru.obterel.android.R;

public final class ListItemPaymentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView image;

  public final GoulashRadioButton radioButton;

  public ListItemPaymentBinding(ConstraintLayout rootView,
      AppCompatImageView image, GoulashRadioButton radioButton) {
    this.rootView = rootView;
    this.image = image;
    this.radioButton = radioButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemPaymentBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static ListItemPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, and attaching happens through addView below, so the
    // result is always the inflated root, not the parent. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemPaymentBinding bind(View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.list_item_payment_image;
      // The search runs beneath rootView. A null result means this layout has no child with the
      // id.
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_sort_catalog_radioButton;
      GoulashRadioButton radioButton = (GoulashRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout. Both children are non-null here, because every null path broke out
      // above.
      return new ListItemPaymentBinding((ConstraintLayout) rootView, image, radioButton);
    }
    // Example: the image is found but the radio button is not. id still equals
    // R.id.item_sort_catalog_radioButton, so the message ends with that resource name in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
