/*
 * Flattens groups of additional products into DeliveryMode rows for a list display. buildRows
 * builds a title row for each group, then one product row per product, copying the group id and
 * title from that title row. It then appends free-count and paid-count summary rows where they
 * apply. The row factories fill unused fields with zeros and empty strings, so each row type keeps
 * only the fields it needs.
 */
package app.mapping

import app.checkout3.DeliveryMode
import app.model.AdditionalProduct
import app.model.AdditionalProducts

class CartRowBuilder {

    fun freeCountRow(freeCount: Int): DeliveryMode =
        DeliveryMode(DeliveryMode.Type.FREE_COUNT, 0, "", "", "", freeCount, 0f, 0)

    fun paidCountRow(addPrice: Float, paidCount: Int): DeliveryMode =
        DeliveryMode(DeliveryMode.Type.PAID_COUNT, 0, "", "", "", 0, addPrice, paidCount)

    fun titleRow(group: AdditionalProducts): DeliveryMode =
        DeliveryMode(DeliveryMode.Type.TITLE, 0, "", group.id, group.title, 0, 0f, 0)

    fun productRow(product: AdditionalProduct, group: DeliveryMode): DeliveryMode =
        DeliveryMode(
            DeliveryMode.Type.PRODUCT, product.id, product.title,
            group.groupId, group.groupTitle, group.freeCount, group.addPrice, product.count
        )

    fun buildRows(additionals: List<AdditionalProducts>): List<DeliveryMode> {
        if (additionals.isEmpty()) return emptyList()
        val rows = mutableListOf<DeliveryMode>()
        for (item in additionals) {
            val freeCount = item.freeCount ?: 0
            val price = item.price
            val productRows = mutableListOf<DeliveryMode>()
            val titleRow = titleRow(item)
            var productCount = 0
            for (product in item.products.filter { it.count > 0 }) {
                productCount += product.count
                productRows.add(productRow(product, titleRow))
            }
            // A group is shown only when at least one of its products has a positive count
            if (productCount > 0) {
                rows.add(titleRow)
                rows.addAll(productRows)
                if (freeCount > 0) rows.add(freeCountRow(freeCount))
                // The paid count is the units beyond the free ones, never below zero: 5 units with
                // 2 free gives 3, and 1 unit with 2 free gives 0.
                if (price > 0) rows.add(paidCountRow(price, (productCount - freeCount).coerceAtLeast(0)))
            }
        }
        return rows
    }
}
