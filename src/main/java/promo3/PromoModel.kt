/*
 * Serializable promo built by PromoMapper, holding the title, optional texts, flags, status and
 * mapped reward.
 */
package promo3

import app.model.PromoEvent.PromoStatus
import java.io.Serializable

data class PromoModel(
    val id: Int,
    val title: String,
    val description: String?,
    val promocode: String?,
    val isStackable: Boolean,
    val isAuto: Boolean,
    val status: PromoStatus,
    val reward: PromoReward,
) : Serializable
