/*
 * Binds the fragment_saved_addresses layout by finding four required children beneath a
 * ConstraintLayout root. Two of them, empty_state and shimmer, are wrapped in their own binding
 * classes, and the other two are stored as views. inflate always ends in bind, which throws a
 * NullPointerException naming the first ID it cannot find.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.obterel.android.R;

public final class FragmentSavedAddressesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressList;

  /**
   * Holds the object that EmptySavedAddressesBinding.bind returns for the empty_state view, not
   * the view itself.
   */
  @NonNull
  public final EmptySavedAddressesBinding emptyState;

  /**
   * Holds the ShimmerFragmentAddressesBinding built from the shimmer view.
   */
  @NonNull
  public final ShimmerFragmentAddressesBinding shimmer;

  @NonNull
  public final ComposeView composeView;

  public FragmentSavedAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressList, @NonNull EmptySavedAddressesBinding emptyState,
      @NonNull ShimmerFragmentAddressesBinding shimmer, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.emptyState = emptyState;
    this.shimmer = shimmer;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.fragment_saved_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedAddressesBinding bind(@NonNull View rootView) {
    // Each step records the ID it looks up, so a missing view can be named in the error.
    int id;
    // The first null lookup exits this block with id set to that view, so the order of the lookups
    // decides which ID gets reported.
    missingId: {
      id = R.id.address_list;
      RecyclerView addressList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      EmptySavedAddressesBinding binding_emptyState = EmptySavedAddressesBinding.bind(emptyState);

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      ShimmerFragmentAddressesBinding binding_shimmer = ShimmerFragmentAddressesBinding.bind(shimmer);

      id = R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentSavedAddressesBinding((ConstraintLayout) rootView, addressList,
          binding_emptyState, binding_shimmer, composeView);
    }
    // A missing shimmer, for example, gives a message whose name ends in id/shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
