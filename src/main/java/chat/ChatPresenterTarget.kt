/*
 * Chat container fragment. It builds the chat DI component, injects its own router and navigator
 * holder from it, and gives the component to nested screens through Provider.get. It opens the
 * messages screen as its navigation root only on first creation.
 */
package chat

import android.os.Bundle
import app.di.ChatComponent
import app.di.ChatInjector
import app.ui.base.BaseMvpFragment
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import core.holder.Provider
import modules.CoreModule
import ru.obterel.android.ScreenFactory

/**
 * Экран чата: держит DI-компонент чата для вложенных экранов и открывает в себе список сообщений
 */
class ChatPresenterTarget : BaseMvpFragment(), Provider<ChatInjector> {

    lateinit var holder: NavigatorHolder

    lateinit var interactor: Router

    private var component: ChatInjector? = null

    override val router: Router
        get() = interactor

    override val lifecycleHandler: NavigatorHolder
        get() = holder

    private fun injectDependencies() {
        component = ChatComponent.builder()
            .screenComponent(screenComponent)
            .appComponent(appComponent)
            .coreModule(CoreModule(this))
            .build()
        component?.injectChatActivity(this)
    }

    /**
     * Throws if called before onCreate has built the component.
     */
    override fun get(): ChatInjector {
        return component!!
    }

    /**
     * Injection comes before super.onCreate so the lateinit router and holder are set before the
     * base fragment's onCreate runs. A new component is built on every creation, including after
     * restoration.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)

        // With saved state present, the messages screen is not opened again as the root.
        if (savedInstanceState == null) {
            router.newRootScreen(ScreenFactory.messagesScreen())
        }
    }
}
