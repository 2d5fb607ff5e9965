package ru.obterel.android.feature.profile

import app.model.User
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.android.model.UserModel
import java.util.Date

/**
 * Screen of the user's profile editing
 */
interface ProfileView : MvpView {

    /**
     * One-time, so a recreated view does not navigate back again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goBack()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateFields(fields: User)

    /**
     * Skipped when no view is attached, so the error is lost rather than shown later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showDefaultError()

    /** Shows the shimmer while the profile loads */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showShimmer(visible: Boolean)

    /** Leaves the removed profile */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goOnLogin()

    /**
     * One-time: form errors are not shown again after the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrors(errors: Set<ProfileError>)

    /** Shows the progress over the form while the profile is saved */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(loading: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDateTimePicker()

    /**
     * Only the latest date is kept and replayed.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDate(date: Date)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUserData(user: UserModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showConnectionError(error: Throwable?)

    /**
     * Skipped when no view is attached, so the error is lost rather than shown later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showThrowError(error: Throwable)

    /** Shows the birthday promotion where the user may still change the birthday */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setVisibilityPromo(visible: Boolean)

    /**
     * One-time, so a recreated view does not log out twice.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun logout()

    /** Errors of the profile form */
    enum class ProfileError {
        EMPTY_NAME,
        EMPTY_EMAIL,
        EMPTY_DATE_BIRTH,
        UNCORRECT_EMAIL
    }
}
