/*
 * Gives typed access to three images, three texts and a card in the layout_onboarding_2 layout.
 * The inflate overloads parse the layout and pass its root to bind. bind looks up seven children
 * by ID, stops at the first one missing, and otherwise builds the binding around the
 * ConstraintLayout root.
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

import ru.obterel.android.R;

public final class LayoutOnboarding2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID first_image; secondImage and thirdImage come from second_image
   * and third_image.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Holds the view with ID title_text; bind has no lookup for a third_text ID.
   */
  @NonNull
  public final TextView thirdText;

  public LayoutOnboarding2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull MaterialCardView card, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.card = card;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflated view as the value passed to bind, while parent still
    // supplies layout params. parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_onboarding_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboarding2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If first_image is absent, id is still R.id.first_image when
    // the block is left, and no later ID is checked.
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The title view found here goes into the thirdText field, as the constructor's last
      // argument.
      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all seven lookups succeed. It throws
      // ClassCastException if the root is of another type.
      return new LayoutOnboarding2Binding((ConstraintLayout) rootView, firstImage, card, secondImage,
          thirdImage, firstText, secondText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
