/*
 * Binds the fragment_registration_bonus layout by finding twelve required children beneath a
 * RelativeLayout root and holding them in final fields; the loading child is kept as a nested
 * ComponentLoadingBinding. Several IDs match those used by the registration binding, including
 * registration_title, loading, nameInput and registration_compose_view, but the field names here
 * differ from the IDs. inflate always ends in bind, and bind throws a NullPointerException naming
 * the first ID it cannot find.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.view.component.design_system.GoulashInputLayout;

public final class FragmentRegistrationBonusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ComponentLoadingBinding loading;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Filled from R.id.nameInput; the inputs numbered first to fifth map to nameInput, phoneInput,
   * emailInput, passwordInput and confirmPasswordInput in that order.
   */
  @NonNull
  public final GoulashInputLayout firstInput;

  @NonNull
  public final GoulashInputLayout secondInput;

  @NonNull
  public final GoulashInputLayout thirdInput;

  @NonNull
  public final GoulashInputLayout fourthInput;

  /**
   * Cast to AppCompatTextView rather than TextView, so the view under hint_text must be of that
   * class or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final GoulashInputLayout fifthInput;

  /**
   * Filled from R.id.secondary_button even though the field is named submitButton.
   */
  @NonNull
  public final GoulashButton submitButton;

  @NonNull
  public final ComposeView composeView;

  /**
   * Stores references only; the order of the parameters matches the order of the fields, not the
   * order of the lookups in bind.
   */
  public FragmentRegistrationBonusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ComponentLoadingBinding loading, @NonNull LinearLayout contentContainer,
      @NonNull GoulashInputLayout firstInput, @NonNull GoulashInputLayout secondInput,
      @NonNull GoulashInputLayout thirdInput, @NonNull GoulashInputLayout fourthInput,
      @NonNull AppCompatTextView hintText, @NonNull GoulashInputLayout fifthInput,
      @NonNull GoulashButton submitButton, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.fragmentContainer = fragmentContainer;
    this.loading = loading;
    this.contentContainer = contentContainer;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.hintText = hintText;
    this.fifthInput = fifthInput;
    this.submitButton = submitButton;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root happens separately, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBonusBinding bind(@NonNull View rootView) {
    // Each step records the ID it looks up, so a missing view can be named in the error.
    int id;
    // Lookups run top to bottom, and the first null exits the block with id naming that view.
    // Example: if both hint_text and confirmPasswordInput are absent, only hint_text is reported,
    // because it is checked first.
    missingId: {
      id = R.id.registration_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      // Kept as a plain View because it is passed straight to ComponentLoadingBinding.bind, and
      // only that result is stored.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never gets null.
      ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

      id = R.id.content_container;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.nameInput;
      GoulashInputLayout firstInput = (GoulashInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      GoulashInputLayout secondInput = (GoulashInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.emailInput;
      GoulashInputLayout thirdInput = (GoulashInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      GoulashInputLayout fourthInput = (GoulashInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }

      id = R.id.hint_text;
      AppCompatTextView hintText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInput;
      // Looked up after hint_text, although it is the fifth input.
      GoulashInputLayout fifthInput = (GoulashInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (fifthInput == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      GoulashButton submitButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.registration_compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Reached only once all twelve views are found. The root cast throws ClassCastException for
      // anything other than a RelativeLayout.
      return new FragmentRegistrationBonusBinding((RelativeLayout) rootView, titleText,
          fragmentContainer, binding_loading, contentContainer, firstInput, secondInput, thirdInput,
          fourthInput, hintText, fifthInput, submitButton, composeView);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the message shows a
    // readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
