package ru.quasavia.sdk.viewmodel

/**
 * State of a screen that a [BaseViewModel] hands to its fragment
 */
interface BaseViewState
