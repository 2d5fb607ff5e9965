/*
 * Rx predicate that passes only auth socket messages whose type equals exactly "confirm"; the
 * match is case-sensitive and a null type fails.
 */
package chat2

import io.reactivex.rxjava3.functions.Predicate

object ConfirmFilter : Predicate<AuthSocket.SocketMessage> {
    override fun test(message: AuthSocket.SocketMessage): Boolean {
        return message.type == "confirm"
    }
}
