/*
 * Gives typed access to the views of the catalog cart button layout. inflate requires a parent,
 * inflates the layout's views straight into it and binds the parent, so the binding's root is the
 * caller's view. bind resolves six children by id in a fixed order and returns a binding only when
 * all of them exist; the first absent one causes a NullPointerException naming its id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import ru.obterel.android.R;

public final class ComponentCatalogCartButtonBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is the view bind was called with; after inflate this is the
   * caller's parent.
   */
  public final View rootView;

  public final AppCompatImageView leftAdditionalImageAppCompatImageView;

  public final ProgressBar progressBar;

  public final TextView textView5;

  public final TextView textView12;

  public final TextView textView13;

  public final TextView textView14;

  public ComponentCatalogCartButtonBinding(View rootView,
      AppCompatImageView leftAdditionalImageAppCompatImageView, ProgressBar progressBar,
      TextView textView5, TextView textView12, TextView textView13, TextView textView14) {
    this.rootView = rootView;
    this.leftAdditionalImageAppCompatImageView = leftAdditionalImageAppCompatImageView;
    this.progressBar = progressBar;
    this.textView5 = textView5;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ComponentCatalogCartButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // No detached variant exists here: the views are inflated into this parent and the binding is
    // built from it, so a null parent has to be rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated views to it, so the return value
    // is ignored.
    inflater.inflate(R.layout.component_catalog_cart_button, parent);
    return bind(parent);
  }

  /**
   * Resolves six children in declaration order; the first null stops the search, so at most one
   * missing id is ever reported.
   */
  public static ComponentCatalogCartButtonBinding bind(View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.leftAdditionalImageAppCompatImageView;
      AppCompatImageView leftAdditionalImageAppCompatImageView = ViewBindings.findChildViewById(rootView, R.id.leftAdditionalImageAppCompatImageView);
      if (leftAdditionalImageAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, R.id.textView12);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, R.id.textView13);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, R.id.textView14);
      if (textView14 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; rootView is passed through without a
      // cast, so any view type can serve as the root.
      return new ComponentCatalogCartButtonBinding(rootView, leftAdditionalImageAppCompatImageView,
          progressBar, textView5, textView12, textView13, textView14);
    }
    // Example: if leftAdditionalImageAppCompatImageView and progressBar are found but textView5 is
    // missing, id holds R.id.textView5 here and that name is reported, whatever the state of
    // textView12 to textView14.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
