/*
 * Binds list_item_department_expanded_new, whose MaterialCardView root contains four
 * GoulashButtons, a FlexboxLayout of tags, a ConstraintLayout Group, an included main-info layout,
 * a ConstraintLayout container and a RecyclerView. bind looks these up in a fixed order. For the
 * included layout it delegates to LayoutDepartmentMainInfoBinding.bind, so that layout's own
 * children are bound as well. The first view not found stops binding with a NullPointerException
 * naming its id; otherwise every field is set through the constructor.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.R;

public final class ListItemDepartmentExpandedNewBinding implements ViewBinding {
  @NonNull
  public final GoulashButton firstButton;

  @NonNull
  public final GoulashButton secondButton;

  @NonNull
  public final GoulashButton thirdButton;

  @NonNull
  public final GoulashButton fourthButton;

  @NonNull
  public final Group group;

  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A nested binding rather than a view, so callers reach the included layout's children through
   * it; its root is the view found under R.id.mainInfo.
   */
  @NonNull
  public final LayoutDepartmentMainInfoBinding mainInfo;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FlexboxLayout tagsLayout;

  /**
   * Takes the already built nested binding for mainInfo, so the included layout must be bound
   * before this is called.
   */
  public ListItemDepartmentExpandedNewBinding(@NonNull MaterialCardView root,
      @NonNull GoulashButton firstButton, @NonNull GoulashButton secondButton,
      @NonNull GoulashButton thirdButton, @NonNull GoulashButton fourthButton,
      @NonNull FlexboxLayout tagsLayout, @NonNull Group group,
      @NonNull LayoutDepartmentMainInfoBinding mainInfo, @NonNull ConstraintLayout container,
      @NonNull RecyclerView list) {
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.tagsLayout = tagsLayout;
    this.group = group;
    this.mainInfo = mainInfo;
    this.container = container;
    this.list = list;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static ListItemDepartmentExpandedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDepartmentExpandedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the card itself rather than the parent; a
    // non-null parent only resolves layout parameters.
    View root = inflater.inflate(R.layout.list_item_department_expanded_new, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDepartmentExpandedNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstButton;
      GoulashButton firstButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      GoulashButton secondButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      GoulashButton thirdButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.fourthButton;
      GoulashButton fourthButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      FlexboxLayout tagsLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      // Group is a ConstraintLayout helper, but it is still a required lookup, and its absence
      // fails binding like any other view.
      id = R.id.group;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.mainInfo;
      // Looked up as a plain View because only the nested binding needs the concrete types inside
      // it.
      View mainInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainInfo == null) {
        break missingId;
      }
      // Runs before container and list are looked up, so any exception from the nested bind
      // surfaces before those two are checked.
      LayoutDepartmentMainInfoBinding binding_mainInfo = LayoutDepartmentMainInfoBinding.bind(mainInfo);

      id = R.id.list_item_department_expanded_new_container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // rootView is cast to MaterialCardView; the container is a separate descendant found by its
      // own id, not the root.
      return new ListItemDepartmentExpandedNewBinding((MaterialCardView) rootView, firstButton,
          secondButton, thirdButton, fourthButton, tagsLayout, group, binding_mainInfo, container,
          list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
