/*
 * Chooses where the launch screen goes after loading settings and cart in one request.
 * onFirstViewAttach starts the logo animation and then the load, and reload repeats the load. A
 * successful result is checked in order: forced update, then tutorial not yet shown, then the cart
 * result. Load errors and cart errors both go to showThrowable.
 */
package ru.obterel.android.feature.launch

import moxy.InjectViewState
import ru.obterel.android.data.cache.AppCache
import ru.obterel.android.presenter.BasePresenter
import io.reactivex.rxjava3.kotlin.addTo
import rx.applySchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import settings.date.SettingsCartLoader

@InjectViewState
class LaunchPresenter (
    private val cache: AppCache,
    private val settingsUseCase: SettingsCartLoader
) : BasePresenter<LaunchView>() {

    private fun loadSettings() {
        // Clears any earlier error so the error view hides while the new request runs.
        viewState.showThrowable(null)

        settingsUseCase.loadSettingsWithCart()
            .applySchedulers()
            .subscribeBy(
                onError = ::onLoadError,
                onSuccess = ::onSettingsLoaded
            )
            .addTo(disposables)
    }

    private fun onSettingsLoaded(res: SettingsCartLoader.Result) {
        println("--> res in launch")
        when {
            res.settings.isForceUpdate() ->
                viewState.showNavigation(LaunchView.Navigation.ExitDialog)

            !cache.isTutorialShown ->
                viewState.showNavigation(
                    LaunchView.Navigation.Programs(
                        res.settings.hasReferralProgram,
                        res.settings.bonusSettings?.isEnabled == true
                    )
                )

            else -> {
                val cartResult = res.cart
                val e = cartResult.exceptionOrNull()
                if ( e == null) {
                    // exceptionOrNull was null, so getOrThrow returns the cart here.
                    val cart = cartResult.getOrThrow()
                    // -1 marks an unset city; a stored city is never overwritten, and a null
                    // cityId leaves it at -1.
                    if ( cache.city == -1 ) {
                        cache.city = cart.cityId ?: -1
                    }

                    // A cart department id of 0 sends the user to delivery selection; any other id
                    // opens the main tabs.
                    if (cart.cartDepartmentId == 0) {
                        viewState.showNavigation(LaunchView.Navigation.Delivery)
                    } else {
                        viewState.showNavigation(LaunchView.Navigation.Main)
                    }
                } else {
                    viewState.showThrowable(e)
                }

            }
        }
    }

    private fun onLoadError(error: Throwable) {
        viewState.showThrowable(error)
    }

    fun reload() {
        loadSettings()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The animation starts before the request so the logo plays while settings load.
        viewState.playAnimation()

        loadSettings()
    }
}
