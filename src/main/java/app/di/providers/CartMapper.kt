package app.di.providers

import app.dto.CartEntity
import app.model.PaymentType
import we.CartEntityMapper

/**
 * Maps the cart entities of the server to the model ones
 */
class CartMapper {

    /**
     * Built on first use with its own GeoMapper, not shared with other mappers.
     */
    private val entityMapper by lazy { CartEntityMapper(GeoMapper()) }

    fun mapPaymentTypes(entities: List<CartEntity.PaymentTypeEntity>?): List<PaymentType> =
        entityMapper.toPaymentTypes(entities)
}
