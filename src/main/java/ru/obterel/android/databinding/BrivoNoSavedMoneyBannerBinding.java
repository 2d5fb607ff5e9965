/*
 * Gives typed access to the views of the saved-money banner layout. inflate builds the view tree
 * from R.layout.year_review_saved_money_banner and passes it to bind. bind looks up each required
 * child by id and wraps them in one immutable holder. Inflating and calling bind directly both end
 * in the same lookup, so a layout lacking any of the seven ids fails the same way either way. All
 * fields are final and set once in the constructor, and getRoot returns the outer
 * ConstraintLayout.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.obterel.android.R;

public final class BrivoNoSavedMoneyBannerBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final MaterialCardView card;

   @NonNull
   public final ShapeableImageView image;

   @NonNull
   public final TextView textCaption;

   @NonNull
   public final TextView textFooter;

   @NonNull
   public final TextView textLabel;

   @NonNull
   public final TextView textSubtitle;

   @NonNull
   public final TextView textValue;

   /**
    * Parameters arrive in the order bind finds the views (card, label, image, value, subtitle,
    * caption, footer), not in field order, so positional callers must follow this list.
    */
   public BrivoNoSavedMoneyBannerBinding(
         @NonNull ConstraintLayout rootView,
         @NonNull MaterialCardView card,
         @NonNull TextView textLabel,
         @NonNull ShapeableImageView image,
         @NonNull TextView textValue,
         @NonNull TextView textSubtitle,
         @NonNull TextView textCaption,
         @NonNull TextView textFooter
   ) {
      this.rootView = rootView;
      this.card = card;
      this.image = image;
      this.textCaption = textCaption;
      this.textFooter = textFooter;
      this.textLabel = textLabel;
      this.textSubtitle = textSubtitle;
      this.textValue = textValue;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static BrivoNoSavedMoneyBannerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BrivoNoSavedMoneyBannerBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false makes the call return the new root itself rather than
      // the parent, which is what bind needs; attaching is done by hand below, so parent must be
      // non-null whenever attachToParent is true.
      View root = inflater.inflate(R.layout.year_review_saved_money_banner, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BrivoNoSavedMoneyBannerBinding bind(@NonNull View rootView) {
      // id holds the view being looked up, so the error names the first missing one.
      int id;
      missingId: {
         id = R.id.card;
         MaterialCardView card = ViewBindings.findChildViewById(rootView, R.id.card);
         if (card == null) {
            break missingId;
         }

         id = R.id.text_label;
         TextView textLabel = ViewBindings.findChildViewById(rootView, R.id.text_label);
         if (textLabel == null) {
            break missingId;
         }

         id = R.id.image;
         ShapeableImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
         if (image == null) {
            break missingId;
         }

         id = R.id.text_value;
         TextView textValue = ViewBindings.findChildViewById(rootView, R.id.text_value);
         if (textValue == null) {
            break missingId;
         }

         id = R.id.text_subtitle;
         TextView textSubtitle = ViewBindings.findChildViewById(rootView, R.id.text_subtitle);
         if (textSubtitle == null) {
            break missingId;
         }

         id = R.id.text_caption;
         TextView textCaption = ViewBindings.findChildViewById(rootView, R.id.text_caption);
         if (textCaption == null) {
            break missingId;
         }

         id = R.id.text_footer;
         TextView textFooter = ViewBindings.findChildViewById(rootView, R.id.text_footer);
         if (textFooter == null) {
            break missingId;
         }

         // The root is cast to ConstraintLayout, so binding any other root type throws
         // ClassCastException even when every child id is found.
         return new BrivoNoSavedMoneyBannerBinding((ConstraintLayout) rootView, card, textLabel,
             image, textValue, textSubtitle, textCaption, textFooter);
      }
      // Reached only through a break; getResourceName turns the id that failed into its full
      // resource name for the message, for example a missing text_footer yields a name of the form
      // package:id/text_footer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
