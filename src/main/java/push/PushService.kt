package push

/**
 * Push service whose token is kept in [credentials.CredentialStore].
 */
enum class PushService {
    /**
     * Same constants as PushProvider, but a separate type.
     */
    FCM,
    HMS
}
