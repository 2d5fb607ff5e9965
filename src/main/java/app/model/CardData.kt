/*
 * Describes a payment card in one of two shapes, chosen by which constructor is used.
 */
package app.model

class CardData {
    val id:Int?
    val holder:String?
    val token:String?
    val saveCard:Boolean?

    constructor(id:Int) {
        this.id = id
        this.holder = null
        this.token = null
        this.saveCard = null
    }

    /**
     * In this new-card form id is null, so a null id marks this shape.
     */
    constructor(holder:String,token:String, isSaveCard:Boolean) {
        this.id = null
        this.holder = holder
        this.token = token
        this.saveCard = isSaveCard
    }
}
