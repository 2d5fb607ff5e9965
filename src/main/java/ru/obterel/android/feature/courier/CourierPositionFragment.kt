/*
 * Puts a Yandex map and a progress spinner into an included layout, with a Compose toolbar on top,
 * and routes the view calls of CourierPositionPresenter into those views. The presenter is
 * injected in onCreate and gets the order number from the arguments. It polls only between
 * onResume and onPause. finishOrder and the toolbar's back button both leave through the Cicerone
 * router. setLoading drives the spinner's frame and setLoadingVisible the map's frame, so each can
 * be shown or hidden on its own.
 */
package ru.obterel.android.feature.courier

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.di.AppScreensInjector
import app.ui.base.viewBinding
import com.github.terrakok.cicerone.Router
import com.yandex.mapkit.mapview.MapView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.android.R
import ru.obterel.android.databinding.FragmentCourierPositionBinding
import toolbar.Toolbar
import ui.toolbar.ToolbarState

/**
 * The courier's position on the map while the order is on the way (or the restaurant's point for a
 * pickup order), refreshed by [CourierPositionPresenter] until the route is over.
 */
class CourierPositionFragment : CourierMapView() {

    @InjectPresenter
    lateinit var presenter: CourierPositionPresenter

    lateinit var router: Router

    override val layoutResId: Int? get() = R.layout.fragment_courier_position

    private val binding by viewBinding(FragmentCourierPositionBinding::bind)

    @ProvidePresenter
    fun providePresenter(): CourierPositionPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component fills the presenter field before super.onCreate, because providePresenter
        // returns that lateinit field and reading it unset throws
        // UninitializedPropertyAccessException.
        requireComponent(AppScreensInjector::class.java).injectCourierPosition(this)
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, and in that case setOrderNumber is not
        // called at all.
        val orderNumber = requireArguments().getString(ARG_ORDER_NUMBER).orEmpty()
        if (orderNumber.isNotEmpty()) {
            presenter.setOrderNumber(orderNumber)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapView = MapView(requireContext()).also { binding.courierPositionBinding.firstFrame.addView(it) }
        binding.courierPositionBinding.secondFrame.addView(ProgressBar(requireContext()))
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                Toolbar(
                    state = ToolbarState(getString(R.string.rating_order_map_title)),
                    forceStart = true,
                    onStartClick = router::exit,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // start runs on every resume, not just the first, and polling is restarted after each
        // pause.
        presenter.start()
        presenter.startPolling()
    }

    override fun onPause() {
        // Stopped here so that the position is polled only while the screen is resumed.
        presenter.stopPolling()
        super.onPause()
    }

    override fun setLoading(value: Boolean) {
        binding.courierPositionBinding.secondFrame.isVisible = value
    }

    override fun setButtonEnabled(value: Boolean) {
        binding.courierPositionBinding.root.isEnabled = value
    }

    override fun setLoadingVisible(isShow: Boolean) {
        binding.courierPositionBinding.firstFrame.isVisible = isShow
    }

    override fun showDeliveryType(deliveryType: String?) {
        // A null delivery type clears the root's content description.
        binding.courierPositionBinding.root.contentDescription = deliveryType
    }

    override fun finishOrder() {
        router.exit()
    }

    companion object {
        private const val ARG_USE_YANDEX_MAP = "ru.obterel.android.courier_position.use_yandex_map"
        private const val ARG_ORDER_NUMBER = "ru.obterel.android.courier_position.order_number"

        fun newInstance(isUseYandexMap: Boolean, orderNumber: String): CourierPositionFragment =
            CourierPositionFragment().apply {
                arguments = bundleOf(ARG_USE_YANDEX_MAP to isUseYandexMap, ARG_ORDER_NUMBER to orderNumber)
            }
    }
}
