package ru.obterel.android.presenter

import app.auth.AuthState
import callback.Callback
import menu.NavigationItem
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import menu.BurgerMenuNavigationItemsSubject
import app.bonus.SettingsObserver
import app.model.User
import moxy.InjectViewState
import app.menu.BurgerMenuNavigationItem
import io.reactivex.rxjava3.kotlin.addTo
import rx.applyIoToMainSchedulers
import app.settings.AppSettings
import app.usecase2.GetSettingsUseCase
import app.usecase2.UserChangesStream
import app.views.MainView

@InjectViewState
class BurgerMenuPresenter(
    private val settingsUseCase: GetSettingsUseCase,
    private val existUnreadMessagesSubject: SettingsObserver,
    private val userStateSubject: UserChangesStream,
    private val getBurgerMenuNavigationItemsSubject: BurgerMenuNavigationItemsSubject
) : BasePresenter<MainView>() {

    /**
     * The user is captured here, so the bonus card is rendered with the settings from this request
     * and the user that triggered it. On failure nothing is rendered.
     */
    fun loadSettings(user: User) {
        settingsUseCase.execute(object : Callback<AppSettings>() {
            override fun onSuccess(t: AppSettings) {
                viewState.renderBonusCard(t, user)
            }

            override fun onError(e: Throwable) {
                //empty
            }
        }, null)
    }

    /**
     * Default items always come first, then the external ones in their given order. For example,
     * with 2 external items the list is the defaults plus 2. External items get null as their
     * first value and true as their flag.
     */
    fun buildMenuItems(
        externalItems: List<BurgerMenuNavigationItem>,
        isRestaurantsVisible: Boolean
    ): List<NavigationItem> {
        return buildList {
            addAll(NavigationItem.createDefaultItems(isRestaurantsVisible))
            addAll(
                externalItems.map {
                    NavigationItem(null, it.name, it.url, true)
                }
            )
        }
    }

    fun loadMenuItems() {
        getBurgerMenuNavigationItemsSubject
            .observeNavigationItems()
            .applyIoToMainSchedulers()
            .map { (isRestaurantsVisible, items) ->
                buildMenuItems(items, isRestaurantsVisible)
            }
            .subscribeBy(
                onError = { viewState.handleError(it) },
                onNext = { viewState.showMenuItems(it.toMutableList()) }
            )
            .addTo(disposables)
    }

    private fun observeUserState() {
        userStateSubject.subscribeUserChanges(object : Observer<AuthState> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(user: AuthState) {
                // Unauthorized clears the user with null. Every Authorized emission updates the
                // view and also starts a new settings request.
                when (user) {
                    is AuthState.Unauthorized -> viewState.onUserUpdated(null)
                    is AuthState.Authorized -> {
                        viewState.onUserUpdated(user.user)
                        loadSettings(user.user)
                    }
                }
            }

            override fun onError(e: Throwable) {
                //empty
            }

            override fun onComplete() {
                //empty
            }
        })
    }

    private fun observeUnreadMessages() {
        existUnreadMessagesSubject
            .observeEnabled()
            .applyIoToMainSchedulers()
            .subscribeBy(onNext = { viewState.setNotificationVisible(it) })
            .addTo(disposables)
    }

    /**
     * Moxy runs this once per presenter, so each of the three streams is subscribed exactly once.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        observeUserState()
        loadMenuItems()
        observeUnreadMessages()
    }
}
