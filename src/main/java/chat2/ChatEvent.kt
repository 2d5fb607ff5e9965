/*
 * Closed set of chat events: connect, finish and vote signals, a received message batch, or an
 * empty event.
 */
package chat2

import messages.Message

sealed class ChatEvent {

    data object ChatConnected : ChatEvent()
    data object ChatFinished : ChatEvent()
    data object ChatVote : ChatEvent()

    data class MessageReceived(val messages: List<Message>) : ChatEvent()

    data object Void : ChatEvent()
}
