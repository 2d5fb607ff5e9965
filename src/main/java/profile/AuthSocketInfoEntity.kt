/*
 * Holds five nullable strings as a value. Two objects are equal exactly when all five fields
 * match, with two nulls counting as a match, and hashCode combines the same fields so that equal
 * objects hash alike.
 */
package profile

class AuthSocketInfoEntity(
    val socket: String?,
    val telegramAppChanel: String?,
    val telegramWebChanel: String?,
    val whatsappAppChanel: String?,
    val whatsappWebChanel: String?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthSocketInfoEntity) return false

        if (socket != other.socket) return false
        if (telegramAppChanel != other.telegramAppChanel) return false
        if (telegramWebChanel != other.telegramWebChanel) return false
        if (whatsappAppChanel != other.whatsappAppChanel) return false
        if (whatsappWebChanel != other.whatsappWebChanel) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, and each step multiplies the running value by 31 before adding the
        // next hash, letting Int overflow wrap. With all fields null the result is 0.
        var result = socket?.hashCode() ?: 0
        result = 31 * result + (telegramAppChanel?.hashCode() ?: 0)
        result = 31 * result + (telegramWebChanel?.hashCode() ?: 0)
        result = 31 * result + (whatsappAppChanel?.hashCode() ?: 0)
        result = 31 * result + (whatsappWebChanel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("AuthSocketInfoEntity")
        sb.append("(socket=").append(socket)
        sb.append(", telegramAppChanel=").append(telegramAppChanel)
        sb.append(", telegramWebChanel=").append(telegramWebChanel)
        sb.append(", whatsappAppChanel=").append(whatsappAppChanel)
        sb.append(", whatsappWebChanel=").append(whatsappWebChanel)
        sb.append(")")
        return sb.toString()
    }
}
