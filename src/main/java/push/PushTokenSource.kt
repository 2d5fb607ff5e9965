package push

import android.content.Context
import io.reactivex.rxjava3.core.Single
import pushprovider.PushProvider

/**
 * Pairs a push provider with a way to fetch its current token.
 */
interface PushTokenSource {

    fun getProvider(): PushProvider

    fun getToken(context: Context): Single<String>
}
