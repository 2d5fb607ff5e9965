/*
 * Records one order's bonus movement: date text, order number, and nullable gained and lost
 * amounts, compared and hashed field by field.
 */
package app.checkout3

class HistoryBonusesModel(
    var date: String,
    var numberOrder: Int,
    var gainedBonuses: Int?,
    var lossBonuses: Int?
) {
    /**
     * Every field is a var, so the result reflects the values at call time, not at construction.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryBonusesModel) return false

        if (date != other.date) return false
        if (numberOrder != other.numberOrder) return false
        if (gainedBonuses != other.gainedBonuses) return false
        if (lossBonuses != other.lossBonuses) return false

        return true
    }

    /**
     * A null amount adds 0, the same as an amount of 0, whose Int hash is 0; equals still tells
     * null and 0 apart.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + numberOrder
        result = 31 * result + (gainedBonuses?.hashCode() ?: 0)
        result = 31 * result + (lossBonuses?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "HistoryBonusesModel(date=$date, numberOrder=$numberOrder, gainedBonuses=$gainedBonuses, lossBonuses=$lossBonuses)"
}
