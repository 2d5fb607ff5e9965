/*
 * Gives typed access to the nineteen child views of the layout_nutrients_grid layout: ten
 * TextViews, five Barriers, two Spaces and two Groups, all under a ConstraintLayout root. The
 * inflate overloads parse the layout and pass its root to bind. bind looks up every child by ID in
 * a fixed order and builds the binding only when all of them are present. The resulting instance
 * only holds references to those views.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import ru.obterel.android.R;

public final class LayoutNutrientsGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier places itself at the outer edge of the views it references and
   * draws nothing itself. Like the other four barriers, it is kept here as a reference.
   */
  @NonNull
  public final Barrier firstBarrier;

  @NonNull
  public final Barrier secondBarrier;

  @NonNull
  public final TextView firstValueText;

  @NonNull
  public final TextView secondValueText;

  @NonNull
  public final TextView thirdValueText;

  @NonNull
  public final TextView fourthValueText;

  /**
   * A Space draws nothing; it only takes up room in the layout.
   */
  @NonNull
  public final Space firstSpace;

  @NonNull
  public final Barrier thirdBarrier;

  @NonNull
  public final Space secondSpace;

  @NonNull
  public final TextView fifthValueText;

  @NonNull
  public final TextView sixthValueText;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout, so one field can show or hide a set of views.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final TextView seventhValueText;

  @NonNull
  public final TextView eighthValueText;

  @NonNull
  public final TextView ninthValueText;

  @NonNull
  public final TextView tenthValueText;

  @NonNull
  public final Barrier fourthBarrier;

  @NonNull
  public final Barrier fifthBarrier;

  /**
   * Stores the views as given, with no null checks; bind passes only views it has found.
   */
  public LayoutNutrientsGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier firstBarrier, @NonNull Barrier secondBarrier,
      @NonNull TextView firstValueText, @NonNull TextView secondValueText,
      @NonNull TextView thirdValueText, @NonNull TextView fourthValueText,
      @NonNull Space firstSpace, @NonNull Barrier thirdBarrier, @NonNull Space secondSpace,
      @NonNull TextView fifthValueText, @NonNull TextView sixthValueText,
      @NonNull Group firstGroup, @NonNull Group secondGroup, @NonNull TextView seventhValueText,
      @NonNull TextView eighthValueText, @NonNull TextView ninthValueText,
      @NonNull TextView tenthValueText, @NonNull Barrier fourthBarrier,
      @NonNull Barrier fifthBarrier) {
    this.rootView = rootView;
    this.firstBarrier = firstBarrier;
    this.secondBarrier = secondBarrier;
    this.firstValueText = firstValueText;
    this.secondValueText = secondValueText;
    this.thirdValueText = thirdValueText;
    this.fourthValueText = fourthValueText;
    this.firstSpace = firstSpace;
    this.thirdBarrier = thirdBarrier;
    this.secondSpace = secondSpace;
    this.fifthValueText = fifthValueText;
    this.sixthValueText = sixthValueText;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.seventhValueText = seventhValueText;
    this.eighthValueText = eighthValueText;
    this.ninthValueText = ninthValueText;
    this.tenthValueText = tenthValueText;
    this.fourthBarrier = fourthBarrier;
    this.fifthBarrier = fifthBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNutrientsGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflate returns a view that gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNutrientsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params while the inflated view, not parent,
    // comes back for bind. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_nutrients_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNutrientsGridBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first absent ID. If second_barrier and
    // ninth_value_text are both missing, id is R.id.second_barrier when the block is left, so only
    // that name appears in the exception.
    missingId: {
      id = R.id.first_barrier;
      // Each cast throws ClassCastException if the view found under that ID is of another type,
      // before any later ID is checked.
      Barrier firstBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (firstBarrier == null) {
        break missingId;
      }

      id = R.id.second_barrier;
      Barrier secondBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (secondBarrier == null) {
        break missingId;
      }

      id = R.id.first_value_text;
      TextView firstValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstValueText == null) {
        break missingId;
      }

      id = R.id.second_value_text;
      TextView secondValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondValueText == null) {
        break missingId;
      }

      id = R.id.third_value_text;
      TextView thirdValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdValueText == null) {
        break missingId;
      }

      id = R.id.fourth_value_text;
      TextView fourthValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthValueText == null) {
        break missingId;
      }

      id = R.id.first_space;
      Space firstSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (firstSpace == null) {
        break missingId;
      }

      id = R.id.third_barrier;
      Barrier thirdBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (thirdBarrier == null) {
        break missingId;
      }

      id = R.id.second_space;
      Space secondSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (secondSpace == null) {
        break missingId;
      }

      id = R.id.fifth_value_text;
      TextView fifthValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthValueText == null) {
        break missingId;
      }

      id = R.id.sixth_value_text;
      TextView sixthValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthValueText == null) {
        break missingId;
      }

      id = R.id.first_group;
      Group firstGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.second_group;
      Group secondGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.seventh_value_text;
      TextView seventhValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seventhValueText == null) {
        break missingId;
      }

      id = R.id.eighth_value_text;
      TextView eighthValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eighthValueText == null) {
        break missingId;
      }

      id = R.id.ninth_value_text;
      TextView ninthValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ninthValueText == null) {
        break missingId;
      }

      id = R.id.tenth_value_text;
      TextView tenthValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tenthValueText == null) {
        break missingId;
      }

      id = R.id.fourth_barrier;
      Barrier fourthBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (fourthBarrier == null) {
        break missingId;
      }

      id = R.id.fifth_barrier;
      Barrier fifthBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (fifthBarrier == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups succeed, so a missing child is reported
      // ahead of a root that is not a ConstraintLayout.
      return new LayoutNutrientsGridBinding((ConstraintLayout) rootView, firstBarrier,
          secondBarrier, firstValueText, secondValueText, thirdValueText, fourthValueText,
          firstSpace, thirdBarrier, secondSpace, fifthValueText, sixthValueText, firstGroup,
          secondGroup, seventhValueText, eighthValueText, ninthValueText, tenthValueText,
          fourthBarrier, fifthBarrier);
    }
    // getResourceName turns the int ID back into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException instead if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
