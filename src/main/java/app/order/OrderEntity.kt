package app.order

import app.dto.CartEntity
import app.dto.DepartmentContacts
import app.dto.KitchenComment

data class OrderEntity(
	@field:C8.c_2("id") val id: Int,
	@field:C8.c_2("code") val code: String,
	@field:C8.c_2("discount_amount") val discountAmount: Float,
	@field:C8.c_2("create_time") val createTime: String?,
	@field:C8.c_2("delivery_time") val deliveryTime: String?,
	@field:C8.c_2("total_products_count") val totalProductsCount: Int,
	@field:C8.c_2("total_amount") val totalAmount: Float,
	@field:C8.c_2("total_amount_clean") val totalAmountClean: Float,
	@field:C8.c_2("delivery_price") val deliveryPrice: Float?,
	@field:C8.c_2("delivery_type") val deliveryType: String?,
	@field:C8.c_2("delivery_department_id") val deliveryDepartmentId: Int,
	@field:C8.c_2("products") val products: List<Product>?,
	@field:C8.c_2("status") val status: Status?,
	@field:C8.c_2("delivery_address") val deliveryAddress: String?,
	@field:C8.c_2("delivery_address_add_info") val deliveryAddressAddInfo: String?,
	@field:C8.c_2("delivery_department_name") val deliveryDepartmentName: String?,
	@field:C8.c_2("delivery_department_address") val deliveryDepartmentAddress: String?,
	@field:C8.c_2("delivery_department_contacts") val deliveryDepartmentContacts: DepartmentContacts?,
	@field:C8.c_2("paid_by_bonuses") val paidByBonuses: Float,
	@field:C8.c_2("bonuses_gained") val bonusesGained: Float?,
	@field:C8.c_2("complete") val complete: Boolean,
	@field:C8.c_2("cancelled") val cancelled: Boolean,
	@field:C8.c_2("city_id") val cityId: String?,
	@field:C8.c_2("city_name") val cityName: String?,
	@field:C8.c_2("can_score") val canScore: Boolean,
	@field:C8.c_2("has_score") val hasScore: Boolean,
	@field:C8.c_2("can_cancel") val canCancel: Boolean,
	@field:C8.c_2("compensation") val compensation: Float,
	@field:C8.c_2("delivery_info") val deliveryInfo: DeliveryInfo?,
	@field:C8.c_2("score") val score: OrderScore?,
	@field:C8.c_2("tips_info") val tipsInfo: TipsInfoEntity?,
	@field:C8.c_2("current_time") val currentTime: String?,
	@field:C8.c_2("prepare_time") val prepareTime: String?,
	@field:C8.c_2("additional_products") val additionalProducts: List<CartEntity.AdditionalProductsEntity>?,
	@field:C8.c_2("status_list") val statusList: List<Status>?,
	@field:C8.c_2("display_time_zone") val displayTimeZone: String?,
	@field:C8.c_2("payment_type") val paymentType: String,
) {
	data class Status(
		@field:C8.c_2("id") val id: Int,
		@field:C8.c_2("title") val title: String?,
		@field:C8.c_2("text") val description: String?,
		@field:C8.c_2("complete") val complete: Boolean
	)

	data class Product(
		@field:C8.c_2("id") val id: Int,
		@field:C8.c_2("rp_id") val orderProductId: Int?,
		@field:C8.c_2("name") val name: String?,
		@field:C8.c_2("photo") val photo: String?,
		@field:C8.c_2("quantity") val quantity: Double,
		@field:C8.c_2("gift") val isGift: Boolean,
		@field:C8.c_2("price") val price: Double,
		@field:C8.c_2("score") val score: Int?,
		@field:C8.c_2("components") val components: List<Component>?,
		@field:C8.c_2("kitchen_comment") val comments: List<KitchenComment>?,
		@field:C8.c_2("is_countable") val isCountable: Boolean,
		@field:C8.c_2("sel_modifiers") val modifiers: List<Modifier>?,
		@field:C8.c_2("is_additional") val isAdditional: Boolean?,
		@field:C8.c_2("price_before_discount") val priceBeforeDiscount: Double?,
		@field:C8.c_2("info") val info: Info?
	) {
		data class Component(
			@field:C8.c_2("id") val id: Int,
			@field:C8.c_2("name") val name: String,
			@field:C8.c_2("photo") val photo: String?,
			@field:C8.c_2("score") val score: Int?
		)

		data class Modifier(
			@field:C8.c_2("id") val id: Int,
			@field:C8.c_2("name") val name: String,
			@field:C8.c_2("group_id") val groupId: Int?,
			@field:C8.c_2("quantity") val quantity: Int,
			@field:C8.c_2("group_title") val groupTitle: String?
		)

		data class Info(
			@field:C8.c_2("weight") val weight: String?,
			@field:C8.c_2("calories") val calories: String?,
			@field:C8.c_2("proteins") val proteins: String?,
			@field:C8.c_2("fats") val fats: String?,
			@field:C8.c_2("carbohydrates") val carbohydrates: String?,
			@field:C8.c_2("calories_100") val calories100: String?,
			@field:C8.c_2("proteins_100") val proteins100: String?,
			@field:C8.c_2("fats_100") val fats100: String?,
			@field:C8.c_2("carbohydrates_100") val carbohydrates100: String?,
		)
	}

	data class OrderScore(
		@field:C8.c_2("comment") val comment: String?,
		@field:C8.c_2("score") val score: Int?,
		@field:C8.c_2("detail") val orderScoreDetails: List<OrderScoreDetails>?,
		@field:C8.c_2("tips_payment") val payment: CartEntity.PaymentTypeEntity?,
		@field:C8.c_2("feedback") val feedback: Boolean?
	)

	data class OrderScoreDetails(
		@field:C8.c_2("id") val id: Int,
		@field:C8.c_2("title") val title: String,
		@field:C8.c_2("type") val type: String?,
		@field:C8.c_2("score") val score: Boolean?
	)

	data class DeliveryInfo(
		@field:C8.c_2("expected_time") val expectedTime: String?,
		@field:C8.c_2("message") val message: String?,
		@field:C8.c_2("conditions_link") val conditionsLink: String?,
		@field:C8.c_2("is_auto_discount") val isAutoDiscount: Boolean
	)

	data class TipsInfoEntity(
		@field:C8.c_2("layoutId") val layoutId: String?
	)

	// Several labels here differ from the property names.
	override fun toString(): String {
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
