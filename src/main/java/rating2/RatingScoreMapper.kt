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
        return RatingOrderScoreModel(
            orderScoreId = product.id,
            orderProductId = product.orderProductId,
            price = product.price,
            photo = product.photo,
            name = product.name,
            rating = 0f, // Starting rating
            isGroup = product.components.isNotEmpty(),
            isComponent = false,
            childProducts = product.components.map { component ->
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
        return RatingOrderScoreModel(
            orderScoreId = component.id,
            orderProductId = parentProductId,
            price = null,
            photo = component.photo,
            name = component.name,
            rating = 0f, // Starting rating
            isGroup = false,
            isComponent = true,
            childProducts = emptyList()
        )
    }

    /**
     * Maps RatingOrderScoreModel to RatingProduct for card display.
     */
    fun toCardModel(model: RatingOrderScoreModel): RatingProduct {
        return RatingProduct(
            productId = model.orderScoreId,
            score = DensityUtils.roundToInt(model.rating) * 2, // Rounded star rating doubled into the card score
            parentProductId = if(model.isComponent) model.orderProductId else null,
            orderProductId = model.orderProductId,
            LinkedHashSet(),
            null,
            null,
            emptyList(),
        )
    }

    companion object
}
