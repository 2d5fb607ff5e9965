/*
 * Converts order products into rating-score models, and rated models into card models. A product
 * becomes a parent model whose components become child models under the parent's orderProductId,
 * all starting at rating zero; toCardModel later turns each rated model into a RatingProduct.
 */
package rating2

import app.model.Order
import app.model.RatingProduct
import ru.obterel.android.model.rating_score.RatingOrderScoreModel
import util.DensityUtils

class RatingScoreMapper {

    /**
     * Maps Order.Product to RatingOrderScoreModel, with its components mapped as child models.
     */
    fun toRatingScoreModel(product: Order.Product): RatingOrderScoreModel {
        // isGroup is true only when the product has components, and each child receives this
        // product's orderProductId rather than an id of its own.
        return RatingOrderScoreModel(
            id = product.id,
            orderProductId = product.orderProductId,
            productPrice = product.price,
            url = product.photo,
            title = product.name,
            rating = 0f, // Starting rating
            isGroup = product.components.isNotEmpty(),
            isComponent = false,
            components = product.components.map { component ->
                toChildScoreModel(component, product.orderProductId)
            }
        )
    }

    /**
     * Maps Order.Product.Component to RatingOrderScoreModel
     */
    fun toChildScoreModel(
        component: Order.Product.Component,
        parentProductId: Int
    ): RatingOrderScoreModel {
        // Children carry no price and no nested components, so the tree is at most two levels
        // deep.
        return RatingOrderScoreModel(
            id = component.id,
            orderProductId = parentProductId,
            productPrice = null,
            url = component.photo,
            title = component.name,
            rating = 0f, // Starting rating
            isGroup = false,
            isComponent = true,
            components = emptyList()
        )
    }

    /**
     * Maps RatingOrderScoreModel to RatingProduct for card display.
     */
    fun toCardModel(model: RatingOrderScoreModel): RatingProduct {
        // A rating that rounds to 4 yields a score of 8, and parentId is filled only for
        // components.
        return RatingProduct(
            id = model.id,
            score = DensityUtils.roundToInt(model.rating) * 2, // Rounded star rating doubled into the card score
            parentId = if(model.isComponent) model.orderProductId else null,
            productOrderId = model.orderProductId,
            LinkedHashSet(),
            null,
            null,
            emptyList(),
        )
    }

    companion object
}
