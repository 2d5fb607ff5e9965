package app.mapping

import app.model.PaymentType
import ru.obterel.android.data.cache.AppCache
import ru.obterel.android.model.PaymentTypeModel

/**
 * Способ оплаты корзины в модель экрана оплаты; сохранённая карта или банк СБП, выбранные пользователем, — из кэша
 */
class PaymentTypeModelMapper(private val appCache: AppCache) {

    /**
     * Every model starts enabled and unselected with no card. additionalInfo is read from the
     * cache on each call.
     */
    fun map(paymentType: PaymentType): PaymentTypeModel = PaymentTypeModel(
        type = paymentType.cartItemType.value(),
        title = paymentType.title,
        merchant = paymentType.merchant,
        gateway = paymentType.gateway,
        disabled = false,
        selected = false,
        paymentCard = null,
        additionalInfo = appCache.paymentTypeAdditionally
    )
}
