/*
 * Score for one item with optional links, complaint id set, feedback and comment.
 */
package app.model

data class RatingProduct(
    val id:Int,
    val score:Int,
    val parentId:Int?,
    val productOrderId:Int?,
    val checkedComplaints:Set<Int>,
    val feedback:Boolean?,
    val comment:String?,
    val detail:List<Int>
)
