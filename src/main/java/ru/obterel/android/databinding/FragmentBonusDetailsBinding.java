/*
 * Wraps the fragment_bonus_details layout: it inflates or accepts the tree, finds seventeen
 * required children by ID and keeps them under a ConstraintLayout root. The error block and the
 * shimmer block are wrapped in their own nested bindings, and the other children are kept as typed
 * views. bind walks the IDs in a fixed order and throws at the first one it cannot find, naming
 * that ID. Several fields are read from IDs whose names do not match the field names, so any
 * change to the layout's IDs must be mirrored in those lookups.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ru.obterel.android.R;

public final class FragmentBonusDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView amount;

  /**
   * Found under R.id.fragment_bonus_details_image.
   */
  @NonNull
  public final ImageView image;

  /**
   * Nested binding for the child with ID connectionErrorNotification; the field name differs from
   * the ID.
   */
  @NonNull
  public final ComponentConnectionErrorBinding includeError;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView infoTitle;

  /**
   * Nested binding for the child with ID include_shimmer.
   */
  @NonNull
  public final ShimmerFragmentBonusDetailsBinding includeShimmer;

  /**
   * Found under R.id.dialog_select_delivery_search_scrollView, not under an ID named scroll.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt;

  @NonNull
  public final ComposeView viewHeader;

  @NonNull
  public final TextView warning;

  /**
   * Stores every argument as given; parameter order matches the field list and the order of bind's
   * arguments.
   */
  public FragmentBonusDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView action, @NonNull ImageView close,
      @NonNull ConstraintLayout content, @NonNull TextView amount, @NonNull ImageView image,
      @NonNull ComponentConnectionErrorBinding includeError, @NonNull TextView infoText,
      @NonNull TextView infoTitle, @NonNull ShimmerFragmentBonusDetailsBinding includeShimmer,
      @NonNull NestedScrollView scroll, @NonNull LinearLayout textLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull TextView txt, @NonNull ComposeView viewHeader,
      @NonNull TextView warning) {
    this.rootView = rootView;
    this.action = action;
    this.close = close;
    this.content = content;
    this.amount = amount;
    this.image = image;
    this.includeError = includeError;
    this.infoText = infoText;
    this.infoTitle = infoTitle;
    this.includeShimmer = includeShimmer;
    this.scroll = scroll;
    this.textLayout = textLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.title = title;
    this.txt = txt;
    this.viewHeader = viewHeader;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. When attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_bonus_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the exception names the one that failed.
    int id;
    // A null from any lookup breaks out here; only a complete set of children reaches the
    // constructor call.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.fragment_bonus_details_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.connectionErrorNotification;
      // Fetched as a plain View because it is an included block;
      // ComponentConnectionErrorBinding.bind then wraps it.
      View includeError = ViewBindings.findChildViewById(rootView, id);
      if (includeError == null) {
        break missingId;
      }
      ComponentConnectionErrorBinding binding_includeError = ComponentConnectionErrorBinding.bind(includeError);

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.include_shimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The nested bind checks the shimmer block's own children and can throw before the lookups
      // that follow.
      ShimmerFragmentBonusDetailsBinding binding_includeShimmer = ShimmerFragmentBonusDetailsBinding.bind(includeShimmer);

      // The scroll view's ID is the one named dialog_select_delivery_search_scrollView.
      id = R.id.dialog_select_delivery_search_scrollView;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      ComposeView viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root type throws ClassCastException.
      return new FragmentBonusDetailsBinding((ConstraintLayout) rootView, action,
          close, content, amount, image, binding_includeError, infoText, infoTitle,
          binding_includeShimmer, scroll, textLayout, progressBar, recyclerView, title, txt,
          viewHeader, warning);
    }
    // Resolves the failed ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
