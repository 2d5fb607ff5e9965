package util

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Параметры запросов Google Pay (API версии 2): оплата картами Visa, Mastercard и МИР
 */
object GooglePayConfig {

    /**
     * Sent as apiVersion and apiVersionMinor; together the pair names the request format, here
     * 2.0.
     */
    private const val API_VERSION = 2
    private const val API_VERSION_MINOR = 0

    private val allowedCardNetworks = JSONArray(listOf("MASTERCARD", "VISA", "MIR"))

    private val allowedAuthMethods = JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS"))

    /**
     * Built anew on each call, because put changes a JSONObject in place and a shared object would
     * collect edits.
     */
    private fun baseCardPaymentMethod(): JSONObject = JSONObject()
        .put("type", "CARD")
        .put(
            "parameters",
            JSONObject()
                .put("allowedAuthMethods", allowedAuthMethods)
                .put("allowedCardNetworks", allowedCardNetworks)
        )

    /** Запрос проверки готовности Google Pay, null если его не удалось собрать */
    fun readyToPayRequest(): JSONObject? = try {
        JSONObject()
            .put("apiVersion", API_VERSION)
            .put("apiVersionMinor", API_VERSION_MINOR)
            .put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
    } catch (e: JSONException) {
        // Any JSONException ends in null, never in a partly built request.
        null
    }
}
