/*
 * Cart items on the stop list plus a flag for whether the cart is empty.
 */
package app.model

data class StopListSubjectModel(
    val stopList:List<CartItem>,
    val cartIsEmpty:Boolean
)
