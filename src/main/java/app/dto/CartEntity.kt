/*
 * Holds the cart response that Gson maps from JSON, together with nested types for payment
 * options, promo events, gifts, add-on product groups, taxi delivery, order flags and cancelled
 * promos. Every property has a private setter, so Gson fills the objects and the rest of the
 * program only reads them. Each class defines equals, hashCode and toString over all of its
 * properties. Nested values are compared through their own equals, so two carts are equal only
 * when every nested list matches element by element and in order. Nested toString output is built
 * into the cart's toString.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import dto.DeliveryParamsEntity as DeliveryParams
import dto.GeoAddressEntity as GeoAddress
import java.util.Date

/**
 * Ответ корзины
 */
class CartEntity {

    /** ID города */
    @SerializedName("city_id")
    var cityId: Int? = null
        /**
         * Only code inside the class can call this setter. Gson writes the backing field by
         * reflection rather than through setters, so a matching JSON key still fills the property.
         */
        private set

    /** Полная сумма товаров в корзине */
    @SerializedName("total_amount")
    var totalAmount: Float = 0.0F
        /**
         * Gson builds the object through the no-argument constructor, so a missing "total_amount"
         * key leaves the 0.0F default. A real zero and a missing value look the same here. The
         * nullable properties use null to mark a missing key instead.
         */
        private set

    /** Полная сумма товаров в корзине до применения скидок */
    @SerializedName("total_amount_before_discount")
    var totalAmountBeforeDiscount: Float = 0.0F
        private set

    /** Полная сумма товаров в корзине без скидок (?) */
    @SerializedName("total_amount_clean")
    var totalAmountClean: Float = 0.0F
        private set

    /** Информация о продуктах, находящихся в корзине */
    @SerializedName("products")
    var products: List<CartItemEntity>? = null
        /**
         * A missing "products" key gives null, while an empty JSON array gives an empty list.
         * Callers must handle both cases.
         */
        private set

    /** Тип доставки */
    @SerializedName("delivery_type")
    var deliveryType: String? = null
        private set

    /** Информация об адресе доставки, если задан, если нет, то `null` */
    @SerializedName("delivery_address")
    var deliveryAddress: GeoAddress? = null
        private set

    /** ID отделения, из которого будет происходить доставка */
    @SerializedName("delivery_department_id")
    var deliveryDepartmentId: Int? = null
        private set

    /** Дата ближайшей доставки/самовывоза, или null, если не определена */
    @SerializedName("delivery_time")
    var deliveryTime: Date? = null
        private set

    /** Время, через которое ожидается доставка, или null, если время не определено */
    @SerializedName("deliver_in")
    var deliverIn: Int? = null
        private set

    /** Пороговое значение, при котором доставка становится бесплатной */
    @SerializedName("free_delivery_amount")
    var freeDeliveryAmount: Double? = null
        /**
         * This field and deliveryPrice are Double?, while the totals above are Float. Comparing
         * this threshold with totalAmount therefore widens the Float. equals checks both Double
         * fields with != on nullable values, not with compareTo.
         */
        private set

    /** Стоимость доставки */
    @SerializedName("delivery_price")
    var deliveryPrice: Double? = null
        private set

    /** Типы оплаты, доступные для оформления */
    @SerializedName("available_payment_types")
    var availablePaymentTypes: List<PaymentTypeEntity>? = null
        private set

    /** Список промоакций */
    @SerializedName("promoevents")
    var promoevents: List<PromoEventEntity>? = null
        private set

    /** Список отменённых промоакций, с указанием причины отмены */
    @SerializedName("promoevents_cancelled")
    var promoeventsCancelled: List<PromoEventCancelledEntity>? = null
        private set

    /** Выбранный тип оплаты */
    @SerializedName("payment_info")
    var paymentInfo: PaymentInfoEntity? = null
        private set

    /** Оплачено бонусами */
    @SerializedName("paid_by_bonuses")
    var paidByBonuses: Int? = null
        private set

    /** Минимальная сумма заказа */
    @SerializedName("minimum_amount")
    var minimumAmount: Float = 0.0F
        /**
         * This default also survives a missing key, so a cart with no minimum and a cart with a
         * minimum of zero compare as equal.
         */
        private set

    /** Является ли минимальная сумма заказа специальной */
    @SerializedName("minimum_amount_spec")
    var minimumAmountSpec: Boolean = false
        private set

    /** Общая сумма скидки */
    @SerializedName("discount_amount")
    var discountAmount: Float = 0.0F
        private set

    /** Процент скидки */
    @SerializedName("discount_percent")
    var discountPercent: Int = 0
        /**
         * This is an Int that defaults to 0, while the promo-event percent below is a nullable
         * Float. The two cannot be combined without a conversion and a null check.
         */
        private set

    /** Процент скидки по промоакциям */
    @SerializedName("promoevent_discount_percent")
    var promoeventDiscountPercent: Float? = null
        private set

    /** Ближайшее возможное время доставки/самовывоза */
    @SerializedName("minimum_delivery_time")
    var minimumDeliveryTime: Date? = null
        private set

    /** Бонусные баллы, которые пользователь получит после покупки */
    @SerializedName("bonuses_gained")
    var bonusesGained: Int = 0
        /**
         * This defaults to 0 when the key is missing, unlike paidByBonuses and maxBonusPoints,
         * which stay null.
         */
        private set

    /** Список групп дополнительных товаров */
    @SerializedName("additional_products")
    var additionalProducts: List<AdditionalProductsEntity>? = null
        private set

    /** Стоимость доп. товаров в корзине */
    @SerializedName("additional_products_cost")
    var additionalProductsCost: Float = 0F
        private set

    /** Сообщение о ближайшем времени */
    @SerializedName("nearest_time_message")
    var nearestTimeMessage: String? = null
        private set

    /** Использовать ли карты Яндекса */
    @SerializedName("yandex_map")
    var yandexMap: Boolean = false
        /**
         * The flag is false both when the server sends false and when the key is missing.
         */
        private set

    /** Список изменений ингредиентов */
    @SerializedName("ingredients_changes")
    var ingredientsChanges: List<IngredientChangeEntity>? = null
        private set

    /** Список компенсаций */
    @SerializedName("compensations")
    var compensations: List<CoordinatesResponse>? = null
        private set

    /** Ближайшее время самовывоза по отделениям */
    @SerializedName("delivery_closest_self")
    var deliveryClosestSelf: List<DeliveryClosestSelfEntity>? = null
        private set

    /** Экологичные упаковки */
    @SerializedName("eco_options")
    var ecoOptions: List<String>? = null
        private set

    /** Стоимость экоупаковок */
    @SerializedName("eco_options_cost")
    var ecoOptionsCost: Float? = null
        private set

    /** Дополнительные флаги, действующие на уровне заказа */
    @SerializedName("order_flags")
    var orderFlags: FlagsEntity? = null
        /**
         * FlagsEntity holds three Boolean? values. Each flag can be true, false or null when the
         * key is missing, and equals treats null as a distinct value.
         */
        private set

    /**
     * Информация о доставке такси
     */
    @SerializedName("taxy_info")
    var taxiInfo: TaxiInfoEntity? = null
        private set

    /**
     * Персональные промокоды
     */
    @SerializedName("promocodes")
    var promocodes: List<String>? = null
        private set

    /**
     * Текущее отделение из корзины
     */
    @SerializedName("cart_department_id")
    var cartDepartmentId: Int = 0
        /**
         * This defaults to 0 when the key is missing, while deliveryDepartmentId above stays null.
         * The two department ids follow different rules for absence.
         */
        private set

    /**
     * Максимальное количество бонусных баллов которое можно списать
     */
    @SerializedName("max_bonus_points")
    var maxBonusPoints: Int? = null
        private set

    /**
     * Временная зона для отображения
     */
    @SerializedName("display_time_zone")
    var displayTimeZone: String? = null
        private set

    /** Параметры доставки */
    @SerializedName("delivery_params")
    var deliveryParams: List<DeliveryParams>? = null
        /**
         * Equality of this list depends on the equals of the imported DeliveryParams type, and it
         * compares elements in order.
         */
        private set

    /**
     * Время доставки и отделение
     */
    class DeliveryClosestSelfEntity {
        /**
         * ID отделения
         */
        @SerializedName("department_id")
        var departmentId = 0
            /**
             * The type is Int, inferred from the 0 initializer, so a missing "department_id"
             * leaves 0.
             */
            private set

        /**
         * Ближайшее время доставки из отделения
         */
        @SerializedName("delivery_time")
        lateinit var deliveryTime: Date
            /**
             * lateinit has no default value. If the JSON lacks "delivery_time", any read throws
             * UninitializedPropertyAccessException, and that includes reads from equals, hashCode
             * and toString below.
             */
            private set

        /**
         * Date equality compares millisecond timestamps, so two entries match only when the
         * department and the exact instant both match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeliveryClosestSelfEntity) return false

            if (departmentId != other.departmentId) return false
            if (deliveryTime != other.deliveryTime) return false

            return true
        }

        /**
         * For example, departmentId 5 and a time whose hash is h give 31 * 5 + h = 155 + h. Int
         * overflow wraps silently, which is harmless for hashing.
         */
        override fun hashCode(): Int {
            var result = departmentId
            result = 31 * result + deliveryTime.hashCode()
            return result
        }

        override fun toString(): String {
            return "DeliveryClosestSelfEntity(departmentId=$departmentId, deliveryTime=$deliveryTime)"
        }
    }

    /**
     * Изменение ингредиентов позиции
     */
    class IngredientChangeEntity {
        /**
         * ID позиции
         */
        @SerializedName("id")
        var id = 0
            private set

        /**
         * Сообщение об изменении
         */
        @SerializedName("message")
        var message: String? = null
            private set

        /**
         * Флаг подтверждения
         */
        @SerializedName("approval")
        var approval: Boolean = false
            private set

        /**
         * All three properties take part. The nullable message is compared with !=, so two null
         * messages count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IngredientChangeEntity) return false

            if (id != other.id) return false
            if (message != other.message) return false
            if (approval != other.approval) return false

            return true
        }

        /**
         * For example, id 2, message null and approval true give 2, then 31 * 2 + 0 = 62, then 31
         * * 62 + 1231 = 3153, because Boolean.hashCode returns 1231 for true and 1237 for false.
         */
        override fun hashCode(): Int {
            var result = id
            result = 31 * result + (message?.hashCode() ?: 0)
            result = 31 * result + approval.hashCode()
            return result
        }

        /**
         * The label isApproval differs from the property name approval. Keep this in mind when
         * searching logs.
         */
        override fun toString(): String {
            return "IngredientChangeEntity(id=$id, message=$message, isApproval=$approval)"
        }
    }

    /**
     * Выбранный пользователем тип оплаты
     */
    class PaymentInfoEntity {

        /**
         * Выбранный тип оплаты
         */
        @SerializedName("payment_type")
        var paymentType: String? = null
            private set

        /**
         * Сумма, с которой нужна сдача
         */
        @SerializedName("change_from")
        var changeFrom: Int? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentInfoEntity) return false

            if (paymentType != other.paymentType) return false
            if (changeFrom != other.changeFrom) return false

            return true
        }

        /**
         * A null paymentType seeds the hash with 0. If changeFrom is also null, the result is 31 *
         * 0 + 0 = 0.
         */
        override fun hashCode(): Int {
            var result = paymentType?.hashCode() ?: 0
            result = 31 * result + (changeFrom?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PaymentInfoEntity(type=$paymentType, changeFrom=$changeFrom)"
        }
    }

    /**
     * Информация о возможном типе оплаты и всех её способах оплаты
     */
    class PaymentTypeEntity {

        /**
         * Уникальное обозначение группы
         */
        @SerializedName("id")
        lateinit var id: String
            /**
             * If the JSON lacks "id", this lateinit property stays uninitialized. hashCode and
             * toString then throw, because they read it.
             */
            private set

        /**
         * Человекочитаемое название группы
         */
        @SerializedName("name")
        lateinit var name: String
            private set

        /**
         * Список доступных способов оплаты внутри группы
         */
        @SerializedName("types")
        var types: List<OnlinePaymentType>? = null
            /**
             * Unlike id and name, this list is nullable, so a missing "types" key is safe to hash
             * and compare.
             */
            private set

        /**
         * Опция является недоступной для данной корзины
         */
        @SerializedName("disabled")
        var disabled = false
            /**
             * The type is Boolean, inferred from false, and a missing key leaves the option
             * enabled.
             */
            private set

        /**
         * Конкретный способ оплаты
         */
        class OnlinePaymentType {

            /**
             * Тип метода оплаты
             */
            @SerializedName("type")
            lateinit var type: String
                /**
                 * This is the only lateinit field in the class. The other three are nullable and
                 * fall back to null.
                 */
                private set

            /**
             * Токен для метода оплаты (может быть null)
             */
            @SerializedName("token")
            var token: String? = null
                private set

            /**
             * Платежный шлюз
             */
            @SerializedName("gateway")
            var gateway: String? = null
                private set

            /**
             * Человекочитаемое название текущего способа оплаты
             */
            @SerializedName("name")
            var name: String? = null
                private set

            /**
             * All four properties take part. Two methods that differ only by token are therefore
             * unequal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnlinePaymentType) return false

                if (type != other.type) return false
                if (token != other.token) return false
                if (gateway != other.gateway) return false
                if (name != other.name) return false

                return true
            }

            /**
             * Reading type here throws if it was never set. token, gateway and name contribute 0
             * when null.
             */
            override fun hashCode(): Int {
                var result = type.hashCode()
                result = 31 * result + (token?.hashCode() ?: 0)
                result = 31 * result + (gateway?.hashCode() ?: 0)
                result = 31 * result + (name?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "OnlinePaymentType(type=$type, token=$token, gateway=$gateway, name=$name)"
            }
        }

        /**
         * The types lists are compared element by element in order through
         * OnlinePaymentType.equals. The same methods listed in a different order make the groups
         * unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentTypeEntity) return false

            if (id != other.id) return false
            if (name != other.name) return false
            if (types != other.types) return false
            if (disabled != other.disabled) return false

            return true
        }

        /**
         * Both id and name are lateinit. If either is missing from the JSON, this method throws
         * instead of hashing.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + (types?.hashCode() ?: 0)
            result = 31 * result + disabled.hashCode()
            return result
        }

        override fun toString(): String {
            return "PaymentTypeEntity(id=$id, name=$name, types=$types, disabled=$disabled)"
        }
    }

    /**
     * Информация о промоакции
     */
    class PromoEventEntity {

        /**
         * ID акции
         */
        @SerializedName("id")
        lateinit var id: String
            /**
             * id, status and reward are lateinit. A promo event missing any of them throws on
             * equals, hashCode or toString, and so does any cart that contains it.
             */
            private set

        /**
         * Название акции
         */
        @SerializedName("title")
        var title: String? = null
            private set

        /**
         * Промокод, под которым можно её активировать (может быть пустым)
         */
        @SerializedName("promocode")
        var promocode: String? = null
            private set

        /**
         * Можно ли применить акцию совместно с другими
         */
        @SerializedName("stackable")
        var stackable = false
            private set

        /**
         * Описание
         */
        @SerializedName("description")
        var description: String? = null
            private set

        /**
         * Текущий статус
         */
        @SerializedName("status")
        lateinit var status: String
            private set

        /**
         * Автоматическая ли это промоакция
         */
        @SerializedName("is_auto")
        var isAuto = false
            /**
             * The type is Boolean, inferred from false. A missing "is_auto" key makes the event
             * count as not automatic.
             */
            private set

        /**
         * Награда
         */
        @SerializedName("reward")
        lateinit var reward: RewardEntity
            /**
             * This nested object is required in the same way as id. Its own lateinit fields
             * visualType and description must also be present, or comparing the event throws.
             */
            private set

        /**
         * Набор подарков (опционально)
         */
        @SerializedName("gifts")
        var gifts: GiftEntity? = null
            private set

        /**
         * Текстовая причина почему не получилось её активировать
         */
        @SerializedName("error")
        var error: String? = null
            private set

        /**
         * This compares all ten properties, including nested RewardEntity and GiftEntity equality.
         * Equal events need identical reward product lists in the same order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PromoEventEntity) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (promocode != other.promocode) return false
            if (stackable != other.stackable) return false
            if (description != other.description) return false
            if (status != other.status) return false
            if (isAuto != other.isAuto) return false
            if (reward != other.reward) return false
            if (gifts != other.gifts) return false
            if (error != other.error) return false

            return true
        }

        /**
         * The ten fields are folded in the same order as equals. Nullable fields add 0 when null,
         * and Booleans add 1231 or 1237.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (promocode?.hashCode() ?: 0)
            result = 31 * result + stackable.hashCode()
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + status.hashCode()
            result = 31 * result + isAuto.hashCode()
            result = 31 * result + reward.hashCode()
            result = 31 * result + (gifts?.hashCode() ?: 0)
            result = 31 * result + (error?.hashCode() ?: 0)
            return result
        }

        /**
         * The log labels code and isStackable differ from the properties promocode and stackable.
         */
        override fun toString(): String {
            return "PromoEventEntity(id=$id, title=$title, code=$promocode, isStackable=$stackable" +
                    ", description=$description, status=$status, isAuto=$isAuto, reward=$reward" +
                    ", gifts=$gifts, error=$error)"
        }
    }

    /**
     * Информация о наборе подарков
     */
    class GiftEntity {

        /**
         * идентификатор набора
         */
        @SerializedName("id")
        var id = 0
            private set

        /**
         * максимальное количество выбираемых позиций
         */
        @SerializedName("max_quantity")
        var maxQuantity = 0
            /**
             * This is an Int that defaults to 0. The same "max_quantity" key on GiftProductEntity
             * is a nullable Int instead.
             */
            private set

        /**
         * список продуктов к выбору
         */
        @SerializedName("products")
        var products: List<GiftProductEntity>? = null
            private set

        /**
         * The products lists are compared element by element in order through
         * GiftProductEntity.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GiftEntity) return false

            if (id != other.id) return false
            if (maxQuantity != other.maxQuantity) return false
            if (products != other.products) return false

            return true
        }

        /**
         * For example, id 3, maxQuantity 2 and products null give 3, then 31 * 3 + 2 = 95, then 31
         * * 95 + 0 = 2945.
         */
        override fun hashCode(): Int {
            var result = id
            result = 31 * result + maxQuantity
            result = 31 * result + (products?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "GiftEntity(id=$id, maxQuantity=$maxQuantity, products=$products)"
        }
    }

    /**
     * Информация о подарке
     */
    class GiftProductEntity {

        /**
         * идентификатор продукта
         */
        @SerializedName("id")
        var id = 0
            private set

        /**
         * максимальное количество можно выбрать
         */
        @SerializedName("max_quantity")
        var maxQuantity: Int? = null
            /**
             * Here a missing key gives null, not 0. Code that handles both gift classes must treat
             * the two maxQuantity fields differently.
             */
            private set

        /**
         * название продукта
         */
        @SerializedName("name")
        var name: String? = null
            private set

        /**
         * ссылка на изображение продукта
         */
        @SerializedName("photo")
        var photo: String? = null
            private set

        /**
         * количество
         */
        @SerializedName("count")
        var count: Int? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GiftProductEntity) return false

            if (id != other.id) return false
            if (maxQuantity != other.maxQuantity) return false
            if (name != other.name) return false
            if (photo != other.photo) return false
            if (count != other.count) return false

            return true
        }

        /**
         * The id seeds the hash, and each nullable field adds 0 when null. A product with only id
         * 4 hashes to 4 * 31^4 = 3630844.
         */
        override fun hashCode(): Int {
            var result = id
            result = 31 * result + (maxQuantity?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (photo?.hashCode() ?: 0)
            result = 31 * result + (count?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "GiftProductEntity(id=$id, maxQuantity=$maxQuantity, name=$name, photo=$photo, count=$count)"
        }
    }

    /**
     * Универсальный тип для разных вариантов наград
     */
    class RewardEntity {

        /**
         * Вид вывода списка
         */
        @SerializedName("visual_type")
        lateinit var visualType: String
            /**
             * visualType and description are both lateinit. A reward missing either one throws
             * when read, which includes being compared or logged.
             */
            private set

        /**
         * Описание
         */
        @SerializedName("description")
        lateinit var description: String
            private set

        /**
         * Список продуктов к выбору
         */
        @SerializedName("products")
        var products: List<GiftProductEntity>? = null
            private set

        /**
         * The products lists are compared element by element in order through
         * GiftProductEntity.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RewardEntity) return false

            if (visualType != other.visualType) return false
            if (description != other.description) return false
            if (products != other.products) return false

            return true
        }

        /**
         * Reading visualType and description throws before any hashing if either was not set.
         */
        override fun hashCode(): Int {
            var result = visualType.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + (products?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "RewardEntity(visualType=$visualType, description=$description, products=$products)"
        }
    }

    /**
     * Информация о возможных дополнительных позициях
     */
    class AdditionalProductsEntity {
        /**
         * ID группы
         */
        @SerializedName("id")
        lateinit var id: String
            private set

        /**
         * Массив позиций дополнений
         */
        @SerializedName("products")
        lateinit var products: List<AdditionalProductEntity>
            /**
             * This list is lateinit, not nullable. A group whose JSON lacks "products" throws when
             * the list is read, while an empty array is fine.
             */
            private set

        /**
         * Количество бесплатных позиций дополнительных товаров в группе
         */
        @SerializedName("free_count")
        var freeCount: Int? = null
            /**
             * This is nullable, so a missing "free_count" stays distinct from zero, unlike the Int
             * fields with 0 defaults.
             */
            private set

        /**
         * Цена позиции
         */
        @SerializedName("add_price")
        var addPrice: Float? = null
            private set

        /**
         * Заголовок блока
         */
        @SerializedName("title")
        var title: String? = null
            private set

        /**
         * Дополнительная позиция
         */
        class AdditionalProductEntity {

            /**
             * ID конкретного допа
             */
            @SerializedName("id")
            var id = 0
                private set

            /**
             * Имя
             */
            @SerializedName("title")
            lateinit var title: String
                private set

            /**
             * Количество, выбранное клиентом
             */
            @SerializedName("selected_count")
            var selectedCount = 0
                private set

            /**
             * Цена позиции
             */
            var price: Float? = null

            /**
             * price takes part in equality, and any caller can reassign it. Two entries that were
             * equal stop being equal once one price changes.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AdditionalProductEntity) return false

                if (id != other.id) return false
                if (title != other.title) return false
                if (selectedCount != other.selectedCount) return false
                if (price != other.price) return false

                return true
            }

            /**
             * Because price feeds the hash, changing it after the object is stored in a HashSet or
             * used as a HashMap key leaves it in the wrong bucket.
             */
            override fun hashCode(): Int {
                var result = id
                result = 31 * result + title.hashCode()
                result = 31 * result + selectedCount
                result = 31 * result + (price?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "AdditionalProductEntity(id=$id, title=$title, count=$selectedCount, price=$price)"
            }
        }

        /**
         * The groups are equal only when their product lists match element by element in order, so
         * a changed price on any entry breaks equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdditionalProductsEntity) return false

            if (id != other.id) return false
            if (products != other.products) return false
            if (freeCount != other.freeCount) return false
            if (addPrice != other.addPrice) return false
            if (title != other.title) return false

            return true
        }

        /**
         * products.hashCode() throws if the lateinit list was never set, and it also depends on
         * each entry's current price.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + products.hashCode()
            result = 31 * result + (freeCount?.hashCode() ?: 0)
            result = 31 * result + (addPrice?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "AdditionalProductsEntity(id=$id, products=$products" +
                    ", freeCount=$freeCount, price=$addPrice, title=$title)"
        }
    }

    /**
     * Информация о доставке такси
     */
    class TaxiInfoEntity {

        /**
         * Заголовок
         */
        @SerializedName("title")
        lateinit var title: String
            /**
             * title, description and buttonLabel are all lateinit. A taxi block missing any of
             * them throws when read.
             */
            private set

        /**
         * Описание
         */
        @SerializedName("description")
        lateinit var description: String
            private set

        /**
         * Текст на кнопке
         */
        @SerializedName("button_label")
        lateinit var buttonLabel: String
            private set

        /**
         * Стоимость доставки такси
         */
        @SerializedName("price")
        var price = 0
            /**
             * This is an Int that defaults to 0, unlike the cart's nullable Double deliveryPrice,
             * so a missing taxi price reads as free.
             */
            private set

        /**
         * All four properties are compared. The price is compared as a plain Int.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TaxiInfoEntity) return false

            if (title != other.title) return false
            if (description != other.description) return false
            if (buttonLabel != other.buttonLabel) return false
            if (price != other.price) return false

            return true
        }

        /**
         * The price Int is added directly. For example, a partial hash r and price 150 give 31 * r
         * + 150.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + buttonLabel.hashCode()
            result = 31 * result + price
            return result
        }

        override fun toString(): String {
            return "TaxiInfoEntity(title=$title, description=$description" +
                    ", buttonLabel=$buttonLabel, price=$price)"
        }
    }

    /**
     * Признаки действующие на уровне всего заказа
     */
    class FlagsEntity {

        /**
         * Флаг WhatsApp
         */
        @SerializedName("whatsapp")
        var whatsapp: Boolean? = null
            /**
             * This is a nullable flag. Null means the key was missing, and equals treats it as
             * different from false.
             */
            private set

        /**
         * Разрешены ли скидки на товары
         */
        @SerializedName("enable_discounted")
        var enableDiscounted: Boolean? = null
            private set

        /**
         * Разрешены ли хот товары
         */
        @SerializedName("hot_dishes")
        var hotDishes: Boolean? = null
            private set

        /**
         * Each flag is compared as a Boolean?, so null, true and false are three distinct states.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FlagsEntity) return false

            if (whatsapp != other.whatsapp) return false
            if (enableDiscounted != other.enableDiscounted) return false
            if (hotDishes != other.hotDishes) return false

            return true
        }

        /**
         * Null flags add 0. For example, whatsapp true with the other two null gives 1231, then
         * 38161, then 1182991.
         */
        override fun hashCode(): Int {
            var result = whatsapp?.hashCode() ?: 0
            result = 31 * result + (enableDiscounted?.hashCode() ?: 0)
            result = 31 * result + (hotDishes?.hashCode() ?: 0)
            return result
        }

        /**
         * The label enabledDiscount differs from the property enableDiscounted.
         */
        override fun toString(): String {
            return "FlagsEntity(whatsapp=$whatsapp" +
                    ", enabledDiscount=$enableDiscounted, hotDishes=$hotDishes)"
        }
    }

    /**
     * This compares every property of the cart, in the same order as hashCode. A new property must
     * be added here, to hashCode and to toString, or equal carts could hash differently or print
     * incompletely.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartEntity) return false

        if (cityId != other.cityId) return false
        // compareTo uses the total order of Float, so 0.0F and -0.0F differ and NaN equals NaN.
        // That matches Float.hashCode, which hashCode below uses.
        if (totalAmount.compareTo(other.totalAmount) != 0) return false
        if (totalAmountBeforeDiscount
                .compareTo(other.totalAmountBeforeDiscount) != 0
        ) return false
        if (totalAmountClean
                .compareTo(other.totalAmountClean) != 0
        ) return false
        // Lists are compared element by element and in order, which calls each nested entity's
        // equals. An uninitialized lateinit field in any nested entity makes this comparison
        // throw.
        if (products != other.products) return false
        if (deliveryType != other.deliveryType) return false
        if (deliveryAddress != other.deliveryAddress) return false
        if (deliveryDepartmentId != other.deliveryDepartmentId) return false
        if (deliveryTime != other.deliveryTime) return false
        if (deliverIn != other.deliverIn) return false
        // These nullable Doubles use !=. Null matches only null.
        if (freeDeliveryAmount != other.freeDeliveryAmount) return false
        if (deliveryPrice != other.deliveryPrice) return false
        if (availablePaymentTypes
            != other.availablePaymentTypes
        ) return false
        if (promoevents != other.promoevents) return false
        if (promoeventsCancelled
            != other.promoeventsCancelled
        ) return false
        if (paymentInfo != other.paymentInfo) return false
        if (paidByBonuses != other.paidByBonuses) return false
        // The remaining non-null Float fields use compareTo for the same reason as totalAmount.
        if (minimumAmount.compareTo(other.minimumAmount) != 0) return false
        if (minimumAmountSpec != other.minimumAmountSpec) return false
        if (discountAmount.compareTo(other.discountAmount) != 0) return false
        if (discountPercent != other.discountPercent) return false
        // This nullable Float uses != rather than compareTo, unlike the non-null Float fields.
        if (promoeventDiscountPercent
            != other.promoeventDiscountPercent
        ) return false
        if (minimumDeliveryTime
            != other.minimumDeliveryTime
        ) return false
        if (bonusesGained != other.bonusesGained) return false
        if (additionalProducts
            != other.additionalProducts
        ) return false
        if (additionalProductsCost
                .compareTo(other.additionalProductsCost) != 0
        ) return false
        if (nearestTimeMessage != other.nearestTimeMessage) return false
        if (yandexMap != other.yandexMap) return false
        if (ingredientsChanges
            != other.ingredientsChanges
        ) return false
        // Equality here depends on the equals of CoordinatesResponse elements, compared in order.
        if (compensations != other.compensations) return false
        if (deliveryClosestSelf
            != other.deliveryClosestSelf
        ) return false
        if (ecoOptions != other.ecoOptions) return false
        if (ecoOptionsCost != other.ecoOptionsCost) return false
        if (orderFlags != other.orderFlags) return false
        if (taxiInfo != other.taxiInfo) return false
        if (promocodes != other.promocodes) return false
        if (cartDepartmentId != other.cartDepartmentId) return false
        if (maxBonusPoints != other.maxBonusPoints) return false
        if (displayTimeZone != other.displayTimeZone) return false
        if (deliveryParams != other.deliveryParams) return false

        return true
    }

    /**
     * For example, cityId 7 and totalAmount 0.0F give 7, then 31 * 7 + 0 = 217, because 0.0F
     * hashes to 0. Each later field is folded in the same way.
     */
    override fun hashCode(): Int {
        var result = cityId?.hashCode() ?: 0
        result = 31 * result + totalAmount.hashCode()
        result = 31 * result + totalAmountBeforeDiscount.hashCode()
        result = 31 * result + totalAmountClean.hashCode()
        result = 31 * result + (products?.hashCode() ?: 0)
        result = 31 * result + (deliveryType?.hashCode() ?: 0)
        result = 31 * result + (deliveryAddress?.hashCode() ?: 0)
        result = 31 * result + (deliveryDepartmentId?.hashCode() ?: 0)
        result = 31 * result + (deliveryTime?.hashCode() ?: 0)
        result = 31 * result + (deliverIn?.hashCode() ?: 0)
        result = 31 * result + (freeDeliveryAmount?.hashCode() ?: 0)
        result = 31 * result + (deliveryPrice?.hashCode() ?: 0)
        result = 31 * result + (availablePaymentTypes?.hashCode() ?: 0)
        result = 31 * result + (promoevents?.hashCode() ?: 0)
        result = 31 * result + (promoeventsCancelled?.hashCode() ?: 0)
        result = 31 * result + (paymentInfo?.hashCode() ?: 0)
        result = 31 * result + (paidByBonuses?.hashCode() ?: 0)
        result = 31 * result + minimumAmount.hashCode()
        result = 31 * result + minimumAmountSpec.hashCode()
        result = 31 * result + discountAmount.hashCode()
        // Int fields such as discountPercent, bonusesGained and cartDepartmentId are added
        // directly without calling hashCode.
        result = 31 * result + discountPercent
        result = 31 * result + (promoeventDiscountPercent?.hashCode() ?: 0)
        result = 31 * result + (minimumDeliveryTime?.hashCode() ?: 0)
        result = 31 * result + bonusesGained
        result = 31 * result + (additionalProducts?.hashCode() ?: 0)
        result = 31 * result + additionalProductsCost.hashCode()
        result = 31 * result + (nearestTimeMessage?.hashCode() ?: 0)
        // A false yandexMap adds 1237 and a true one adds 1231.
        result = 31 * result + yandexMap.hashCode()
        result = 31 * result + (ingredientsChanges?.hashCode() ?: 0)
        result = 31 * result + (compensations?.hashCode() ?: 0)
        result = 31 * result + (deliveryClosestSelf?.hashCode() ?: 0)
        result = 31 * result + (ecoOptions?.hashCode() ?: 0)
        result = 31 * result + (ecoOptionsCost?.hashCode() ?: 0)
        result = 31 * result + (orderFlags?.hashCode() ?: 0)
        result = 31 * result + (taxiInfo?.hashCode() ?: 0)
        result = 31 * result + (promocodes?.hashCode() ?: 0)
        result = 31 * result + cartDepartmentId
        result = 31 * result + (maxBonusPoints?.hashCode() ?: 0)
        result = 31 * result + (displayTimeZone?.hashCode() ?: 0)
        result = 31 * result + (deliveryParams?.hashCode() ?: 0)
        return result
    }

    /**
     * Several labels differ from the property names: items, type, address, deliveryDate,
     * deliveryInterval, promoEventsNewFormat, timeMessage, isUseYandexMap, flags and
     * personalPromocodes. The string also embeds every nested toString, so logging a cart throws
     * if any nested lateinit field is unset.
     */
    override fun toString(): String {
        return "CartEntity(cityId=$cityId, totalAmount=$totalAmount" +
                ", totalAmountBeforeDiscount=$totalAmountBeforeDiscount" +
                ", totalAmountClean=$totalAmountClean, items=$products" +
                ", type=$deliveryType, address=$deliveryAddress, departmentId=$deliveryDepartmentId" +
                ", deliveryDate=$deliveryTime, deliveryInterval=$deliverIn" +
                ", freeDeliveryAmount=$freeDeliveryAmount, deliveryPrice=$deliveryPrice" +
                ", paymentTypes=$availablePaymentTypes, promoEventsNewFormat=$promoevents" +
                ", promoEventsCancelled=$promoeventsCancelled, paymentInfo=$paymentInfo" +
                ", paidByBonuses=$paidByBonuses, minimumAmount=$minimumAmount" +
                ", isSpecialMinAmount=$minimumAmountSpec, discountAmount=$discountAmount" +
                ", discountPercent=$discountPercent, promoDiscountPercent=$promoeventDiscountPercent" +
                ", minimumDeliveryDate=$minimumDeliveryTime, bonusesGained=$bonusesGained" +
                ", additionalGroups=$additionalProducts, additionalProductsCost=$additionalProductsCost" +
                ", timeMessage=$nearestTimeMessage" +
                ", isUseYandexMap=$yandexMap, ingredientsChanges=$ingredientsChanges" +
                ", compensations=$compensations, deliveryClosestSelf=$deliveryClosestSelf" +
                ", ecoOptions=$ecoOptions, ecoOptionsCost=$ecoOptionsCost" +
                ", flags=$orderFlags, taxiInfo=$taxiInfo" +
                ", personalPromocodes=$promocodes, cartDepartmentId=$cartDepartmentId" +
                ", maxBonusPoints=$maxBonusPoints, displayTimeZone=$displayTimeZone" +
                ", deliveryParams=$deliveryParams)"
    }

    /**
     * Информация об отменённой промо-акции
     */
    class PromoEventCancelledEntity(
        /**
         * идентификатор промо-события
         */
        @SerializedName("id")
        val id: Int,
        /**
         * заголовок промо-события
         */
        @SerializedName("title")
        val title: String?,
        /**
         * причина отмены
         */
        @SerializedName("reason")
        val reason: String?
    ) {
        /**
         * This class keeps its values in constructor val properties and has no no-argument
         * constructor, so Gson allocates it without running this constructor. An absent id stays
         * 0, and absent title or reason stay null. All three properties take part in equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PromoEventCancelledEntity) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (reason != other.reason) return false

            return true
        }

        /**
         * For example, id 12 with a null title and a null reason gives 12, then 372, then 11532.
         */
        override fun hashCode(): Int {
            var result = id
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (reason?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PromoEventCancelledEntity(id=$id, title=$title, reason=$reason)"
        }
    }
}
