/*
 * Binds the fragment_registration layout by looking up eighteen required children beneath a
 * RelativeLayout root and exposing them as final fields. Three of them, connection_error, loading
 * and shimmer, are kept as nested binding objects built from the found view rather than as raw
 * views. Both inflate overloads end in bind, so a tree built either way goes through the same
 * lookups. Any missing ID stops construction with a NullPointerException that names it. The
 * finished object keeps fixed references for as long as it is held.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.view.component.design_system.GoulashCheckBox;
import ru.obterel.android.view.component.design_system.GoulashInputLayout;

/**
 * Instances are only as current as the tree they came from, so a binding for a discarded view tree
 * must not be reused on a new one.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to R.id.registration_title, not to an ID matching the field name, so a rename of that ID
   * in the layout has to be matched in bind.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the object that ComponentConnectionErrorBinding.bind returns for the connection_error
   * view, not the view itself.
   */
  @NonNull
  public final ComponentConnectionErrorBinding connectionError;

  /**
   * This checkbox comes from check_box and is a separate view from termsCheckBox, which comes from
   * terms_check_box.
   */
  @NonNull
  public final GoulashCheckBox checkBox;

  @NonNull
  public final ComponentLoadingBinding loading;

  @NonNull
  public final GoulashInputLayout nameInput;

  @NonNull
  public final GoulashInputLayout phoneInput;

  @NonNull
  public final GoulashInputLayout emailInput;

  @NonNull
  public final GoulashInputLayout passwordInput;

  @NonNull
  public final LinearLayout fieldsContainer;

  @NonNull
  public final GoulashInputLayout confirmPasswordInput;

  /**
   * Filled from R.id.register_button; the field name and the ID differ.
   */
  @NonNull
  public final GoulashButton submitButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds the result of ShimmerFragmentRegistrationBinding.bind on the shimmer view, not the view
   * itself.
   */
  @NonNull
  public final ShimmerFragmentRegistrationBinding shimmer;

  @NonNull
  public final GoulashCheckBox termsCheckBox;

  @NonNull
  public final GoulashButton secondaryButton;

  /**
   * Filled from R.id.registration_compose_view rather than a plain compose_view ID.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView legalText;

  /**
   * Takes the nested bindings for connectionError, loading and shimmer rather than raw views. bind
   * is what creates them from the found views.
   */
  public FragmentRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull ComponentConnectionErrorBinding connectionError,
      @NonNull GoulashCheckBox checkBox, @NonNull ComponentLoadingBinding loading,
      @NonNull GoulashInputLayout nameInput, @NonNull GoulashInputLayout phoneInput,
      @NonNull GoulashInputLayout emailInput, @NonNull GoulashInputLayout passwordInput,
      @NonNull LinearLayout fieldsContainer,
      @NonNull GoulashInputLayout confirmPasswordInput, @NonNull GoulashButton submitButton,
      @NonNull NestedScrollView scrollView, @NonNull ShimmerFragmentRegistrationBinding shimmer,
      @NonNull GoulashCheckBox termsCheckBox, @NonNull GoulashButton secondaryButton,
      @NonNull ComposeView composeView, @NonNull TextView footerText,
      @NonNull TextView legalText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.connectionError = connectionError;
    this.checkBox = checkBox;
    this.loading = loading;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.fieldsContainer = fieldsContainer;
    this.confirmPasswordInput = confirmPasswordInput;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.shimmer = shimmer;
    this.termsCheckBox = termsCheckBox;
    this.secondaryButton = secondaryButton;
    this.composeView = composeView;
    this.footerText = footerText;
    this.legalText = legalText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so it can supply matching layout params, but passes false so any attaching
    // happens below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Each step records the ID it looks up, so a missing view can be named in the error.
    int id;
    // The lookups run in this fixed order, which decides which ID gets reported when several are
    // missing. The first null exits the block with id still holding that view's ID.
    missingId: {
      id = R.id.registration_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.connection_error;
      // Found as a plain View with no cast, because only the nested binding built from it is kept.
      View connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Any exception it
      // throws passes out of this bind unchanged, before the later views are looked up.
      ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionError);

      id = R.id.check_box;
      GoulashCheckBox checkBox = (GoulashCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading view is wrapped in the same way, and only the resulting
      // ComponentLoadingBinding reaches the constructor.
      ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

      id = R.id.nameInput;
      GoulashInputLayout nameInput = (GoulashInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      GoulashInputLayout phoneInput = (GoulashInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.emailInput;
      GoulashInputLayout emailInput = (GoulashInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      GoulashInputLayout passwordInput = (GoulashInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.fields_container;
      // If the view under fields_container is not a LinearLayout, the cast throws
      // ClassCastException instead of reporting a missing ID.
      LinearLayout fieldsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fieldsContainer == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInput;
      GoulashInputLayout confirmPasswordInput = (GoulashInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.register_button;
      GoulashButton submitButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The shimmer view is wrapped by its own binding class, and the raw View is not stored.
      ShimmerFragmentRegistrationBinding binding_shimmer = ShimmerFragmentRegistrationBinding.bind(shimmer);

      id = R.id.terms_check_box;
      GoulashCheckBox termsCheckBox = (GoulashCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      GoulashButton secondaryButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.registration_compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.legal_text;
      TextView legalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. Casting the root to RelativeLayout throws
      // ClassCastException for any other root type.
      return new FragmentRegistrationBinding((RelativeLayout) rootView, titleText,
          binding_connectionError, checkBox, binding_loading, nameInput, phoneInput, emailInput,
          passwordInput, fieldsContainer, confirmPasswordInput, submitButton, scrollView,
          binding_shimmer, termsCheckBox, secondaryButton, composeView, footerText, legalText);
    }
    // getResourceName gives a package:type/entry name, so a missing legal_text produces a message
    // ending in id/legal_text.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any listed view ends here, so no partly built binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
