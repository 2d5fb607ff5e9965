/*
 * Models the rows of the catalog list. Every CatalogItems subclass derives id, type and categoryId
 * from its own fields. Headers, tag rows and horizontal blocks take their id from a category id,
 * and the referral card uses -1. Products keep their own id and also carry a mutable cardType.
 * Subcategory is not itself a row; it only fills a CatalogTagModel. isSameItem compares rows by
 * data-class equality, so every constructor field counts.
 */
package ru.obterel.android.model.catalog

import androidx.annotation.DrawableRes
import app.catalog.model.MainCatalogAdapterModel
import ru.obterel.android.model.CatalogItemModel

/** Вид карточки в списке каталога: по нему адаптер выбирает разметку строки */
enum class CardType {
    ITEM,
    BANNER_CARD,
    CATEGORY,
    SUBCATEGORY,
    REFERRAL,
    NEW
}

/** Элементы списка каталога (заголовки категорий, теги, товары, реферальная карточка) */
sealed class CatalogItems {

    abstract val id: Int

    abstract val type: CardType

    /** Категория, к которой относится элемент */
    abstract val categoryId: Int

    /** Заголовок категории */
    data class Category(
        override val id: Int,
        val title: String,
    ) : CatalogItems() {
        override val type: CardType get() = CardType.CATEGORY
        /**
         * A header is its own category: categoryId returns the header's id.
         */
        override val categoryId: Int get() = id
    }

    /** Подкатегория (тег) категории */
    data class Subcategory(
        val id: Int,
        val categoryId: Int,
        val title: String,
        val isSelected: Boolean,
    ) {
        val tagId: Int get() = id
        val name: String get() = title
        val isChecked: Boolean get() = isSelected
    }

    /** Строка тегов категории */
    data class CatalogTagModel(
        override val categoryId: Int,
        val tags: List<Subcategory>,
    ) : CatalogItems() {
        /**
         * For category 7, both the header and its tag row report id 7, so only type (CATEGORY or
         * SUBCATEGORY) tells them apart.
         */
        override val id: Int get() = categoryId
        override val type: CardType get() = CardType.SUBCATEGORY
    }

    /** Категория целиком в горизонтальном виде (заголовок, товары, теги) */
    data class CatalogHorizontalModel(
        val catalog: MainCatalogAdapterModel,
        val resetScroll: Boolean,
    ) : CatalogItems() {
        /**
         * Both ids come from the wrapped category. resetScroll takes part in equality, so flipping
         * it makes an otherwise equal block compare as changed.
         */
        override val id: Int get() = catalog.category.id
        override val type: CardType get() = CardType.NEW
        override val categoryId: Int get() = catalog.category.id
    }

    /** Карточка приглашения друга по реферальной программе */
    data class Referral(
        val text: CharSequence,
        @DrawableRes val drawableResId: Int,
    ) : CatalogItems() {
        /**
         * Both id and categoryId are -1; title and iconRes forward to text and drawableResId.
         */
        override val id: Int get() = REFERRAL_ID
        override val type: CardType get() = CardType.REFERRAL
        override val categoryId: Int get() = REFERRAL_ID
        val title: CharSequence get() = text
        val iconRes: Int get() = drawableResId
    }

    /** Карточка товара */
    data class CatalogItemAdapterModel(
        override val id: Int,
        override val categoryId: Int,
        val name: String,
        val photos: List<String>,
        val description: String,
        val price: Double,
        val rating: Float,
        val oldPrice: Float?,
        val weight: String?,
        val increment: Double,
        val maxQuantity: Double?,
        val availability: AvailabilityState,
        val modifierIds: List<Int>,
        val countStep: Double,
        val hasOptions: Boolean,
        val tagIcons: List<String>,
        val sortOrder: Int,
        val quantityInCart: Int,
        val averageRating: Float,
        val tags: List<CatalogItemModel.Tag> = emptyList(),
        val selfDiscountPercent: Int? = null,
    ) : CatalogItems() {

        /**
         * Declared in the body, so it is left out of equals, hashCode and copy. A copy starts as
         * ITEM again, and two products that differ only in cardType are equal under isSameItem.
         */
        var cardType: CardType = CardType.ITEM

        override val type: CardType get() = cardType

        val title: String get() = name
        /**
         * With no photos, photoUrl is null and imageUrl is an empty string.
         */
        val photoUrl: String? get() = photos.firstOrNull()
        val imageUrl: String get() = photoUrl.orEmpty()
        val countAndWeight: String get() = weight.orEmpty()
        val discountPrice: Float? get() = oldPrice
        val hasModifiers: Boolean get() = hasOptions
        val availabilityTop: AvailabilityState get() = availability
        val cartCount: Int get() = quantityInCart
        /**
         * A quantityInCart of 3 gives quantity 3.0 and inCart true; 0 or less gives inCart false.
         */
        val quantity: Double get() = quantityInCart.toDouble()
        val inCart: Boolean get() = quantityInCart > 0

        enum class AvailabilityState {
            AVAILABLE,
            NOT_AVAILABLE,
            AVAILABLE_IN_DIFF_DEPARTMENT
        }
    }

    private companion object {
        const val REFERRAL_ID = -1
    }
}

/** Одинаково ли содержимое двух элементов списка */
fun CatalogItems.isSameItem(other: CatalogItems): Boolean = this == other
