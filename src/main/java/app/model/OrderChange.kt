/*
 * Mutable holder for a change type string and an integer, both nullable.
 */
package app.model

class OrderChange(
    var type: String?,
    var changeFrom: Int?
)
