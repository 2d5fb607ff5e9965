package app.auth

/**
 * Способ входа по номеру телефона
 *
 * @param name значение способа на сервере
 */
sealed class LoginType2(val name: String) {

    object Sms : LoginType2("sms")

    object Call : LoginType2("call")

    object WhatsApp : LoginType2("whatsapp")

    object WhatsAppSms : LoginType2("whatsapp_sms")

    object Telegram : LoginType2("telegram")

    /** Вход по исходящему звонку пользователя на указанный номер */
    data class OutgoingCall(val unibelNumber: String) : LoginType2(CodeDeliveryType.OutgoingCall.value)

    companion object {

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
