package app.di

import android.content.Context
import androidx.room.Room
import app.network.SslConfig
import app.network.TimeService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import credentials.CredentialStore
import java.util.Date
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.obterel.android.data.db.AppDatabase
import ru.obterel.android.utils.network.DateTypeAdapter
import ru.obterel.android.utils.network.NullableTypeAdapterFactory

/**
 * Builds the data layer: the API client for the base URL of the credential store's host setting, sending
 * the session token and the device UUID with each call, and the Room database.
 */
class DataModule(private val context: Context) : DataComponent {

    /**
     * Each dependency is built on first use and then shared for the module's lifetime; lazy's
     * default mode is synchronized, so concurrent first calls still yield one instance.
     */
    private val credentialStore by lazy { CredentialStore(context) }

    private val timeService by lazy { TimeService() }

    private val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateTypeAdapter())
            .registerTypeAdapterFactory(NullableTypeAdapterFactory())
            .create()
    }

    /**
     * The interceptor rewrites every request's host, so API calls have to go through this client;
     * a client without it would call the placeholder host.
     */
    private val okHttpClient by lazy {
        val sslConfig = SslConfig()
        OkHttpClient.Builder()
            .sslSocketFactory(sslConfig.socketFactory(), sslConfig.trustManager())
            .addInterceptor(CredentialsInterceptor(credentialStore, timeService))
            .build()
    }

    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(CredentialsInterceptor.CLIENT_BASE_URL)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private val database by lazy {
        Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()
    }

    override fun credentialStore(): CredentialStore = credentialStore

    override fun timeService(): TimeService = timeService

    override fun gson(): Gson = gson

    override fun retrofit(): Retrofit = retrofit

    override fun database(): AppDatabase = database

    /**
     * Sends each call to the base URL of the host setting at the time of the call (the debug menu may change it),
     * adds the session token and the device UUID, and takes the server's time from its answers.
     */
    private class CredentialsInterceptor(
        private val credentialStore: CredentialStore,
        private val timeService: TimeService,
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val url = chain.request().url.toString()
            val request = chain.request().newBuilder()
                .url(credentialStore.getBaseUrl() + url.removePrefix(CLIENT_BASE_URL))
                .header(HEADER_DEVICE, credentialStore.getDeviceUuid())
            // An empty token counts as none: the Authorization header is left off rather than sent
            // as "Bearer ".
            credentialStore.getToken()?.takeIf { it.isNotEmpty() }?.let {
                request.header(HEADER_AUTHORIZATION, "Bearer $it")
            }
            val response = chain.proceed(request.build())
            // The status is not checked, so error answers update the server time too; an answer
            // without a Date header, or with one that cannot be parsed, leaves it unchanged.
            response.headers.getDate("Date")?.let(timeService::update)
            return response
        }

        companion object {
            /** The client's own base URL, replaced by the host setting's in each call. */
            const val CLIENT_BASE_URL = "http://api.invalid/"
        }
    }

    private companion object {
        const val DATABASE_NAME = "obterel.db"
        const val HEADER_AUTHORIZATION = "Authorization"
        const val HEADER_DEVICE = "Device-UUID"
    }
}
