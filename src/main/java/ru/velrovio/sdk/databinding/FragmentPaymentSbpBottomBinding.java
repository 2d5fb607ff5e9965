/*
 * Wraps one inflated layout in a holder object that exposes its views as final public fields. The
 * layout has a constraint-layout root that holds a bank name field, a bank list, several state
 * panels, three buttons and a nested saved-bank row. Callers either pass a LayoutInflater to one
 * of the two inflate methods, which inflate the layout and hand its root to bind, or pass an
 * existing root straight to bind. bind looks up each view in a fixed order. It either builds the
 * holder with every view or throws on the first lookup that comes back null, so a returned
 * instance never has a null field. Nothing is cached, and each call builds a new holder over the
 * views it is given.
 */
package ru.velrovio.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.velrovio.sdk.AppResources;

/**
 * Every field is set once, in the private constructor, and refers to a live view inside the root.
 * Changing text or visibility through a field therefore changes the displayed layout directly.
 */
public final class FragmentPaymentSbpBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText bankNameInput;

  @NonNull
  public final TextInputLayout bankNameLayout;

  @NonNull
  public final FrameLayout bankOpeningLayout;

  @NonNull
  public final TextView bankOpeningName;

  @NonNull
  public final RecyclerView banksRecyclerView;

  @NonNull
  public final ConstraintLayout emptyBanksView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ConstraintLayout inProgressView;

  @NonNull
  public final LinearLayout notInstalledBankView;

  @NonNull
  public final AppCompatButton notInstalledButton;

  /**
   * A nested holder rather than a view. Its root is the view found under saved_bank_item, and its
   * own fields cover that row's children.
   */
  @NonNull
  public final RvItemSbpBankBinding savedBankItem;

  @NonNull
  public final LinearLayout savedBankLayout;

  @NonNull
  public final AppCompatButton showAllBanksButton;

  @NonNull
  public final AppCompatButton timeoutButton;

  @NonNull
  public final ImageView timeoutImage3;

  @NonNull
  public final LinearLayout timeoutView;

  @NonNull
  public final ImageView warningImage;

  @NonNull
  public final ImageView warningImage2;

  @NonNull
  public final ImageView warningImage3;

  /**
   * Private, so instances come only from bind, which has already rejected any null argument.
   */
  private FragmentPaymentSbpBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText bankNameInput, @NonNull TextInputLayout bankNameLayout,
      @NonNull FrameLayout bankOpeningLayout, @NonNull TextView bankOpeningName,
      @NonNull RecyclerView banksRecyclerView, @NonNull ConstraintLayout emptyBanksView,
      @NonNull LinearLayout headerLayout, @NonNull ConstraintLayout inProgressView,
      @NonNull LinearLayout notInstalledBankView, @NonNull AppCompatButton notInstalledButton,
      @NonNull RvItemSbpBankBinding savedBankItem, @NonNull LinearLayout savedBankLayout,
      @NonNull AppCompatButton showAllBanksButton, @NonNull AppCompatButton timeoutButton,
      @NonNull ImageView timeoutImage3, @NonNull LinearLayout timeoutView,
      @NonNull ImageView warningImage, @NonNull ImageView warningImage2,
      @NonNull ImageView warningImage3) {
    this.rootView = rootView;
    this.bankNameInput = bankNameInput;
    this.bankNameLayout = bankNameLayout;
    this.bankOpeningLayout = bankOpeningLayout;
    this.bankOpeningName = bankOpeningName;
    this.banksRecyclerView = banksRecyclerView;
    this.emptyBanksView = emptyBanksView;
    this.headerLayout = headerLayout;
    this.inProgressView = inProgressView;
    this.notInstalledBankView = notInstalledBankView;
    this.notInstalledButton = notInstalledButton;
    this.savedBankItem = savedBankItem;
    this.savedBankLayout = savedBankLayout;
    this.showAllBanksButton = showAllBanksButton;
    this.timeoutButton = timeoutButton;
    this.timeoutImage3 = timeoutImage3;
    this.timeoutView = timeoutView;
    this.warningImage = warningImage;
    this.warningImage2 = warningImage2;
    this.warningImage3 = warningImage3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSbpBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSbpBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. Passing parent
    // still lets the inflater build LayoutParams that match the parent's type.
    View root = inflater.inflate(AppResources.layout.fragment_payment_sbp_bottom, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSbpBottomBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. Each step assigns it before searching, so after a break
    // it still names the view that was not found.
    int id;
    // The labeled block gives one failure exit. Any break skips the constructor call and falls
    // through to the exception below, while full success returns from inside the block.
    missingId: {
      id = AppResources.Ids.bank_name_input;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared local type, so a view with this ID but a different class fails with
      // ClassCastException rather than returning null.
      TextInputEditText bankNameInput = ViewBindings.findChildViewById(rootView, id);
      if (bankNameInput == null) {
        break missingId;
      }

      id = AppResources.Ids.bank_name_layout;
      TextInputLayout bankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.bank_opening_layout;
      FrameLayout bankOpeningLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankOpeningLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.bank_opening_name;
      TextView bankOpeningName = ViewBindings.findChildViewById(rootView, id);
      if (bankOpeningName == null) {
        break missingId;
      }

      id = AppResources.Ids.banks_recycler_view;
      RecyclerView banksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (banksRecyclerView == null) {
        break missingId;
      }

      id = AppResources.Ids.empty_banks_view;
      ConstraintLayout emptyBanksView = ViewBindings.findChildViewById(rootView, id);
      if (emptyBanksView == null) {
        break missingId;
      }

      id = AppResources.Ids.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.in_progress_view;
      ConstraintLayout inProgressView = ViewBindings.findChildViewById(rootView, id);
      if (inProgressView == null) {
        break missingId;
      }

      id = AppResources.Ids.not_installed_bank_view;
      LinearLayout notInstalledBankView = ViewBindings.findChildViewById(rootView, id);
      if (notInstalledBankView == null) {
        break missingId;
      }

      id = AppResources.Ids.not_installed_button;
      AppCompatButton notInstalledButton = ViewBindings.findChildViewById(rootView, id);
      if (notInstalledButton == null) {
        break missingId;
      }

      id = AppResources.Ids.saved_bank_item;
      // Looked up as a plain View because it is the root of a nested row, and a null breaks out
      // like any other step.
      View savedBankItem = ViewBindings.findChildViewById(rootView, id);
      if (savedBankItem == null) {
        break missingId;
      }
      // Any failure raised inside RvItemSbpBankBinding.bind surfaces here, before the remaining
      // views below are looked up.
      RvItemSbpBankBinding binding_savedBankItem = RvItemSbpBankBinding.bind(savedBankItem);

      id = AppResources.Ids.saved_bank_layout;
      LinearLayout savedBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedBankLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.show_all_banks_button;
      AppCompatButton showAllBanksButton = ViewBindings.findChildViewById(rootView, id);
      if (showAllBanksButton == null) {
        break missingId;
      }

      id = AppResources.Ids.timeout_button;
      AppCompatButton timeoutButton = ViewBindings.findChildViewById(rootView, id);
      if (timeoutButton == null) {
        break missingId;
      }

      id = AppResources.Ids.timeout_image3;
      ImageView timeoutImage3 = ViewBindings.findChildViewById(rootView, id);
      if (timeoutImage3 == null) {
        break missingId;
      }

      id = AppResources.Ids.timeout_view;
      LinearLayout timeoutView = ViewBindings.findChildViewById(rootView, id);
      if (timeoutView == null) {
        break missingId;
      }

      id = AppResources.Ids.warning_image;
      ImageView warningImage = ViewBindings.findChildViewById(rootView, id);
      if (warningImage == null) {
        break missingId;
      }

      id = AppResources.Ids.warning_image2;
      ImageView warningImage2 = ViewBindings.findChildViewById(rootView, id);
      if (warningImage2 == null) {
        break missingId;
      }

      id = AppResources.Ids.warning_image3;
      ImageView warningImage3 = ViewBindings.findChildViewById(rootView, id);
      if (warningImage3 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new FragmentPaymentSbpBottomBinding((ConstraintLayout) rootView, bankNameInput,
          bankNameLayout, bankOpeningLayout, bankOpeningName, banksRecyclerView, emptyBanksView,
          headerLayout, inProgressView, notInstalledBankView, notInstalledButton,
          binding_savedBankItem, savedBankLayout, showAllBanksButton, timeoutButton, timeoutImage3,
          timeoutView, warningImage, warningImage2, warningImage3);
    }
    // Example: if bank_name_input and bank_name_layout are found but bank_opening_layout is null,
    // id still holds bank_opening_layout's value, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated holder or an
    // exception, never a partly bound one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
