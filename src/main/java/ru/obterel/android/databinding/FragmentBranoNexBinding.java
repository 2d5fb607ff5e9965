/*
 * Wraps the fragment_bonus_program layout, even though the class name differs from the layout
 * name. The binding finds sixteen required children by ID and keeps them under a RelativeLayout
 * root. inflate creates the tree and bind finds each child in turn, throwing with the resource
 * name of the first one missing. The constructor takes its arguments in bind's lookup order rather
 * than in field order, so callers must match parameters by name and type, not by field position.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import ru.obterel.android.R;

public final class FragmentBranoNexBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under R.id.fragment_auth_cart_action, the same ID name used by the auth cart binding's
   * reserveTitle.
   */
  @NonNull
  public final AppCompatTextView action;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionTxt;

  /**
   * Found under R.id.fragment_bonus_program_image.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView linkBottom;

  @NonNull
  public final ImageView picture;

  /**
   * A FragmentContainerView that can host a child fragment; only the reference is held here.
   */
  @NonNull
  public final FragmentContainerView qrContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitleTxt;

  /**
   * Found under R.id.fragment_bonus_program_title.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ComposeView viewHeader;

  /**
   * Found under R.id.fragment_bonus_program_warning.
   */
  @NonNull
  public final TextView warning;

  @NonNull
  public final ImageView warningFooter;

  @NonNull
  public final TextView warningPopover;

  /**
   * Parameters follow the lookup order in bind, starting with recycler and qrContainer, so several
   * same-typed TextView and ImageView arguments sit apart from their field order. Swapping two of
   * them would compile and silently mix up the views.
   */
  public FragmentBranoNexBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler, @NonNull FragmentContainerView qrContainer,
      @NonNull ImageView image, @NonNull TextView description, @NonNull TextView descriptionTxt,
      @NonNull AppCompatTextView action, @NonNull ImageView picture,
      @NonNull TextView linkBottom, @NonNull ImageView warningFooter,
      @NonNull TextView subtitle, @NonNull TextView subtitleTxt,
      @NonNull ComposeView viewHeader, @NonNull TextView title, @NonNull TextView warning,
      @NonNull TextView warningPopover) {
    this.rootView = rootView;
    this.action = action;
    this.description = description;
    this.descriptionTxt = descriptionTxt;
    this.image = image;
    this.linkBottom = linkBottom;
    this.picture = picture;
    this.qrContainer = qrContainer;
    this.recycler = recycler;
    this.subtitle = subtitle;
    this.subtitleTxt = subtitleTxt;
    this.title = title;
    this.viewHeader = viewHeader;
    this.warning = warning;
    this.warningFooter = warningFooter;
    this.warningPopover = warningPopover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranoNexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranoNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.fragment_bonus_program detached, then attaches by hand when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bonus_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranoNexBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up for the error message after the block.
    int id;
    // Every lookup that finds nothing breaks here, skipping the return and falling through to the
    // throw.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.qrContainer;
      FragmentContainerView qrContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrContainer == null) {
        break missingId;
      }

      id = R.id.fragment_bonus_program_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionTxt;
      TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      // The action view comes from the fragment_auth_cart_action ID.
      id = R.id.fragment_auth_cart_action;
      AppCompatTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.linkBottom;
      TextView linkBottom = ViewBindings.findChildViewById(rootView, id);
      if (linkBottom == null) {
        break missingId;
      }

      id = R.id.warningFooter;
      ImageView warningFooter = ViewBindings.findChildViewById(rootView, id);
      if (warningFooter == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitleTxt;
      TextView subtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTxt == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      ComposeView viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.fragment_bonus_program_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.fragment_bonus_program_warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warningPopover;
      TextView warningPopover = ViewBindings.findChildViewById(rootView, id);
      if (warningPopover == null) {
        break missingId;
      }

      // Passes the views in the constructor's parameter order and casts the root to
      // RelativeLayout, which throws ClassCastException for another root type.
      return new FragmentBranoNexBinding((RelativeLayout) rootView, recycler, qrContainer,
          image, description, descriptionTxt, action, picture, linkBottom, warningFooter,
          subtitle, subtitleTxt, viewHeader, title, warning, warningPopover);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
