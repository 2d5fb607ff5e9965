package checkout

import app.checkout.state.CheckoutError

/** Требуется повторить запрос */
data object RetryRequired : CheckoutError

/** Корзина пуста */
data object CartEmpty : CheckoutError

/** Компенсации больше не доступны */
data object CompensationsHidden : CheckoutError

/** Доставка недоступна */
data object DeliveryError : CheckoutError

/** Заказ оформлен */
data object CheckoutDone : CheckoutError

/** Клавиатура скрыта */
data object KeyboardHidden : CheckoutError

/** Не удалось сохранить адрес */
data object AddressSaveError : CheckoutError

/** Состав блюда изменился */
data object IngredientChangeError : CheckoutError

/** Неизвестная ошибка оформления заказа */
data object UnknownOrderError : CheckoutError
