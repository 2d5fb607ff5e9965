/*
 * Shows the phone-login confirmation screen, where the user either types a four-digit code or
 * follows call or messenger instructions, and passes the outcome back to the parent. The presenter
 * is built from the fragment arguments and drives the screen through the SmsView callbacks.
 * showAuthCode picks a layout for the login type, showResendTimer switches between a countdown and
 * a retry button, showErrors marks the code fields, and showLoginType hands a result bundle to the
 * parent through the fragment result API. The four code fields work together: the last field's
 * watcher calls submitCode, and backspace in an empty field steps back to the previous one.
 */
package ru.obterel.android.feature.login.sms

import analytics2.AnalyticsEvent
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResult
import app.auth.CodeDeliveryType
import app.auth.LoginType2 as LoginType
import app.ui.base.BaseFragment
import dev.chrisbanes.insetter.applyInsetter
import app.di.LoginInjector
import app.ui.keyboard.attachKeyboardListener
import app.ui.keyboard.dpToPx
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import app.util.KeyboardUtils
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import app.util.KeyboardUtils.hideKeyboard
import ru.obterel.android.R
import ru.obterel.android.databinding.FragmentSmsCodeBinding
import ru.obterel.android.feature.cart.confirmation.dialog.closestself.DeliveryClosestSelfDialog
import ru.tinkoff.decoro.MaskImpl
import app.ui.CustomTypefaceSpan
import app.ui.base.viewBinding

class SmsFragment : BaseFragment(), SmsView {
    lateinit var fallbackRouter: Router
    /**
     * Used by the primary button listener in setupListeners to leave the screen.
     */
    lateinit var router: Router
    @InjectPresenter
    lateinit var presenter: SmsCodePresenter

    /**
     * Decoded once, on first use, from the JSON that newInstance stores under ARG_TYPE. It is null
     * when there are no arguments or no stored string.
     */
    private val authType by lazy {
        arguments?.getString(ARG_TYPE)?.let { jsonType ->
            Json.decodeFromString<LoginType?>(jsonType)
        }
    }

    private val binding by viewBinding(FragmentSmsCodeBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because createPresenter returns the injected
        // presenter field, so that field has to be set before the presenter is requested.
        getInjector(LoginInjector::class.java).injectSms(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setEdgeToEdge(true)
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    @ProvidePresenter
    @Suppress("unused")
    fun createPresenter(): SmsCodePresenter {
        // Hands the arguments to the injected presenter before returning it. The flag that
        // newInstance stores as showNavBar is read back here as fromCart. Without arguments the
        // presenter is returned unconfigured.
        arguments?.let { args ->
            presenter.setArguments(
                phone = args.getString(ARG_PHONE),
                fromCart = args.getBoolean(ARG_IS_SMS_ENABLED),
                authType = authType
            )
        }
        return presenter
    }

    override val layoutResId: Int? get() = R.layout.fragment_sms_code

    override fun setupInsets() {
        super.setupInsets()
        // The back arrow is padded by the status bar height, so it stays below it in edge-to-edge
        // mode.
        binding.toolbarBackImageView.applyInsetter {
            type(statusBars = true) { padding() }
        }
        // Padding from both the keyboard and the navigation bar keeps the primary button visible
        // above whichever of them is showing.
        binding.primaryButton.applyInsetter {
            type(ime = true, navigationBars = true) { padding() }
        }

        // Scrolls the content when the keyboard appears or hides.
        val scrollView = binding.scrollView
        binding.scrollView.attachKeyboardListener(ScrollByOverlapListener(scrollView))
    }

    override fun showAuthCode(phone: String, authType: LoginType) {
        // Formats the raw phone digits into the Russian phone mask before any view uses them.
        // Every branch below receives this masked form, and the span builders rely on that form.
        val maskedPhone = MaskImpl.createTerminated(ru.tinkoff.decoro.slots.PredefinedSlots.RUS_PHONE_NUMBER)
            .apply { insertFront(phone) }
            .toString()
        // Each login type selects one layout. Several branches hide the code input entirely and
        // show buttons instead of digit fields.
        when (authType) {
            is LoginType.Sms -> showSmsCodeView(maskedPhone)
            is LoginType.WhatsApp -> showRepeatCallView()
            is LoginType.WhatsAppSms -> showPhoneLabelView(maskedPhone)
            is LoginType.Telegram -> showCallCodeView(maskedPhone)
            is LoginType.Call -> showCallInstructions(maskedPhone)
            is LoginType.OutgoingCall -> showOutgoingCallView(maskedPhone)
        }
        updateErrors()
    }

    override fun showLoginType(isSkipped: Boolean, loginType: LoginType) {
        // The capacity of 3 matches the three entries put below. The login type is JSON-encoded,
        // so the receiver decodes it the same way newInstance encodes ARG_TYPE. If the phone
        // argument is missing, an empty string is sent.
        val args = Bundle(3).apply {
            putBoolean(RESULT_IS_SKIPPED, isSkipped)
            putString(RESULT_LOGIN_TYPE, Json.encodeToString(loginType))
            putString(RESULT_PHONE, this@SmsFragment.arguments?.getString(ARG_PHONE).orEmpty())
        }
        setFragmentResult(RESULT_KEY, args)
    }

    override fun showProgress() {
        // The dialog's only button has a null listener, so tapping it just dismisses the dialog.
        // Either way of dismissing calls hideProgress, which puts focus back on the code input.
        com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext())
            .setMessage(getString(R.string.phone_number_send))
            .setPositiveButton(getString(R.string.cancel), null)
            .setOnDismissListener {
                hideProgress()
            }
            .create()
            .show()
    }

    override fun hideProgress() {
        // Picks the first blank field in order 1 to 4. For example, with "5" in field 1 and the
        // rest empty, field 2 gets focus. If all four are filled, nothing is focused and the
        // keyboard stays as it is.
        when {
            binding.codeEditText1.text.toString().isBlank() ->
                binding.codeEditText1
            binding.codeEditText2.text.toString().isBlank() ->
                binding.codeEditText2
            binding.codeEditText3.text.toString().isBlank() ->
                binding.codeEditText3
            binding.codeEditText4.text.toString().isBlank() ->
                binding.codeEditText4
            else -> null
        }?.let { v ->
            if (v.requestFocus()) {
                // The keyboard is shown only if the focus request succeeded.
                KeyboardUtils.showKeyboard(requireActivity())
            }
        }
    }

    override fun setLoading(value: Boolean) {
        binding.loading.root.isVisible = value
    }

    override fun showResendTimer(
        second: Int,
        authType: LoginType
    ) {
        // Zero or a negative value means the wait is over. The retry button then becomes active
        // and logs an analytics event before asking the presenter for a new code.
        if (second <= 0) {
            binding.btnSubmit.setOnClickListener {
                getEventReporter().logEvent(AnalyticsEvent.REPEAT_CALL_OR_SMS)
                presenter.retryCode()
            }
            binding.btnSubmit.show()
            binding.textCountDown.hideGone()
        } else {
            // The click listener is removed as well as the button being hidden, so a stale tap
            // cannot trigger a retry while the countdown runs.
            binding.btnSubmit.setOnClickListener(null)
            binding.btnSubmit.hideGone()
            binding.textCountDown.show()
            // The seconds are passed as a string argument to the format resource, so 30 produces
            // the text with "30" in it. Login types not listed here leave the countdown text
            // unchanged.
            when {
                authType is LoginType.Call -> {
                    binding.textCountDown.text = getString(
                        R.string.retry_text_then_call,
                        "$second"
                    )
                }
                authType is LoginType.Sms
                    || authType is LoginType.WhatsAppSms -> {
                    binding.textCountDown.text = getString(
                        R.string.retry_text_then_sms,
                        "$second"
                    )
                }
            }
        }
    }

    override fun showAppLinks(appUrl: String?, webUrl: String?) {
        // With no app link, the web link is opened directly.
        if (appUrl.isNullOrEmpty()) {
            val web = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
            startActivity(web)
        } else {
            val whatsapp = Intent(Intent.ACTION_VIEW, Uri.parse(appUrl))
            // Any exception from starting the app link, for example when no installed app handles
            // it, falls back to opening the web link.
            try {
                startActivity(whatsapp)
            } catch (e: Exception) {
                val web = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
                startActivity(web)
            }
        }
    }

    private fun showCallText(
        phone: String,
    ) {
        // Puts a phone icon and the masked number into the logo block, then shows the block.
        binding.smsLogoImage.setImageResource(R.drawable.ic_phone)
        binding.phoneTextView.text = phone
        binding.phoneTextView.show()
        binding.smsLogoLayout.show()
    }

    /**
     * codeTextView3 holds the label shown in the error state and codeTextView4 the one shown
     * otherwise, as showErrors toggles them. So each layout variant sets both labels.
     */
    private fun showSmsCodeView(phone: String) {
        binding.hintTextView.text = buildAuthMessage(
            codeDeliveryType = CodeDeliveryType.SMS,
            phoneNumberMasked = phone
        )
        binding.btnSubmit.text = getString(R.string.retry_text_sms)
        binding.codeTextView3.text = getString(R.string.error_wrong_code)
        binding.codeTextView4.text = getString(R.string.error_send_again)
    }

    private fun showCallInstructions(phone: String) {
        binding.hintTextView.text = buildAuthMessage(
            codeDeliveryType = CodeDeliveryType.Call,
            phoneNumberMasked = phone
        )
        binding.btnSubmit.text = getString(R.string.call_again)
        binding.codeTextView3.text = getString(R.string.pincode_dont)
        binding.codeTextView4.text = getString(
            R.string.call_instruction
        )
    }

    /**
     * Hides the digit input and the back arrow, so the user can only continue with the primary
     * button, which exits through the router, or with the secondary button, which requests a code
     * again.
     */
    private fun showCallCodeView(phone: String) {
        binding.innerLayout.hideGone()
        binding.toolbarBackImageView.hideGone()
        binding.hintTextView.hideGone()
        binding.frameLayout.hideGone()
        binding.btnSubmit.hideGone()
        binding.smsLogoImage.setImageResource(R.drawable.ic_telegram_sms_env)
        binding.codeTextView2.text = buildCallMessage(inputText = phone)
        binding.primaryButton.text = getString(R.string.next)
        binding.secondaryButton.text = getString(R.string.sms_button)
        binding.codeTextView2.show()
        binding.smsLogoLayout.show()
        binding.secondaryButton.show()
    }

    /**
     * The phone is appended in a bold font and the accent color after the fixed text. Its spaces
     * become no-break spaces, so the number never wraps across two lines.
     */
    private fun buildCallMessage(inputText: String): CharSequence {
        return buildSpannedString {
            append(getString(R.string.call_text))
            append(" ")
            inSpans(
                CustomTypefaceSpan(
                    ResourcesCompat.getFont(
                        requireContext(),
                        R.font.manrope_bold
                    )
                )
            ) {
                color(
                    ContextCompat.getColor(
                        this@SmsFragment.requireContext(), R.color.accent_color
                    )
                ) {
                    append(inputText.replace(' ', '\u00A0'))
                }
            }
        }
    }

    /**
     * The secondary listener set here does the same as the one set in setupListeners: it asks the
     * presenter for another code.
     */
    private fun showRepeatCallView() {
        binding.innerLayout.hideGone()
        binding.toolbarBackImageView.hideGone()
        binding.frameLayout.hideGone()
        binding.btnSubmit.hideGone()
        binding.smsLogoImage.setImageResource(R.drawable.ic_whatsapp)
        binding.codeTextView2.setText(R.string.repeat_call_text)
        binding.primaryButton.text = getString(R.string.next)
        binding.secondaryButton.text = getString(R.string.restore_call)
        binding.secondaryButton.setOnClickListener {
            presenter.retryCode()
        }
        binding.codeTextView2.show()
        binding.smsLogoLayout.show()
        binding.secondaryButton.show()
    }

    private fun showPhoneLabelView(phone: String) {
        binding.hintTextView.text = buildSmsMessage(
            phoneNumberMasked = phone
        )
        binding.codeTextView3.text = getString(R.string.error_wrong_code)
        binding.codeTextView4.text = getString(R.string.error_send_again)
        binding.btnSubmit.text = getString(R.string.retry_text_sms)
    }

    private fun showOutgoingCallView(phone: String) {
        binding.hintTextView.text = buildAuthMessage(
            codeDeliveryType = CodeDeliveryType.OutgoingCall,
            phoneNumberMasked = phone
        )
        // Unlike the other layouts, this one offers dialing the number instead of entering a code.
        binding.innerLayout.hideGone()
        binding.frameLayout.hideGone()
        binding.btnSubmit.hideGone()
        binding.codeTextView2.hideGone()
        binding.primaryButton.text = getString(R.string.enter_code)
        binding.secondaryButton.text = getString(R.string.call_number)
        binding.secondaryButton.setStartIconDrawable(R.drawable.ic_button_leading_phone)
        binding.codeTextView1.text = getString(R.string.incoming_call)
        // Replaces the retry listener from setupListeners with one that opens the dialer. This
        // holds only when showAuthCode runs after onViewCreated has set the listeners.
        binding.secondaryButton.setOnClickListener {
            openDialer(phone)
        }
        showCallText(phone)
        // Moves the hint so it sits above the logo block that showCallText just revealed.
        adjustCodeLabelConstraints()
        binding.secondaryButton.show()
        binding.codeTextView1.show()
    }

    private fun openDialer(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still has to
        // start the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    private fun adjustCodeLabelConstraints() {
        val horizontalMargin = resources.getDimensionPixelSize(
            R.dimen.space_24
        )
        // Clearing topToBottom detaches the hint from whatever it hung below. It is then anchored
        // by its bottom to the top of smsLogoLayout, with an 8-unit gap and 24-unit side margins.
        binding.hintTextView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToBottom = ConstraintLayout.LayoutParams.UNSET
            bottomToTop = binding.smsLogoLayout.id
            bottomMargin = resources.getDimensionPixelSize(R.dimen.space_8)
            marginStart = horizontalMargin
            marginEnd = horizontalMargin
        }
    }

    private fun buildSmsMessage(
        phoneNumberMasked: String
    ): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        val inputText = getString(
            R.string.send_code_text, phoneNumberMasked
        )
        spannable.append(inputText)
        // The phone span starts at the first '+' in the formatted text, so the message resource
        // must not contain a '+' before the number. The span's length is the masked phone's
        // length. For example, with '+' at index 20 and a 16-character phone, indices 20 to 36 are
        // styled.
        val startPhoneIndex = inputText.indexOfFirst {
            it == '+'
        }
        val colorPhone = ContextCompat.getColor(
            requireContext(), R.color.secondary_color
        )
        // INCLUSIVE_EXCLUSIVE means text inserted at the start of the phone grows the span, while
        // text added after its end does not.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            startPhoneIndex,
            startPhoneIndex + phoneNumberMasked.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(colorPhone),
            startPhoneIndex,
            startPhoneIndex + phoneNumberMasked.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    private fun buildAuthMessage(
        codeDeliveryType: CodeDeliveryType,
        phoneNumberMasked: String
    ): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        // Any delivery type other than Call and OutgoingCall falls back to the SMS instructions.
        val messageTypeId = when (codeDeliveryType) {
            CodeDeliveryType.Call -> R.string.call_instructions
            CodeDeliveryType.OutgoingCall -> R.string.outgoing_call_instructions
            else -> R.string.sms_instructions
        }
        val inputText = getString(
            messageTypeId,
            phoneNumberMasked.replace(' ', '\u00A0')
        )
        spannable.append(inputText)
        val startPhoneIndex = inputText.indexOfFirst {
            it == '+'
        }
        val colorPhone = ContextCompat.getColor(
            requireContext(), R.color.secondary_color
        )
        // Same span layout as buildSmsMessage, but with the bold font resource instead of a bold
        // style.
        spannable.setSpan(
            CustomTypefaceSpan(
                ResourcesCompat.getFont(
                    requireContext(), R.font.manrope_bold
                )
            ),
            startPhoneIndex,
            startPhoneIndex + phoneNumberMasked.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(colorPhone),
            startPhoneIndex, startPhoneIndex + phoneNumberMasked.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    private fun setupListeners() {
        with(binding) {
            // The primary button always leaves the screen. Some layouts later relabel it but do
            // not change this listener.
            primaryButton.setOnClickListener { router.exit() }
            secondaryButton.setOnClickListener {
                presenter.retryCode()
            }

            // Fields 1 to 3 use separate watcher classes that receive both the binding and the
            // fragment, which lets them reach the other fields and the internal submitCode.
            codeEditText1.addTextChangedListener(
                CodeDigitWatcherOne(binding, this@SmsFragment)
            )
            codeEditText2.addTextChangedListener(
                CodeDigitWatcherTwo(binding, this@SmsFragment)
            )
            codeEditText3.addTextChangedListener(
                CodeDigitWatcherThree(binding, this@SmsFragment)
            )
            codeEditText4.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Runs after every change to the last field, including clearing it. submitCode
                // then exits early unless all four fields hold text.
                override fun afterTextChanged(s: Editable?) {
                    submitCode()
                }
            })

            // Backspace in an empty field clears the previous one and moves focus to it.
            codeEditText2.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL
                    && codeEditText2.text.isNullOrBlank()
                    && event.action == KeyEvent.ACTION_DOWN
                ) {
                    binding.codeEditText1.text?.clear()
                    binding.codeEditText1.requestFocus()
                }
                // Returning false leaves the key event unconsumed, so the system still handles it
                // normally. Checking ACTION_DOWN makes one press act once rather than on both down
                // and up.
                false
            }

            codeEditText3.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL
                    && codeEditText3.text.isNullOrBlank()
                    && event.action == KeyEvent.ACTION_DOWN
                ) {
                    binding.codeEditText2.text?.clear()
                    binding.codeEditText2.requestFocus()
                }
                false
            }

            codeEditText4.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL
                    && codeEditText4.text.isNullOrBlank()
                    && event.action == KeyEvent.ACTION_DOWN
                ) {
                    binding.codeEditText3.text?.clear()
                    binding.codeEditText3.requestFocus()
                }
                false
            }
        }
    }

    // Sends the code to the presenter once all four digits are filled in.
    internal fun submitCode() {
        // Switches back to the normal label before the completeness check, so editing any field
        // removes the error text even while the code is incomplete.
        binding.codeTextView3.hideGone()
        binding.codeTextView4.show()
        updateErrors()

        if (binding.codeEditText1.text.toString().isBlank()
            || binding.codeEditText2.text.toString().isBlank()
            || binding.codeEditText3.text.toString().isBlank()
            || binding.codeEditText4.text.toString().isBlank()
        ) {
            return
        }
        // Each field is trimmed and the four are joined in order, so "1", "2", "3", "4" becomes
        // "1234".
        val char1 = binding.codeEditText1.text.toString().trim()
        val char2 = binding.codeEditText2.text.toString().trim()
        val char3 = binding.codeEditText3.text.toString().trim()
        val char4 = binding.codeEditText4.text.toString().trim()
        val code = "$char1$char2$char3$char4"

        presenter.onCodeChanged(code)
    }

    override fun showErrors(error: Boolean) {
        when (error) {
            true -> {
                // The keyboard is hidden first so the shake animation and the error label stay in
                // view.
                hideKeyboard(requireActivity())
                // One background instance is built per call and assigned to all four fields.
                val errorBackground = createCodeBackground(true)
                binding.codeEditText1.background = errorBackground
                binding.codeEditText2.background = errorBackground
                binding.codeEditText3.background = errorBackground
                binding.codeEditText4.background = errorBackground

                binding.codeTextView3.show()
                binding.codeTextView4.hideGone()

                binding.innerLayout.startAnimation(
                    AnimationUtils.loadAnimation(
                        context, R.anim.shake
                    )
                )
            }
            false -> {
                val defaultBackground = createCodeBackground(false)
                binding.codeEditText1.background = defaultBackground
                binding.codeEditText2.background = defaultBackground
                binding.codeEditText3.background = defaultBackground
                binding.codeEditText4.background = defaultBackground

                binding.codeTextView3.hideGone()
                binding.codeTextView4.show()
            }
        }
    }

    private fun createCodeBackground(isError: Boolean): Drawable {
        // A fresh GradientDrawable with 12 dp corners and a light fill. Only the error variant
        // gets a 1 dp stroke in the warning color, so the default variant has no border.
        val defaultBackground = GradientDrawable().apply {
            mutate()
            cornerRadius = 12.dpToPx().toFloat()
            if (isError) {
                setStroke(
                    1.dpToPx(),
                    ContextCompat.getColor(requireContext(), R.color.warning_color)
                )
            }
            setColor(
                ContextCompat.getColor(requireContext(), R.color.light_default_color)
            )
        }
        return defaultBackground
    }

    companion object {
        /**
         * These argument keys are private, so newInstance is the only place that writes them and
         * this class the only place that reads them.
         */
        private const val ARG_PHONE = "ru.goulash.skyfood.PHONE"
        private const val ARG_IS_SMS_ENABLED = "ru.goulash.skyfood.SMS"
        private const val ARG_TYPE = "ru.goulash.skyfood.TYPE"
        /**
         * The key under which showLoginType publishes its result bundle. The parent must listen on
         * the same string to receive it.
         */
        private const val RESULT_KEY = "ru.goulash.skyfood.SmsFragment.REQUEST_KEY"
        private const val RESULT_IS_SKIPPED = "ru.goulash.skyfood.SmsFragment.RESULT_IS_SKIPPED"
        private const val RESULT_LOGIN_TYPE = "ru.goulash.skyfood.SmsFragment.RESULT_LOGIN_TYPE"
        private const val RESULT_PHONE = "ru.goulash.skyfood.SmsFragment.RESULT_PHONE"

        /**
         * The login type is stored as JSON, which authType decodes lazily. showNavBar is stored
         * under ARG_IS_SMS_ENABLED, and a null phone is stored as is.
         */
        fun newInstance(
            phone: String?,
            showNavBar: Boolean,
            type: LoginType
        ) = SmsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PHONE, phone)
                putBoolean(ARG_IS_SMS_ENABLED, showNavBar)
                putString(ARG_TYPE, Json.encodeToString(type))
            }
        }
    }
}
