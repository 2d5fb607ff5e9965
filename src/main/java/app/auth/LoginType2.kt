package app.auth

import kotlinx.serialization.Serializable

/**
 * Способ входа по номеру телефона
 *
 * @param name значение способа на сервере
 */
@Serializable
sealed class LoginType2(val name: String) {

    @Serializable
    object Sms : LoginType2("sms")

    @Serializable
    object Call : LoginType2("call")

    @Serializable
    object WhatsApp : LoginType2("whatsapp")

    @Serializable
    object WhatsAppSms : LoginType2("whatsapp_sms")

    @Serializable
    object Telegram : LoginType2("telegram")

    /** Вход по исходящему звонку пользователя на указанный номер */
    @Serializable
    data class OutgoingCall(val unibelNumber: String) : LoginType2(CodeDeliveryType.OutgoingCall.value)

    companion object {

        /**
         * Only the object types are matched. OutgoingCall needs a number, so "outgoing_call"
         * returns null, as unknown and null values do.
         */
        fun fromString(value: String?): LoginType2? = when (value) {
            Sms.name -> Sms
            Call.name -> Call
            WhatsApp.name -> WhatsApp
            WhatsAppSms.name -> WhatsAppSms
            Telegram.name -> Telegram
            else -> null
        }
    }
}
