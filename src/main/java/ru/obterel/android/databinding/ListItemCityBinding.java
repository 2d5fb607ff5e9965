/*
 * Wraps the list_item_city layout, whose LinearLayout root holds one TextView, cityName; the
 * inflate overloads create the tree and hand it to bind, which finds that view by id or throws a
 * NullPointerException naming the missing id.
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

public final class ListItemCityBinding implements ViewBinding {
  @NonNull
  public final TextView cityName;

  @NonNull
  public final LinearLayout root;

  public ListItemCityBinding(@NonNull LinearLayout root, @NonNull TextView cityName) {
    this.root = root;
    this.cityName = cityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root; a non-null parent only
    // supplies layout parameters. Attaching happens in the next step, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.list_item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view, the reported id, if any, is always this one.
      id = R.id.cityName;
      TextView cityName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      return new ListItemCityBinding((LinearLayout) rootView, cityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
