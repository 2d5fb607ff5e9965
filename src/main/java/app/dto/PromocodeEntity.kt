/*
 * Holds one promo code. Equality, hash and text form are written by hand and depend on the code
 * alone, so two entities with equal codes are equal.
 */
package app.dto

import com.google.gson.annotations.SerializedName

class PromocodeEntity(
        @SerializedName("code") val code: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromocodeEntity) return false

        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int = code.hashCode()

    override fun toString(): String = "PromocodeEntity(code=$code)"
}
