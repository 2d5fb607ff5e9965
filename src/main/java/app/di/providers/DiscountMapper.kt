package app.di.providers

import app.dto.BranoNexEntity
import app.dto.BranoNexLevelEntity
import app.model.BranoNex
import app.model.BranoNexLevel

class DiscountMapper() {

    fun mapDiscountItem(entity: BranoNexLevelEntity): BranoNexLevel = BranoNexLevel(
        title = entity.title,
        discount = entity.percent,
        fromSum = entity.minSum,
        toSum = entity.maxSum
    )

    fun mapDiscount(entity: BranoNexEntity): BranoNex = BranoNex(
        discountInfoList = entity.levels.mapDiscountItems(),
        title = entity.title,
        subtitle = entity.subtitle,
        legalName = entity.agreementLinkTitle,
        itemId = entity.agreementPageId,
        daysLeft = entity.statusPeriod ?: 0
    )

    fun List<BranoNexLevelEntity>.mapDiscountItems(): List<BranoNexLevel> = map {
        mapDiscountItem(it)
    }
}
