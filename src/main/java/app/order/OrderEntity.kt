/*
 * Holds one order decoded from JSON by Gson rather than built by hand. Each @field:SerializedName
 * puts the JSON key on the backing field, which is where Gson reads it, so the key string, not the
 * Kotlin name, decides what gets filled. The nested classes model sub-objects of the same payload,
 * and a few types come from the dto packages. Every property is a read-only val, so an instance is
 * immutable once decoded; its only behaviour is a hand-written toString.
 */
package app.order

import app.dto.CartEntity
import dto.DepartmentContactsEntity
import app.dto.KitchenComment

/**
 * Gson fills fields by reflection without calling this constructor. A key missing from the JSON
 * therefore leaves a numeric property at 0 and a Boolean at false. Even non-null types such as
 * code or paymentType are left null. The amount fields are Float, while Product prices are Double.
 * status holds a single Status, and statusList holds a list of the same type.
 */
data class OrderEntity(
	@field:com.google.gson.annotations.SerializedName("id") val id: Int,
	@field:com.google.gson.annotations.SerializedName("code") val code: String,
	@field:com.google.gson.annotations.SerializedName("discount_amount") val discountAmount: Float,
	@field:com.google.gson.annotations.SerializedName("create_time") val createTime: String?,
	@field:com.google.gson.annotations.SerializedName("delivery_time") val deliveryTime: String?,
	@field:com.google.gson.annotations.SerializedName("total_products_count") val totalProductsCount: Int,
	@field:com.google.gson.annotations.SerializedName("total_amount") val totalAmount: Float,
	@field:com.google.gson.annotations.SerializedName("total_amount_clean") val totalAmountClean: Float,
	@field:com.google.gson.annotations.SerializedName("delivery_price") val deliveryPrice: Float?,
	@field:com.google.gson.annotations.SerializedName("delivery_type") val deliveryType: String?,
	@field:com.google.gson.annotations.SerializedName("delivery_department_id") val deliveryDepartmentId: Int,
	@field:com.google.gson.annotations.SerializedName("products") val products: List<Product>?,
	@field:com.google.gson.annotations.SerializedName("status") val status: Status?,
	@field:com.google.gson.annotations.SerializedName("delivery_address") val deliveryAddress: String?,
	@field:com.google.gson.annotations.SerializedName("delivery_address_add_info") val deliveryAddressAddInfo: String?,
	@field:com.google.gson.annotations.SerializedName("delivery_department_name") val deliveryDepartmentName: String?,
	@field:com.google.gson.annotations.SerializedName("delivery_department_address") val deliveryDepartmentAddress: String?,
	@field:com.google.gson.annotations.SerializedName("delivery_department_contacts") val deliveryDepartmentContacts: DepartmentContactsEntity?,
	@field:com.google.gson.annotations.SerializedName("paid_by_bonuses") val paidByBonuses: Float,
	@field:com.google.gson.annotations.SerializedName("bonuses_gained") val bonusesGained: Float?,
	@field:com.google.gson.annotations.SerializedName("complete") val complete: Boolean,
	@field:com.google.gson.annotations.SerializedName("cancelled") val cancelled: Boolean,
	@field:com.google.gson.annotations.SerializedName("city_id") val cityId: String?,
	@field:com.google.gson.annotations.SerializedName("city_name") val cityName: String?,
	@field:com.google.gson.annotations.SerializedName("can_score") val canScore: Boolean,
	@field:com.google.gson.annotations.SerializedName("has_score") val hasScore: Boolean,
	@field:com.google.gson.annotations.SerializedName("can_cancel") val canCancel: Boolean,
	@field:com.google.gson.annotations.SerializedName("compensation") val compensation: Float,
	@field:com.google.gson.annotations.SerializedName("delivery_info") val deliveryInfo: DeliveryInfo?,
	@field:com.google.gson.annotations.SerializedName("score") val score: OrderScore?,
	@field:com.google.gson.annotations.SerializedName("tips_info") val tipsInfo: TipsInfoEntity?,
	@field:com.google.gson.annotations.SerializedName("current_time") val currentTime: String?,
	@field:com.google.gson.annotations.SerializedName("prepare_time") val prepareTime: String?,
	@field:com.google.gson.annotations.SerializedName("additional_products") val additionalProducts: List<CartEntity.AdditionalProductsEntity>?,
	@field:com.google.gson.annotations.SerializedName("status_list") val statusList: List<Status>?,
	@field:com.google.gson.annotations.SerializedName("display_time_zone") val displayTimeZone: String?,
	@field:com.google.gson.annotations.SerializedName("payment_type") val paymentType: String,
) {
	// One stage of the order. The JSON key "text" fills description, so the property can be
	// renamed freely, but changing the key string stops it decoding. complete belongs to this
	// stage and is separate from the order-level complete flag.
	data class Status(
		@field:com.google.gson.annotations.SerializedName("id") val id: Int,
		@field:com.google.gson.annotations.SerializedName("title") val title: String?,
		@field:com.google.gson.annotations.SerializedName("text") val description: String?,
		@field:com.google.gson.annotations.SerializedName("complete") val complete: Boolean
	)

	// One ordered line. Several keys differ from the property names: "rp_id" fills orderProductId,
	// "gift" fills isGift, "kitchen_comment" fills comments and "sel_modifiers" fills modifiers.
	// quantity and price are Double, so fractional values decode here. isAdditional is Boolean?
	// and stays null when its key is absent, unlike isCountable, which reads as false.
	data class Product(
		@field:com.google.gson.annotations.SerializedName("id") val id: Int,
		@field:com.google.gson.annotations.SerializedName("rp_id") val orderProductId: Int?,
		@field:com.google.gson.annotations.SerializedName("name") val name: String?,
		@field:com.google.gson.annotations.SerializedName("photo") val photo: String?,
		@field:com.google.gson.annotations.SerializedName("quantity") val quantity: Double,
		@field:com.google.gson.annotations.SerializedName("gift") val isGift: Boolean,
		@field:com.google.gson.annotations.SerializedName("price") val price: Double,
		@field:com.google.gson.annotations.SerializedName("score") val score: Int?,
		@field:com.google.gson.annotations.SerializedName("components") val components: List<Component>?,
		@field:com.google.gson.annotations.SerializedName("kitchen_comment") val comments: List<KitchenComment>?,
		@field:com.google.gson.annotations.SerializedName("is_countable") val isCountable: Boolean,
		@field:com.google.gson.annotations.SerializedName("sel_modifiers") val modifiers: List<Modifier>?,
		@field:com.google.gson.annotations.SerializedName("is_additional") val isAdditional: Boolean?,
		@field:com.google.gson.annotations.SerializedName("price_before_discount") val priceBeforeDiscount: Double?,
		@field:com.google.gson.annotations.SerializedName("info") val info: Info?
	) {
		// A part of a product, with the same id, name, photo and score shape as Product but no
		// price or quantity.
		data class Component(
			@field:com.google.gson.annotations.SerializedName("id") val id: Int,
			@field:com.google.gson.annotations.SerializedName("name") val name: String,
			@field:com.google.gson.annotations.SerializedName("photo") val photo: String?,
			@field:com.google.gson.annotations.SerializedName("score") val score: Int?
		)

		// quantity is Int, so a fractional JSON number such as 2.5 makes Gson throw a
		// JsonSyntaxException for the whole order. Product.quantity accepts the same value.
		// groupId and groupTitle may both be null.
		data class Modifier(
			@field:com.google.gson.annotations.SerializedName("id") val id: Int,
			@field:com.google.gson.annotations.SerializedName("name") val name: String,
			@field:com.google.gson.annotations.SerializedName("group_id") val groupId: Int?,
			@field:com.google.gson.annotations.SerializedName("quantity") val quantity: Int,
			@field:com.google.gson.annotations.SerializedName("group_title") val groupTitle: String?
		)

		// Every value is a String? even though the keys name quantities. The text is kept exactly
		// as sent, so any arithmetic needs parsing by the caller. Keys ending in _100 fill the
		// properties ending in 100.
		data class Info(
			@field:com.google.gson.annotations.SerializedName("weight") val weight: String?,
			@field:com.google.gson.annotations.SerializedName("calories") val calories: String?,
			@field:com.google.gson.annotations.SerializedName("proteins") val proteins: String?,
			@field:com.google.gson.annotations.SerializedName("fats") val fats: String?,
			@field:com.google.gson.annotations.SerializedName("carbohydrates") val carbohydrates: String?,
			@field:com.google.gson.annotations.SerializedName("calories_100") val calories100: String?,
			@field:com.google.gson.annotations.SerializedName("proteins_100") val proteins100: String?,
			@field:com.google.gson.annotations.SerializedName("fats_100") val fats100: String?,
			@field:com.google.gson.annotations.SerializedName("carbohydrates_100") val carbohydrates100: String?,
		)
	}

	// The order's rating. "detail" fills orderScoreDetails, and "tips_payment" fills payment,
	// which uses the payment type entity from CartEntity.
	data class OrderScore(
		@field:com.google.gson.annotations.SerializedName("comment") val comment: String?,
		@field:com.google.gson.annotations.SerializedName("score") val score: Int?,
		@field:com.google.gson.annotations.SerializedName("detail") val orderScoreDetails: List<OrderScoreDetails>?,
		@field:com.google.gson.annotations.SerializedName("tips_payment") val payment: CartEntity.PaymentTypeEntity?,
		@field:com.google.gson.annotations.SerializedName("feedback") val feedback: Boolean?
	)

	// One rated item within a score. Here score is a Boolean?, not a number, so null and false
	// stay distinct after decoding.
	data class OrderScoreDetails(
		@field:com.google.gson.annotations.SerializedName("id") val id: Int,
		@field:com.google.gson.annotations.SerializedName("title") val title: String,
		@field:com.google.gson.annotations.SerializedName("type") val type: String?,
		@field:com.google.gson.annotations.SerializedName("score") val score: Boolean?
	)

	// isAutoDiscount is a non-null Boolean, so an absent key reads as false. The three text values
	// stay null when missing.
	data class DeliveryInfo(
		@field:com.google.gson.annotations.SerializedName("expected_time") val expectedTime: String?,
		@field:com.google.gson.annotations.SerializedName("message") val message: String?,
		@field:com.google.gson.annotations.SerializedName("conditions_link") val conditionsLink: String?,
		@field:com.google.gson.annotations.SerializedName("is_auto_discount") val isAutoDiscount: Boolean
	)

	// "layoutId" is the only camelCase key in this file, so it must match the JSON exactly as
	// written.
	data class TipsInfoEntity(
		@field:com.google.gson.annotations.SerializedName("layoutId") val layoutId: String?
	)

	// Several labels here differ from the property names.
	override fun toString(): String {
		/**
		 * Builds the text from string templates, so a null property prints as "null". Nested
		 * values such as products or score print through their own generated data-class toString.
		 * Example labels: createTime appears as creationDate, statusList as statusesList, and
		 * complete as isComplete. Every segment ends with ", " except the last one before the
		 * closing parenthesis. A property added to the constructor appears here only if a segment
		 * is added by hand.
		 */
		return "OrderEntity(" +
			"id=$id, " +
			"code=$code, " +
			"discountAmount=$discountAmount, " +
			"creationDate=$createTime, " +
			"deliveryDate=$deliveryTime, " +
			"productsCount=$totalProductsCount, " +
			"amount=$totalAmount, " +
			"totalAmountClean=$totalAmountClean, " +
			"deliveryPrice=$deliveryPrice, " +
			"deliveryType=$deliveryType, " +
			"departmentId=$deliveryDepartmentId, " +
			"products=$products, " +
			"status=$status, " +
			"address=$deliveryAddress, " +
			"addressPostfix=$deliveryAddressAddInfo, " +
			"departmentName=$deliveryDepartmentName, " +
			"departmentAddress=$deliveryDepartmentAddress, " +
			"departmentContacts=$deliveryDepartmentContacts, " +
			"paidByBonuses=$paidByBonuses, " +
			"bonusesGained=$bonusesGained, " +
			"isComplete=$complete, " +
			"isCancelled=$cancelled, " +
			"cityId=$cityId, " +
			"cityName=$cityName, " +
			"canScore=$canScore, " +
			"hasScore=$hasScore, " +
			"canCancel=$canCancel, " +
			"compensation=$compensation, " +
			"deliveryInfo=$deliveryInfo, " +
			"score=$score, " +
			"tipsInfo=$tipsInfo, " +
			"currentTime=$currentTime, " +
			"prepareTime=$prepareTime, " +
			"additionalProducts=$additionalProducts, " +
			"statusesList=$statusList, " +
			"displayTimeZone=$displayTimeZone, " +
			"paymentType=$paymentType" +
			")"
	}

}
