package pushprovider

/**
 * Provider of push notifications the app receives them from.
 */
enum class PushProvider {
    /**
     * FcmPushTokenSource reports FCM as its provider.
     */
    FCM,
    HMS
}
