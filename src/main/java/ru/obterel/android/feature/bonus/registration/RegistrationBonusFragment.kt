/*
 * Shows a bonus-card registration form, forwards each user edit to a Moxy presenter and redraws
 * the form from the RegistrationView callbacks the presenter makes. onCreate builds a Dagger
 * screen component and injects this fragment before the base class's onCreate runs, so presenter,
 * router and holder are set by then. Name and email go to the presenter on every keystroke, gender
 * comes from a child dialog's fragment result, the birthday from a bottom-sheet date picker, and
 * the phone only on submit. The presenter answers through showUser, showTime, showErrors,
 * setLoading and the other overrides, which write into the five inputs.
 */
package ru.obterel.android.feature.bonus.registration

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.DatePicker
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import ui.toolbar.ToolbarState
import app.auth.LoginType
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.util.DateFormatter
import dev.chrisbanes.insetter.applyInsetter
import app.di.AppScreensInjector
import app.di.ScreenComponent
import app.screen.SelectGenderDialog
import core.holder.Provider
import modules.CoreModule
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.NavigatorHolder
import registration.view.RegistrationView
import ru.obterel.android.R
import ru.obterel.android.ScreenFactory
import ru.obterel.android.databinding.FragmentRegistrationBonusBinding
import ru.obterel.android.model.UserModel
import ru.obterel.android.view.component.design_system.GoulashButton
import ru.tinkoff.decoro.Mask
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import app.ui.keyboard.appendClickableLink
import toolbar.Toolbar as GoulashToolbar
import app.ui.base.BaseMvpFragment
import app.ui.base.viewBinding
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class RegistrationBonusFragment : BaseMvpFragment(), RegistrationView, Provider<AppScreensInjector> {

    @Inject
    @InjectPresenter
    lateinit var presenter: RegistrationBonusPresenter

    @Inject
    override lateinit var router: Router

    @Inject
    lateinit var holder: NavigatorHolder
    override val lifecycleHandler: NavigatorHolder get() = holder

    val binding: FragmentRegistrationBonusBinding by viewBinding(FragmentRegistrationBonusBinding::bind)

    /**
     * Stays null until initComponent runs in onCreate, so get() throws a NullPointerException if
     * it is called earlier.
     */
    private var component: AppScreensInjector? = null

    override fun get(): AppScreensInjector {
        return component!!
    }

    /**
     * The component is built and injection done before super.onCreate, so every lateinit field is
     * set by the time the base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initComponent()
        super.onCreate(savedInstanceState)
    }

    private fun initComponent() {
        component =
            ScreenComponent.builder().screenComponent(screenComponent).appComponent(appComponent).coreModule(CoreModule(this)).build()
        component!!.injectRegistrationBonus(this)
    }

    /**
     * Builds one message that names every failing field, then flags each matching input: Name to
     * first, Phone to second, Email to third, Gender to fourth and Birthday to fifth. Inputs whose
     * field is not in the list keep whatever error state they had.
     */
    override fun showErrors(errors: List<RegistrationField>) {
        val message = getString(R.string.error_with_fields, errorsToText(errors))
        showErrorText(message)

        errors.forEach {
            when (it) {
                is RegistrationField.Birthday -> binding.fifthInput.setError(true)
                is RegistrationField.Email -> binding.thirdInput.setError(true)
                is RegistrationField.Phone -> binding.secondInput.setError(true)
                is RegistrationField.Name -> binding.firstInput.setError(true)
                is RegistrationField.Gender -> binding.fourthInput.setError(true)
            }
        }
    }

    /**
     * Opens a bottom sheet whose picker cannot go past the current moment, because maxDate is
     * taken from a fresh Calendar.
     */
    override fun showBirthday(userBirthday: Date) {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.date_picker)
        val cal = Calendar.getInstance()
        val datePicker = dialog.findViewById<DatePicker?>(R.id.datePicker)
        datePicker?.maxDate = cal.timeInMillis
        val selectButton = dialog.findViewById<GoulashButton?>(R.id.selectButton)
        selectButton?.setOnClickListener {
            val day = datePicker!!.dayOfMonth
            val month = datePicker.month
            val year = datePicker.year

            // DatePicker months are zero-based, like Calendar's. Picking 5 March 1990 gives month
            // 2 and stores 1990-03-05 12:00:00 local time, so the time of day is fixed at noon.
            cal.set(year, month, day, 12, 0, 0)
            presenter.setBirthday(cal.time)
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun showEmailError() {
        binding.thirdInput.setError(true)
    }

    /**
     * Clears any error mark on the birthday input, locks it against edits and shows the date
     * formatted with the DATE_BIRTHDAY pattern.
     */
    override fun showTime(time: Date) {
        val pattern = DateFormatter.format(DateFormatter.Pattern.DATE_BIRTHDAY, time)
        with(binding) {
            fifthInput.setError(false)
            fifthInput.isEnabled = false
            fifthInput.setText(String.format(pattern, time))
        }
    }

    override val containerId: Int get() = R.id.regLayout

    override val layoutId: Int get() = R.layout.fragment_registration_bonus

    /**
     * Fills only fields with a non-empty value, so an empty or null value leaves the input as it
     * was.
     */
    override fun showUser(user: UserModel) {
        with(binding) {
            if (!user.email.isNullOrEmpty())
                thirdInput.setText(user.email)
            if (!user.phone.isNullOrEmpty()) {
                // The phone is shown through the Russian phone-number mask and then locked.
                // Because it is locked, the submit handler does not send it back to the presenter.
                val mask: Mask = MaskImpl(PredefinedSlots.RUS_PHONE_NUMBER, true)
                mask.insertFront(user.phone)
                secondInput.setText(mask.toString())
                secondInput.isEnabled = false
            }
            if (!user.name.isNullOrEmpty())
                firstInput.setText(user.name)
            user.birthday?.let {
                showTime(it)
            }
            // Gender stays editable only when sex is null or 0. For example, sex 2 shows the woman
            // label and disables the input.
            fourthInput.isEnabled = user.sex?.let {
                it == 0
            } ?: true
            fourthInput.setText(genderLabel(user.sex))

        }
    }

    /**
     * Maps each field to its string resource and joins them with commas. A list holding Name and
     * Email gives "<name label>, <email label>".
     */
    fun errorsToText(errors: List<RegistrationField>): String {
        return errors.map { getString(it.fieldName) }.joinToString(", ") { it }
    }

    /**
     * Builds a title with two links. The fixed agreement text opens the privacy policy screen, and
     * the passed text opens the agreement screen for the BONUS_CARD login type.
     */
    fun buildTitle(string: String): SpannedString {
        val linkColor = ContextCompat.getColor(requireContext(), R.color.redEE2)
        return buildSpannedString {
            append(getString(R.string.i_have_read))
            append(" ")
            appendClickableLink(getString(R.string.AgreementOfLoyaltyPage), linkColor) {
                router.navigateTo(ScreenFactory.privacyPolicyScreen())
            }
            append(getString(R.string.bonus_card_agreement))
            append(" ")
            appendClickableLink(string, linkColor) {
                router.navigateTo(ScreenFactory.agreementScreen(LoginType.BONUS_CARD))
            }
        }
    }

    @ProvidePresenter
    fun providePresenter(): RegistrationBonusPresenter = presenter

    /**
     * Without LinkMovementMethod the clickable spans from buildTitle would not react to taps.
     */
    override fun showTitle(title: String) {
        with(binding.titleText) {
            text = buildTitle(title)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Toggles the visibility of hintText; the submit button itself is not touched here.
     */
    override fun setButtonEnabled(isEnabled: Boolean) {
        binding.hintText.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Sends an empty result to the parent router under this screen's request key.
     */
    override fun hideLoading() {
        parentRouter.sendResult("REQUEST_KEY_REGISTRATION_BONUS", "")
    }

    override fun setLoading(value: Boolean) {
        binding.loading.root.visibility = if (value) View.VISIBLE else View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The content is padded for the navigation bar and the compose toolbar for the status
            // bar, so neither draws under system bars.
            contentContainer.applyInsetter {
                type(navigationBars = true) { padding() }
            }

            composeView.applyInsetter {
                type(statusBars = true) { padding() }
            }

            // Name and email reach the presenter on every change. The phone is read only at
            // submit.
            firstInput.onTextChanged { presenter.setName(it.toString()) }

            thirdInput.onTextChanged { presenter.setEmail(it.toString()) }

            fourthInput.setOnClickListener {
                SelectGenderDialog.create().show(childFragmentManager, "ru.goulash.skyfood.SelectGenderDialog")
            }
            // The gender dialog reports the chosen sex through a fragment result
            childFragmentManager.setFragmentResultListener(
                "ru.goulash.skyfood.SelectGenderDialog.request_key",
                viewLifecycleOwner
            ) { _, result ->
                val sex = result.getInt("ru.goulash.skyfood.SelectGenderDialog.result_key")
                // Clears the gender error first, then shows the label; 1 shows man, 2 shows woman
                // and any other value shows an empty label.
                binding.fourthInput.setError(false)
                binding.fourthInput.setText(genderLabel(sex))
                presenter.setGender(sex)
            }

            binding.fifthInput.setOnClickListener { onBirthdayTapped() }

            binding.submitButton.setOnClickListener {
                // The phone is sent only while its input is enabled, that is, when showUser has
                // not filled and locked it from a stored number.
                if (secondInput.isEnabled) presenter.setPhone(secondInput.text.toString())
                presenter.submitRegistration()
            }

            initCompose()
        }
    }

    fun onBirthdayTapped() {
        presenter.showBirthdayPicker()
    }

    /**
     * The toolbar's composition is disposed when this fragment's lifecycle is destroyed, and its
     * start button leaves the screen through router.exit.
     */
    private fun initCompose() {
        val state = ToolbarState(getString(R.string.registration_title))
        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle)
            )
            setContent {
                GoulashToolbar(
                    state = state,
                    forceStart = true,
                    onStartClick = router::exit
                )
            }
        }
    }

    /**
     * Only 1 and 2 have labels; null, 0 and any other value give an empty string.
     */
    fun genderLabel(sex: Int?): String = when (sex) {
        1 -> getString(R.string.gender_man)
        2 -> getString(R.string.gender_woman)
        else -> ""
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no arguments bundle and gets all its data
         * from the presenter.
         */
        fun newInstance(): RegistrationBonusFragment = RegistrationBonusFragment()
    }
}
