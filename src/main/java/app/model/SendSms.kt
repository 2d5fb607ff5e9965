/*
 * Holds two integers named for retry timing after an SMS send.
 */
package app.model

data class SendSms(
    val retryAfter:Int,
    val retrySeconds:Int
)
