/*
 * Holds typed references to the views of the fragment_order_remake layout, so callers reach them
 * without repeated lookups. A binding comes either from inflate, which inflates that layout and
 * then calls bind, or from bind called directly on a root that is already inflated. bind resolves
 * thirty-five required children by id in a fixed order and wraps four included sub-layouts in
 * their own binding classes. It then hands everything to the constructor, which only stores the
 * references. If any lookup returns null, bind throws a NullPointerException naming the first
 * missing id, so a binding returned by bind holds no null lookup result.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.view.component.order.OrderStatusInfo;

/**
 * Every field is final and assigned once in the constructor, so a binding is a fixed snapshot of
 * one inflated view tree; inflating the layout again needs a new binding.
 */
public final class FragmentOrderRemakeBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout actionsLayout;

   @NonNull
   public final TextView addressText;

   @NonNull
   public final Barrier contentBarrier;

   @NonNull
   public final TextView dateText;

   @NonNull
   public final TextView detailsTitle;

   @NonNull
   public final RecyclerView detailsRecyclerView;

   @NonNull
   public final View loadingDivider;

   @NonNull
   public final FrameLayout mapContainer;

   @NonNull
   public final ComposeView editView;

   @NonNull
   public final TextView nameText;

   @NonNull
   public final TextView phoneText;

   /**
    * One of two RecyclerViews in this layout: this one is found under list_recycler_view, while
    * detailsRecyclerView is found under details_recycler_view.
    */
   @NonNull
   public final RecyclerView listRecyclerView;

   @NonNull
   public final MaterialCardView infoCard;

   @NonNull
   public final View dividerView;

   @NonNull
   public final ConstraintLayout headerLayout;

   @NonNull
   public final ImageView statusImage;

   @NonNull
   public final AppCompatTextView primaryLabel;

   @NonNull
   public final AppCompatTextView secondaryLabel;

   @NonNull
   public final AppCompatTextView tertiaryLabel;

   @NonNull
   public final GoulashButton primaryButton;

   @NonNull
   public final GoulashButton secondaryButton;

   @NonNull
   public final ConstraintLayout footerLayout;

   @NonNull
   public final NestedScrollView scrollContainer;

   @NonNull
   public final OrderStatusInfo statusInfo;

   @NonNull
   public final GoulashButton updateButton;

   @NonNull
   public final TextView priceText;

   /**
    * Holds the binding of an included sub-layout rather than a view. Its own views are reached
    * through this object, which bind creates by calling that binding's bind on the included root
    * it finds by id.
    */
   @NonNull
   public final ShimmerFragmentOrderBinding shimmerFragmentOrderId;

   @NonNull
   public final TextView totalText;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView numberText;

   @NonNull
   public final TextView hintText;

   /**
    * Like the other included-layout fields, this holds a nested binding built while bind walks the
    * outer tree, so any failure inside that nested bind surfaces before the outer lookups that
    * follow it.
    */
   @NonNull
   public final ComponentCourierPositionBinding componentCourierPositionId;

   @NonNull
   public final ComponentNotificationCellBinding componentNotificationCell;

   @NonNull
   public final TextView commentText;

   @NonNull
   public final ComponentUpdateCellBinding componentUpdateCell;

   /**
    * The same object that was passed to bind as rootView, cast to ConstraintLayout; getRoot
    * returns it.
    */
   @NonNull
   public final ConstraintLayout rootLayout;

   public FragmentOrderRemakeBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull RecyclerView listRecyclerView, @NonNull Barrier contentBarrier,
                                     @NonNull TextView titleText, @NonNull MaterialCardView infoCard,
                                     @NonNull View dividerView, @NonNull FrameLayout mapContainer,
                                     @NonNull ImageView statusImage, @NonNull ConstraintLayout headerLayout,
                                     @NonNull ComponentCourierPositionBinding componentCourierPositionId,
                                     @NonNull ComponentNotificationCellBinding componentNotificationCell,
                                     @NonNull AppCompatTextView primaryLabel, @NonNull ConstraintLayout actionsLayout,
                                     @NonNull AppCompatTextView secondaryLabel,
                                     @NonNull AppCompatTextView tertiaryLabel, @NonNull GoulashButton primaryButton,
                                     @NonNull GoulashButton secondaryButton, @NonNull ConstraintLayout footerLayout,
                                     @NonNull NestedScrollView scrollContainer, @NonNull OrderStatusInfo statusInfo,
                                     @NonNull GoulashButton updateButton, @NonNull View loadingDivider,
                                     @NonNull RecyclerView detailsRecyclerView, @NonNull TextView detailsTitle,
                                     @NonNull ShimmerFragmentOrderBinding shimmerFragmentOrderId,
                                     @NonNull TextView priceText, @NonNull TextView nameText,
                                     @NonNull TextView addressText, @NonNull TextView phoneText,
                                     @NonNull TextView commentText, @NonNull TextView totalText,
                                     @NonNull ComposeView editView, @NonNull TextView dateText,
                                     @NonNull TextView numberText, @NonNull TextView hintText,
                                     @NonNull ComponentUpdateCellBinding componentUpdateCell) {
      this.rootLayout = rootLayout;
      this.listRecyclerView = listRecyclerView;
      this.contentBarrier = contentBarrier;
      this.titleText = titleText;
      this.infoCard = infoCard;
      this.dividerView = dividerView;
      this.mapContainer = mapContainer;
      this.statusImage = statusImage;
      this.headerLayout = headerLayout;
      this.componentCourierPositionId = componentCourierPositionId;
      this.componentNotificationCell = componentNotificationCell;
      this.primaryLabel = primaryLabel;
      this.actionsLayout = actionsLayout;
      this.secondaryLabel = secondaryLabel;
      this.tertiaryLabel = tertiaryLabel;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.footerLayout = footerLayout;
      this.scrollContainer = scrollContainer;
      this.statusInfo = statusInfo;
      this.updateButton = updateButton;
      this.loadingDivider = loadingDivider;
      this.detailsRecyclerView = detailsRecyclerView;
      this.detailsTitle = detailsTitle;
      this.shimmerFragmentOrderId = shimmerFragmentOrderId;
      this.priceText = priceText;
      this.nameText = nameText;
      this.addressText = addressText;
      this.phoneText = phoneText;
      this.commentText = commentText;
      this.totalText = totalText;
      this.editView = editView;
      this.dateText = dateText;
      this.numberText = numberText;
      this.hintText = hintText;
      this.componentUpdateCell = componentUpdateCell;
   }

   /**
    * Resolves every required child of an already inflated root, in the nested order below, and
    * builds the binding only when all thirty-five are present. Each step overwrites id before its
    * lookup, so when a lookup returns null the block is left with id still naming that view. A
    * view of the wrong type under an expected id fails with a ClassCastException from the cast,
    * not with the NullPointerException kept for absent views.
    */
   @NonNull
   public static FragmentOrderRemakeBinding bind(@NonNull View rootView) {
      // Tracks the id of the lookup in progress; it is read only after the block exits, to name
      // the first missing view.
      int id;
      // Control leaves this block either by the return in the innermost branch or by reaching its
      // end, so the code after the block runs only for a missing view.
      missingId: {
         // The lookup order decides which id is reported when several views are missing: only the
         // first absent one in this sequence is named.
         id = R.id.list_recycler_view;
         // findChildViewById searches below rootView. Its result is cast before the null check,
         // and casting null is legal in Java, so an absent view reaches the if instead of failing
         // here.
         RecyclerView listRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
         if (listRecyclerView != null) {
            id = R.id.content_barrier;
            Barrier contentBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (contentBarrier != null) {
               id = R.id.title_text;
               TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
               if (titleText != null) {
                  id = R.id.info_card;
                  MaterialCardView infoCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                  if (infoCard != null) {
                     id = R.id.divider_view;
                     // The field and the lookup result are both typed as View, so this step needs
                     // no cast and accepts any widget declared under divider_view.
                     View dividerView = ViewBindings.findChildViewById(rootView, id);
                     if (dividerView != null) {
                        id = R.id.map_container;
                        FrameLayout mapContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (mapContainer != null) {
                           id = R.id.status_image;
                           ImageView statusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                           if (statusImage != null) {
                              id = R.id.header_layout;
                              ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                              if (headerLayout != null) {
                                 // An included sub-layout is first found as a plain View by its
                                 // include id and then wrapped on the next line.
                                 id = R.id.component_courier_position;
                                 View componentCourierPosition = ViewBindings.findChildViewById(rootView, id);
                                 if (componentCourierPosition != null) {
                                    // The nested binding is built at once, before the next outer
                                    // lookup, so a problem inside that included layout is reported
                                    // ahead of any later missing outer view.
                                    ComponentCourierPositionBinding componentCourierPositionId = ComponentCourierPositionBinding.bind(componentCourierPosition);
                                    id = R.id.component_notification_cell;
                                    View componentNotificationCell = ViewBindings.findChildViewById(rootView, id);
                                    if (componentNotificationCell != null) {
                                       // The local variable is named
                                       // componentNotificationCellBinding so it does not clash
                                       // with the View local above; this binding, not the View, is
                                       // what goes into the componentNotificationCell field.
                                       ComponentNotificationCellBinding componentNotificationCellBinding = ComponentNotificationCellBinding.bind(componentNotificationCell);
                                       id = R.id.primary_label;
                                       AppCompatTextView primaryLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                       if (primaryLabel != null) {
                                          id = R.id.actions_layout;
                                          ConstraintLayout actionsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                          if (actionsLayout != null) {
                                             id = R.id.secondary_label;
                                             AppCompatTextView secondaryLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                             if (secondaryLabel != null) {
                                                id = R.id.tertiary_label;
                                                AppCompatTextView tertiaryLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tertiaryLabel != null) {
                                                   id = R.id.primary_button;
                                                   GoulashButton primaryButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
                                                   if (primaryButton != null) {
                                                      id = R.id.secondary_button;
                                                      GoulashButton secondaryButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
                                                      if (secondaryButton != null) {
                                                         id = R.id.footer_layout;
                                                         ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                         if (footerLayout != null) {
                                                            id = R.id.scroll_container;
                                                            NestedScrollView scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                            if (scrollContainer != null) {
                                                               id = R.id.status_info;
                                                               // OrderStatusInfo is a custom view from the app's
                                                               // own component package, so the cast requires the
                                                               // layout to declare that type, or a subclass of it,
                                                               // under status_info.
                                                               OrderStatusInfo statusInfo = (OrderStatusInfo) ViewBindings.findChildViewById(rootView, id);
                                                               if (statusInfo != null) {
                                                                  id = R.id.update_button;
                                                                  GoulashButton updateButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
                                                                  if (updateButton != null) {
                                                                     id = R.id.loading_divider;
                                                                     // loadingDivider is typed View, so any widget
                                                                     // declared under loading_divider is accepted without
                                                                     // a cast.
                                                                     View loadingDivider = ViewBindings.findChildViewById(rootView, id);
                                                                     if (loadingDivider != null) {
                                                                        id = R.id.details_recycler_view;
                                                                        RecyclerView detailsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (detailsRecyclerView != null) {
                                                                           id = R.id.details_title;
                                                                           TextView detailsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                           if (detailsTitle != null) {
                                                                              id = R.id.shimmer_fragment_order_id;
                                                                              View shimmerFragmentOrderId = ViewBindings.findChildViewById(rootView, id);
                                                                              if (shimmerFragmentOrderId != null) {
                                                                                 // Third of the four included layouts; like the
                                                                                 // others, it is wrapped as soon as its root is
                                                                                 // found.
                                                                                 ShimmerFragmentOrderBinding shimmerFragmentOrderBinding = ShimmerFragmentOrderBinding.bind(shimmerFragmentOrderId);
                                                                                 id = R.id.price_text;
                                                                                 TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                 if (priceText != null) {
                                                                                    id = R.id.name_text;
                                                                                    TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (nameText != null) {
                                                                                       id = R.id.address_text;
                                                                                       TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                       if (addressText != null) {
                                                                                          id = R.id.phone_text;
                                                                                          TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                          if (phoneText != null) {
                                                                                             id = R.id.comment_text;
                                                                                             TextView commentText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                             if (commentText != null) {
                                                                                                id = R.id.total_text;
                                                                                                TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (totalText != null) {
                                                                                                   id = R.id.edit_view;
                                                                                                   ComposeView editView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                                                                                                   if (editView != null) {
                                                                                                      id = R.id.date_text;
                                                                                                      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                      if (dateText != null) {
                                                                                                         id = R.id.number_text;
                                                                                                         TextView numberText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                         if (numberText != null) {
                                                                                                            id = R.id.hint_text;
                                                                                                            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (hintText != null) {
                                                                                                               id = R.id.component_update_cell;
                                                                                                               View componentUpdateCell = ViewBindings.findChildViewById(rootView, id);
                                                                                                               if (componentUpdateCell != null) {
                                                                                                                  // This is the last lookup: only once this included
                                                                                                                  // layout is found and wrapped does every reference
                                                                                                                  // exist, so construction happens here and nowhere
                                                                                                                  // else.
                                                                                                                  ComponentUpdateCellBinding componentUpdateCellBinding = ComponentUpdateCellBinding.bind(componentUpdateCell);
                                                                                                                  // rootView is cast to ConstraintLayout, so bind also
                                                                                                                  // requires the layout's root element to be of that
                                                                                                                  // type. The arguments follow the constructor's
                                                                                                                  // parameter order, which differs from the order in
                                                                                                                  // which the fields are declared.
                                                                                                                  return new FragmentOrderRemakeBinding((ConstraintLayout) rootView, listRecyclerView, contentBarrier, titleText, infoCard, dividerView, mapContainer, statusImage, headerLayout, componentCourierPositionId, componentNotificationCellBinding, primaryLabel, actionsLayout, secondaryLabel, tertiaryLabel, primaryButton, secondaryButton, footerLayout, scrollContainer, statusInfo, updateButton, loadingDivider, detailsRecyclerView, detailsTitle, shimmerFragmentOrderBinding, priceText, nameText, addressText, phoneText, commentText, totalText, editView, dateText, numberText, hintText, componentUpdateCellBinding);
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         // Reached only when some lookup above returned null, because the successful path returns
         // from the innermost branch.
         break missingId;
      }
      // Turns the failing id into its full resource name, of the form package:id/entry. For
      // example, if list_recycler_view and content_barrier are found but title_text is not, id
      // still holds R.id.title_text here and the message ends with that name.
      String missingId = rootView.getResources().getResourceName(id);
      // A NullPointerException is thrown even though nothing was dereferenced, so in each of these
      // bindings a missing view shows up as this one exception type.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Inflates with no parent, so the inflater builds no layout params for the root from the
    * layout's layout_ attributes. If the root is later added to a container, it gets params
    * supplied there or the container's defaults.
    */
   @NonNull
   public static FragmentOrderRemakeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Returns the root captured when bind ran; because the field is a ConstraintLayout, this
    * override can narrow the return type.
    */
   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return rootLayout;
   }

   /**
    * Inflates fragment_order_remake and binds it in one step; parent may be null only when
    * attachToParent is false, because attaching calls parent.addView.
    */
   @NonNull
   public static FragmentOrderRemakeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, even when the caller asks to attach. Passing parent
      // still lets the inflater give the root layout params generated by parent, and the inflater
      // then returns the root itself rather than parent, which is what bind needs.
      View root = inflater.inflate(R.layout.fragment_order_remake, parent, false);
      if (attachToParent) {
         // Attaching happens after inflation and before bind, so if bind then throws for a missing
         // view, the root has already been added to parent.
         parent.addView(root);
      }
      return bind(root);
   }
}
