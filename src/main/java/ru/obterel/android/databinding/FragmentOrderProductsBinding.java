/*
 * Holds typed references to the views of the order products fragment layout, whose root is a
 * RelativeLayout. inflate creates the view tree and passes it to bind, which resolves eight
 * required children by id in a fixed order and throws on the first one absent. The resulting
 * object exposes those references through final fields and has no other state.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ru.obterel.android.R;

public final class FragmentOrderProductsBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RelativeLayout contentLayout;

  public final ImageView imageView;

  public final TextView footerText;

  public final TextView subtitleText;

  public final RecyclerView productsList;

  public final Toolbar toolbar;

  public final AppBarLayout appBarLayout;

  public final TextView titleText;

  public FragmentOrderProductsBinding(RelativeLayout rootView,
      RelativeLayout contentLayout, ImageView imageView,
      TextView footerText, TextView subtitleText,
      RecyclerView productsList, Toolbar toolbar,
      AppBarLayout appBarLayout, TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.productsList = productsList;
    this.toolbar = toolbar;
    this.appBarLayout = appBarLayout;
    this.titleText = titleText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment, leaving the root
   * without parent-derived layout params.
   */
  public static FragmentOrderProductsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOrderProductsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root that bind
    // needs; addView below attaches it on request, and a null parent with attachToParent true
    // fails there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderProductsBinding bind(View rootView) {
    // After a failed lookup this still holds the id being checked, which selects the resource name
    // in the error message.
    int id;
    missingId: {
      id = R.id.fragment_order_products_contentLayout;
      // Returns null when no descendant carries the id; a view of another type under that id
      // triggers ClassCastException from the cast rather than the missing-view error.
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fragment_order_products_imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.fragment_order_products_subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.productsList;
      RecyclerView productsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = R.id.dialog_rating_order_prodcut_components_composeView;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_order_products_titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All eight lookups have succeeded here, and the root cast requires the inflated layout to
      // start with a RelativeLayout. Three parameters are TextViews, so their argument order must
      // follow the constructor's.
      return new FragmentOrderProductsBinding((RelativeLayout) rootView, contentLayout, imageView,
          footerText, subtitleText, productsList, toolbar, appBarLayout, titleText);
    }
    // Example: if productsList is the first absent view, the four earlier checks pass, id equals
    // R.id.productsList, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
