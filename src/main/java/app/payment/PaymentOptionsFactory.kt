/*
 * Turns the available payment types into payment method rows for the UI and marks which row
 * matches the cached previous choice. buildPaymentOptions walks the types in order and maps each
 * to one or more items. ONLINE adds one row per saved card before the generic card row, and SBP
 * adds a saved-bank row before the generic SBP row when a saved SBP model is given. UNDEFINED
 * types are skipped. Each row's selection flag comes from isSelected, which compares the type code
 * with the cached type and uses the cached additional info and the online payment id to tell saved
 * variants from generic ones. The class keeps no state between calls.
 */
package app.payment

import app.checkout3.PaymentMethodItem
import app.checkout3.PaymentMethodItem.CardOnline
import app.checkout3.PaymentMethodItem.OtherPaymentItem
import app.checkout3.PaymentMethodItem.SavedCardOnline
import app.checkout3.PaymentMethodItem.SavedSbpPaymentBank
import app.checkout3.PaymentMethodItem.SbpPayment
import app.model.PaymentType
import app.model.User
import ru.obterel.android.R
import ru.obterel.android.model.PaymentTypeModel
import sbp.AdditionalInfoType
import sbp.SbpPaymentModelSavable

class PaymentOptionsFactory {

    fun buildPaymentOptions(
        paymentTypes: List<PaymentType>,
        cards: List<User.SavedCard>,
        model: SbpPaymentModelSavable?,
        onlinePaymentId: Int?,
        cachedPaymentType: PaymentTypeModel?
    ): List<PaymentMethodItem> {
        // The output order follows paymentTypes, and within ONLINE and SBP the saved rows come
        // before the generic row.
        return mutableListOf<PaymentMethodItem>().apply {
            paymentTypes.forEach { payment ->
                when (payment.cartItemType) {
                    // CASH is the only tinted option given its own icon here; CASHLESS, GPAY and
                    // KASPI_QR pass no iconRes.
                    PaymentType.CartItemType.CASH -> add(
                        OtherPaymentItem(
                            iconRes = R.drawable.ic_cash,
                            isNeedIconTint = true,
                            title = payment.title,
                            isSelected = isSelected(
                                paymentType = payment.cartItemType,
                                cachedPaymentType = cachedPaymentType,
                                onlinePaymentId = onlinePaymentId
                            ),
                            type = payment.cartItemType
                        )
                    )
                    PaymentType.CartItemType.CASHLESS -> add(
                        OtherPaymentItem(
                            title = payment.title,
                            isSelected = isSelected(
                                paymentType = payment.cartItemType,
                                cachedPaymentType = cachedPaymentType,
                                onlinePaymentId = onlinePaymentId
                            ),
                            type = payment.cartItemType,
                            isNeedIconTint = true
                        )
                    )
                    PaymentType.CartItemType.ONLINE -> {
                        // Each saved card is its own row, selected only for its own id: with cards
                        // 5 and 7, a cached ONLINE choice with SAVED_CARD info and onlinePaymentId
                        // 7 selects only card 7, and the generic card row stays unselected.
                        if (cards.isNotEmpty()) {
                            cards.forEach { card ->
                                add(
                                    SavedCardOnline(
                                        isSelected = isSelected(
                                            paymentType = payment.cartItemType,
                                            cachedPaymentType = cachedPaymentType,
                                            onlinePaymentId = onlinePaymentId,
                                            paymentTypeIsSavedCard = true,
                                            cardId = card.id
                                        ),
                                        cardType = card.cardSystem.name,
                                        cardLastNumber = card.translatedCardNumber,
                                        cardId = card.id
                                    )
                                )
                            }
                        }
                        // The generic card row is added even when saved cards exist, and
                        // existSavedCard tells the row whether they do.
                        add(
                            CardOnline(
                                title = payment.title,
                                isSelected = isSelected(
                                    paymentType = payment.cartItemType,
                                    cachedPaymentType = cachedPaymentType,
                                    onlinePaymentId = onlinePaymentId
                                ),
                                existSavedCard = cards.isNotEmpty()
                            )
                        )
                    }
                    PaymentType.CartItemType.UNDEFINED -> {
                        // Returns from this lambda only, so the loop moves on to the next type
                        // without adding a row.
                        return@forEach
                    }
                    PaymentType.CartItemType.GPAY -> add(
                        OtherPaymentItem(
                            title = payment.title,
                            isSelected = isSelected(
                                paymentType = payment.cartItemType,
                                cachedPaymentType = cachedPaymentType,
                                onlinePaymentId = onlinePaymentId
                            ),
                            type = payment.cartItemType,
                            isNeedIconTint = true
                        )
                    )
                    PaymentType.CartItemType.SBP -> {
                        // The saved-bank row appears only when a saved SBP model is passed, and it
                        // shows that model's bank name.
                        model?.let {
                            add(
                                SavedSbpPaymentBank(
                                    isSelected = isSelected(
                                        paymentType = payment.cartItemType,
                                        cachedPaymentType = cachedPaymentType,
                                        onlinePaymentId = onlinePaymentId,
                                        paymentTypeIsSavedSbp = true
                                    ),
                                    bankName = it.bankName
                                )
                            )
                        }
                        // existSavedSbpBank is true exactly when the saved-bank row above was
                        // added.
                        add(
                            SbpPayment(
                                title = payment.title,
                                isSelected = isSelected(
                                    paymentType = payment.cartItemType,
                                    cachedPaymentType = cachedPaymentType,
                                    onlinePaymentId = onlinePaymentId
                                ),
                                existSavedSbpBank = model != null
                            )
                        )
                    }
                    PaymentType.CartItemType.SBERPAY -> add(
                        OtherPaymentItem(
                            iconRes = R.drawable.ic_sberpay,
                            isNeedIconTint = false,
                            title = payment.title,
                            isSelected = isSelected(
                                paymentType = payment.cartItemType,
                                cachedPaymentType = cachedPaymentType,
                                onlinePaymentId = onlinePaymentId
                            ),
                            type = payment.cartItemType
                        )
                    )
                    PaymentType.CartItemType.KASPI_QR -> add(
                        OtherPaymentItem(
                            title = payment.title,
                            isSelected = isSelected(
                                paymentType = payment.cartItemType,
                                cachedPaymentType = cachedPaymentType,
                                onlinePaymentId = onlinePaymentId
                            ),
                            type = payment.cartItemType,
                            isNeedIconTint = true
                        )
                    )
                }

            }
        }
    }

    // Whether the cached payment choice matches this payment option (saved card/SBP variants included).
    fun isSelected(
        paymentTypeIsSavedCard: Boolean = false,
        paymentTypeIsSavedSbp: Boolean = false,
        paymentType: PaymentType.CartItemType,
        cachedPaymentType: PaymentTypeModel?,
        onlinePaymentId: Int?,
        cardId: Int = -1
    ): Boolean {
        // Saved variants are tested before the generic ONLINE and SBP branches, and the generic
        // branches exclude the saved info, so one cached choice never selects both the saved and
        // the generic row. A null cachedPaymentType makes every branch false.
        return when {
            paymentType == PaymentType.CartItemType.ONLINE && paymentTypeIsSavedCard -> {
                // Example: cached type ONLINE with SAVED_CARD info and onlinePaymentId 5 gives
                // true for cardId 5 and false for cardId 7, and false for any card when the id is
                // null.
                paymentType.code == cachedPaymentType?.type &&
                        cachedPaymentType.additionalInfo == AdditionalInfoType.SAVED_CARD &&
                        onlinePaymentId != null &&
                        cardId == onlinePaymentId
            }
            // No id is compared for saved SBP, since at most one saved-bank row is built.
            paymentType == PaymentType.CartItemType.SBP && paymentTypeIsSavedSbp -> {
                paymentType.code == cachedPaymentType?.type &&
                        cachedPaymentType.additionalInfo == AdditionalInfoType.SAVED_SBP
            }
            // The generic card row is selected for a cached online choice whose additional info is
            // anything other than SAVED_CARD, null included.
            paymentType == PaymentType.CartItemType.ONLINE -> {
                paymentType.code == cachedPaymentType?.type &&
                        cachedPaymentType.additionalInfo != AdditionalInfoType.SAVED_CARD
            }
            paymentType == PaymentType.CartItemType.SBP -> {
                paymentType.code == cachedPaymentType?.type &&
                        cachedPaymentType.additionalInfo != AdditionalInfoType.SAVED_SBP
            }
            else -> paymentType.code == cachedPaymentType?.type
        }
    }
}
