/*
 * Holds typed references to the views of the fragment_order_tips layout: a title, an included
 * toolbar, a content container, an included loading component, a confirm button, a
 * PaymentSegmentedGroup and a text input. inflate inflates that layout and passes its root to
 * bind. bind looks up the seven children in a fixed order, wraps the two included layouts in their
 * own bindings and calls the constructor. The first missing id aborts bind with a
 * NullPointerException that names it.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.obterel.android.R;
import ru.obterel.android.view.component.PaymentSegmentedGroup;

public final class FragmentOrderTipsBinding implements ViewBinding {
   @NonNull
   public final Button confirmButton;

   @NonNull
   public final LinearLayout contentLayout;

   @NonNull
   public final ComponentLoadingBinding loadingBinding;

   @NonNull
   public final PaymentSegmentedGroup tipsSegmentedGroup;

   @NonNull
   public final EditText tipsInput;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final LayoutToolbarBinding toolbarBinding;

   /**
    * The same object handed to bind, cast to RelativeLayout, and returned by getRoot.
    */
   @NonNull
   public final RelativeLayout rootLayout;

   /**
    * The parameters layoutToolbar and componentLoading feed the toolbarBinding and loadingBinding
    * fields; all arguments are stored without checks.
    */
   public FragmentOrderTipsBinding(@NonNull RelativeLayout rootLayout,
                                   @NonNull TextView titleText,
                                   @NonNull LayoutToolbarBinding layoutToolbar,
                                   @NonNull LinearLayout contentLayout,
                                   @NonNull ComponentLoadingBinding componentLoading, @NonNull Button confirmButton,
                                   @NonNull PaymentSegmentedGroup tipsSegmentedGroup,
                                   @NonNull EditText tipsInput) {
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.toolbarBinding = layoutToolbar;
      this.contentLayout = contentLayout;
      this.loadingBinding = componentLoading;
      this.confirmButton = confirmButton;
      this.tipsSegmentedGroup = tipsSegmentedGroup;
      this.tipsInput = tipsInput;
   }

   /**
    * Fails on the first absent id in the order below, leaving id set to that view; a view of the
    * wrong type under an expected id throws a ClassCastException instead.
    */
   @NonNull
   public static FragmentOrderTipsBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         // The title is looked up under tips_title_text, not under an id that matches the field
         // name.
         id = R.id.tips_title_text;
         TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (titleText != null) {
            id = R.id.layout_toolbar;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar != null) {
               // The toolbar's nested binding is built before content_layout is looked up, so a
               // failure inside the toolbar's own bind surfaces first.
               LayoutToolbarBinding layoutToolbarBinding = LayoutToolbarBinding.bind(layoutToolbar);
               id = R.id.content_layout;
               LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
               if (contentLayout != null) {
                  id = R.id.component_loading;
                  View componentLoading = ViewBindings.findChildViewById(rootView, id);
                  if (componentLoading != null) {
                     ComponentLoadingBinding componentLoadingBinding = ComponentLoadingBinding.bind(componentLoading);
                     id = R.id.confirm_button;
                     Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
                     if (confirmButton != null) {
                        id = R.id.tips_segmented_group;
                        PaymentSegmentedGroup tipsSegmentedGroup = (PaymentSegmentedGroup) ViewBindings.findChildViewById(rootView, id);
                        if (tipsSegmentedGroup != null) {
                           id = R.id.tips_input;
                           EditText tipsInput = (EditText) ViewBindings.findChildViewById(rootView, id);
                           if (tipsInput != null) {
                              // The cast on rootView requires the root of the layout to be a
                              // RelativeLayout.
                              return new FragmentOrderTipsBinding((RelativeLayout) rootView, titleText, layoutToolbarBinding, contentLayout, componentLoadingBinding, confirmButton, tipsSegmentedGroup, tipsInput);
                           }
                        }
                     }
                  }
               }
            }
         }
         break missingId;
      }
      // For example, if every view through confirm_button is found but tips_segmented_group is
      // absent, id holds R.id.tips_segmented_group and the message ends with its package:id/ name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentOrderTipsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   @Override
   public RelativeLayout getRoot() {
      return rootLayout;
   }

   @NonNull
   public static FragmentOrderTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching, so the returned view is the layout root; when attachToParent
      // is true, parent must be non-null for addView.
      View root = inflater.inflate(R.layout.fragment_order_tips, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
