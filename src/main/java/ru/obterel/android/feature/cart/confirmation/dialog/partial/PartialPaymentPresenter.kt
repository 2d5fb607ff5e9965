/*
 * Holds the dialog's state: the model bound from the arguments, the amount now chosen, and a flag
 * recording that the over-limit message has been shown. The view reads every value through the
 * getters. Until bindModel runs, each model getter returns 0 and the chosen amount is 0.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.partial

import moxy.InjectViewState
import moxy.MvpView
import ru.obterel.android.presenter.BasePresenter

@InjectViewState
class PartialPaymentPresenter : BasePresenter<MvpView>() {

    var model: PartialPaymentDialog.PartialPaymentModel? = null

    private var chosenBonuses: Int = 0

    private var limitReached: Boolean = false

    /**
     * Seeds the chosen amount from the model, so calling it again overwrites any amount set since.
     */
    fun bindModel(model: PartialPaymentDialog.PartialPaymentModel) {
        this.model = model
        this.chosenBonuses = model.chosenBonuses
    }

    fun setChosenBonuses(bonuses: Int) {
        chosenBonuses = bonuses
    }

    fun getChosenBonuses(): Int {
        return chosenBonuses
    }

    fun getMaxBonuses(): Int {
        return model?.maxBonusPoints ?: 0
    }

    fun getUserBonuses(): Int {
        return model?.userBonuses ?: 0
    }

    fun getOrderPrice(): Float {
        return model?.orderPrice ?: 0f
    }

    fun getMaxPaymentPercent(): Int {
        return model?.maxPaymentPercent ?: 0
    }

    fun getLimitReached(): Boolean {
        return limitReached
    }

    /**
     * Nothing here clears the flag, so the message appears once for each presenter instance.
     */
    fun markLimitReached() {
        limitReached = true
    }

}
