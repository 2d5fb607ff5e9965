/*
 * Converts a push provider enum to a short service name: FCM becomes "gms" and HMS becomes "hms",
 * and the when covers every provider.
 */
package app.di.providers

import pushprovider.PushProvider as PushTokenModel

class PushServiceMapper {
    fun toPushServiceName(pushTokenModel: PushTokenModel): String {
        return when (pushTokenModel) {
            PushTokenModel.FCM -> GOOGLE_MOBILE_SERVICES
            PushTokenModel.HMS -> HUAWEI_MOBILE_SERVICES
        }
    }

    companion object {
        private const val GOOGLE_MOBILE_SERVICES = "gms"
        private const val HUAWEI_MOBILE_SERVICES = "hms"
    }
}
