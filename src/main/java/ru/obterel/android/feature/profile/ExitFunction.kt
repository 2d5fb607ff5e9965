package ru.obterel.android.feature.profile

import navigation.Router

class ExitFunction(private val receiver: Router) : () -> Unit {
    fun exitPresenter() {
        receiver.exit()
    }
    override fun invoke() {
        exitPresenter()
    }
}
