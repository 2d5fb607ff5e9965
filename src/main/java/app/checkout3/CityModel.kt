/*
 * Holds one selectable city, compared and hashed on id, name and the selection flag, so entries
 * differing only in selection are unequal.
 */
package app.checkout3

class CityModel(
    val cityId: Int,
    val name: String,
    var isSelected: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CityModel) return false

        if (cityId != other.cityId) return false
        if (name != other.name) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    /**
     * isSelected is a var and feeds the hash, so toggling it changes the value this returns for
     * the same instance.
     */
    override fun hashCode(): Int {
        var result = cityId
        result = 31 * result + name.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String =
        "CityModel(cityId=$cityId, name=$name, isSelected=$isSelected)"
}
