/*
 * Binds the fragment_search_dish layout by finding eight required children beneath a
 * ConstraintLayout root. Seven of them are stored as views, and the shimmer child is stored as a
 * nested ShimmerComponentSearchDishBinding. The search field is held twice: as the Material
 * TextInputLayout wrapper and as the TextInputEditText inside it. inflate always ends in bind, and
 * bind throws a NullPointerException naming the first ID it cannot find.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashCatalogCartButton;

public final class FragmentSearchDishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.cart_btn; the field name and the ID differ.
   */
  @NonNull
  public final GoulashCatalogCartButton cartButton;

  /**
   * Filled from R.id.empty_state. In this layout that ID must be a LinearLayout, even though the
   * saved addresses binding treats an ID of the same name as a nested binding.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final RecyclerView dishList;

  /**
   * Holds the editable field, while searchLayout holds the wrapper around it; both are required
   * views.
   */
  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final TextInputLayout searchLayout;

  /**
   * Holds the ShimmerComponentSearchDishBinding built from the shimmer view, not the view itself.
   */
  @NonNull
  public final ShimmerComponentSearchDishBinding shimmer;

  /**
   * Stores the references as given. The order of the parameters matches the fields and the lookup
   * order in bind.
   */
  public FragmentSearchDishBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoulashCatalogCartButton cartButton, @NonNull LinearLayout container,
      @NonNull AppCompatImageView searchIcon, @NonNull RecyclerView dishList,
      @NonNull TextInputEditText searchInput, @NonNull ConstraintLayout searchContainer,
      @NonNull TextInputLayout searchLayout, @NonNull ShimmerComponentSearchDishBinding shimmer) {
    this.rootView = rootView;
    this.cartButton = cartButton;
    this.container = container;
    this.searchIcon = searchIcon;
    this.dishList = dishList;
    this.searchInput = searchInput;
    this.searchContainer = searchContainer;
    this.searchLayout = searchLayout;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.fragment_search_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDishBinding bind(@NonNull View rootView) {
    // Each step records the ID it looks up, so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order, and the first null exits the block with id naming that view.
    // Example: if cart_btn and dishList are both absent, only cart_btn is reported.
    missingId: {
      id = R.id.cart_btn;
      GoulashCatalogCartButton cartButton = (GoulashCatalogCartButton) ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.empty_state;
      // The cast throws ClassCastException if the view under empty_state is not a LinearLayout.
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.dishList;
      RecyclerView dishList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dishList == null) {
        break missingId;
      }

      id = R.id.search_input;
      // If the view under search_input is not a TextInputEditText, the cast fails before the null
      // check is reached.
      TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_container;
      ConstraintLayout searchContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_layout;
      TextInputLayout searchLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      ShimmerComponentSearchDishBinding binding_shimmer = ShimmerComponentSearchDishBinding.bind(shimmer);

      // Reached only after all eight lookups succeed. The root cast throws ClassCastException for
      // any type other than ConstraintLayout.
      return new FragmentSearchDishBinding((ConstraintLayout) rootView, cartButton, container,
          searchIcon, dishList, searchInput, searchContainer, searchLayout, binding_shimmer);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so a missing dishList
    // shows as id/dishList.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of the eight views ends here, so no partly filled binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
