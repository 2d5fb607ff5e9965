package app.di

import app.network.TimeService
import com.google.gson.Gson
import credentials.CredentialStore
import retrofit2.Retrofit
import ru.obterel.android.data.db.AppDatabase

/** The data layer the app component rests on: credentials, the API client and the local database. */
interface DataComponent {
    fun credentialStore(): CredentialStore

    fun timeService(): TimeService

    fun gson(): Gson

    /**
     * The Retrofit client's base URL is a fixed placeholder; each call is redirected to the
     * credential store's host setting.
     */
    fun retrofit(): Retrofit

    fun database(): AppDatabase
}
