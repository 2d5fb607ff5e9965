/*
 * Gives typed access to the views of the usual-delivery-time banner. inflate builds the tree from
 * R.layout.year_review_usually_delivery_time_banner and passes it to bind, which finds six
 * required children by id. It wraps them with the root in one immutable holder. Inflating and
 * calling bind directly both end in the same lookup, so a layout lacking any of those ids fails
 * the same way. getRoot returns the outer ConstraintLayout.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.obterel.android.R;

public final class BrivoNoUsuallyDeliveryTimeBannerBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final MaterialCardView card;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final ShapeableImageView image;

   @NonNull
   public final TextView textCaption;

   @NonNull
   public final TextView textTitle;

   @NonNull
   public final TextView textValue;

   /**
    * Parameters follow bind's lookup order (card, icon, image, title, value, caption) rather than
    * field order.
    */
   public BrivoNoUsuallyDeliveryTimeBannerBinding(
         @NonNull ConstraintLayout rootView,
         @NonNull MaterialCardView card,
         @NonNull ImageView icon,
         @NonNull ShapeableImageView image,
         @NonNull TextView textTitle,
         @NonNull TextView textValue,
         @NonNull TextView textCaption
   ) {
      this.rootView = rootView;
      this.card = card;
      this.icon = icon;
      this.image = image;
      this.textCaption = textCaption;
      this.textTitle = textTitle;
      this.textValue = textValue;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static BrivoNoUsuallyDeliveryTimeBannerBinding inflate(
       @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BrivoNoUsuallyDeliveryTimeBannerBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated detached so the call returns the new root rather than the parent; attaching
      // happens by hand, so parent must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.year_review_usually_delivery_time_banner, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BrivoNoUsuallyDeliveryTimeBannerBinding bind(@NonNull View rootView) {
      // id holds the view being looked up, so the error names the first missing one.
      int id;
      missingId: {
         id = R.id.card;
         MaterialCardView card = ViewBindings.findChildViewById(rootView, R.id.card);
         if (card == null) {
            break missingId;
         }

         id = R.id.icon;
         ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
         if (icon == null) {
            break missingId;
         }

         id = R.id.image;
         ShapeableImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
         if (image == null) {
            break missingId;
         }

         // Field names and ids differ from here on: textTitle holds the view with id text_value,
         // textValue the one with id text_subtitle, and textCaption the one with id
         // text_delivery_caption, so code using these fields must go by the ids.
         id = R.id.text_value;
         TextView textTitle = ViewBindings.findChildViewById(rootView, R.id.text_value);
         if (textTitle == null) {
            break missingId;
         }

         id = R.id.text_subtitle;
         TextView textValue = ViewBindings.findChildViewById(rootView, R.id.text_subtitle);
         if (textValue == null) {
            break missingId;
         }

         id = R.id.text_delivery_caption;
         TextView textCaption = ViewBindings.findChildViewById(rootView, R.id.text_delivery_caption);
         if (textCaption == null) {
            break missingId;
         }

         // The root must be a ConstraintLayout; any other type throws ClassCastException after all
         // six lookups succeed.
         return new BrivoNoUsuallyDeliveryTimeBannerBinding((ConstraintLayout) rootView, card,
             icon, image, textTitle, textValue, textCaption);
      }
      // Reached only via break; the message carries the full resource name of the first id not
      // found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
