package helpers

import org.json.JSONException
import org.json.JSONObject

/** Google Pay answer to the payment token the acquirer takes. */
object PaymentTokenFormatter {

    /**
     * Takes PaymentData JSON and returns paymentMethodData.tokenizationData.token;
     * a string that is not such JSON is passed on unchanged.
     */
    fun normalize(paymentData: String): String {
        return try {
            JSONObject(paymentData)
                .getJSONObject("paymentMethodData")
                .getJSONObject("tokenizationData")
                .getString("token")
        } catch (e: JSONException) {
            // Malformed JSON and a missing key both throw JSONException, so a bare token string
            // comes back as it is.
            paymentData
        }
    }
}
