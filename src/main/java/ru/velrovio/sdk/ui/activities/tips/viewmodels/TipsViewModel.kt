package ru.velrovio.sdk.ui.activities.tips.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.velrovio.sdk.models.PaymentPageData

/**
 * State of the tips screen shared by its dialogs
 */
class TipsViewModel : ViewModel() {

    /** Tokens of the user's saved cards */
    val savedCards = MutableLiveData<List<String>>(emptyList())

    /** Settings of the payment page, null until they are loaded */
    val paymentPageData = MutableLiveData<PaymentPageData?>()
}
