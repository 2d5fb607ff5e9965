/*
 * Turns a pair of checkout states into the screen effects for what differs between them.
 * mapChanges compares groups of fields of the old and new state and adds one effect per changed
 * group, carrying the new values. With no old state, each comparison is against null, so a group
 * is emitted unless all its new values are null too. Effects come out in a fixed order: delivery
 * types, payment types, payment view, delivery time, address, email, compensations, change and
 * cart totals.
 */
package app.payment

import app.checkout.state.CheckoutEffect
import app.checkout.state.CheckoutState

/**
 * Превращает изменения состояния оформления заказа в события для экрана:
 * только то, что изменилось с прошлого состояния (всё — для первого)
 */
class CartStateMapper {

    /**
     * A null new state gives no effects, whatever the old state was.
     */
    fun mapChanges(oldState: CheckoutState?, newState: CheckoutState?): List<CheckoutEffect> {
        newState ?: return emptyList()
        val effects = mutableListOf<CheckoutEffect>()

        // A change of the selected type alone also re-sends the whole list of delivery types with
        // it.
        if (oldState?.deliveryTypes != newState.deliveryTypes ||
            oldState?.selectedDeliveryType != newState.selectedDeliveryType
        ) {
            effects += CheckoutEffect.UpdateDeliveryTypes(newState.deliveryTypes, newState.selectedDeliveryType)
        }
        if (oldState?.availablePaymentTypes != newState.availablePaymentTypes) {
            effects += CheckoutEffect.UpdatePaymentTypes(newState.availablePaymentTypes)
        }
        if (oldState?.currentPaymentType != newState.currentPaymentType) {
            // Both the new and the previous payment type are passed; the previous one is null for
            // the first state.
            effects += CheckoutEffect.UpdateViewByPaymentType(newState.currentPaymentType, oldState?.currentPaymentType)
        }
        // The selected delivery type is compared here as well, so switching the type emits both
        // UpdateDeliveryTypes and UpdateSelectedDeliveryTime.
        if (oldState?.selectedDeliveryType != newState.selectedDeliveryType ||
            oldState?.currentDeliveryTime != newState.currentDeliveryTime ||
            oldState?.minimalDeliveryTime != newState.minimalDeliveryTime ||
            oldState?.timeMessage != newState.timeMessage ||
            oldState?.currentTimeZone != newState.currentTimeZone
        ) {
            effects += CheckoutEffect.UpdateSelectedDeliveryTime(
                currentDeliveryType = newState.selectedDeliveryType,
                currentDeliveryTime = newState.currentDeliveryTime,
                minimalDeliveryTime = newState.minimalDeliveryTime,
                timeMessage = newState.timeMessage,
                currentTimeZone = newState.currentTimeZone
            )
        }
        // Address and city travel together: a change of city alone re-sends the unchanged address.
        if (oldState?.currentAddress != newState.currentAddress || oldState?.cityId != newState.cityId) {
            effects += CheckoutEffect.UpdateAddress(newState.currentAddress, newState.cityId)
        }
        if (oldState?.currentUserEmail != newState.currentUserEmail) {
            effects += CheckoutEffect.UpdateEmailAddress(newState.currentUserEmail)
        }
        if (oldState?.userCompensations != newState.userCompensations ||
            oldState?.selectedCompensation != newState.selectedCompensation
        ) {
            effects += CheckoutEffect.UpdateCompensations(newState.userCompensations, newState.selectedCompensation)
        }
        if (oldState?.currentChange != newState.currentChange) {
            val change = newState.currentChange
            // The layout is visible only for a positive change: 500 gives visible with 500, while
            // null gives hidden with 0 and 0 gives hidden with 0.
            effects += CheckoutEffect.UpdateChangeLayout(isVisible = change != null && change > 0, change = change ?: 0)
        }
        // Any one of these six totals changing re-sends all six in a single UpdateCartInfo.
        if (oldState?.deliveryPrice != newState.deliveryPrice ||
            oldState?.amount != newState.amount ||
            oldState?.gainedBonuses != newState.gainedBonuses ||
            oldState?.usedBonuses != newState.usedBonuses ||
            oldState?.discount != newState.discount ||
            oldState?.cleanAmount != newState.cleanAmount
        ) {
            effects += CheckoutEffect.UpdateCartInfo(
                deliveryPrice = newState.deliveryPrice,
                amount = newState.amount,
                gainedBonuses = newState.gainedBonuses,
                usedBonuses = newState.usedBonuses,
                discount = newState.discount,
                cleanAmount = newState.cleanAmount
            )
        }
        // An empty list means nothing relevant changed.
        return effects
    }
}
