package app.auth

/**
 * Способ доставки кода подтверждения
 */
enum class CodeDeliveryType(val value: String) {
    SMS("sms"),
    Call("call"),
    /**
     * Its value is also the server name of LoginType2.OutgoingCall.
     */
    OutgoingCall("outgoing_call")
}
