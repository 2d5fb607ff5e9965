/*
 * A Boolean callback that ignores both success and error, for calls whose outcome is not needed.
 */
package ru.obterel.android.feature.chat

import callback.Callback

class NoOpSingleObserver : Callback<Boolean>() {
    override fun onSuccess(value: Boolean) { }
    override fun onError(e: Throwable) { }
}
