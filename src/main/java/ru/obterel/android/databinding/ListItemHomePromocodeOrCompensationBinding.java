/*
 * Binds a home-screen list item with a LinearLayout root and two text views. inflate builds
 * R.layout.list_item_home_promocode_or_compensation and passes the root to bind. bind resolves
 * both texts in order and builds the holder only if both are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.obterel.android.R;

public final class ListItemHomePromocodeOrCompensationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  public ListItemHomePromocodeOrCompensationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomePromocodeOrCompensationBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomePromocodeOrCompensationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view manually means attachment depends
    // only on this method's flag.
    View root = inflater.inflate(R.layout.list_item_home_promocode_or_compensation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the two text views in order and returns a binding over the LinearLayout root.
   */
  @NonNull
  public static ListItemHomePromocodeOrCompensationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.list_item_home_promocode_or_compensation_textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // textView2 is resolved through R.id.component_banner_view_titleText, so the field name does
      // not match the id that fills it.
      id = R.id.component_banner_view_titleText;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ListItemHomePromocodeOrCompensationBinding((LinearLayout) rootView, textView1,
          textView2);
    }
    // Runs only after a break. If the first text is present but the second is not, id still equals
    // R.id.component_banner_view_titleText and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
