/*
 * Maps the BranoNex entity and its levels into the BranoNex model, copying each level's title,
 * percent and sum bounds in order.
 */
package app.di.providers

import app.dto.BranoNexEntity
import app.dto.BranoNexEntity.BranoNexLevelEntity
import app.model.BranoNex
import app.model.BranoNex.BranoNexLevel

class DiscountMapper() {

    fun mapDiscountItem(entity: BranoNexLevelEntity): BranoNexLevel = BranoNexLevel(
        title = entity.title,
        percent = entity.percent,
        minSum = entity.minSum,
        maxSum = entity.maxSum
    )

    /**
     * levels is passed as a mutable copy, and a missing statusPeriod defaults to 0.
     */
    fun mapDiscount(entity: BranoNexEntity): BranoNex = BranoNex(
        levels = entity.levels.mapDiscountItems().toMutableList(),
        title = entity.title,
        subtitle = entity.subtitle,
        agreementLinkTitle = entity.agreementLinkTitle,
        agreementPageId = entity.agreementPageId,
        statusPeriod = entity.statusPeriod ?: 0
    )

    fun List<BranoNexLevelEntity>.mapDiscountItems(): List<BranoNexLevel> = map {
        mapDiscountItem(it)
    }
}
