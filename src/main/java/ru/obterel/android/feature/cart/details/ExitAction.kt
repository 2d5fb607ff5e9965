package ru.obterel.android.feature.cart.details

import navigation.Router

class ExitAction(private val router: Router) : () -> Unit {
    override fun invoke() = router.exit()
}
