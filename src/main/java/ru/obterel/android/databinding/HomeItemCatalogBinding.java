/*
 * Binds the catalog home item, which has a title text and two RecyclerViews under a
 * LinearLayoutCompat root. inflate creates the view tree and hands the root to bind. bind resolves
 * the three children in a fixed order: title, first recycler, second recycler. It then returns an
 * object that holds them, or throws a NullPointerException naming the first ID it could not find.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import ru.obterel.android.R;

public final class HomeItemCatalogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The parameters follow the lookup order in bind (title, first, second), not the order in which
   * the fields are declared.
   */
  public HomeItemCatalogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView titleText, @NonNull RecyclerView firstRecycler,
      @NonNull RecyclerView secondRecycler) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is the layout root rather than parent, while
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.home_item_catalog, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemCatalogBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup, so the error path can report exactly which view was
    // missing.
    int id;
    missingId: {
      id = R.id.home_item_catalog_titleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The first recycler is resolved through the dialog_sbp_payment_recyclerView ID, so this
      // layout must contain a RecyclerView under exactly that ID.
      id = R.id.dialog_sbp_payment_recyclerView;
      RecyclerView firstRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (firstRecycler == null) {
        break missingId;
      }

      id = R.id.secondRecycler;
      RecyclerView secondRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayoutCompat.
      return new HomeItemCatalogBinding((LinearLayoutCompat) rootView, titleText, firstRecycler,
          secondRecycler);
    }
    // This point is reached only through a break; the name comes from the ID left in id, for
    // example the secondRecycler ID if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
