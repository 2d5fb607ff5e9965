/*
 * A horizontal row with one equal-width button per delivery type. setItems rebuilds the row and
 * pairs each Item with its binding in itemBindings. select uses those pairs to check the button
 * for one type and uncheck the rest. The click listener hears only taps that change the type;
 * calls to setItems never trigger it.
 */
package ru.obterel.android.view.component.design_system

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.model.DeliveryType
import ru.obterel.android.databinding.GoulashDeliveryTypeSelectorItemBinding

/**
 * Выбор способа получения заказа: по кнопке на каждый способ, выбран один
 */
class GoulashDeliveryTypeSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * tag is an optional label on the button. null or empty hides it.
     */
    data class Item(
        val title: String,
        val type: DeliveryType.Type,
        val tag: String? = null,
    )

    /**
     * Cleared and refilled by setItems, so it always matches the buttons currently shown.
     */
    private val itemBindings = mutableListOf<Pair<Item, GoulashDeliveryTypeSelectorItemBinding>>()
    private var onDeliveryTypeClickListener: ((DeliveryType.Type) -> Unit)? = null
    /**
     * null means none is selected.
     */
    private var selectedType: DeliveryType.Type? = null

    init {
        orientation = HORIZONTAL
    }

    fun setOnDeliveryTypeClickListener(listener: (DeliveryType.Type) -> Unit) {
        onDeliveryTypeClickListener = listener
    }

    /**
     * Removes the old buttons and pairs first, so repeated calls replace the row instead of adding
     * to it.
     */
    fun setItems(types: List<Item>, selected: DeliveryType.Type?) {
        removeAllViews()
        itemBindings.clear()
        types.forEach { item ->
            val itemBinding = GoulashDeliveryTypeSelectorItemBinding.inflate(LayoutInflater.from(context), this, false)
            itemBinding.button.text = item.title
            itemBinding.tag.text = item.tag
            itemBinding.tag.visibility = if (item.tag.isNullOrEmpty()) View.GONE else View.VISIBLE
            itemBinding.button.setOnClickListener {
                // Computed before select changes selectedType. Tapping the already-selected type
                // re-checks it without notifying the listener.
                val changed = selectedType != item.type
                select(item.type)
                if (changed) onDeliveryTypeClickListener?.invoke(item.type)
            }
            // Width 0 with weight 1 gives every button an equal share of the row.
            addView(itemBinding.root, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            itemBindings.add(item to itemBinding)
        }
        // A type that is missing from types, or null, leaves all buttons unchecked.
        select(selected)
    }

    private fun select(type: DeliveryType.Type?) {
        selectedType = type
        // Duplicate types in the list would all end up checked together.
        itemBindings.forEach { (item, itemBinding) -> itemBinding.button.isChecked = item.type == type }
    }
}
