/*
 * Injects the push messaging service. Factory builds this injector from the application-wide
 * AppComponent and a FirebaseServiceModule.
 */
package app.di

import module.FirebaseServiceModule
import ru.obterel.android.push.firebase.FireBaseMessagingService

interface FirebaseInjector {
    fun injectService(service: FireBaseMessagingService)

    interface Factory {
        fun create(applicationComponent: AppComponent, appServiceModule: FirebaseServiceModule): FirebaseInjector
    }
}
