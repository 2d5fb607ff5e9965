/*
 * Cart holds one snapshot of a shopping cart: its prices, items, promotions, payment options and
 * delivery details. The nested Builder gathers values through public fields or chained setters,
 * turns some null inputs into zero or empty values, and passes everything to the internal
 * constructor in build. Derived amounts such as cleanAmount, totalPrice and
 * additionalProductsDiscount are worked out on every read, so they always follow the current field
 * values. A few fields are var and can still change after build, for example the delivery type,
 * the selected department, the eco options, the flags and isUpdating.
 */
package app.model

import app.catalog2.CartFlags
import app.catalog2.DeliveryClosestSelf
import app.catalog2.TaxiPromo
import java.util.Date
import java.util.Locale
import kotlin.math.max

/**
 * The constructor is internal, so code outside the module has to go through Builder or the
 * companion to get a Cart. Because it is a data class, equals and copy cover every constructor
 * parameter, including the mutable ones.
 */
data class Cart internal constructor(
    val cityId: Int?,
    val productsPrice: Float,
    val paymentPrice: Int,
    val totalAmountBeforeDiscount: Float,
    val paidByBonuses: Int,
    val paymentTypes: List<PaymentType>,
    val items: List<CartItem>,
    val promoEvents: List<PromoEvent>,
    val cancelledPromoEvents: List<CancelledPromoEvent>?,
    var selectedDepartmentId: Int?,
    val address: Address?,

    var type: DeliveryType.Type,

    val deliveryDate: Date?,
    val deliveryInterval: Int?,
    val freeDeliveryAmount: Double?,
    val deliveryPrice: Double?,
    val paymentInfo: OrderChange?,
    val minimumAmount: Float,
    val isSpecialMinAmount: Boolean,
    val discountAmount: Float,
    val discountPercent: Int,
    val promoDiscountPercent: Float,
    val minimumDeliveryTime: Date?,
    val bonusesGained: Int,
    val additionalProducts: List<AdditionalProducts>?,
    private val additionalProductsCost: Float,
    val timeMessage: String?,
    val isUseYandexMap: Boolean,
    val ingredientsChanges: List<IngredientChange>?,

    val compensations: List<Compensation>,
    val deliveryClosestSelf: List<DeliveryClosestSelf>,

    var ecoOptions: List<String>,
    var ecoOptionsCost: Float,

    var flags: CartFlags,
    var taxiInfo: TaxiPromo?,

    var personalPromocodes: List<PersonalPromocode>,

    val cartDepartmentId: Int,

    val maxBonusPoints: Int,

    var isUpdating: Boolean = false,

    val displayTimeZone: String?,

    val deliveryParams: List<DeliveryParam>?,
) : Cloneable {

    // Takes the delivery price out of paymentPrice and never goes below zero. A null deliveryPrice
    // counts as 0. For example, paymentPrice 500 with deliveryPrice 150.0 gives 350, and with
    // deliveryPrice 600.0 it gives 0.
    val cleanAmount: Float
        get() = max(0F, paymentPrice.toFloat() - (deliveryPrice?.toFloat() ?: 0F))

    // Adds up item quantities after cutting each one to an Int and returns the total as text. An
    // empty item list gives "0". The "%s" format gets a string that is already built, so the
    // locale has no effect on the result.
    val totalQuantity: String
        get() = String.format(Locale.getDefault(), "%s", items.sumBy { it.quantity.toInt() }.toString())

    // Sum over groups priced at 1 or more of price * (count - free count), counting only positive amounts
    val additionalProductsDiscount: Float
        get() = additionalProducts
            ?.filter { it.price >= 1F }
            ?.fold(0F) { sum, additionalProductsGroup ->
                val totalCount = additionalProductsGroup.products.sumBy { it.count }
                // A group with no free count set is treated as having nothing free.
                val freeCount = additionalProductsGroup.freeCount ?: 0
                // Example: price 50 with product counts 2 and 1 and freeCount 1 gives 50 * (3 - 1)
                // = 100. If freeCount is larger than the total count, the product is negative.
                val groupAmount = additionalProductsGroup.price * (totalCount - freeCount)
                // A zero or negative group amount is dropped here, so a group can never lower the
                // sum. A null additionalProducts list gives 0 through the elvis operator below.
                if (groupAmount > 0F) sum + groupAmount else sum
            }
            ?: 0F

    // Subtracts the stored cost of additional products and adds back the discount worked out
    // above. Example: productsPrice 1000, additionalProductsCost 100 and a discount of 60 give
    // 960.
    val totalPrice: Float
        get() = productsPrice - additionalProductsCost + additionalProductsDiscount

    /** Сумма товаров корзины */
    val totalAmount: Float
        get() = productsPrice

    /** Число штук товаров в корзине */
    val itemCount: Int
        get() = items.sumOf { it.quantity.toInt() }

    // This getter and typeForGetMenu both read the mutable type field, so reassigning type changes
    // both at once.
    val deliveryType: DeliveryType.Type
        get() = type

    /** Способ получения, по которому загружают меню */
    val typeForGetMenu: DeliveryType.Type
        get() = type

    /** Корзина обновляется на сервере */
    val isLoading: Boolean
        get() = isUpdating

    // Another name for isUpdating, just like isLoading, so all three report the same flag.
    val updating: Boolean
        get() = isUpdating

    // Object.clone makes a shallow copy. The new Cart shares the same list, address and flags
    // objects with this one. Cart implements Cloneable, so super.clone does not throw here.
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    // The "total amount" label prints productsPrice and the "clean amount" label prints
    // paymentPrice as stored, not the cleanAmount getter. The items count is the size of the list,
    // not the sum of quantities.
    override fun toString(): String {
        return String.format(Locale.getDefault(), "Cart[total amount: %s, clean amount: %s, items count: %s]",
                productsPrice.toString(),
                paymentPrice.toString(),
                items.size.toString())
    }

    // Each setter uses apply and returns the same Builder, so calls can be chained. Fields that
    // are never set keep the defaults declared below.
    class Builder {
        var cityId: Int? = null
        var productsPrice: Float = 0f
        var totalAmountBeforeDiscount: Float = 0f
        /**
         * Whatever is stored here becomes Cart.paymentPrice. It is not the computed
         * Cart.cleanAmount.
         */
        var cleanAmount: Int = 0
        var paidByBonuses: Int = 0
        var paymentTypes: List<PaymentType> = emptyList()
        /**
         * Nullable on purpose, because build replaces null with an empty list.
         */
        var items: List<CartItem>? = null
        var promoEvents: List<PromoEvent> = emptyList()
        var cancelledPromoEvents: List<CancelledPromoEvent> = emptyList()
        /**
         * Kept as a non-null 0 by default, and its setter maps null to 0, so a built Cart never
         * has a null selectedDepartmentId even though the Cart field allows null.
         */
        var selectedDepartmentId: Int = 0
        var address: Address? = null

        var type: DeliveryType.Type = DeliveryType.Type.UNDEFINED

        var deliveryDate: Date? = null
        var deliveryInterval: Int? = null
        var freeDeliveryAmount: Double? = null
        var deliveryPrice: Double? = null
        var paymentInfo: OrderChange? = null
        var gifts: List<Gift> = emptyList()
        var minimumAmount: Float = 0f
        var isSpecialMinAmount: Boolean = false
        var discountAmount: Float = 0f
        var discountPercent: Int = 0
        /**
         * Passed to Cart as promoDiscountPercent.
         */
        var promoDiscount: Float = 0f
        var selectedGifts: List<SelectedGift> = emptyList()
        var minimumDeliveryTime: Date? = null
        var bonusesGained: Int = 0
        var additionalProducts: List<AdditionalProducts> = emptyList()
        var additionalProductsCost: Float = 0f
        var timeMessage: String? = null
        var isUseYandexMap: Boolean = false
        var ingredientsChanges: List<IngredientChange> = emptyList()

        var compensations: List<Compensation> = emptyList()
        var deliveryClosestSelf: List<DeliveryClosestSelf> = emptyList()

        var ecoOptions: List<String> = mutableListOf()
        var ecoOptionsCost: Float = 0f

        /**
         * By default every CartFlags constructor argument is false.
         */
        var flags: CartFlags = CartFlags(false, false, false)
        var taxiInfo: TaxiPromo? = null
        var personalPromocodes: List<PersonalPromocode> = emptyList()

        var cartDepartmentId = 0
        var maxBonusPoints: Int = 0

        var displayTimeZone: String? = null

        var deliveryParams: List<DeliveryParam>? = null

        fun setAdditionalProducts(additionalProducts: List<AdditionalProducts>) = apply { this.additionalProducts = additionalProducts }
        fun setAdditionalProductsCost(additionalProductsCost: Float) = apply { this.additionalProductsCost = additionalProductsCost }
        fun setAddress(address: Address?) = apply { this.address = address }
        fun setGifts(gifts: List<Gift>) = apply { this.gifts = gifts }
        fun setBonusesGained(bonusesGained: Int) = apply { this.bonusesGained = bonusesGained }
        fun setCancelledPromoEvents(events: List<CancelledPromoEvent>) = apply { this.cancelledPromoEvents = events }
        fun setCartDepartmentId(cartDepartmentID: Int) = apply { this.cartDepartmentId = cartDepartmentID }
        fun setCityId(cityId: Int?) = apply { this.cityId = cityId }
        fun setCompensations(compensations: List<Compensation>) = apply { this.compensations = compensations }
        fun setDeliveryClosestSelf(deliveryClosestSelf: List<DeliveryClosestSelf>) = apply {this.deliveryClosestSelf = deliveryClosestSelf }
        fun setDeliveryDate(deliveryDate: Date?) = apply { this.deliveryDate = deliveryDate }
        fun setDeliveryInterval(interval: Int?) = apply { this.deliveryInterval = interval }
        fun setDeliveryParams(deliveryParams: List<DeliveryParam>?) = apply { this.deliveryParams = deliveryParams}
        fun setDeliveryPrice(price: Double?) = apply { this.deliveryPrice = price }
        /**
         * A null department id is stored as 0.
         */
        fun setSelectedDepartmentId(selectedDepartmentId: Int?) = apply { this.selectedDepartmentId = selectedDepartmentId ?: 0 }
        fun setDiscountAmount(discountAmount: Float) = apply { this.discountAmount = discountAmount }
        fun setDiscountPercent(discountPercent: Int) = apply { this.discountPercent = discountPercent }
        fun setDisplayTimeZone(displayTimeZone: String?) = apply { this.displayTimeZone = displayTimeZone }
        fun setEcoOptions(ecoOptions: List<String>) = apply { this.ecoOptions = ecoOptions }
        fun setEcoOptionsCost(ecoOptionsCost: Float) = apply { this.ecoOptionsCost = ecoOptionsCost }
        fun setFlags(flags: CartFlags) = apply { this.flags = flags }
        fun setFreeDeliveryAmount(amount: Double?) = apply { this.freeDeliveryAmount = amount }
        fun setIngredientsChanges(ingredientsChanges: List<IngredientChange>) = apply { this.ingredientsChanges = ingredientsChanges }
        fun setSpecialMinAmount(isSpecialMinAmount: Boolean) = apply { this.isSpecialMinAmount = isSpecialMinAmount }
        fun setUseYandexMap(isUseYandexMap: Boolean) = apply { this.isUseYandexMap = isUseYandexMap }
        fun setItems(items: List<CartItem>?) = apply { this.items = items }
        fun setMaxBonusPoints(maxBonusPoints: Int) = apply { this.maxBonusPoints = maxBonusPoints }
        fun setMinimumAmount(minimumAmount: Float) = apply { this.minimumAmount = minimumAmount }
        fun setMinimumDeliveryTime(time: Date?) = apply { this.minimumDeliveryTime = time }
        fun setType(type: DeliveryType.Type) = apply { this.type = type }
        /**
         * Null bonuses are stored as 0, which keeps Cart.paidByBonuses non-null.
         */
        fun setPaidByBonuses(paidByBonuses: Int?) = apply { this.paidByBonuses = paidByBonuses ?: 0 }
        fun setPaymentInfo(info: OrderChange?) = apply { this.paymentInfo = info }
        fun setPaymentTypes(paymentTypes: List<PaymentType>) = apply { this.paymentTypes = paymentTypes }
        fun setPersonalPromocodes(list: List<PersonalPromocode>) = apply { this.personalPromocodes = list }
        /**
         * A null promo discount is stored as 0F.
         */
        fun setPromoDiscount(promoDiscount: Float?) = apply { this.promoDiscount = promoDiscount ?: 0F }
        fun setPromoEvents(events: List<PromoEvent>) = apply { this.promoEvents = events }
        fun setTaxiInfo(taxiInfo: TaxiPromo?) = apply { this.taxiInfo = taxiInfo }
        /**
         * The value set here is what Cart.totalAmount and totalPrice start from.
         */
        fun setProductsPrice(totalAmount: Float) = apply { this.productsPrice = totalAmount }
        fun setTotalAmountBeforeDiscount(totalAmountBeforeDiscount: Float) = apply { this.totalAmountBeforeDiscount = totalAmountBeforeDiscount }
        /**
         * Sets the value that build passes to Cart as paymentPrice.
         */
        fun setCleanAmount(totalAmountClean: Int) = apply { this.cleanAmount = totalAmountClean }
        fun setTimeMessage(timeMessage: String?) = apply { this.timeMessage = timeMessage }

        /**
         * Most arguments are passed by position, so their order must match the constructor. Many
         * neighbouring parameters share a type (Float, Int or Double?), so a swap would still
         * compile and silently mix up amounts. isUpdating is not passed and starts as false.
         */
        fun build(): Cart {
            return Cart(
                cityId,
                productsPrice,
                cleanAmount,
                totalAmountBeforeDiscount,
                paidByBonuses,
                paymentTypes,
                items ?: emptyList(),
                promoEvents,
                cancelledPromoEvents,
                selectedDepartmentId,
                address,
                type,
                deliveryDate,
                deliveryInterval,
                freeDeliveryAmount,
                deliveryPrice,
                paymentInfo,
                minimumAmount,
                isSpecialMinAmount,
                discountAmount,
                discountPercent,
                promoDiscount,
                minimumDeliveryTime,
                bonusesGained,
                additionalProducts,
                additionalProductsCost,
                timeMessage,
                isUseYandexMap,
                ingredientsChanges,
                compensations,
                deliveryClosestSelf,
                ecoOptions,
                ecoOptionsCost,
                flags,
                taxiInfo,
                personalPromocodes,
                cartDepartmentId,
                maxBonusPoints,
                displayTimeZone = displayTimeZone,
                deliveryParams = deliveryParams,
            )
        }
    }

    companion object Companion {

        /**
         * Returns a new Builder on every call, so builders never share state.
         */
        fun builder(): Builder {
            return Builder()
        }

        /**
         * Every list passed here is a new empty ArrayList. Prices stay zero, type stays UNDEFINED,
         * and all nullable fields that are not set stay null.
         */
        fun empty(): Cart {
            return Builder()
                .setItems(ArrayList())
                .setPaymentTypes(ArrayList())
                .setProductsPrice(0f)
                .setCleanAmount(0)
                .setGifts(ArrayList())
                .setPromoEvents(ArrayList())
                .setAdditionalProducts(ArrayList())
                .setIngredientsChanges(ArrayList())
                .build()
        }
    }
}
