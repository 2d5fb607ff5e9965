/*
 * Gift picks for one promo event, stored as product id and quantity pairs.
 */
package app.model

data class SelectedGift(val promoEventId: Int, val products: List<Product>){
    data class Product(val id: Int, val quantity: Int)
}
