/*
 * Converts catalog items to and from the score and modifier models used elsewhere in the app,
 * copying fields one by one. Two functions are inverses for modifiers, but the round trip can lose
 * data: the rating changes numeric type, and quantity collapses to a flag on the way out. The flag
 * comes back as 1 or 0.
 */
package ru.obterel.android.model

import app.checkout3.toKitchenCommentDto
import app.checkout3.toKitchenCommentModel
import app.score.ScoreModel
import product.modifier.ModifierProduct

/**
 * Builds a score snapshot from the item's own score fields, with score becoming avgScore.
 */
fun CatalogItemModel.toCatalogItemSnapshot(): ScoreModel {
    return ScoreModel(scores = this.scores, avgScore = this.score, scoresCount = this.scoresCount)
}

/**
 * Most fields copy under the same name, but score becomes popularScore and isSelected takes the
 * result of hasQuantity(). Null comments stay null; otherwise each entry is mapped.
 */
fun CatalogItemModel.Modifier.toCartItemModel(): ModifierProduct {
    return ModifierProduct(
        id = id, groupId = groupId, photos = photos, title = title, consist = consist,
        description = description, price = price, weight = weight, calories = calories,
        proteins = proteins, fats = fats, carbohydrates = carbohydrates,
        calories100 = calories100, proteins100 = proteins100, fats100 = fats100,
        carbohydrates100 = carbohydrates100, popularScore = score, rating = rating.toFloat(),
        categoryId = categoryId, tags = tags, preference = preference,
        isUsedInPromo = isUsedInPromo, offerId = offerId, isSelected = hasQuantity(),
        pricePer = pricePer, maxQuantity = maxQuantity, isCountable = isCountable,
        countStep = countStep, scoresCount = scoresCount, sortOrder = sortOrder,
        goodScoresCount = goodScoresCount, normScoresCount = normScoresCount,
        badScoresCount = badScoresCount, comments = comments?.map { dto -> dto.toKitchenCommentDto() }
    )
}

/**
 * Reverses toCartItemModel. rating.toInt() truncates, so 4.9 becomes 4. Quantity becomes 1 when
 * isSelected is true and 0 otherwise, so a modifier that held 3 comes back with 1.
 */
fun ModifierProduct.toCatalogItemModel(): CatalogItemModel.Modifier {
    return CatalogItemModel.Modifier(
        id = id, categoryId = categoryId, photos = photos, title = title,
        consist = consist, description = description, price = price, pricePer = pricePer,
        maxQuantity = maxQuantity, isCountable = isCountable, countStep = countStep,
        weight = weight, calories = calories, proteins = proteins, fats = fats,
        carbohydrates = carbohydrates, calories100 = calories100, proteins100 = proteins100,
        fats100 = fats100, carbohydrates100 = carbohydrates100, rating = rating.toInt(),
        scoresCount = scoresCount, goodScoresCount = goodScoresCount,
        normScoresCount = normScoresCount, badScoresCount = badScoresCount,
        score = popularScore, preference = preference, sortOrder = sortOrder,
        isUsedInPromo = isUsedInPromo, tags = tags,
        comments = comments?.map { dto -> dto.toKitchenCommentModel() },
        offerId = offerId, groupId = groupId, quantity = if (isSelected) 1 else 0
    )
}
