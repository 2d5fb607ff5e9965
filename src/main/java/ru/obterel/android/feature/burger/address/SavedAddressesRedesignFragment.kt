/*
 * Shows saved addresses as the view side of a Moxy presenter, with a swipeable list, a Compose
 * toolbar, an empty state and a shimmer placeholder. After injection in onCreate, onViewCreated
 * wires the list, the swipe helper and the toolbar, and setupViews applies window insets. The
 * presenter pushes state back through showAddresses, showEmptyState, showSelectedPosition and
 * setLoading. Tapping a row opens an edit dialog whose result decides whether the presenter
 * reloads, and swiping a row asks the presenter to delete it.
 */
package ru.obterel.android.feature.burger.address

import app.addresses.AddressesAdapter
import app.addresses.AddressesView
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import toolbar.HeaderToolbar as AppToolbar
import app.di.AppScreensInjector
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import dev.chrisbanes.insetter.applyInsetter
import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl
import javax.inject.Inject
import messages.MessageView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import ru.obterel.android.R
import ru.obterel.android.databinding.FragmentSavedAddressesBinding
import app.model.Address as GeoAddress
import ru.obterel.android.feature.burger.address.dialog.edit.EditAddressesDialog
import app.ui.SwipeActionCallback
import ui.toolbar.ToolbarState
import app.ui.base.BaseFragment
import app.ui.base.viewBinding

class SavedAddressesRedesignFragment : BaseFragment(), AddressesView {
    /**
     * The adapter is created on first access and lives as long as the fragment instance, so the
     * click handler is bound once and outlasts view recreation.
     */
    private val adapter by lazy {
        AddressesAdapter(onClick = ::openDialog)
    }

    private val binding by viewBinding(FragmentSavedAddressesBinding::bind)

    @Inject
    lateinit var router: Router

    @Inject
    @InjectPresenter
    lateinit var presenter: SavedAddressesPresenter

    @ProvidePresenter
    fun createPresenter() = presenter

    override val layoutResId: Int? get() = R.layout.fragment_saved_addresses

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because createPresenter returns the lateinit
        // presenter, and reading it before injection would throw.
        component(AppScreensInjector::class.java).injectSavedAddresses(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initCompose()
    }

    override fun showAddresses(addresses: List<GeoAddress>, updatePosition: Int?) {
        // A new list copy is submitted each time. When updatePosition is given, that row is forced
        // to rebind even if its item compares equal; for example, updatePosition 2 redraws the
        // third row.
        adapter.submitList(addresses.toMutableList())
        updatePosition?.let(adapter::notifyItemChanged)
        // The empty state is toggled on every update, so it hides again as soon as a non-empty
        // list arrives.
        if (addresses.isEmpty()) {
            showEmptyState()
        } else {
            binding.emptyState.root.hideGone()
        }
    }

    override fun showEmptyState() {
        binding.emptyState.root.show()
    }

    override fun showSelectedPosition(position: Int) {
        adapter.notifyItemChanged(position)
    }

    private fun initCompose() {
        val toolbarState = ToolbarState(
            title = getString(R.string.saved_addresses_title),
        )

        binding.composeView.apply {
            // The composition is disposed when the fragment's lifecycle is destroyed. The back
            // button leaves the screen through router exit.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            setContent {
                AppToolbar(
                    state = toolbarState,
                    showBackButton = true,
                    onBackClick = router::exit,
                )
            }
        }
    }

    private fun initViews() {
        with(binding) {
            emptyState.button.setOnClickListener(::onAddClick)

            addressList.adapter = adapter
            addressList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Swipes on rows go through SwipeToDeleteCallback to the presenter's deleteAddress.
            ItemTouchHelper(SwipeToDeleteCallback(this@SavedAddressesRedesignFragment, requireContext()))
                .attachToRecyclerView(addressList)
        }
    }

    override fun setupViews() {
        super.setupViews()
        with(binding) {
            // Each view pads itself by the inset types picked by the boolean flags in its helper
            // below; the toolbar uses a different flag from the list and the empty state.
            composeView.applyInsetter { toolbarInsetsApplier() }
            addressList.applyInsetter { listInsetsApplier() }
            emptyState.root.applyInsetter { rootInsetsApplier() }
        }
    }

    override fun setLoading(loading: Boolean) {
        with(binding) {
            // Showing is paired with starting the shimmer, and hiding with stopping it, so no
            // animation runs while the placeholder is gone.
            if (loading) {
                shimmer.root.show()
                shimmer.content.startShimmer()
            } else {
                shimmer.root.hideGone()
                shimmer.content.stopShimmer()
            }
        }
    }

    private fun InsetterDsl.toolbarInsetsApplier() {
        type(false, false, true) { toolbarInsetsType() }
    }

    private fun InsetterApplyTypeDsl.toolbarInsetsType() {
        padding()
    }

    private fun InsetterDsl.listInsetsApplier() {
        type(false, true) { listInsetsType() }
    }

    private fun InsetterApplyTypeDsl.listInsetsType() {
        padding()
    }

    private fun InsetterDsl.rootInsetsApplier() {
        type(false, true) { rootInsetsType() }
    }

    private fun InsetterApplyTypeDsl.rootInsetsType() {
        padding()
    }

    // Hands the swiped address (null if the position is out of range) to the presenter.
    private inner class SwipeToDeleteCallback(
        private val fragment: SavedAddressesRedesignFragment,
        context: Context,
    ) : SwipeActionCallback(context) {
        override fun onItemSwiped(position: Int) {
            fragment.apply {
                presenter.deleteAddress(adapter.currentList.getOrNull(position), position)
            }
        }
    }

    private fun openDialog(address: GeoAddress) {
        // The listener is registered before the dialog is shown and captures the tapped address.
        // Registering again under the same key replaces the earlier listener, so only the most
        // recently opened address receives the result.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY, this) { _, result ->
            onEditResult(address, result)
        }
        EditAddressesDialog.newInstance(address).show(childFragmentManager, EDIT_ADDRESSES_DIALOG_TAG)
    }

    private fun onAddClick(@Suppress("UNUSED_PARAMETER") view: View) {
        router.addAddress()
    }

    private fun onEditResult(address: GeoAddress, result: Bundle) {
        // The list reloads with the edited address id only when the result holds true under
        // RESULT_KEY, and a missing flag reads as false. The saved-changes message is shown either
        // way.
        if (result.getBoolean(RESULT_KEY)) {
            presenter.loadAddresses(address.id)
        }
        MessageView.show(this, getString(R.string.common_changes_saved_message), 0)
    }

    private companion object {
        /**
         * These keys have to match the ones the edit dialog uses when it sets its result.
         */
        private const val RESULT_KEY = "ru.goulash.skyfood.edit_address.result_key"
        private const val REQUEST_KEY = "ru.goulash.skyfood.edit_address.request_key"
        private const val EDIT_ADDRESSES_DIALOG_TAG = "EDIT_ADDRESSES_DIALOG"
    }
}
