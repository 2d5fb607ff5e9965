/*
 * Serializable kitchen comment entry with an id, a title and a mutable isActive flag; equality,
 * hashing and text form cover all three fields.
 */
package welnevex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName sets the name kotlinx.serialization records for this class in place of its Kotlin
 * qualified name.
 */
@Serializable
@SerialName("ru.obterel.android.composable.model.kitchen.KitchenCommentModel")
data class KitchenCommentModel(
    val id: Int,
    val title: String,
    var isActive: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KitchenCommentModel) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (isActive != other.isActive) return false

        return true
    }

    /**
     * Changing isActive changes equals and hashCode, so it must not be mutated while the object is
     * a key in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + isActive.hashCode()
        return result
    }

    override fun toString(): String {
        return "KitchenCommentModel(id=$id, title=$title, isActive=$isActive)"
    }
}
