/*
 * Holds a list of login type strings plus one nullable string, with value equality, hashing and
 * printing over both.
 */
package profile

class AvailableLoginTypesEntity(val types: List<String?>, val unibelNumber: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableLoginTypesEntity) return false

        // Lists compare element by element, so the same types in another order are not equal.
        if (types != other.types) return false
        if (unibelNumber != other.unibelNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = types.hashCode()
        result = 31 * result + (unibelNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("AvailableLoginTypesEntity")
        sb.append("(types=").append(types)
        sb.append(", unibelNumber=").append(unibelNumber)
        sb.append(")")
        return sb.toString()
    }
}
