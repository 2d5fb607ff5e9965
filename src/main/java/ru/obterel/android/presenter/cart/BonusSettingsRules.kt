package ru.obterel.android.presenter.cart

import app.settings.BonusSettings

/** Оплата бонусами разрешена, когда бонусная программа включена */
val BonusSettings.isBonusesAllowed: Boolean
    get() = isEnabled

/** Промокоды: настройки не присылают для них запрета, они разрешены всегда */
val BonusSettings.isPromocodesAllowed: Boolean
    get() = true

/** Доля заказа, которую можно оплатить бонусами, в процентах (null: настройки её не прислали) */
val BonusSettings.maxPaymentPercent: Int?
    get() = percent
