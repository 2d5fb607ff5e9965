package ru.quasavia.sdk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model whose screen renders each new [viewState]
 */
abstract class BaseViewModel<VS : BaseViewState> : ViewModel() {

    private val mutableViewState = MutableLiveData<VS>()

    val viewState: LiveData<VS> = mutableViewState

    protected fun setViewState(viewState: VS) {
        mutableViewState.value = viewState
    }
}
