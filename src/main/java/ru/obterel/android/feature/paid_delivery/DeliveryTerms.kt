/*
 * Builds DeliveryLevel lists from a Cart or a PriceTime and turns those levels into display text.
 * cartLevels and priceTimeLevels replace null fields with 0 or an empty list and pass them to a
 * DeliveryLevelBuilder that is created lazily. findLevel then picks the entry whose isCurrentLevel
 * accepts an order amount. summarizeLevel, formatLevel and formatLevelState render a level as a
 * plain line, as a hint with a bold amount, or as a hint that depends on whether the level is
 * current. All three rely on the companion's string helpers and PriceFormatter.
 */
package ru.obterel.android.feature.paid_delivery

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import app.model.Cart
import app.model.PriceTime
import app.util.PriceFormatter
import ru.obterel.android.R

class DeliveryTerms {

    /**
     * Created on the first call to cartLevels or priceTimeLevels and shared by later calls on this
     * instance; by lazy synchronizes that first creation.
     */
    val builder by lazy {
        createBuilder()
    }

    companion object {

        /**
         * Appends the txt_delivery_level_remaining text, then target − current in bold; current
         * 300 and target 500 put 200 in bold.
         */
        fun formatRemainingBold(context: Context, current: Float, target: Float): SpannedString {
            val builder = SpannableStringBuilder()
            builder.append(context.getString(
                R.string.txt_delivery_level_remaining))

            StyleSpan(Typeface.BOLD).also { style ->
                val start = builder.length

                builder.append(PriceFormatter.format(target - current))
                // start is read after the label, so only the appended amount is bold.
                // INCLUSIVE_EXCLUSIVE means text later inserted at the span's start would be bold,
                // while text added at its end would not.
                builder.setSpan(style, start, builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // The result is copied into an immutable SpannedString, so later changes to the
            // builder cannot reach callers.
            return SpannedString(builder)
        }

        fun formatPriceBold(context: Context, amount: Float): SpannedString {
            val builder = SpannableStringBuilder()
            builder.append(context.getString(
                R.string.txt_delivery_term_single))

            StyleSpan(Typeface.BOLD).also { style ->
                val start = builder.length

                builder.append(PriceFormatter.format(amount))
                builder.setSpan(style, start, builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            return SpannedString(builder)
        }

        fun formatFreeRemainder(context: Context, amount: Float): String {
            return context.getString(
                R.string.txt_delivery_free_from, PriceFormatter.format(amount))
        }

        fun formatDeliveryCost(context: Context, amount: Float): String {
            return context.getString(
                R.string.txt_delivery_total, PriceFormatter.format(amount))
        }

        /**
         * Same wording as formatRemainingBold but as a String without a span; the amount is
         * concatenated after the resource text rather than formatted into it.
         */
        fun formatRemainingPlain(context: Context, current: Float, target: Float): String {
            return context.getString(
                R.string.txt_delivery_level_remaining) + PriceFormatter.format(target - current)
        }

        fun formatMinimalCost(context: Context, amount: Float): String {
            return context.getString(
                R.string.txt_delivery_total_from, PriceFormatter.format(amount))
        }

        /**
         * Uses the same resource as formatDeliveryCost and gives the same result for the same
         * amount.
         */
        fun formatDeliveryCostFrom(context: Context, amount: Float): String {
            return context.getString(
                R.string.txt_delivery_total, PriceFormatter.format(amount))
        }

        fun createBuilder(): DeliveryLevelBuilder {
            return DeliveryLevelBuilder()
        }

    }

    /**
     * Plain-text form of a level. FreeMinimal and PaidMinimal show how far orderAmount is from
     * minAmount, the priced levels show their delivery price, PaidLastFree shows a cost of 0, and
     * FreeNoMinimal gives an empty string.
     */
    fun summarizeLevel(context: Context, level: DeliveryLevel, orderAmount: Float): String {
        return when (level) {
            DeliveryLevel.FreeNoMinimal -> {
                ""
            }
            is DeliveryLevel.FreeMinimal -> {
                formatRemainingPlain(context, orderAmount, level.minAmount)
            }
            is DeliveryLevel.PaidMinimal -> {
                formatRemainingPlain(context, orderAmount, level.minAmount)
            }
            is DeliveryLevel.PaidDefault -> {
                formatDeliveryCost(context, level.deliveryPrice)
            }
            is DeliveryLevel.PaidPreFree -> {
                formatDeliveryCost(context, level.deliveryPrice)
            }
            is DeliveryLevel.PaidLastFree -> {
                formatDeliveryCost(context, 0f)
            }
            is DeliveryLevel.PaidLastDefault -> {
                formatDeliveryCost(context, level.deliveryPrice)
            }
            is DeliveryLevel.PaidSingle -> {
                // PaidSingle is the only level with its own resource here,
                // txt_delivery_single_price.
                context.getString(
                    R.string.txt_delivery_single_price, PriceFormatter.format(level.deliveryPrice))
            }
        }
    }

    /**
     * level may be null, which matches findLevel's result when no level is current; null gives
     * empty text.
     */
    fun formatLevel(context: Context, level: DeliveryLevel?, orderAmount: Float): SpannedString {
        return when (level) {
            DeliveryLevel.FreeNoMinimal -> {
                SpannedString("")
            }
            is DeliveryLevel.FreeMinimal -> {
                formatRemainingBold(context, orderAmount, level.minAmount)
            }
            is DeliveryLevel.PaidSingle -> {
                formatPriceBold(context, level.deliveryPrice)
            }
            is DeliveryLevel.PaidDefault -> {
                SpannableStringBuilder().apply {
                    // The next tier's price goes into the resource text, followed by the amount
                    // still missing to reach sumOrderTo in bold; sumOrderTo 1000 with an order of
                    // 750 puts 250 in bold.
                    append(context.getString(R.string.txt_delivery_term_next_level, PriceFormatter.format(level.nextLevelDeliveryPrice)))

                    StyleSpan(Typeface.BOLD).also { style ->
                        val start = length

                        append(PriceFormatter.format(level.sumOrderTo - orderAmount))
                        setSpan(style, start, length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }.let { charSequence ->
                    SpannedString(charSequence)
                }
            }
            is DeliveryLevel.PaidPreFree -> {
                SpannableStringBuilder().apply {
                    // Same pattern with the txt_delivery_term_free_level text; the bold amount is
                    // the gap to sumOrderTo, where the final tier priced 0 begins.
                    append(context.getString(R.string.txt_delivery_term_free_level))

                    StyleSpan(Typeface.BOLD).also { style ->
                        val start = length

                        append(PriceFormatter.format(level.sumOrderTo - orderAmount))
                        setSpan(style, start, length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }.let { charSequence ->
                    SpannedString(charSequence)
                }
            }
            is DeliveryLevel.PaidMinimal -> {
                formatRemainingBold(context, orderAmount, level.minAmount)
            }
            is DeliveryLevel.PaidLastDefault -> {
                formatPriceBold(context, level.deliveryPrice)
            }
            is DeliveryLevel.PaidLastFree -> {
                SpannedString("")
            }
            null -> {
                SpannedString("")
            }
        }
    }

    /**
     * isCurrentLevel picks the branch, and in both branches only PaidDefault and PaidPreFree
     * produce text; every other level gives an empty string.
     */
    fun formatLevelState(context: Context, level: DeliveryLevel, orderAmount: Float): SpannedString {
        return if (level.isCurrentLevel(orderAmount)) {
            when (level) {
                is DeliveryLevel.PaidDefault -> {
                    // For the current level, the text matches what formatLevel gives for the same
                    // type: the bold gap from orderAmount to sumOrderTo.
                    SpannableStringBuilder().apply {
                        append(context.getString(R.string.txt_delivery_term_next_level, PriceFormatter.format(level.nextLevelDeliveryPrice)))

                        StyleSpan(Typeface.BOLD).also { style ->
                            val start = length

                            append(PriceFormatter.format(level.sumOrderTo - orderAmount))
                            setSpan(style, start, length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }.let { charSequence ->
                        SpannedString(charSequence)
                    }
                }
                is DeliveryLevel.PaidPreFree -> {
                    SpannableStringBuilder().apply {
                        append(context.getString(R.string.txt_delivery_term_free_level))

                        StyleSpan(Typeface.BOLD).also { style ->
                            val start = length

                            append(PriceFormatter.format(level.sumOrderTo - orderAmount))
                            setSpan(style, start, length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }.let { charSequence ->
                        SpannedString(charSequence)
                    }
                }
                DeliveryLevel.FreeNoMinimal,
                is DeliveryLevel.FreeMinimal,
                is DeliveryLevel.PaidSingle,
                is DeliveryLevel.PaidMinimal,
                is DeliveryLevel.PaidLastDefault,
                is DeliveryLevel.PaidLastFree -> SpannedString("")
            }
        } else {
            when (level) {
                is DeliveryLevel.PaidDefault -> {
                    // For a non-current level, txt_delivery_free_from is filled with the level's
                    // own sumOrderFrom, regardless of orderAmount; a PaidDefault starting at 1000
                    // shows 1000.
                    SpannedString(formatFreeRemainder(context, level.sumOrderFrom))
                }
                is DeliveryLevel.PaidPreFree -> {
                    SpannedString(formatFreeRemainder(context, level.sumOrderFrom))
                }
                DeliveryLevel.FreeNoMinimal,
                is DeliveryLevel.FreeMinimal,
                is DeliveryLevel.PaidSingle,
                is DeliveryLevel.PaidMinimal,
                is DeliveryLevel.PaidLastDefault,
                is DeliveryLevel.PaidLastFree -> SpannedString("")
            }
        }
    }

    /**
     * A null deliveryPrice counts as 0 and null deliveryParams as no tiers, so a cart with neither
     * and a minimumAmount of 0 yields [FreeNoMinimal].
     */
    fun cartLevels(cart: Cart): List<DeliveryLevel> {
        return builder.buildLevels(
            minAmount = cart.minimumAmount,
            deliveryPrice = cart.deliveryPrice?.toFloat() ?: 0f,
            deliveryParams = cart.deliveryParams ?: emptyList()
        )
    }

    fun formatPrice(context: Context, info: PriceTime): String? {
        // Returns null only when both minimumAmount and price are null; a single null field counts
        // as 0.
        return if (info.minimumAmount != null || info.price != null) {
            val amount = info.minimumAmount ?: 0f
            val price = info.price ?: 0f

            // Both 0 shows txt_delivery_none, and a zero minimum shows the price. Any non-zero
            // minimum wins over the price, so minimum 500 with price 150 shows the minimal cost of
            // 500.
            when {
                amount == 0f && price == 0f -> {
                    context.getString(R.string.txt_delivery_none)
                }
                amount == 0f -> {
                    formatDeliveryCostFrom(context, price)
                }
                else -> {
                    formatMinimalCost(context, amount)
                }
            }
        } else null
    }

    /**
     * Same mapping as cartLevels for a PriceTime: null minimumAmount, price and deliveryParams
     * become 0, 0 and an empty list.
     */
    fun priceTimeLevels(priceTime: PriceTime): List<DeliveryLevel> {
        return builder.buildLevels(
            minAmount = priceTime.minimumAmount ?: 0f,
            deliveryPrice = priceTime.price ?: 0f,
            deliveryParams = priceTime.deliveryParams ?: emptyList()
        )
    }

    /**
     * Returns the first level in list order whose isCurrentLevel accepts orderAmount, or null when
     * none does; if ranges overlap, the earlier entry wins.
     */
    fun findLevel(levels: List<DeliveryLevel>, orderAmount: Float): DeliveryLevel? {
        return levels.find { level ->
            level.isCurrentLevel(orderAmount)
        }
    }

}
