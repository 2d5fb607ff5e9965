package app.di

import modules.AppServiceModule
import ru.obterel.android.push.firebase.FireBaseMessagingService

interface FirebaseInjector {
    fun injectService(service: FireBaseMessagingService)

    interface Factory {
        fun create(applicationComponent: AppComponent, appServiceModule: AppServiceModule): FirebaseInjector
    }
}
