/*
 * Holds typed references to the views of the payment information layout, so callers reach each
 * widget through a final field instead of looking it up by id. The static inflate methods build
 * the layout from AppResources.layout.fragment_payment_info and hand its root to bind. bind
 * resolves every required view id under that root, wraps the spinner view in its own
 * SpinnerLayoutBinding, and passes all results to the private constructor. An instance keeps
 * nothing but these references, so it belongs to one view tree, and each inflate call returns a
 * new instance. A missing id makes bind throw instead of returning a partial binding.
 */
package ru.velrovio.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.velrovio.sdk.AppResources;
import ru.velrovio.sdk.ui.views.AmountTextInputLayout;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. The constructor
 * is private and is called only from bind, so every instance, including those from inflate, comes
 * through bind's lookups.
 */
public final class FragmentPaymentInfoBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the view it receives to FrameLayout before
   * storing it here, and getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the SDK's AmountTextInputLayout, so the layout must declare that class or a subclass
   * under amount_input_layout; a view of another type would fail the cast when bind assigns the
   * lookup result.
   */
  @NonNull
  public final AmountTextInputLayout amountInputLayout;

  @NonNull
  public final TextView amountSumTextView;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final ImageView backgroundImageGradient;

  @NonNull
  public final FrameLayout backgroundImageLayout;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final FrameLayout backgroundLayout;

  /**
   * Typed as RecyclerView even though its name ends in Layout, so its content comes through a
   * RecyclerView adapter and is not added as child views.
   */
  @NonNull
  public final RecyclerView bubbleLayout;

  @NonNull
  public final RelativeLayout captchaLayout;

  /**
   * A plain platform WebView that is only exposed here; nothing in this class configures it, so
   * any settings have to be applied by the code holding the binding.
   */
  @NonNull
  public final WebView captchaWebview;

  /**
   * card, sbp and tpay each get a BlockButton, a Button and a Layout field. Only cardButton is a
   * button widget (AppCompatButton); sbpButton and tpayButton are LinearLayouts, so their content
   * lives in child views of the container.
   */
  @NonNull
  public final FrameLayout cardBlockButton;

  @NonNull
  public final AppCompatButton cardButton;

  @NonNull
  public final FrameLayout cardLayout;

  /**
   * commentInput, feedbackInput and nameInput each have a TextInputLayout partner bound from a
   * separate id; hint and error text belong on the layout, and the typed text is read from the
   * edit field.
   */
  @NonNull
  public final TextInputEditText commentInput;

  @NonNull
  public final TextInputLayout commentInputLayout;

  @NonNull
  public final TextView feeHint;

  @NonNull
  public final ConstraintLayout feeLayout;

  @NonNull
  public final SwitchCompat feeSwitch;

  @NonNull
  public final TextView feeTitle;

  @NonNull
  public final TextInputEditText feedbackInput;

  @NonNull
  public final TextInputLayout feedbackInputLayout;

  @NonNull
  public final LinearLayout fixedPriceLayout;

  @NonNull
  public final AppCompatTextView fixedPriceView;

  @NonNull
  public final AppCompatTextView goalCurrentView;

  /**
   * A standard ProgressBar; nothing in this class sets its range or progress, so whoever fills the
   * goal views must set both.
   */
  @NonNull
  public final ProgressBar goalProgressbarView;

  @NonNull
  public final AppCompatTextView goalTargetView;

  /**
   * A FrameLayout, not a button widget, and unlike card, sbp and tpay it has no matching
   * BlockButton or Layout field.
   */
  @NonNull
  public final FrameLayout gpayButton;

  @NonNull
  public final AppCompatImageButton headerCloseButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatTextView licenseTextView;

  @NonNull
  public final AppCompatImageView logoView;

  /**
   * A NestedScrollView, which accepts only one direct child; this binding only references it and
   * adds nothing to it.
   */
  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final AppCompatTextView nameMessageView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final LinearLayoutCompat priceGoalLayout;

  @NonNull
  public final LinearLayoutCompat priceInputLayout;

  @NonNull
  public final AppCompatTextView priceInputView;

  @NonNull
  public final RecyclerView ratingComponentsRecyclerView;

  @NonNull
  public final TextView ratingComponentsTitle;

  /**
   * The five rating images are separate fields rather than an array, each bound from its own id,
   * rating_image_1 to rating_image_5; code that treats them as a sequence has to collect them
   * itself.
   */
  @NonNull
  public final ImageView ratingImage1;

  @NonNull
  public final ImageView ratingImage2;

  @NonNull
  public final ImageView ratingImage3;

  @NonNull
  public final ImageView ratingImage4;

  @NonNull
  public final ImageView ratingImage5;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView ratingStarsTitle;

  @NonNull
  public final FrameLayout sbpBlockButton;

  @NonNull
  public final LinearLayout sbpButton;

  @NonNull
  public final FrameLayout sbpLayout;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view: bind finds the view
   * with id spinner_layout and passes it to SpinnerLayoutBinding.bind, so the inner views are
   * reached through this object.
   */
  @NonNull
  public final SpinnerLayoutBinding spinnerLayout;

  @NonNull
  public final FrameLayout tpayBlockButton;

  @NonNull
  public final LinearLayout tpayButton;

  @NonNull
  public final FrameLayout tpayLayout;

  @NonNull
  public final ConstraintLayout userCardLayout;

  private FragmentPaymentInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AmountTextInputLayout amountInputLayout, @NonNull TextView amountSumTextView,
      @NonNull AppCompatImageView avatarView, @NonNull ImageView backgroundImageGradient,
      @NonNull FrameLayout backgroundImageLayout, @NonNull AppCompatImageView backgroundImageView,
      @NonNull FrameLayout backgroundLayout, @NonNull RecyclerView bubbleLayout,
      @NonNull RelativeLayout captchaLayout, @NonNull WebView captchaWebview,
      @NonNull FrameLayout cardBlockButton, @NonNull AppCompatButton cardButton,
      @NonNull FrameLayout cardLayout, @NonNull TextInputEditText commentInput,
      @NonNull TextInputLayout commentInputLayout, @NonNull TextView feeHint,
      @NonNull ConstraintLayout feeLayout, @NonNull SwitchCompat feeSwitch,
      @NonNull TextView feeTitle, @NonNull TextInputEditText feedbackInput,
      @NonNull TextInputLayout feedbackInputLayout, @NonNull LinearLayout fixedPriceLayout,
      @NonNull AppCompatTextView fixedPriceView, @NonNull AppCompatTextView goalCurrentView,
      @NonNull ProgressBar goalProgressbarView, @NonNull AppCompatTextView goalTargetView,
      @NonNull FrameLayout gpayButton, @NonNull AppCompatImageButton headerCloseButton,
      @NonNull ConstraintLayout headerLayout, @NonNull AppCompatTextView licenseTextView,
      @NonNull AppCompatImageView logoView, @NonNull NestedScrollView mainLayout,
      @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameInputLayout,
      @NonNull AppCompatTextView nameMessageView, @NonNull AppCompatTextView nameTextView,
      @NonNull LinearLayoutCompat priceGoalLayout, @NonNull LinearLayoutCompat priceInputLayout,
      @NonNull AppCompatTextView priceInputView,
      @NonNull RecyclerView ratingComponentsRecyclerView, @NonNull TextView ratingComponentsTitle,
      @NonNull ImageView ratingImage1, @NonNull ImageView ratingImage2,
      @NonNull ImageView ratingImage3, @NonNull ImageView ratingImage4,
      @NonNull ImageView ratingImage5, @NonNull LinearLayout ratingLayout,
      @NonNull TextView ratingStarsTitle, @NonNull FrameLayout sbpBlockButton,
      @NonNull LinearLayout sbpButton, @NonNull FrameLayout sbpLayout,
      @NonNull SpinnerLayoutBinding spinnerLayout, @NonNull FrameLayout tpayBlockButton,
      @NonNull LinearLayout tpayButton, @NonNull FrameLayout tpayLayout,
      @NonNull ConstraintLayout userCardLayout) {
    // The parameter order must match the argument order in bind. Many parameters share a type, for
    // example several FrameLayout and AppCompatTextView ones, so swapping two would still compile
    // but wire views to the wrong fields.
    this.rootView = rootView;
    this.amountInputLayout = amountInputLayout;
    this.amountSumTextView = amountSumTextView;
    this.avatarView = avatarView;
    this.backgroundImageGradient = backgroundImageGradient;
    this.backgroundImageLayout = backgroundImageLayout;
    this.backgroundImageView = backgroundImageView;
    this.backgroundLayout = backgroundLayout;
    this.bubbleLayout = bubbleLayout;
    this.captchaLayout = captchaLayout;
    this.captchaWebview = captchaWebview;
    this.cardBlockButton = cardBlockButton;
    this.cardButton = cardButton;
    this.cardLayout = cardLayout;
    this.commentInput = commentInput;
    this.commentInputLayout = commentInputLayout;
    this.feeHint = feeHint;
    this.feeLayout = feeLayout;
    this.feeSwitch = feeSwitch;
    this.feeTitle = feeTitle;
    this.feedbackInput = feedbackInput;
    this.feedbackInputLayout = feedbackInputLayout;
    this.fixedPriceLayout = fixedPriceLayout;
    this.fixedPriceView = fixedPriceView;
    this.goalCurrentView = goalCurrentView;
    this.goalProgressbarView = goalProgressbarView;
    this.goalTargetView = goalTargetView;
    this.gpayButton = gpayButton;
    this.headerCloseButton = headerCloseButton;
    this.headerLayout = headerLayout;
    this.licenseTextView = licenseTextView;
    this.logoView = logoView;
    this.mainLayout = mainLayout;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.nameMessageView = nameMessageView;
    this.nameTextView = nameTextView;
    this.priceGoalLayout = priceGoalLayout;
    this.priceInputLayout = priceInputLayout;
    this.priceInputView = priceInputView;
    this.ratingComponentsRecyclerView = ratingComponentsRecyclerView;
    this.ratingComponentsTitle = ratingComponentsTitle;
    this.ratingImage1 = ratingImage1;
    this.ratingImage2 = ratingImage2;
    this.ratingImage3 = ratingImage3;
    this.ratingImage4 = ratingImage4;
    this.ratingImage5 = ratingImage5;
    this.ratingLayout = ratingLayout;
    this.ratingStarsTitle = ratingStarsTitle;
    this.sbpBlockButton = sbpBlockButton;
    this.sbpButton = sbpButton;
    this.sbpLayout = sbpLayout;
    // Receives the SpinnerLayoutBinding built in bind, not the raw spinner view found by its id.
    this.spinnerLayout = spinnerLayout;
    this.tpayBlockButton = tpayBlockButton;
    this.tpayButton = tpayButton;
    this.tpayLayout = tpayLayout;
    // Last assignment; from here on every final field is set, and none can change for the life of
    // the binding.
    this.userCardLayout = userCardLayout;
  }

  /**
   * Returns the FrameLayout given to bind. The return type narrows ViewBinding's View, so callers
   * can use FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater cannot resolve the
   * root's layout parameters against a container, so the caller must add the returned root
   * somewhere itself.
   */
  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // null with false is the one combination under which the three-argument overload never touches
    // the parent.
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent to resolve the root's layout parameters and, when attachToParent is true, also
   * adds the root to parent. In that case parent must be non-null, because addView is called on
   * it.
   */
  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, even when attachToParent is true.
    // That way the inflater returns the layout's own root rather than parent; bind needs that
    // root, and the explicit addView below does the attaching.
    View root = inflater.inflate(AppResources.layout.fragment_payment_info, parent, false);
    // Attaching happens before bind runs, so if bind throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same tree whether or not it was attached, because its lookups start from root,
    // not from parent.
    return bind(root);
  }

  /**
   * Looks up each required child by its AppResources.Ids entry, in the order the fields are
   * declared, and throws NullPointerException naming the first id not found. If every lookup
   * succeeds, it returns a binding over rootView; rootView must be a FrameLayout, or the cast in
   * the return throws ClassCastException.
   */
  @NonNull
  public static FragmentPaymentInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then holds its resource id.
    int id;
    // The labeled block stands in for deeply nested ifs. Each failed lookup breaks out to the
    // error code after the block, and success falls through to the return inside it, so the code
    // after the block runs only on failure.
    missingId: {
      // Example: if the layout lacks avatar_view, the first two lookups succeed, id is set to
      // AppResources.Ids.avatar_view, that lookup returns null, and the break leaves id at that
      // value for the error message; the later ids are never assigned.
      id = AppResources.Ids.amount_input_layout;
      // findChildViewById returns null when no view with this id is found, and that null is the
      // only failure checked. The target type comes from the variable's declared type.
      AmountTextInputLayout amountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountInputLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.amount_sum_text_view;
      TextView amountSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountSumTextView == null) {
        break missingId;
      }

      id = AppResources.Ids.avatar_view;
      AppCompatImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.Ids.background_image_gradient;
      ImageView backgroundImageGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageGradient == null) {
        break missingId;
      }

      id = AppResources.Ids.background_image_layout;
      FrameLayout backgroundImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.background_image_view;
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = AppResources.Ids.background_layout;
      FrameLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.bubble_layout;
      RecyclerView bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.captcha_layout;
      RelativeLayout captchaLayout = ViewBindings.findChildViewById(rootView, id);
      if (captchaLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.captcha_webview;
      WebView captchaWebview = ViewBindings.findChildViewById(rootView, id);
      if (captchaWebview == null) {
        break missingId;
      }

      id = AppResources.Ids.card_block_button;
      FrameLayout cardBlockButton = ViewBindings.findChildViewById(rootView, id);
      if (cardBlockButton == null) {
        break missingId;
      }

      id = AppResources.Ids.card_button;
      AppCompatButton cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = AppResources.Ids.card_layout;
      FrameLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.comment_input;
      TextInputEditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = AppResources.Ids.comment_input_layout;
      TextInputLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.fee_hint;
      TextView feeHint = ViewBindings.findChildViewById(rootView, id);
      if (feeHint == null) {
        break missingId;
      }

      id = AppResources.Ids.fee_layout;
      ConstraintLayout feeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.fee_switch;
      SwitchCompat feeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (feeSwitch == null) {
        break missingId;
      }

      id = AppResources.Ids.fee_title;
      TextView feeTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeTitle == null) {
        break missingId;
      }

      id = AppResources.Ids.feedback_input;
      TextInputEditText feedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = AppResources.Ids.feedback_input_layout;
      TextInputLayout feedbackInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInputLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.fixed_price_layout;
      LinearLayout fixedPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedPriceLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.fixed_price_view;
      AppCompatTextView fixedPriceView = ViewBindings.findChildViewById(rootView, id);
      if (fixedPriceView == null) {
        break missingId;
      }

      id = AppResources.Ids.goal_current_view;
      AppCompatTextView goalCurrentView = ViewBindings.findChildViewById(rootView, id);
      if (goalCurrentView == null) {
        break missingId;
      }

      id = AppResources.Ids.goal_progressbar_view;
      ProgressBar goalProgressbarView = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressbarView == null) {
        break missingId;
      }

      id = AppResources.Ids.goal_target_view;
      AppCompatTextView goalTargetView = ViewBindings.findChildViewById(rootView, id);
      if (goalTargetView == null) {
        break missingId;
      }

      id = AppResources.Ids.gpay_button;
      FrameLayout gpayButton = ViewBindings.findChildViewById(rootView, id);
      if (gpayButton == null) {
        break missingId;
      }

      id = AppResources.Ids.header_close_button;
      AppCompatImageButton headerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (headerCloseButton == null) {
        break missingId;
      }

      id = AppResources.Ids.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.license_text_view;
      AppCompatTextView licenseTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenseTextView == null) {
        break missingId;
      }

      id = AppResources.Ids.logo_view;
      AppCompatImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = AppResources.Ids.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = AppResources.Ids.name_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.name_message_view;
      AppCompatTextView nameMessageView = ViewBindings.findChildViewById(rootView, id);
      if (nameMessageView == null) {
        break missingId;
      }

      id = AppResources.Ids.name_text_view;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = AppResources.Ids.price_goal_layout;
      LinearLayoutCompat priceGoalLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceGoalLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.price_input_layout;
      LinearLayoutCompat priceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceInputLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.price_input_view;
      AppCompatTextView priceInputView = ViewBindings.findChildViewById(rootView, id);
      if (priceInputView == null) {
        break missingId;
      }

      id = AppResources.Ids.rating_components_recycler_view;
      RecyclerView ratingComponentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ratingComponentsRecyclerView == null) {
        break missingId;
      }

      id = AppResources.Ids.rating_components_title;
      TextView ratingComponentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingComponentsTitle == null) {
        break missingId;
      }

      id = AppResources.Ids.rating_image_1;
      ImageView ratingImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingImage1 == null) {
        break missingId;
      }

      id = AppResources.Ids.rating_image_2;
      ImageView ratingImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingImage2 == null) {
        break missingId;
      }

      id = AppResources.Ids.rating_image_3;
      ImageView ratingImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingImage3 == null) {
        break missingId;
      }

      id = AppResources.Ids.rating_image_4;
      ImageView ratingImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingImage4 == null) {
        break missingId;
      }

      id = AppResources.Ids.rating_image_5;
      ImageView ratingImage5 = ViewBindings.findChildViewById(rootView, id);
      if (ratingImage5 == null) {
        break missingId;
      }

      id = AppResources.Ids.rating_layout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.rating_stars_title;
      TextView ratingStarsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingStarsTitle == null) {
        break missingId;
      }

      id = AppResources.Ids.sbp_block_button;
      FrameLayout sbpBlockButton = ViewBindings.findChildViewById(rootView, id);
      if (sbpBlockButton == null) {
        break missingId;
      }

      id = AppResources.Ids.sbp_button;
      LinearLayout sbpButton = ViewBindings.findChildViewById(rootView, id);
      if (sbpButton == null) {
        break missingId;
      }

      id = AppResources.Ids.sbp_layout;
      FrameLayout sbpLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbpLayout == null) {
        break missingId;
      }

      // The spinner view is fetched as a plain View, because only the nested binding built from it
      // is kept.
      id = AppResources.Ids.spinner_layout;
      View spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }
      // Runs as soon as the spinner view is found, before the remaining lookups. Any exception it
      // raises therefore leaves bind before tpay_block_button and the later ids are checked.
      SpinnerLayoutBinding binding_spinnerLayout = SpinnerLayoutBinding.bind(spinnerLayout);

      id = AppResources.Ids.tpay_block_button;
      FrameLayout tpayBlockButton = ViewBindings.findChildViewById(rootView, id);
      if (tpayBlockButton == null) {
        break missingId;
      }

      id = AppResources.Ids.tpay_button;
      LinearLayout tpayButton = ViewBindings.findChildViewById(rootView, id);
      if (tpayButton == null) {
        break missingId;
      }

      id = AppResources.Ids.tpay_layout;
      FrameLayout tpayLayout = ViewBindings.findChildViewById(rootView, id);
      if (tpayLayout == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every required id was found under
      // rootView.
      id = AppResources.Ids.user_card_layout;
      ConstraintLayout userCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCardLayout == null) {
        break missingId;
      }

      // The constructor receives the views in its parameter order, with the nested spinner binding
      // in the spinnerLayout slot. The cast assumes the layout's root is a FrameLayout.
      return new FragmentPaymentInfoBinding((FrameLayout) rootView, amountInputLayout,
          amountSumTextView, avatarView, backgroundImageGradient, backgroundImageLayout,
          backgroundImageView, backgroundLayout, bubbleLayout, captchaLayout, captchaWebview,
          cardBlockButton, cardButton, cardLayout, commentInput, commentInputLayout, feeHint,
          feeLayout, feeSwitch, feeTitle, feedbackInput, feedbackInputLayout, fixedPriceLayout,
          fixedPriceView, goalCurrentView, goalProgressbarView, goalTargetView, gpayButton,
          headerCloseButton, headerLayout, licenseTextView, logoView, mainLayout, nameInput,
          nameInputLayout, nameMessageView, nameTextView, priceGoalLayout, priceInputLayout,
          priceInputView, ratingComponentsRecyclerView, ratingComponentsTitle, ratingImage1,
          ratingImage2, ratingImage3, ratingImage4, ratingImage5, ratingLayout, ratingStarsTitle,
          sbpBlockButton, sbpButton, sbpLayout, binding_spinnerLayout, tpayBlockButton, tpayButton,
          tpayLayout, userCardLayout);
    }
    // Reached only through a break, so id holds the resource id of the first missing view.
    // getResourceName turns it into a readable name and itself throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a binding with an absent view. In the
    // avatar_view example above, the message ends with the full package:id/avatar_view resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
