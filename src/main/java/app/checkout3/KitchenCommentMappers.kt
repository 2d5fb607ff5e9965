/*
 * Converts kitchen comments both ways between the two same-named model types, copying id, title
 * and isActive by position.
 */
package app.checkout3

import welnevex.KitchenCommentModel as KitchenCommentModel2
import ru.obterel.android.model.KitchenCommentModel

fun KitchenCommentModel.toKitchenCommentDto(): KitchenCommentModel2 =
    KitchenCommentModel2(id, title, isActive)

fun KitchenCommentModel2.toKitchenCommentModel(): KitchenCommentModel =
    KitchenCommentModel(id, title, isActive)
