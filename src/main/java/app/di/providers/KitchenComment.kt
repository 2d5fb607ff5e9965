package app.di.providers

import app.model.Comment

/**
 * Maps the kitchen comments of the server to the model ones
 */
class KitchenComment {

    fun mapComment(entity: app.dto.KitchenComment): Comment = Comment(
        id = entity.id,
        title = entity.title
    )

    /**
     * A null list maps to an empty list, never to null.
     */
    fun mapComments(entities: List<app.dto.KitchenComment>?): List<Comment> =
        entities?.map { mapComment(it) } ?: emptyList()
}
