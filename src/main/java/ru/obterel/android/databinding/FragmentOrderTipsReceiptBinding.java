/*
 * Holds typed references to the views of the fragment_order_tips_receipt layout, including a
 * WebView, a FrameLayout, a close button, a content container and two included layouts wrapped in
 * their own bindings. bind finds the six children in order and constructs the binding only after
 * all of them are present; otherwise it throws a NullPointerException naming the first missing id.
 * inflate inflates the layout, adds it to a parent if asked, and then binds it.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.obterel.android.R;

public final class FragmentOrderTipsReceiptBinding implements ViewBinding {
   @NonNull
   public final Button closeButton;

   @NonNull
   public final LinearLayout contentLayout;

   @NonNull
   public final ComponentLoadingBinding loadingBinding;

   @NonNull
   public final WebView receiptWebView;

   @NonNull
   public final FrameLayout webContainer;

   @NonNull
   public final RelativeLayout rootLayout;

   /**
    * Nested binding of the included toolbar layout, created during bind from the view found under
    * layout_toolbar.
    */
   @NonNull
   public final LayoutToolbarBinding toolbarBinding;

   /**
    * Stores the arguments as given; their order here is the order in which bind looks them up, not
    * the order of the fields.
    */
   public FragmentOrderTipsReceiptBinding(@NonNull RelativeLayout rootLayout,
                                          @NonNull LayoutToolbarBinding layoutToolbar,
                                          @NonNull FrameLayout webContainer,
                                          @NonNull ComponentLoadingBinding componentLoading,
                                          @NonNull LinearLayout contentLayout, @NonNull Button closeButton,
                                          @NonNull WebView receiptWebView) {
      this.rootLayout = rootLayout;
      this.toolbarBinding = layoutToolbar;
      this.webContainer = webContainer;
      this.loadingBinding = componentLoading;
      this.contentLayout = contentLayout;
      this.closeButton = closeButton;
      this.receiptWebView = receiptWebView;
   }

   @NonNull
   public static FragmentOrderTipsReceiptBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         // The toolbar comes first, so a missing toolbar, or a failure inside its own bind, is
         // reported before any other view of this layout.
         id = R.id.layout_toolbar;
         View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
         if (layoutToolbar != null) {
            LayoutToolbarBinding layoutToolbarBinding = LayoutToolbarBinding.bind(layoutToolbar);
            id = R.id.web_container;
            FrameLayout webContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (webContainer != null) {
               id = R.id.component_loading;
               View componentLoading = ViewBindings.findChildViewById(rootView, id);
               if (componentLoading != null) {
                  ComponentLoadingBinding componentLoadingBinding = ComponentLoadingBinding.bind(componentLoading);
                  // contentLayout comes from receipt_content_layout; the field name does not match
                  // the id.
                  id = R.id.receipt_content_layout;
                  LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                  if (contentLayout != null) {
                     id = R.id.close_button;
                     Button closeButton = (Button) ViewBindings.findChildViewById(rootView, id);
                     if (closeButton != null) {
                        id = R.id.receipt_web_view;
                        // The WebView is only located here; nothing in bind configures it or loads
                        // content into it.
                        WebView receiptWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
                        if (receiptWebView != null) {
                           // This cast succeeds only if rootView is a RelativeLayout.
                           return new FragmentOrderTipsReceiptBinding((RelativeLayout) rootView, layoutToolbarBinding, webContainer, componentLoadingBinding, contentLayout, closeButton, receiptWebView);
                        }
                     }
                  }
               }
            }
         }
         break missingId;
      }
      // For instance, with the toolbar, web_container and component_loading present but
      // receipt_content_layout absent, id is R.id.receipt_content_layout when the name is
      // resolved.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentOrderTipsReceiptBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   @Override
   public RelativeLayout getRoot() {
      return rootLayout;
   }

   @NonNull
   public static FragmentOrderTipsReceiptBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so that inflate returns the layout root itself, which bind
      // requires, while parent still supplies its layout params.
      View root = inflater.inflate(R.layout.fragment_order_tips_receipt, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
