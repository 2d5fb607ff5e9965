/*
 * Binds a dialog layout whose LinearLayout root holds a close ImageButton and a WebView. inflate
 * creates the tree and passes it to bind, which finds both children in a fixed order; the first
 * one it cannot find stops the bind with an exception.
 */
package ru.velrovio.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velrovio.sdk.AppResources;

public final class DialogCpsdkThreeDsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton icClose;

  @NonNull
  public final WebView webView;

  private DialogCpsdkThreeDsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton icClose, @NonNull WebView webView) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpsdkThreeDsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpsdkThreeDsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.dialog_cpsdk_three_ds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpsdkThreeDsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // ic_close is checked before web_view, so when both are missing the error names ic_close; at
      // the break, id holds the last id tried.
      id = AppResources.Ids.ic_close;
      ImageButton icClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = AppResources.Ids.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout; the
      // missing-view path covers only absent children.
      return new DialogCpsdkThreeDsBinding((LinearLayout) rootView, icClose, webView);
    }
    // getResourceName returns the package:type/entry form, so for a missing web_view the message
    // ends in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
