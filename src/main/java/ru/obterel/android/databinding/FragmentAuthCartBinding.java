/*
 * Wraps the fragment_auth_cart layout by inflating it, or by taking an already built view tree,
 * then finding each required child by resource ID and holding the children in final fields.
 * Callers can then reach those views without repeating the lookups. Both inflate methods end in
 * bind, which is where the children are checked; the constructor only stores what it is given. The
 * connection-error block and the loading block are held as their own nested bindings, not as raw
 * views. If any ID is absent, bind throws instead of returning a partial object, so an instance
 * built through bind has every field set.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

/**
 * Holds references only and adds no behaviour: all fields are final and are assigned once in the
 * constructor.
 */
public final class FragmentAuthCartBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final Barrier barrier;

  /**
   * Built by ComponentConnectionErrorBinding.bind on the child found under
   * R.id.connectionErrorNotification, so its views are reached through this nested object.
   */
  @NonNull
  public final ComponentConnectionErrorBinding connectionErrorNotification;

  @NonNull
  public final LinearLayout contentReserve;

  @NonNull
  public final LinearLayout contentUnavailable;

  /**
   * Found under R.id.fragment_auth_cart_content, not under an ID named content.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Found under R.id.fragment_auth_cart_image.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ImageView imageAuthCart;

  /**
   * Nested binding made from the child with ID loading, in the same way as
   * connectionErrorNotification.
   */
  @NonNull
  public final ComponentLoadingBinding loading;

  @NonNull
  public final ComposeView promo;

  @NonNull
  public final AppCompatTextView reserveText;

  /**
   * Found under R.id.fragment_auth_cart_action, so the field name and the ID name differ.
   */
  @NonNull
  public final AppCompatTextView reserveTitle;

  @NonNull
  public final ConstraintLayout reserved;

  @NonNull
  public final RecyclerView reservedList;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final GoulashButton toDoOrder;

  /**
   * Stores the arguments as given and checks nothing; only bind checks that each child was found.
   */
  public FragmentAuthCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull FrameLayout banner, @NonNull Barrier barrier,
      @NonNull ComponentConnectionErrorBinding connectionErrorNotification,
      @NonNull LinearLayout contentReserve, @NonNull LinearLayout contentUnavailable,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView image,
      @NonNull ImageView imageAuthCart, @NonNull ComponentLoadingBinding loading,
      @NonNull ComposeView promo, @NonNull AppCompatTextView reserveText,
      @NonNull AppCompatTextView reserveTitle, @NonNull ConstraintLayout reserved,
      @NonNull RecyclerView reservedList, @NonNull NestedScrollView scroll,
      @NonNull AppCompatTextView text, @NonNull GoulashButton toDoOrder) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.banner = banner;
    this.barrier = barrier;
    this.connectionErrorNotification = connectionErrorNotification;
    this.contentReserve = contentReserve;
    this.contentUnavailable = contentUnavailable;
    this.content = content;
    this.image = image;
    this.imageAuthCart = imageAuthCart;
    this.loading = loading;
    this.promo = promo;
    this.reserveText = reserveText;
    this.reserveTitle = reserveTitle;
    this.reserved = reserved;
    this.reservedList = reservedList;
    this.scroll = scroll;
    this.text = text;
    this.toDoOrder = toDoOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and its layout parameters
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand, so bind receives the
    // layout's own root. Inflating with true would return the parent instead, and bind would then
    // cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_auth_cart, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthCartBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so the error after the block names the exact view that was missing.
    int id;
    // Each lookup breaks out of this labelled block as soon as a view is null. Reaching the return
    // inside the block therefore means every child was found.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.connectionErrorNotification;
      // Looked up as a plain View because the child is an included layout; its own binding then
      // wraps it.
      View connectionErrorNotification = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorNotification == null) {
        break missingId;
      }
      // The nested bind checks that block's children and can throw before the lookups below run.
      ComponentConnectionErrorBinding binding_connectionErrorNotification = ComponentConnectionErrorBinding.bind(connectionErrorNotification);

      id = R.id.content_reserve;
      LinearLayout contentReserve = ViewBindings.findChildViewById(rootView, id);
      if (contentReserve == null) {
        break missingId;
      }

      id = R.id.content_unavailable;
      LinearLayout contentUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (contentUnavailable == null) {
        break missingId;
      }

      id = R.id.fragment_auth_cart_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fragment_auth_cart_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_auth_cart;
      ImageView imageAuthCart = ViewBindings.findChildViewById(rootView, id);
      if (imageAuthCart == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

      id = R.id.promo;
      ComposeView promo = ViewBindings.findChildViewById(rootView, id);
      if (promo == null) {
        break missingId;
      }

      id = R.id.reserve_text;
      AppCompatTextView reserveText = ViewBindings.findChildViewById(rootView, id);
      if (reserveText == null) {
        break missingId;
      }

      // The reserveTitle view is taken from the fragment_auth_cart_action ID.
      id = R.id.fragment_auth_cart_action;
      AppCompatTextView reserveTitle = ViewBindings.findChildViewById(rootView, id);
      if (reserveTitle == null) {
        break missingId;
      }

      id = R.id.reserved;
      ConstraintLayout reserved = ViewBindings.findChildViewById(rootView, id);
      if (reserved == null) {
        break missingId;
      }

      id = R.id.reserved_list;
      RecyclerView reservedList = ViewBindings.findChildViewById(rootView, id);
      if (reservedList == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.to_do_order;
      GoulashButton toDoOrder = ViewBindings.findChildViewById(rootView, id);
      if (toDoOrder == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentAuthCartBinding((ConstraintLayout) rootView, arrow, banner, barrier,
          binding_connectionErrorNotification, contentReserve, contentUnavailable, content, image,
          imageAuthCart, binding_loading, promo, reserveText, reserveTitle, reserved, reservedList,
          scroll, text, toDoOrder);
    }
    // Turns the numeric ID into its package:type/name text, so a missing reserved_list gives a
    // message ending in id/reserved_list.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with NullPointerException rather than returning an object with null
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
