package ru.obterel.android.data.cache

import android.content.Context
import android.content.SharedPreferences
import android.util.DisplayMetrics
import android.view.WindowManager
import app.chat.model.Chat
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.dto.AppPaymentInfoEntity
import app.dto.UserEntity
import app.model.Address
import sbp.AdditionalInfoType
import sbp.SbpPaymentModelSavable
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * Holds app state in the private SharedPreferences file "app_cache". Every write uses apply(), so
 * the new value is visible in memory at once and reaches disk later.
 */
class AppCache(
    private val context: Context,
) {

    private val prefs: SharedPreferences = context.getSharedPreferences(
        "app_cache",
        Context.MODE_PRIVATE
    )

    /**
     * Push notification ids live in a separate file, keyed by the caller's id string.
     */
    private val pushCachePrefs: SharedPreferences by lazy {
        context.getSharedPreferences(
            "push_cache",
            Context.MODE_PRIVATE
        )
    }

    private val gson: Gson by lazy { Gson() }

    /**
     * Used when no banknote set has been saved yet.
     */
    val defaultBanknotes: Set<String> by lazy {
        setOf("5000", "2000", "1000", "500", "200", "100", "50")
    }

    // Property-style access, as the Kotlin callers read and write these values
    var cartAddress: Address?
        @JvmName("cartAddressValue") get() {
            // Malformed or incompatible JSON reads as null rather than throwing. The other JSON
            // getters follow the same rule.
            val json = prefs.getString(KEY_CART_ADDRESS, null) ?: return null
            return try {
                gson.fromJson(json, AppCacheAddressTypeClosure().type)
            } catch (e: Throwable) {
                null
            }
        }
        @JvmName("cartAddressValue") set(value) = setCartAddress(value)

    var cartEmail: String?
        @JvmName("cartEmailValue") get() = getCartEmail()
        @JvmName("cartEmailValue") set(value) = setCartEmail(value)

    var cartPayChange: Int
        @JvmName("cartPayChangeValue") get() = getCartPayChange()
        @JvmName("cartPayChangeValue") set(value) = setCartPayChange(value)

    var paymentTypeAdditionally: AdditionalInfoType?
        @JvmName("paymentTypeAdditionallyValue") get() = getPaymentTypeAdditionally()
        @JvmName("paymentTypeAdditionallyValue") set(value) = setPaymentTypeAdditionally(value)

    var paymentTypeAdditionallyId: Int?
        @JvmName("paymentTypeAdditionallyIdValue") get() = getPaymentTypeAdditionallyId()
        @JvmName("paymentTypeAdditionallyIdValue") set(value) = setPaymentTypeAdditionallyId(value)

    val spbPaymentModel: SbpPaymentModelSavable?
        @JvmName("spbPaymentModelValue") get() = getSpbPaymentModel()

    var user: UserEntity?
        @JvmName("userValue") get() = getUser()
        @JvmName("userValue") set(value) = setUser(value)

    /** Whether a signed-in user is kept. */
    val isAuthorized: Boolean
        get() = getUser() != null

    fun isGuest(): Boolean = !isAuthorized

    var city: Int
        @JvmName("cityValue") get() = getCity()
        @JvmName("cityValueSet") set(value) = setCity(value)

    val screenWidth: Int
        @JvmName("screenWidthValue") get() = getScreenWidth()

    var fakeAuthNeedSend: Boolean
        @JvmName("fakeAuthNeedSendValue") get() = isFakeAuthNeedSend()
        @JvmName("fakeAuthNeedSendValue") set(value) = setFakeAuthNeedSend(value)

    var isNotificationEnabled: Boolean
        @JvmName("isNotificationEnabledValue") get() = isNotificationEnabled()
        @JvmName("isNotificationEnabledValue") set(value) = setNotificationEnabled(value)

    var showNotificationDay: Date?
        @JvmName("showNotificationDayValue") get() = getShowNotificationDay()
        /**
         * Null is ignored, so this property cannot clear the stored day.
         */
        @JvmName("showNotificationDayValue") set(value) {
            if (value != null) setShowNotificationDay(value)
        }

    val isPossibleShowNotification: Boolean
        @JvmName("isPossibleShowNotificationValue") get() = isPossibleShowNotification()

    val isShowPermission: Boolean
        @JvmName("isShowPermissionValue") get() = isShowPermission()

    val isTutorialShown: Boolean
        @JvmName("isTutorialShownValue") get() = isTutorialShown()

    val shouldShowAppRate: Boolean
        @JvmName("shouldShowAppRateValue") get() = shouldShowAppRate()

    val isBonusSystemEnabled: Boolean
        @JvmName("isBonusSystemEnabledValue") get() = isBonusSystemEnabled()

    val isChatEnabled: Boolean
        @JvmName("isChatEnabledValue") get() = isChatEnabled()

    val chatEnabled: Boolean
        @JvmName("chatEnabledValue") get() = isChatEnabled()

    /**
     * Проверяет, была ли показана модалка про обновление приложения раньше чем
     * неделю назад
     */
    fun isDateUpdateModalDue(): Boolean {
        // If the modal was never shown, -1 makes the difference huge and the result is true.
        // toDays truncates: 7.9 days gives 7, which is not due, and 8 days is due.
        val showDate = prefs.getLong(KEY_DATE_UPDATE_MODAL_SHOWN, -1)
        val currentDate = Date().time
        val timeDiff = currentDate - showDate
        val timeDiffInDays = TimeUnit.MILLISECONDS.toDays(timeDiff)
        return timeDiffInDays > 7
    }

    fun setDateUpdateModalShown() {
        prefs.edit().putLong(KEY_DATE_UPDATE_MODAL_SHOWN, Date().time).apply()
    }

    fun markAppRateClicked() {
        prefs.edit().putBoolean("app_rate_click", true).apply()
    }

    fun shouldShowAppRate(): Boolean {
        // True until markAppRateClicked has been called once.
        return prefs.getBoolean("app_rate_click", false).not()
    }

    fun setCartEmail(email: String?) {
        // With SharedPreferences, a null value removes the key.
        prefs.edit().putString("cart_email", email).apply()
    }

    fun getCartEmail(): String? {
        return prefs.getString("cart_email", null)
    }

    fun markTutorialShown() {
        prefs.edit().putBoolean("tutorial", true).apply()
    }

    /** Whether the chat screen takes the alternate title (R.string.chat_title_alternate). */
    fun useAlternateChatTitle(): Boolean = prefs.getBoolean("alternate_chat_title", false)

    fun isTutorialShown(): Boolean = prefs.getBoolean("tutorial", false)

    fun setRocketChat(chat: Chat?) {
        if (chat == null) {
            prefs.edit().remove("rocket_chat").apply()
        } else {
            prefs.edit().putString("rocket_chat", gson.toJson(chat)).apply()
        }
    }

    fun getRocketChat(): Chat? {
        val json = prefs.getString("rocket_chat", null) ?: return null
        return try {
            gson.fromJson(json, Chat::class.java)
        } catch (e: Throwable) {
            null
        }
    }

    fun setPaymentTypeAdditionally(type: AdditionalInfoType?) {
        if (type == null) {
            prefs.edit().remove(KEY_PAYMENT_TYPE_ADDITIONALLY).apply()
        } else {
            prefs.edit().putString(KEY_PAYMENT_TYPE_ADDITIONALLY, type.name).apply()
        }
    }

    fun setPaymentTypeAdditionallyId(id: Int?) {
        if (id == null) {
            prefs.edit().remove("key_payment_type_additionally_id").apply()
        } else {
            prefs.edit().putInt("key_payment_type_additionally_id", id).apply()
        }
    }

    fun getPaymentTypeAdditionally(): AdditionalInfoType? {
        val saved = prefs.getString(KEY_PAYMENT_TYPE_ADDITIONALLY, null)
        // valueOf throws if the stored name matches no current AdditionalInfoType constant.
        return if (saved != null) AdditionalInfoType.valueOf(saved) else null
    }

    fun getPaymentTypeAdditionallyId(): Int? {
        // 0 stands for "unset", so a stored id of 0 reads back as null.
        val saved: Int = prefs.getInt("key_payment_type_additionally_id", 0)
        return if (saved == 0) {
            null
        } else {
            saved
        }
    }

    fun setUser(user: UserEntity?) {
        if (user == null) {
            prefs.edit().remove("user").apply()
        } else {
            prefs.edit().putString("user", gson.toJson(user)).apply()
        }
        // Chat follows the user. It is off with no user or when disableChat is true, and on when
        // flags is null.
        setChatEnabled(user != null && user.flags?.disableChat != true)
    }

    fun getUser(): UserEntity? {
        val json = prefs.getString("user", null) ?: return null
        return try {
            gson.fromJson(json, UserEntity::class.java)
        } catch (e: Throwable) {
            null
        }
    }

    fun isHorizontalCatalog(): Boolean {
        return prefs.getBoolean("horizontal_catalog", false)
    }

    fun setHorizontalCatalog(horizontalCatalog: Boolean) {
        prefs.edit().putBoolean("horizontal_catalog", horizontalCatalog).apply()
    }

    fun setBonusesBannerClosed(isClosed: Boolean) {
        prefs.edit().putBoolean("bonuses_banner_closed", isClosed).apply()
    }

    fun getCartToken(): String? = prefs.getString("cart_token", null)

    fun setCartAddress(cartAddress: Address?) {
        if (cartAddress == null) {
            prefs.edit().remove(KEY_CART_ADDRESS).apply()
        } else {
            // не сохраняем, если NaN. Кладём нулевые значения
            if (cartAddress.latitude.isNaN() || cartAddress.longitude.isNaN()) {
                cartAddress.latitude = 0.0
                cartAddress.longitude = 0.0
            }

            prefs.edit().putString(KEY_CART_ADDRESS, gson.toJson(cartAddress)).apply()
        }
    }

    fun setCartPayType(payType: AppPaymentInfoEntity) {
        prefs.edit().putString(KEY_CART_PAY_TYPE, gson.toJson(payType)).apply()
    }

    fun getCartPayType(): AppPaymentInfoEntity? {
        val json = prefs.getString(KEY_CART_PAY_TYPE, null) ?: return null
        return try {
            gson.fromJson(
                json,
                AppPaymentInfoEntity::class.java
            )
        } catch (e: Throwable) {
            null
        }
    }

    fun setCartPayChange(payChange: Int) {
        prefs.edit().putInt(KEY_CART_PAY_CHANGE, payChange).apply()
    }

    fun getCartPayChange(): Int {
        return prefs.getInt(KEY_CART_PAY_CHANGE, 0)
    }

    fun setShowPermission(show: Boolean) {
        prefs.edit().putBoolean("key_is_show_permission", show).apply()
    }

    fun isShowPermission(): Boolean = prefs.getBoolean("key_is_show_permission", false)
    fun setCity(city: Int) {
        prefs.edit().putInt("key_city", city).apply()
    }

    fun getCity(): Int {
        // Returns -1 when no city is stored.
        return prefs.getInt("key_city", -1)
    }

    fun hasCity(): Boolean {
        // -2 is used here so that a stored city of -1 still counts as set.
        return prefs.getInt("key_city", -2) != -2
    }

    fun setCartDeliveryTime(date: Date?) {
        if (date == null) {
            prefs.edit().remove(KEY_CART_DELIVERY_TIME).apply()
        } else {
            prefs.edit().putLong(KEY_CART_DELIVERY_TIME, date.time).apply()
        }
    }

    fun setDeliveryType(type: String?) {
        prefs.edit().putString("key_delivery_type", type).apply()
    }

    fun setFakeAuthNeedSend(isNeedSend: Boolean) {
        prefs.edit().putBoolean(KEY_FAKE_AUTH_NEED_SEND, isNeedSend).apply()
    }

    fun isFakeAuthNeedSend(): Boolean {
        // Defaults to true until it is explicitly set to false.
        return prefs.getBoolean(KEY_FAKE_AUTH_NEED_SEND, true)
    }

    fun setPushPermissionRequested(isRequested: Boolean) {
        prefs.edit().putBoolean(KEY_PUSH_PERMISSION_REQUESTED, isRequested).apply()
    }

    fun isPushPermissionRequested(): Boolean {
        return prefs.getBoolean(KEY_PUSH_PERMISSION_REQUESTED, false)
    }

    fun setShowNotificationDay(date: Date) {
        prefs.edit().putLong(KEY_SHOW_NOTIFICATION_DAYS, date.time).apply()
    }

    fun setNotificationEnabled(isEnabled: Boolean) {
        prefs.edit().putBoolean(KEY_IS_NOTIFICATION_ENABLED, isEnabled).apply()
    }

    fun setPushNotificationId(id: String?, notificationId: Int?) {
        // notificationId must be non-null, or !! throws.
        pushCachePrefs.edit().putInt(id, notificationId!!).apply()
    }

    fun getPushNotificationId(id: String?): Int? {
        // The contains check lets a missing entry read as null. The -1 default is never returned
        // for an absent key.
        return if (pushCachePrefs.contains(id)) {
            pushCachePrefs.getInt(id, -1)
        } else {
            null
        }
    }

    fun removePushCacheEntry(id: String?) {
        pushCachePrefs.edit().remove(id).apply()
    }

    fun getShowNotificationDay(): Date? {
        // 0 means no day has been stored.
        val saved: Long = prefs.getLong(KEY_SHOW_NOTIFICATION_DAYS, 0)
        return if (saved == 0L) {
            null
        } else {
            Date(saved)
        }
    }

    fun isNotificationEnabled(): Boolean {
        return prefs.getBoolean(KEY_IS_NOTIFICATION_ENABLED, false)
    }

    fun isPossibleShowNotification(): Boolean {
        // True until clearPossibleShowNotification; nothing shown here sets it back.
        return prefs.getBoolean(KEY_POSSIBLE_SHOW_NOTIFICATION, true)
    }

    fun clearPossibleShowNotification() {
        prefs.edit().putBoolean(KEY_POSSIBLE_SHOW_NOTIFICATION, false).apply()
    }

    fun setSpbPaymentModel(sbpPaymentModel: SbpPaymentModelSavable) {
        prefs.edit()
            .putString(KEY_SPB_PAYMENT_MODEL, gson.toJson(sbpPaymentModel))
            .apply()
    }

    fun getSpbPaymentModel(): SbpPaymentModelSavable? {
        val json = prefs.getString(KEY_SPB_PAYMENT_MODEL, null) ?: return null
        return try {
            gson.fromJson(
                json,
                SbpPaymentModelSavable::class.java
            )
        } catch (th: Throwable) {
            null
        }
    }

    fun clearUserData() {
        // setUser(null) also turns chat off.
        setUser(null)
        setRocketChat(null)
    }

    fun setBanknotes(banknotes: List<Int>) {
        // Stored as a string set, so duplicates collapse: [100, 100, 50] is kept as {"100", "50"}.
        val values = banknotes.map { it.toString() }.toSet()
        prefs.edit()
            .putStringSet(KEY_BANKNOTES, values)
            .apply()
    }

    /**
     * Entries that are not numbers are dropped. {"50", "5000", "200"} returns [5000, 200, 50].
     */
    fun getBanknotes(): List<Int> {
        // номиналы по убыванию
        return (prefs.getStringSet(KEY_BANKNOTES, defaultBanknotes) ?: defaultBanknotes)
            .mapNotNull { it.toIntOrNull() }
            .sorted()
            .reversed()
    }

    fun markCatalogDefaultModalShown() {
        prefs.edit().putBoolean(KEY_CATALOG_DEFAULT_MODAL_SHOWN, true).apply()
    }

    fun isCatalogDefaultModalShown(): Boolean {
        return prefs.getBoolean(KEY_CATALOG_DEFAULT_MODAL_SHOWN, false)
    }

    fun markCatalogLongModalShown() {
        prefs.edit().putBoolean(KEY_CATALOG_LONG_MODAL_SHOWN, true).apply()
    }

    fun isCatalogLongModalShown(): Boolean {
        return prefs.getBoolean(KEY_CATALOG_LONG_MODAL_SHOWN, false)
    }

    fun setChatEnabled(isEnabled: Boolean) {
        prefs.edit().putBoolean(KEY_IS_CHAT_ENABLED, isEnabled).apply()
    }

    fun isChatEnabled(): Boolean = prefs.getBoolean(KEY_IS_CHAT_ENABLED, false)

    private val unreadMessageCountSubject: BehaviorSubject<Int> by lazy {
        // Seeded from the stored count on first access, so a new subscriber gets the latest value
        // at once.
        BehaviorSubject.createDefault(prefs.getInt(KEY_UNREAD_MESSAGE_COUNT, 0))
    }

    fun setUnreadMessageCount(count: Int) {
        // The count is persisted before it is emitted, so getUnreadMessageCount already matches
        // what observers receive.
        prefs.edit().putInt(KEY_UNREAD_MESSAGE_COUNT, count).apply()
        unreadMessageCountSubject.onNext(count)
    }

    fun getUnreadMessageCount(): Int = prefs.getInt(KEY_UNREAD_MESSAGE_COUNT, 0)

    fun observeUnreadMessageCount(): Observable<Int> = unreadMessageCountSubject

    fun setBonusSystemEnabled(isEnabled: Boolean) {
        prefs.edit().putBoolean(KEY_IS_BONUS_SYSTEM_ENABLED, isEnabled).apply()
    }

    fun isBonusSystemEnabled(): Boolean =
        prefs.getBoolean(KEY_IS_BONUS_SYSTEM_ENABLED, false)

    fun setWelcomeBonusShowed(isShowed: Boolean) {
        prefs.edit().putBoolean(KEY_WELCOME_BONUS_WAS_SHOWED, isShowed).apply()
    }

    fun isWelcomeBonusShowed(): Boolean = prefs.getBoolean(KEY_WELCOME_BONUS_WAS_SHOWED, false)

    fun setXorPromoEventsBonuses(isEnabled: Boolean) {
        prefs.edit().putBoolean(KEY_XOR_PROMOEVENTS_BONUSES, isEnabled).apply()
    }

    fun isXorPromoEventsBonuses(): Boolean {
        return prefs.getBoolean(KEY_XOR_PROMOEVENTS_BONUSES, true)
    }

    fun getScreenWidth(): Int {
        val saved: Int = prefs.getInt("screen_width", -1)
        // The screen is measured only while nothing is cached. After that the stored value is
        // returned even if the display changes.
        return if (saved == -1) measureScreen(false) else saved
    }

    fun getScreenHeight(): Int {
        val saved: Int = prefs.getInt("screen_height", -1)
        return if (saved == -1) measureScreen(true) else saved
    }

    private fun measureScreen(needHeight: Boolean): Int {
        val metrics = DisplayMetrics()
        val windowManager: WindowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        // Pixels are converted to dp and rounded up: 1080 px at density 2.75 gives 392.7, stored
        // as 393.
        val width: Int = ceil((metrics.widthPixels / metrics.density).toDouble()).toInt()
        val height: Int = ceil((metrics.heightPixels / metrics.density).toDouble()).toInt()
        // Both sizes are cached on any measurement, so the other getter needs no second
        // measurement.
        prefs.edit().putInt("screen_height", height).apply()
        prefs.edit().putInt("screen_width", width).apply()
        return if (needHeight) height else width
    }

    companion object {
        private const val KEY_FAKE_AUTH_NEED_SEND: String = "key_fake_auth_need_send"
        private const val KEY_SHOW_NOTIFICATION_DAYS: String =
            "key_show_notification_day"
        private const val KEY_POSSIBLE_SHOW_NOTIFICATION: String =
            "key_possible_show_notification"
        private const val KEY_IS_CHAT_ENABLED: String = "key_is_chat_enabled"
        private const val KEY_IS_BONUS_SYSTEM_ENABLED: String =
            "key_is_bonus_system_enabled"
        private const val KEY_PAYMENT_TYPE_ADDITIONALLY: String =
            "key_payment_type_additionally"
        private const val KEY_CATALOG_DEFAULT_MODAL_SHOWN: String =
            "key_catalog_default_modal_shown"
        private const val KEY_CATALOG_LONG_MODAL_SHOWN: String =
            "key_catalog_long_modal_shown"
        private const val KEY_CART_ADDRESS: String = "cart_address"
        private const val KEY_BANKNOTES: String = "key_banknotes"
        private const val KEY_CART_PAY_TYPE: String = "cart_pay_type"
        private const val KEY_CART_PAY_CHANGE: String = "cart_pay_change"
        private const val KEY_CART_DELIVERY_TIME: String = "cart_delivery_time"
        private const val KEY_PUSH_PERMISSION_REQUESTED: String =
            "key_push_permission_requested"
        private const val KEY_IS_NOTIFICATION_ENABLED: String =
            "key_is_notification_enabled"
        private const val KEY_DATE_UPDATE_MODAL_SHOWN: String =
            "key_date_update_modal_shown"
        private const val KEY_SPB_PAYMENT_MODEL: String = "key_spb_payment_model"
        private const val KEY_WELCOME_BONUS_WAS_SHOWED: String =
            "key_welcome_bonus_was_showed"

        private const val KEY_XOR_PROMOEVENTS_BONUSES: String = "key_xor_promoevents_bonuses"
        private const val KEY_UNREAD_MESSAGE_COUNT: String = "key_unread_message_count"
    }
}
