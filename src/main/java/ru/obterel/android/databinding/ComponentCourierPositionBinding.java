/*
 * Gives typed access to the two frames of the courier position layout, whose root must be a
 * MaterialCardView. The inflate overloads create the layout detached, optionally add it to a
 * parent, and pass the root to bind. bind finds both frames by id and builds the binding, or
 * throws naming the first frame it could not find.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;

public final class ComponentCourierPositionBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final FrameLayout firstFrame;

  public final FrameLayout secondFrame;

  public ComponentCourierPositionBinding(MaterialCardView rootView, FrameLayout firstFrame,
      FrameLayout secondFrame) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ComponentCourierPositionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComponentCourierPositionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies LayoutParams without attaching the view; attachToParent true
    // then calls addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.component_courier_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * firstFrame is searched for before secondFrame, so if both are absent only firstFrame is
   * reported.
   */
  public static ComponentCourierPositionBinding bind(View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.firstFrame;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, R.id.firstFrame);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.secondFrame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, R.id.secondFrame);
      if (secondFrame == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; another root type fails here
      // with ClassCastException after both frames were found.
      return new ComponentCourierPositionBinding((MaterialCardView) rootView, firstFrame,
          secondFrame);
    }
    // Example: with firstFrame found and secondFrame missing, id is R.id.secondFrame here and its
    // resource name is what goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
