package ru.obterel.android.feature.cart.details.dialogs.select_address

import address.AddressItem
import app.model.DeliveryType
import app.ui.base.BaseView
import app.ui.base.LoadingView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/** Диалог выбора адреса доставки или ресторана на оформлении заказа */
interface CartDetailsSelectAddressView : MvpView, BaseView, LoadingView {

    /** Показывать ли в диалоге переключатель способа получения заказа */
    enum class DialogType {
        WITH_SELECTING_TYPE,
        WITHOUT_SELECTING_TYPE
    }

    /**
     * AddToEndSingle keeps only the latest call with this tag, and that call is replayed when the
     * view attaches again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDeliveryTypes(deliveryTypes: List<DeliveryType>, selectedOrderType: DeliveryType.Type)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateDeliveryTypeTexts(deliveryType: DeliveryType.Type)

    /** Первые адреса списка и кнопка «показать ещё» */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAddresses(list: List<AddressItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFullAddresses(list: List<AddressItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun enableConfirmButton()

    /**
     * Declared with a replayed strategy, so a reattached view gets the last loading flag.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun setLoading(value: Boolean)

    /** Экран корзины показывает загрузку, пока меняется способ получения */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendLoadingRequest(isNeed: Boolean)

    /** Экран корзины открывает добавление адреса для выбранного способа */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendDeliveryTypeResult(selectedOrderType: DeliveryType.Type)

    /**
     * OneExecution commands reach a view once and are not replayed, so results and closing never
     * repeat.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeDialog()
}
