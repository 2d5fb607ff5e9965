/*
 * Holds one modifier product as an immutable value for kotlinx.serialization, with price and
 * quantities as Double, nutrition values and weight as String, ratings as Float and nested kitchen
 * comments.
 */
package product.modifier

import welnevex.KitchenCommentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName below fixes the serialized class name, which polymorphic encoding writes as the
 * type discriminator, so renaming or moving this class keeps encoded data readable; with default
 * settings, nullable fields such as tags, offerId and comments have no defaults and must still be
 * present in input, possibly as null.
 */
@Serializable
@SerialName("ru.obterel.android.composable.model.product.modifier.ModifierProduct")
data class ModifierProduct(
  val id: Int, val groupId: Int,
  val photos: List<String>, val title: String,
  val consist: String, val description: String,
  val price: Double,
  val weight: String,
  val calories: String, val proteins: String,
  val fats: String, val carbohydrates: String,
  val calories100: String, val proteins100: String,
  val fats100: String, val carbohydrates100: String,
  val rating: Float, val popularScore: Float, val categoryId: Int,
  val tags: List<Int>?, val preference: Double,
  val isUsedInPromo: Boolean, val offerId: Int?, val isSelected: Boolean,
  val pricePer: Double?,
  val maxQuantity: Double?, val isCountable: Boolean, val countStep: Double,
  val scoresCount: Int, val sortOrder: Int,
  val goodScoresCount: Int, val normScoresCount: Int, val badScoresCount: Int,
  val comments: List<KitchenCommentModel>?
)
