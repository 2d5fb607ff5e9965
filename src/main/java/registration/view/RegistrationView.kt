/*
 * Declares the commands a registration presenter sends to its screen, with a Moxy strategy for
 * each command. setButtonEnabled and showTitle use AddToEndSingleStrategy, so only their latest
 * call is kept and replayed when the view reattaches. The other commands use
 * OneExecutionStateStrategy, so they run once and are not replayed.
 */
package registration.view

import java.util.Date

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.obterel.android.feature.bonus.registration.RegistrationField
import ru.obterel.android.model.UserModel

import app.ui.base.BaseView
import app.ui.base.LoadingView

interface RegistrationView : MvpView, LoadingView, BaseView {


    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmailError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrors(errors : List<RegistrationField>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setButtonEnabled(isEnabled : Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTitle(title : String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTime(time : Date)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUser(user : UserModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBirthday(userBirthday: Date)

    /**
     * hideLoading runs once and is not kept, so a reattached view does not get it replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideLoading()

}
