/*
 * Groups add-on items under one price and charges only for units beyond a shared free allowance.
 */
package app.model

data class AdditionalProducts(
    val id : String,
    val products : List<AdditionalProduct>,
    val freeCount : Int?,
    val price : Float,
    val title : String,
){
    /**
     * Sums item counts and multiplies the excess over freeCount (null counts as zero) by price,
     * e.g. counts 2 and 3 with freeCount 4 and price 10 give 10.0.
     */
    val extraCost : Double
        get(){
            val amount = products.sumBy { it.count }
            return if(amount > (freeCount ?: 0)) (amount - (freeCount ?: 0)).toDouble() * price
            else 0.0
        }
}
