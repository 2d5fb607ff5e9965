package app.di3

import android.app.Service

/** Component of an Android service: gives the service it was created for. */
interface ServiceComponent {
    fun service(): Service
}
