/*
 * Gives typed access to the nine TextViews of the layout_order_final_price layout, whose root is a
 * ConstraintLayout. The inflate overloads parse the layout and pass its root to bind. bind looks
 * each text up by ID in field order and throws NullPointerException naming the first one absent.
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

import ru.obterel.android.R;

public final class LayoutOrderFinalPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID first_price_text, and secondText from second_price_text. The
   * other seven fields come from third_text through ninth_text.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  /**
   * Stores the views as given without checks; bind passes only views it has found.
   */
  public LayoutOrderFinalPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull TextView seventhText, @NonNull TextView eighthText, @NonNull TextView ninthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderFinalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflate returns a view that gets no layout params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderFinalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params while the inflated view, not parent,
    // comes back for bind. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_order_final_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderFinalPriceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id set to the ID not found. If only fifth_text is
    // missing, the four lookups before it pass, the rest are skipped, and the exception names
    // fifth_text.
    missingId: {
      id = R.id.first_price_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_price_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      // Throws ClassCastException if the view with this ID is not a TextView; the same holds for
      // each typed lookup here.
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixth_text;
      TextView sixthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventh_text;
      TextView seventhText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.eighth_text;
      TextView eighthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.ninth_text;
      TextView ninthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a missing text is reported ahead
      // of a root that is not a ConstraintLayout.
      return new LayoutOrderFinalPriceBinding((ConstraintLayout) rootView, firstText, secondText,
          thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText);
    }
    // getResourceName throws Resources.NotFoundException instead if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
