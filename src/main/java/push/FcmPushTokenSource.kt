/*
 * Supplies the Firebase Cloud Messaging token as a push token source tagged with the FCM provider.
 */
package push

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.core.Single
import pushprovider.PushProvider

/** The push token of Firebase Cloud Messaging. */
class FcmPushTokenSource : PushTokenSource {

    override fun getProvider(): PushProvider = PushProvider.FCM

    /**
     * Wraps the Firebase task in a Single: success emits the token, and failure goes through
     * tryOnError, which does not throw if the subscriber has already disposed.
     */
    override fun getToken(context: Context): Single<String> = Single.create { emitter ->
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { emitter.onSuccess(it) }
            .addOnFailureListener { emitter.tryOnError(it) }
    }
}
