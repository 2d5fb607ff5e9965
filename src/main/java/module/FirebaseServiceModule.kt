package module

import com.google.firebase.messaging.FirebaseMessagingService

/** Module of the push service: the service whose pushes the component's handler shows. */
class FirebaseServiceModule(private val service: FirebaseMessagingService) {

    /**
     * Returns the service given at construction. No new service is created.
     */
    fun service(): FirebaseMessagingService = service
}
