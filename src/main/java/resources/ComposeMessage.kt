/*
 * Wraps plain text as a ComposeMessage that kotlinx.serialization can encode.
 */
package resources

import kotlinx.serialization.Serializable

/**
 * Текст для compose-экрана
 */
@Serializable
sealed interface ComposeMessage {

    @Serializable
    data class Text(val text: String) : ComposeMessage
}
