/*
 * Turns a minimum order amount, a base delivery price and a list of DeliveryParam tiers into the
 * ordered DeliveryLevel list that the adapter and DeliveryTerms display. A single when picks the
 * result from three facts: whether minAmount and deliveryPrice are zero or positive, and whether
 * tiers exist. Whenever tiers exist, a PaidMinimal entry comes first. With two or more tiers, each
 * tier then becomes one level whose upper bound is the next tier's sumOrderFrom. The class keeps
 * no state, so one instance can serve any number of calls.
 */
package ru.obterel.android.feature.paid_delivery

import app.model.DeliveryParam

class DeliveryLevelBuilder {

    fun buildLevels(minAmount: Float, deliveryPrice: Float, deliveryParams: List<DeliveryParam>): List<DeliveryLevel> {
        return when {
            minAmount == 0f && deliveryPrice == 0f && deliveryParams.isEmpty() -> {
                listOf(
                    DeliveryLevel.FreeNoMinimal
                )
            }
            minAmount > 0f && deliveryPrice == 0f && deliveryParams.isEmpty() -> {
                listOf(
                    DeliveryLevel.FreeMinimal(minAmount)
                )
            }
            // No minimum and only a flat price: (0, 150, []) gives [PaidMinimal(0),
            // PaidSingle(150)].
            minAmount == 0f && deliveryPrice > 0f && deliveryParams.isEmpty() -> {
                listOf(
                    DeliveryLevel.PaidMinimal(0f),
                    DeliveryLevel.PaidSingle(deliveryPrice)
                )
            }
            // Tiers without a minimum: unlike the minAmount > 0 branch below, this branch never
            // produces PaidPreFree or PaidLastFree, and a last tier priced 0 stays a
            // PaidLastDefault with price 0.
            minAmount == 0f && deliveryPrice >= 0f && deliveryParams.isNotEmpty() -> {
                val levels = mutableListOf<DeliveryLevel>()
                levels += DeliveryLevel.PaidMinimal(0f)

                when {
                    deliveryParams.size > 1 -> {
                        // Tiers are used in list order without sorting; each sumOrderTo is just
                        // the next tier's sumOrderFrom. After next(), nextIndex() points at the
                        // following tier.
                        val iterator = deliveryParams.listIterator()
                        while (iterator.hasNext()) {
                            val hasPrevious = iterator.hasPrevious()
                            val level = iterator.next()
                            val hasNext = iterator.hasNext()

                            if (hasNext) {
                                val nextLevel = deliveryParams[iterator.nextIndex()]

                                when {
                                    hasPrevious -> {
                                        levels += DeliveryLevel.PaidDefault(
                                            sumOrderFrom = level.sumOrderFrom,
                                            sumOrderTo = nextLevel.sumOrderFrom,
                                            deliveryPrice = level.deliveryPrice,
                                            nextLevelDeliveryPrice = nextLevel.deliveryPrice
                                        )
                                    }
                                    else -> {
                                        levels += DeliveryLevel.PaidDefault(
                                            sumOrderFrom = level.sumOrderFrom,
                                            sumOrderTo = nextLevel.sumOrderFrom,
                                            deliveryPrice = level.deliveryPrice,
                                            nextLevelDeliveryPrice = nextLevel.deliveryPrice
                                        )
                                    }
                                }
                            } else {
                                // The last tier has no upper bound. For example, tiers (0, 200)
                                // and (1000, 100) give PaidDefault(0..1000, 200, next 100) and
                                // then PaidLastDefault(from 1000, 100).
                                levels += DeliveryLevel.PaidLastDefault(
                                    sumOrderFrom = level.sumOrderFrom,
                                    deliveryPrice = level.deliveryPrice
                                )
                            }
                        }
                    }
                    // With exactly one tier, a positive deliveryPrice wins and the tier's own
                    // values are ignored.
                    deliveryPrice > 0f -> {
                        levels += DeliveryLevel.PaidSingle(deliveryPrice)
                    }
                    else -> {
                        // deliveryPrice is 0 here, so the single tier's price is used; its
                        // sumOrderFrom is dropped.
                        val param = deliveryParams.first()
                        levels += DeliveryLevel.PaidSingle(param.deliveryPrice)
                    }
                }

                levels
            }
            // Minimum plus flat price: the paid level starts at the minimum, so (500, 150, [])
            // gives [PaidMinimal(500), PaidLastDefault(from 500, 150)].
            minAmount > 0f && deliveryPrice > 0f && deliveryParams.isEmpty() -> {
                listOf(
                    DeliveryLevel.PaidMinimal(minAmount),
                    DeliveryLevel.PaidLastDefault(
                        sumOrderFrom = minAmount,
                        deliveryPrice = deliveryPrice
                    )
                )
            }
            // Example: minAmount 500 with tiers (0, 200), (1000, 100), (2000, 0) yields
            // PaidMinimal(500), PaidDefault(0..1000, 200, next 100), PaidPreFree(1000..2000, 100)
            // and PaidLastFree(from 2000). Tier ranges are not clipped at the minimum.
            minAmount > 0f && deliveryPrice >= 0f && deliveryParams.isNotEmpty() -> {
                val levels = mutableListOf<DeliveryLevel>()
                levels += DeliveryLevel.PaidMinimal(minAmount)

                val iterator = deliveryParams.listIterator()
                while (iterator.hasNext()) {
                    val level = iterator.next()
                    val hasNext = iterator.hasNext()

                    if (hasNext) {
                        // size holds lastIndex; when nextIndex() equals it, the tier after the
                        // current one is the final tier.
                        val size = deliveryParams.lastIndex

                        when {
                            // A tier directly before a final tier priced 0 becomes PaidPreFree,
                            // which stores no next price. Every other non-final tier becomes
                            // PaidDefault.
                            iterator.nextIndex() == size && deliveryParams[iterator.nextIndex()].deliveryPrice == 0f -> {
                                levels += DeliveryLevel.PaidPreFree(
                                    sumOrderFrom = level.sumOrderFrom,
                                    sumOrderTo = deliveryParams[iterator.nextIndex()].sumOrderFrom,
                                    deliveryPrice = level.deliveryPrice
                                )
                            }
                            else -> {
                                val nextLevel = deliveryParams[iterator.nextIndex()]

                                levels += DeliveryLevel.PaidDefault(
                                    sumOrderFrom = level.sumOrderFrom,
                                    sumOrderTo = nextLevel.sumOrderFrom,
                                    deliveryPrice = level.deliveryPrice,
                                    nextLevelDeliveryPrice = nextLevel.deliveryPrice
                                )
                            }
                        }
                    } else {
                        // The final tier becomes PaidLastFree when its price is exactly 0, and
                        // PaidLastDefault otherwise.
                        when {
                            level.deliveryPrice == 0f -> {
                                levels += DeliveryLevel.PaidLastFree(
                                    sumOrderFrom = level.sumOrderFrom
                                )
                            }
                            else -> {
                                levels += DeliveryLevel.PaidLastDefault(
                                    sumOrderFrom = level.sumOrderFrom,
                                    deliveryPrice = level.deliveryPrice
                                )
                            }
                        }
                    }
                }

                levels
            }
            else -> {
                // Reached only when minAmount or deliveryPrice is negative or NaN, because every
                // combination of non-negative values matches a branch above.
                emptyList()
            }
        }
    }

}
