/*
 * Holds typed references to the views of the order rating layout, whose root is a
 * NestedScrollView. inflate builds the tree and passes it to bind, which resolves fifteen required
 * children by id in a fixed order, including GoulashButton, GoulashInputLayout and GoulashSwitch
 * from the app's design_system package. bind stops at the first absent child with an exception
 * naming its resource. One included sub-layout is wrapped in a ShimmerRatingOrderBinding, and
 * after construction the object only exposes these references through final fields.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.view.component.design_system.GoulashInputLayout;
import ru.obterel.android.view.component.design_system.GoulashSwitch;

public final class FragmentOrderRatingRedesignBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the given view to this type, so the layout root must be a
   * NestedScrollView or binding fails with ClassCastException.
   */
  public final NestedScrollView rootView;

  public final GoulashButton cancelButton;

  public final GoulashButton submitButton;

  public final LinearLayout footerLayout;

  public final MaterialCardView cardView;

  public final LinearLayout headerLayout;

  public final GoulashInputLayout commentInput;

  public final RecyclerView criteriaList;

  public final RatingBar ratingBar;

  public final RecyclerView tagsList;

  /**
   * Nested binding for an included sub-layout, giving access to its children through its own
   * fields.
   */
  public final ShimmerRatingOrderBinding shimmerLayout;

  public final GoulashSwitch switchView;

  public final TextView footerText;

  public final ComposeView composeView;

  public final TextView subtitleText;

  public final TextView titleText;

  public FragmentOrderRatingRedesignBinding(NestedScrollView rootView,
      GoulashButton cancelButton, GoulashButton submitButton,
      LinearLayout footerLayout, MaterialCardView cardView,
      LinearLayout headerLayout, GoulashInputLayout commentInput,
      RecyclerView criteriaList, RatingBar ratingBar,
      RecyclerView tagsList, ShimmerRatingOrderBinding shimmerLayout,
      GoulashSwitch switchView, TextView footerText,
      ComposeView composeView, TextView subtitleText,
      TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.footerLayout = footerLayout;
    this.cardView = cardView;
    this.headerLayout = headerLayout;
    this.commentInput = commentInput;
    this.criteriaList = criteriaList;
    this.ratingBar = ratingBar;
    this.tagsList = tagsList;
    this.shimmerLayout = shimmerLayout;
    this.switchView = switchView;
    this.footerText = footerText;
    this.composeView = composeView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Returns the NestedScrollView type instead of plain View, sparing callers a cast.
   */
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no parent-derived layout
   * params.
   */
  public static FragmentOrderRatingRedesignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOrderRatingRedesignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root rather than the parent; the
    // root is added to the parent manually below, and a null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_order_rating_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderRatingRedesignBinding bind(View rootView) {
    // Updated before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks out to the shared throw after it, skipping
    // construction.
    missingId: {
      id = R.id.dialog_rating_order_prodcut_components_button;
      // findChildViewById returns null when no descendant has the id; a view with the id but
      // another class makes this cast throw ClassCastException instead.
      GoulashButton cancelButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      GoulashButton submitButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.dialog_rating_order_prodcut_components_cardView;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fragment_order_rating_redesign_headerLayout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.commentInput;
      GoulashInputLayout commentInput = (GoulashInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.criteriaList;
      RecyclerView criteriaList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (criteriaList == null) {
        break missingId;
      }

      id = R.id.dialog_rating_order_ratingBar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tagsList;
      RecyclerView tagsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      id = R.id.dialog_sbp_payment_shimmerBinding;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // The include is located as a plain View and bound separately; a missing child inside it is
      // reported from that call, before switchView and later ids are checked.
      ShimmerRatingOrderBinding binding_shimmerLayout = ShimmerRatingOrderBinding.bind(shimmerLayout);

      id = R.id.switchView;
      GoulashSwitch switchView = (GoulashSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.fragment_order_rating_redesign_footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.dialog_rating_order_prodcut_components_composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.fragment_order_rating_redesign_subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.fragment_order_rating_redesign_titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. Argument order must match the
      // constructor's, since several share a type (two GoulashButtons, two LinearLayouts, two
      // RecyclerViews, three TextViews) and a swap would still compile.
      return new FragmentOrderRatingRedesignBinding((NestedScrollView) rootView, cancelButton,
          submitButton, footerLayout, cardView, headerLayout, commentInput, criteriaList,
          ratingBar, tagsList, binding_shimmerLayout, switchView, footerText, composeView,
          subtitleText, titleText);
    }
    // Example: if only ratingBar is absent, the seven earlier checks pass, id equals
    // R.id.dialog_rating_order_ratingBar, and the exception reports that resource name rather than
    // the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
