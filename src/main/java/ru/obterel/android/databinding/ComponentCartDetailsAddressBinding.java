/*
 * Gives typed, direct references to the views of the cart details address layout, so callers need
 * no repeated lookups. inflate adds the layout's views into a parent the caller must supply, then
 * runs bind on that same parent, so the parent becomes the binding's root. bind resolves twenty
 * children by id in a fixed order. It wraps the confirmation container in its own nested binding
 * and builds the object only when every lookup succeeds. The first view it cannot find ends the
 * search with a NullPointerException that carries that view's resource name.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.view.component.design_system.GoulashInputLayout;
import ru.obterel.android.view.component.design_system.GoulashSwitch;

public final class ComponentCartDetailsAddressBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent rather than a
   * view created from the layout, which is why it is typed as a plain View.
   */
  public final View rootView;

  public final Barrier barrier;

  public final Barrier barrier2;

  /**
   * A nested binding rather than a view: bind builds it from the view found under
   * containerConfirmation, so that layout's children are reached through this field.
   */
  public final EditAddressConfirmationLayoutBinding containerConfirmation;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, so this
   * field and goneForNaturalGroup act on sets of views, not on a single view.
   */
  public final Group goneExceptLegalGroup;

  public final Group goneForNaturalGroup;

  public final GoulashButton goulashButton;

  public final ImageView goulashImageViewDropdown;

  public final ConstraintLayout goulashInputLayoutContainer;

  public final GoulashSwitch goulashSwitch;

  public final GoulashInputLayout goulashTextInputLayout;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView2TextInputLayout;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView10;

  /**
   * Only stores the references. bind passes only views it actually found, so none of the child
   * arguments are null on that path.
   */
  public ComponentCartDetailsAddressBinding(View rootView, Barrier barrier, Barrier barrier2,
      EditAddressConfirmationLayoutBinding containerConfirmation, Group goneExceptLegalGroup,
      Group goneForNaturalGroup, GoulashButton goulashButton, ImageView goulashImageViewDropdown,
      ConstraintLayout goulashInputLayoutContainer, GoulashSwitch goulashSwitch,
      GoulashInputLayout goulashTextInputLayout, TextView textView, TextView textView2,
      TextView textView2TextInputLayout, TextView textView3, TextView textView4,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      TextView textView10) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.containerConfirmation = containerConfirmation;
    this.goneExceptLegalGroup = goneExceptLegalGroup;
    this.goneForNaturalGroup = goneForNaturalGroup;
    this.goulashButton = goulashButton;
    this.goulashImageViewDropdown = goulashImageViewDropdown;
    this.goulashInputLayoutContainer = goulashInputLayoutContainer;
    this.goulashSwitch = goulashSwitch;
    this.goulashTextInputLayout = goulashTextInputLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView2TextInputLayout = textView2TextInputLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ComponentCartDetailsAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is mandatory here because the layout's views are inflated directly into it and the
    // binding is then built from it; without a parent there would be no root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the new views to it, so the returned
    // view is not needed and is ignored.
    inflater.inflate(R.layout.component_cart_details_address, parent);
    // Binding the parent makes it the root returned by getRoot, and every lookup searches beneath
    // it.
    return bind(parent);
  }

  /**
   * Resolves each required child of rootView in the order the fields are declared. Because the
   * first null breaks out, the order decides which id is reported when several views are missing.
   * Either a complete binding is returned or an exception is thrown; a partly filled object is
   * never returned.
   */
  public static ComponentCartDetailsAddressBinding bind(View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, R.id.barrier2);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.containerConfirmation;
      View containerConfirmation = ViewBindings.findChildViewById(rootView, R.id.containerConfirmation);
      if (containerConfirmation == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found, so anything that goes
      // wrong inside that nested bind happens before the remaining eighteen lookups run.
      EditAddressConfirmationLayoutBinding containerConfirmationBinding = EditAddressConfirmationLayoutBinding.bind(containerConfirmation);

      id = R.id.goneExceptLegalGroup;
      Group goneExceptLegalGroup = ViewBindings.findChildViewById(rootView, R.id.goneExceptLegalGroup);
      if (goneExceptLegalGroup == null) {
        break missingId;
      }

      id = R.id.goneForNaturalGroup;
      Group goneForNaturalGroup = ViewBindings.findChildViewById(rootView, R.id.goneForNaturalGroup);
      if (goneForNaturalGroup == null) {
        break missingId;
      }

      id = R.id.goulashButton;
      GoulashButton goulashButton = ViewBindings.findChildViewById(rootView, R.id.goulashButton);
      if (goulashButton == null) {
        break missingId;
      }

      id = R.id.goulashImageViewDropdown;
      ImageView goulashImageViewDropdown = ViewBindings.findChildViewById(rootView, R.id.goulashImageViewDropdown);
      if (goulashImageViewDropdown == null) {
        break missingId;
      }

      id = R.id.goulashInputLayoutContainer;
      ConstraintLayout goulashInputLayoutContainer = ViewBindings.findChildViewById(rootView, R.id.goulashInputLayoutContainer);
      if (goulashInputLayoutContainer == null) {
        break missingId;
      }

      id = R.id.goulashSwitch;
      GoulashSwitch goulashSwitch = ViewBindings.findChildViewById(rootView, R.id.goulashSwitch);
      if (goulashSwitch == null) {
        break missingId;
      }

      id = R.id.goulashTextInputLayout;
      GoulashInputLayout goulashTextInputLayout = ViewBindings.findChildViewById(rootView, R.id.goulashTextInputLayout);
      if (goulashTextInputLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView2TextInputLayout;
      TextView textView2TextInputLayout = ViewBindings.findChildViewById(rootView, R.id.textView2TextInputLayout);
      if (textView2TextInputLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.textView7);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, R.id.textView9);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, R.id.textView10);
      if (textView10 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null views.
      return new ComponentCartDetailsAddressBinding(rootView, barrier, barrier2,
          containerConfirmationBinding, goneExceptLegalGroup, goneForNaturalGroup, goulashButton,
          goulashImageViewDropdown, goulashInputLayoutContainer, goulashSwitch,
          goulashTextInputLayout, textView, textView2, textView2TextInputLayout, textView3,
          textView4, textView6, textView7, textView8, textView9, textView10);
    }
    // Example: if barrier and barrier2 are found but containerConfirmation is not, id still holds
    // R.id.containerConfirmation at this point, so that id's full resource name is what gets
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding. It fails immediately instead of leaving a
    // null field to cause a failure later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
