/*
 * Holds typed references to the views of the fragment_orders_history layout: a
 * FragmentContainerView, a RecyclerView, a ProgressBar, a NestedScrollView, a ComposeView and two
 * included layouts wrapped in their own bindings. bind resolves the seven children by id in a
 * fixed order and constructs the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id. inflate inflates the
 * layout, attaches it to a parent on request and then binds it.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import ru.obterel.android.R;

public final class FragmentOrdersHistoryBinding implements ViewBinding {
   /**
    * Found under the camel-case id ordersHistoryProcessingFragment, unlike the snake-case ids of
    * the other views here.
    */
   @NonNull
   public final FragmentContainerView ordersHistoryProcessingFragment;

   @NonNull
   public final LayoutEmptyOrdersBinding layoutEmptyOrdersId;

   @NonNull
   public final ShimmerFragmentOrdersHistoryBinding shimmerFragmentOrdersHistoryId;

   @NonNull
   public final RecyclerView ordersHistoryRecyclerView;

   @NonNull
   public final ProgressBar progressBar;

   @NonNull
   public final NestedScrollView scrollContainer;

   @NonNull
   public final ComposeView composeView;

   /**
    * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
    */
   @NonNull
   public final ConstraintLayout rootLayout;

   /**
    * Assigns each argument to its field without checks; bind calls it only after all seven lookups
    * have returned non-null results.
    */
   public FragmentOrdersHistoryBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull FragmentContainerView ordersHistoryProcessingFragment,
                                       @NonNull LayoutEmptyOrdersBinding layoutEmptyOrdersId,
                                       @NonNull ShimmerFragmentOrdersHistoryBinding shimmerFragmentOrdersHistoryId,
                                       @NonNull RecyclerView ordersHistoryRecyclerView,
                                       @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollContainer,
                                       @NonNull ComposeView composeView) {
      this.rootLayout = rootLayout;
      this.ordersHistoryProcessingFragment = ordersHistoryProcessingFragment;
      this.layoutEmptyOrdersId = layoutEmptyOrdersId;
      this.shimmerFragmentOrdersHistoryId = shimmerFragmentOrdersHistoryId;
      this.ordersHistoryRecyclerView = ordersHistoryRecyclerView;
      this.progressBar = progressBar;
      this.scrollContainer = scrollContainer;
      this.composeView = composeView;
   }

   /**
    * On success, returns a binding whose references all come from beneath rootView. A missing id
    * ends the nested checks, leaves id naming that view, and leads to the throw after the block.
    */
   @NonNull
   public static FragmentOrdersHistoryBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         id = R.id.ordersHistoryProcessingFragment;
         // The lookup only locates the FragmentContainerView; this binding does nothing with any
         // fragment it holds.
         FragmentContainerView ordersHistoryProcessingFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
         if (ordersHistoryProcessingFragment != null) {
            id = R.id.layout_empty_orders_id;
            View layoutEmptyOrdersId = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyOrdersId != null) {
               // The layout found under layout_empty_orders_id is wrapped at once, so a failure
               // inside its own bind occurs before the shimmer layout is searched.
               LayoutEmptyOrdersBinding layoutEmptyOrdersBinding = LayoutEmptyOrdersBinding.bind(layoutEmptyOrdersId);
               id = R.id.shimmer_fragment_orders_history_id;
               View shimmerFragmentOrdersHistoryId = ViewBindings.findChildViewById(rootView, id);
               if (shimmerFragmentOrdersHistoryId != null) {
                  ShimmerFragmentOrdersHistoryBinding shimmerFragmentOrdersHistoryBinding = ShimmerFragmentOrdersHistoryBinding.bind(shimmerFragmentOrdersHistoryId);
                  id = R.id.orders_history_recycler_view;
                  RecyclerView ordersHistoryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                  if (ordersHistoryRecyclerView != null) {
                     id = R.id.progress_bar;
                     ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                     if (progressBar != null) {
                        // scrollContainer is looked up under orders_history_scroll_container, so
                        // the field name and the id differ.
                        id = R.id.orders_history_scroll_container;
                        NestedScrollView scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                        if (scrollContainer != null) {
                           id = R.id.compose_view;
                           ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                           if (composeView != null) {
                              // Casting rootView requires the root of the inflated layout to be a
                              // ConstraintLayout.
                              return new FragmentOrdersHistoryBinding((ConstraintLayout) rootView, ordersHistoryProcessingFragment, layoutEmptyOrdersBinding, shimmerFragmentOrdersHistoryBinding, ordersHistoryRecyclerView, progressBar, scrollContainer, composeView);
                           }
                        }
                     }
                  }
               }
            }
         }
         break missingId;
      }
      // If the first three lookups succeed but orders_history_recycler_view is absent, id still
      // holds R.id.orders_history_recycler_view, so the message names that view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, no layout params are generated for the root during inflation.
      return inflate(inflater, null, false);
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return rootLayout;
   }

   @NonNull
   public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates detached even when attaching is requested, so the layout root is what reaches
      // bind; attachToParent true with a null parent fails at addView.
      View root = inflater.inflate(R.layout.fragment_orders_history, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
