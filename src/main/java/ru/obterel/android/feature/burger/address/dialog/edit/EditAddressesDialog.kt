/*
 * Shows a bottom sheet for editing one saved address. Each field edit, the private-house switch,
 * and the save and delete taps go to EditAddressesPresenter, which holds the working model. The
 * address arrives as a parcelable argument built by newInstance. providePresenter hands it to the
 * presenter, which pushes it back through showAddress once the view attaches. The presenter
 * answers with showLoading, showError and closeWithResult, and closeWithResult posts a Boolean
 * under REQUEST_KEY before dismissing. Deletion goes through a nested confirmation dialog, and
 * that dialog's fragment result decides whether removeAddress is called.
 */
package ru.obterel.android.feature.burger.address.dialog.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.di.AppScreensInjector
import app.model.Address
import app.ui.keyboard.KeyboardListener
import app.ui.keyboard.attachBottomPadding
import app.ui.keyboard.attachKeyboardListener
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import dialogs.AddressDialogs
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.EditAddressesView
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogEditAddressesBinding
import ru.obterel.android.view.base.BaseSizedBottomSheet
import toolbar.Toolbar as GoulashToolbar
import ui.toolbar.PresentationMode
import ui.toolbar.ToolbarState
import app.ui.base.viewBinding

class EditAddressesDialog : BaseSizedBottomSheet(), EditAddressesView {
    override val layoutResId: Int?
        get() = R.layout.dialog_edit_addresses

    override val sheetOffset = 1


    @InjectPresenter
    lateinit var presenter: EditAddressesPresenter

    private val binding: DialogEditAddressesBinding by viewBinding(DialogEditAddressesBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter field already holds the injected
        // instance when providePresenter returns it.
        requireComponent(AppScreensInjector::class.java).injectEditAddresses(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Pan mode moves the window instead of resizing it. The per-input keyboard listeners set
        // up in initKeyboardInsets add their own scrolling on top of this.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initCompose()
        initKeyboardInsets()
    }

    private fun initCompose() {
        val title = getString(R.string.burger_address_edit_title)
        val toolbarState = ToolbarState(title = title)
        binding.composeView.apply {
            // The composition is disposed together with the view tree lifecycle, so the toolbar
            // content lives as long as the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { GoulashToolbar(toolbarState, presentationMode = PresentationMode.MODAL) }
        }
    }

    private fun initListeners() {
        with(binding.addressLayout) {
            toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                presenter.onPrivateHouseChanged(isChecked)

                if (isChecked) {
                    secondInput.hideGone()
                    fourthInput.hideGone()
                    thirdInput.hideGone()
                } else {
                    secondInput.show()
                    fourthInput.show()
                    thirdInput.show()
                    // The visible flat text is sent again because a save attempt on a private
                    // house replaces the model's flat with the marker value. For example, after an
                    // unsuccessful save with 12 still in the field, unchecking sets the model's
                    // flat back to 12.
                    presenter.onThirdInputChanged(thirdInput.text.toString())
                }
            }

            // Each listener forwards the raw text, and the presenter trims it into one model
            // field. The fifth input feeds house and the third feeds flat, the two fields that are
            // checked on save.
            fifthInput.setOnTextChangedListener { s: CharSequence?, _, _, _ ->
                presenter.onFifthInputChanged(s.toString())
            }

            thirdInput.setOnTextChangedListener { s: CharSequence?, _, _, _ ->
                presenter.onThirdInputChanged(s.toString())
            }

            secondInput.setOnTextChangedListener { s: CharSequence?, _, _, _ ->
                presenter.onSecondInputChanged(s.toString())
            }

            fourthInput.setOnTextChangedListener { s: CharSequence?, _, _, _ ->
                presenter.onFourthInputChanged(s.toString())
            }

            firstInput.setOnTextChangedListener { s: CharSequence?, _, _, _ ->
                presenter.onFirstInputChanged(s.toString())
            }
        }

        // Save leaves the choice to the presenter: close unchanged, show validation errors, or
        // send the update.
        binding.secondButton.setOnClickListener {
            presenter.onSaveClick()
        }

        // Delete never reaches the presenter directly; it first opens the confirmation dialog.
        binding.firstButton.setOnClickListener {
            showRemoveAddressDialog()
        }
    }

    private fun initKeyboardInsets() {
        val rootView = binding.root
        val scrollView = binding.scrollView
        rootView.attachBottomPadding(scrollView)

        with(binding.addressLayout) {
            // The street input is listed even though showAddress disables it, so every input gets
            // the same overlap handling.
            val inputs = listOf(
                firstInput,
                thirdInput,
                sixthInput,
                secondInput,
                fourthInput,
                fifthInput
            )

            inputs.forEach { input ->
                input.attachKeyboardListener(object : KeyboardListener() {
                    override fun onKeyboardOverlap(offsetPx: Int) {
                        // offsetPx is added to the current scroll position, so an input covered by
                        // 120 px of keyboard moves the content up by 120 px.
                        scrollView.scrollY += offsetPx
                    }
                })
            }
        }
    }

    override fun closeWithResult(isAddressChanged: Boolean) {
        // The Boolean tells the REQUEST_KEY listener whether anything was saved or removed. An
        // unchanged address closes with false.
        val result = bundleOf(RESULT_KEY to isAddressChanged)
        setFragmentResult(REQUEST_KEY, result)
        dismiss()
    }

    private fun showRemoveAddressDialog() {
        val dialog = AddressDialogs.REMOVE_ADDRESS.create()
        // This listener is registered on each tap with this fragment as lifecycle owner, and
        // registering again replaces the earlier listener for the same key. getBoolean returns
        // false when the key is missing, so only an explicit true starts removal.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY_REMOVE, this) { _, bundle ->
            if (bundle.getBoolean(RESULT_KEY_REMOVE)) {
                presenter.removeAddress()
            }
        }
        dialog.show(childFragmentManager, DIALOG_TAG)
    }

    @ProvidePresenter
    fun providePresenter(): EditAddressesPresenter {
        // A missing argument yields null here, and setAddress then throws on its non-null
        // assertion. The dialog therefore has to be created through newInstance.
        val geoAddress = BundleCompat.getParcelable(requireArguments(), ARG_ADDRESS, Address::class.java)
        presenter.setAddress(geoAddress)
        return presenter
    }

    override fun showAddress(address: Address) {
        with(binding.addressLayout) {
            toggleSwitch.isChecked = address.isPrivateHouse
            sixthInput.setText(address.street)
            // The street is shown read-only and has no text listener, so this dialog never changes
            // it.
            sixthInput.isEnabled = false
            fifthInput.setText(address.house)

            // The marker stored for private houses is not written into the flat input, which keeps
            // whatever text the layout gave it.
            if (address.flat != "ч/д") {
                thirdInput.setText(address.flat)
            }

            secondInput.setText(address.entrance)
            fourthInput.setText(address.floor)
            firstInput.setText(address.comments)

            // Visibility follows the loaded flag here as well as in the switch listener, so the
            // three inputs match the address from the first frame.
            if (address.isPrivateHouse) {
                secondInput.hideGone()
                fourthInput.hideGone()
                thirdInput.hideGone()
            }
        }
    }

    override fun showLoading(isLoading: Boolean) {
        binding.secondButton.setLoading(isLoading)
    }

    override fun showError(error: AddressError) {
        when (error) {
            // Each error marks the input tied to the failing field: the third input holds the
            // flat, the fifth holds the house.
            AddressError.EmptyFlat -> {
                binding.addressLayout.thirdInput.setErrorState(true)
            }

            AddressError.EmptyHouse -> {
                binding.addressLayout.fifthInput.setErrorState(true)
            }
        }
    }

    companion object {
        private const val DIALOG_TAG = "RemoveAddressDialog"

        private const val KEY = "ru.goulash.skyfood"

        private const val ARG_ADDRESS = "$KEY.ADDRESSES"

        private const val RESULT_KEY = "$KEY.edit_address.result_key"

        const val REQUEST_KEY = "$KEY.edit_address.request_key"

        fun newInstance(item: Address) = EditAddressesDialog().apply {
            val args = bundleOf(ARG_ADDRESS to item.copy())
            arguments = args
        }

        private const val REQUEST_KEY_REMOVE = "$KEY.remove_address.request_key"
        private const val RESULT_KEY_REMOVE = "$KEY.remove_address.result_key"
    }

}
