/*
 * Holds typed references to the three views this binding exposes from the fragment_push_feedback
 * layout, a GoulashButton, a ComposeView and a TextView, under a LinearLayout root. bind looks
 * them up in that order and constructs the binding only if all three exist; otherwise it throws a
 * NullPointerException naming the first missing id. inflate inflates the layout, optionally
 * attaches it, and binds it.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class FragmentPushFeedbackBinding implements ViewBinding {
   @NonNull
   public final GoulashButton feedbackButton;

   @NonNull
   public final ComposeView composeView;

   @NonNull
   public final TextView messageText;

   @NonNull
   public final LinearLayout rootLayout;

   /**
    * Stores the references without checks; bind calls it only with non-null values.
    */
   public FragmentPushFeedbackBinding(@NonNull LinearLayout rootLayout,
                                      @NonNull GoulashButton feedbackButton, @NonNull ComposeView composeView,
                                      @NonNull TextView messageText) {
      this.rootLayout = rootLayout;
      this.feedbackButton = feedbackButton;
      this.composeView = composeView;
      this.messageText = messageText;
   }

   @NonNull
   public static FragmentPushFeedbackBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         id = R.id.feedback_button;
         GoulashButton feedbackButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
         if (feedbackButton != null) {
            id = R.id.push_feedback_compose_view;
            // The ComposeView is found under push_feedback_compose_view, which differs from the
            // field name.
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView != null) {
               id = R.id.message_text;
               TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
               if (messageText != null) {
                  // rootView must be a LinearLayout for this cast to succeed, and that same type
                  // is what getRoot returns.
                  return new FragmentPushFeedbackBinding((LinearLayout) rootView, feedbackButton, composeView, messageText);
               }
            }
         }
         break missingId;
      }
      // Example: if feedback_button is found but push_feedback_compose_view is absent, id stays at
      // R.id.push_feedback_compose_view, so the message names that view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentPushFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return rootLayout;
   }

   @NonNull
   public static FragmentPushFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
      // parent only shapes the layout params here; attaching, if requested, is done by addView
      // below and needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_push_feedback, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
