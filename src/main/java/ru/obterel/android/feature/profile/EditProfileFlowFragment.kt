/*
 * Drives an edit-profile screen in Moxy MVP style: edits in the bound inputs and checkboxes go
 * straight to EditProfilePresenter, which calls back through the ProfileView methods to fill
 * fields, toggle shimmer and loading, mark errors and navigate. A per-fragment DI component is
 * built and injected in onCreate before anything else, so router, holder, factory and presenter
 * exist before the base class runs and before providePresenter is called. Gender choice, profile
 * removal and logout confirmation run as dialogs on the child fragment manager and report back
 * through fragment results matched by request key. Two Compose hosts draw the toolbar and a
 * network-error overlay whose retry reloads the profile.
 */
package ru.obterel.android.feature.profile

import core.holder.Provider
import app.di.AppScreensInjector
import app.di.ScreenComponent
import modules.CoreModule
import networkconnection.ui.NetworkErrorConnectionScreen
import profile.EditProfileViewModel
import profile.toNetworkErrorActions as bind
import ui.toolbar.ToolbarState
import app.screen.SelectGenderDialog as GenderDialogs
import toolbar.NavigationToolbar as Toolbar
import theme.ThemeColors.background as toolbarBackground
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.BidiFormatter
import android.view.View
import android.widget.DatePicker
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.model.User
import com.google.android.material.bottomsheet.BottomSheetDialog
import dev.chrisbanes.insetter.applyInsetter
import app.util.DateFormatter
import image.ImageLoader
import confirmation.ExitProfileDialogFragment
import confirmation.RemoveProfileDialogFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.NavigatorHolder
import ru.obterel.android.R
import ru.obterel.android.ScreenFactory
import ru.obterel.android.databinding.FragmentRegistrationBinding
import ru.obterel.android.feature.profile.ProfileView.ProfileError
import ru.obterel.android.model.UserModel
import ru.obterel.android.view.component.design_system.GoulashButton
import ru.tinkoff.decoro.Mask
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import app.ui.base.BaseMvpFragment
import app.ui.base.viewBinding
import java.util.Calendar
import java.util.Date
import viewmodel.ViewModelFactory

class EditProfileFlowFragment :
    BaseMvpFragment(),
    ProfileView,
    Provider<AppScreensInjector>, EditProfileFlow {
    @Inject
    override lateinit var router: Router

    @Inject
    lateinit var holder: NavigatorHolder

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    @InjectPresenter
    lateinit var presenter: EditProfilePresenter

    /**
     * The viewModels delegate builds lazily through viewModelFactory, so it must not be read
     * before injection in onCreate has set that factory.
     */
    internal val viewModel: EditProfileViewModel by viewModels { viewModelFactory }

    private var diComponent: AppScreensInjector? = null

    private var phoneMaskWatcher: MaskFormatWatcher? = null

    internal val binding by viewBinding(FragmentRegistrationBinding::bind)

    /**
     * Hands the DI component to code that asks this Provider; diComponent stays null until
     * initComponent runs in onCreate, so a call before that throws NullPointerException.
     */
    override fun get(): AppScreensInjector = diComponent!!

    override val containerId: Int get() = R.id.tablet_container

    override val layoutId: Int get() = R.layout.fragment_registration

    override val lifecycleHandler: NavigatorHolder get() = holder

    override fun navigateBack() = router.exit()

    override fun closeFlow() = router.exit()

    /**
     * The component is built and injected before super.onCreate so the lateinit fields, including
     * the presenter that providePresenter returns, are already set while base-class creation runs;
     * reading an unset lateinit would throw UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initComponent()
        diComponent!!.injectEditProfile(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initComposeViews()
        setupViews()
        // Result listeners are tied to viewLifecycleOwner, so they are registered again for each
        // new view instead of once per fragment.
        setupFragmentResultListeners()
    }

    override fun onViewReady() {
        super.onViewReady()
        // Pads the toolbar host below the status bar and the submit button above the navigation
        // bar, so neither is drawn under the system bars.
        binding.composeView.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }
        binding.submitButton.applyInsetter {
            type(navigationBars = true) {
                padding()
            }
        }
    }

    /**
     * CoreModule receives this fragment, and the built component is kept in diComponent for both
     * injection and get().
     */
    private fun initComponent() {
        diComponent =
            ScreenComponent
                .builder()
                .screenComponent(screenComponent)
                .appComponent(appComponent)
                .coreModule(CoreModule(this))
                .build()
    }

    @ProvidePresenter
    fun providePresenter() = presenter

    /**
     * The birthday field (nameInput) is disabled only when a birthdate already exists and the
     * flags forbid changing it; for example a set birthdate with canChangeBirthday false gives
     * disabled, while a null birthdate keeps it enabled whatever the flag says. Non-blank name and
     * email switch on the required marker of their inputs.
     */
    override fun updateFields(user: User) {
        val noTrim = user.birthdate != null && !user.flags.canChangeBirthday
        binding.nameInput.isEnabled = !noTrim
        if (!user.name.isNullOrBlank()) binding.passwordInput.setNeedShowRequiredSymbol(true)
        if (!user.email.isNullOrBlank()) binding.phoneInput.setNeedShowRequiredSymbol(true)
    }

    /**
     * The hint on the phone input depends on whether the user has a phone number at all.
     */
    override fun showUserData(user: UserModel) {
        if (!user.phone.isNullOrBlank()) {
            binding.confirmPasswordInput.setHint(getString(R.string.phone))
        } else {
            binding.confirmPasswordInput.setHint(getString(R.string.hint_input_login_mask))
        }
        // The raw phone is pushed through the Russian phone mask to get its display form, and
        // unicodeWrap keeps that number in its own direction when surrounded by right-to-left
        // text; null subscription flags leave the checkboxes unchecked.
        val phone: Mask = MaskImpl(PredefinedSlots.RUS_PHONE_NUMBER, true)
        phone.insertFront(user.phone)
        binding.confirmPasswordInput.setText(BidiFormatter.getInstance().unicodeWrap(phone.toString()))
        binding.passwordInput.setText(user.name)
        binding.phoneInput.setText(user.email)
        binding.termsCheckBox.isChecked = user.subscribeSms ?: false
        binding.checkBox.isChecked = user.subscribeEmail ?: false
        binding.emailInput.setText(getGenderTitle(user.sex))
    }

    /**
     * Maps sex codes to labels: 1 is female, 2 is male, and anything else, including null and 0,
     * is not specified.
     */
    private fun getGenderTitle(sex: Int?) =
        when (sex) {
            1 -> getString(R.string.female)
            2 -> getString(R.string.male)
            else -> getString(R.string.not_specified)
        }

    /**
     * Shimmer and the scroll content swap visibility, so only one of them is shown at a time.
     */
    override fun showShimmer(show: Boolean) {
        if (show) {
            binding.shimmer.root.show()
            binding.shimmer.root.startShimmer()
            binding.scrollView.hideGone()
        } else {
            binding.shimmer.root.hideGone()
            binding.shimmer.root.stopShimmer()
            binding.scrollView.show()
        }
    }

    override fun setVisibilityPromo(enabled: Boolean) {
        binding.titleText.isVisible = enabled
    }

    /**
     * Both logout and goOnLogin leave through appRouter to the same screen rather than through the
     * flow router.
     */
    override fun logout() {
        appRouter.navigateTo(ScreenFactory.sourcedScreen("main", false, true))
    }

    override fun goOnLogin() = logout()

    override fun goBack() = navigateBack()

    override fun showDefaultError() = showGenericError()

    override fun showThrowError(error: Throwable) = handleError(error)

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {
        binding.secondaryButton.setText(getString(R.string.save))
        binding.secondaryButton.setOnClickListener { onContinueClick(it) }
        binding.titleText.hideGone()
        binding.confirmPasswordInput.show()
        binding.confirmPasswordInput.isEnabled = false
        // The phone input is display-only here; the terminated mask with input forbidden once
        // filled stops the text growing past the mask's slots.
        val phone = MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER)
        phone.setForbidInputWhenFilled(true)
        phoneMaskWatcher = MaskFormatWatcher(phone)
        binding.confirmPasswordInput.addWatcher(phoneMaskWatcher!!)
        // Every text change is sent to the presenter at once, so the presenter holds the current
        // values without reading the views on save.
        binding.passwordInput.setOnTextChanged {
            presenter.setUserName(it.toString())
        }
        binding.phoneInput.setOnTextChanged {
            presenter.setEmail(it.toString())
        }

        binding.termsCheckBox.setOnCheckedChangeListener { _, checked ->
            presenter.setSubscribeSms(checked)
        }
        binding.checkBox.setOnCheckedChangeListener { _, checked ->
            presenter.setSubscribeEmail(checked)
        }
        binding.emailInput.setOnClickListener { showGenderDialog(it) }
        // Tapping the birthday field calls presenter.showForm through onSaveClick; the picker
        // itself is opened by the showDateTimePicker callback.
        binding.nameInput.setOnClickListener { onSaveClick(it) }
        binding.submitButton.setOnClickListener { showRemoveProfileDialog(it) }
        binding.legalText.text = getString(R.string.profile_legal, "1.58.00")
        binding.footerText.text = getString(R.string.settings_app_info, Build.VERSION.SDK_INT.toString())
    }

    /**
     * Each request key must equal the key the matching dialog sets its result under, and because
     * the dialogs are shown on childFragmentManager their results arrive on this same manager.
     * Results are delivered only while the view lifecycle is at least started.
     */
    private fun setupFragmentResultListeners() {
        childFragmentManager.setFragmentResultListener(
            "ru.goulash.skyfood.SelectGenderDialog.request_key",
            viewLifecycleOwner,
        ) { key, bundle -> onGenderSelected(key, bundle) }
        childFragmentManager.setFragmentResultListener(
            "ru.goulash.skyfood.ConfirmationRemoveProfileDialog.REQUEST_KEY",
            viewLifecycleOwner,
        ) { key, bundle -> onRemoveProfileConfirmed(key, bundle) }
        childFragmentManager.setFragmentResultListener(
            "ru.goulash.skyfood.ConfirmationExitProfileDialog.REQUEST_KEY",
            viewLifecycleOwner,
        ) { key, bundle -> onLogoutConfirmed(key, bundle) }
    }

    private fun onContinueClick(view: View) {
        presenter.save()
    }

    private fun onSaveClick(view: View) {
        saveProfile()
    }

    fun loadProfile() {
        presenter.loadProfile()
    }

    private fun showGenderDialog(view: View) {
        val dialog = GenderDialogs.create()
        dialog.show(childFragmentManager, "ru.goulash.skyfood.SelectGenderDialog")
    }

    private fun showRemoveProfileDialog(view: View) {
        val dialog = RemoveProfileDialogFragment()
        dialog.show(childFragmentManager, "ru.goulash.skyfood.ConfirmationRemoveProfileDialog.TAG")
    }

    private fun onGenderSelected(
        @Suppress("UNUSED_PARAMETER") requestKey: String,
        bundle: Bundle,
    ) {
        // Bundle.getInt returns 0 when the key is absent, which getGenderTitle shows as not
        // specified; the label is updated here as well as the presenter.
        val sex = bundle.getInt("ru.goulash.skyfood.SelectGenderDialog.result_key")
        presenter.setGender(sex)
        binding.emailInput.setText(getGenderTitle(sex))
    }

    private fun onRemoveProfileConfirmed(
        @Suppress("UNUSED_PARAMETER") requestKey: String,
        bundle: Bundle,
    ) {
        // A missing flag reads as false, so closing the dialog without confirming never deletes
        // the profile.
        if (bundle.getBoolean("ru.goulash.skyfood.ConfirmationRemoveProfileDialog.CONFIRM")) {
            presenter.deleteProfile()
        }
    }

    private fun onLogoutConfirmed(
        @Suppress("UNUSED_PARAMETER") requestKey: String,
        bundle: Bundle,
    ) {
        // As with removal, logout runs only when the dialog explicitly set the flag to true.
        if (bundle.getBoolean("ru.goulash.skyfood.ConfirmationExitProfileDialog.LOGOUT")) {
            presenter.logout()
        }
    }

    private fun saveProfile() {
        presenter.showForm()
    }

    /**
     * A null error hides the overlay; a non-null one is handed to the view model that feeds the
     * Compose overlay and makes it visible.
     */
    override fun showConnectionError(error: Throwable?) {
        viewModel.showError(error)
        binding.connectionError.root.isVisible = error != null
    }

    /**
     * Each error in the set marks its input; UNCORRECT_EMAIL shows its own message and returns at
     * once, skipping the generic template text and any errors after it in iteration order. With
     * only EMPTY_NAME and EMPTY_DATE_BIRTH, both inputs are flagged and then the template text is
     * shown.
     */
    override fun showErrors(errors: Set<ProfileError>) {
        if (errors.isNotEmpty()) {
            errors.forEach {
                when (it) {
                    ProfileError.EMPTY_NAME -> binding.passwordInput.setError(true)
                    ProfileError.EMPTY_EMAIL -> binding.phoneInput.setError(true)
                    ProfileError.EMPTY_DATE_BIRTH -> binding.nameInput.setError(true)
                    ProfileError.UNCORRECT_EMAIL -> {
                        binding.phoneInput.setError(true)
                        showMessage(R.string.email_validation)
                        return
                    }
                }
            }
            showErrorText(getString(R.string.error_profile_template, ""))
        }
    }

    override fun showLoading(isVisible: Boolean) {
        binding.loading.root.isVisible = isVisible
    }

    override fun showDateTimePicker() {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.view_birthday_picker)
        val calendar = Calendar.getInstance()
        val datePicker = dialog.findViewById<DatePicker>(R.id.date_picker)
        // Limiting maxDate to the moment the picker opens makes future dates unselectable.
        datePicker?.maxDate = calendar.timeInMillis
        dialog.findViewById<GoulashButton>(R.id.btn_save)?.setOnClickListener {
            // Hour, minute and second are fixed at noon so the chosen date does not carry the time
            // of day at which the picker was opened.
            calendar.set(
                datePicker!!.year,
                datePicker.month,
                datePicker.dayOfMonth,
                12,
                0,
                0,
            )
            presenter.onDateChanged(calendar.time)
            binding.phoneInput.setNeedShowRequiredSymbol(true)
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun setDate(date: java.util.Date) {
        val template =
            DateFormatter.format(
                DateFormatter.Pattern.DATE_BIRTHDAY,
                date,
            )
        binding.nameInput.setText(String.format(template, date))
    }

    private fun initComposeViews() {
        // Both Compose hosts dispose their composition when the fragment's lifecycle is destroyed.
        binding.connectionError.root.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    lifecycle,
                ),
            )
            setContent {
                val state = viewModel.collectState()
                NetworkErrorConnectionScreen(
                    state = state.value,
                    viewModel.bind {
                        // Retry hides the overlay before reloading; a later showConnectionError
                        // with a new error shows it again.
                        binding.connectionError.root.visibility = View.GONE
                        loadProfile()
                    },
                )
            }
        }
        val toolbarState =
            ToolbarState(
                title = getString(R.string.edit_profile_screen_title),
            )
        // The back arrow exits through the router, while the trailing icon opens the exit
        // confirmation whose result onLogoutConfirmed handles.
        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    lifecycle,
                ),
            )
            setContent {
                Toolbar(
                    containerColor = toolbarBackground(),
                    state = toolbarState,
                    middleAlignment = true,
                    navigationIcon = R.drawable.ic_arrow_left,
                    onNavigationIconClick = router::exit,
                    onTrailingIconClick = {
                        ExitProfileDialogFragment().show(
                            childFragmentManager,
                            "ru.goulash.skyfood.ConfirmationExitProfileDialog.TAG",
                        )
                    },
                )
            }
        }
    }

    companion object
}
