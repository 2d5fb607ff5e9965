package ru.obterel.android.view.component.design_system

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.obterel.android.databinding.ComponentReplacementModifierVariantBinding

/**
 * Выбор одного варианта замены в товаре: название и доплата, выбран один вариант
 */
class GoulashReplacementModifier @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    data class Variant(
        val id: Int,
        val name: String,
        val price: String,
    )

    private val variantViews = mutableListOf<Pair<Variant, ComponentReplacementModifierVariantBinding>>()
    private var onChangeCheckedListener: ((Int) -> Unit)? = null
    private var checkedId: Int? = null

    init {
        orientation = VERTICAL
    }

    fun setOnChangeCheckedListener(listener: ((Int) -> Unit)?) {
        onChangeCheckedListener = listener
    }

    fun setItems(variants: List<Variant>, checkedItemId: Int?) {
        removeAllViews()
        variantViews.clear()
        variants.forEach { variant ->
            val variantBinding = ComponentReplacementModifierVariantBinding.inflate(LayoutInflater.from(context), this, false)
            variantBinding.firstText.text = variant.name
            variantBinding.secondText.text = variant.price
            variantBinding.root.setOnClickListener {
                if (isEnabled && checkedId != variant.id) {
                    check(variant.id)
                    onChangeCheckedListener?.invoke(variant.id)
                }
            }
            addView(variantBinding.root)
            variantViews.add(variant to variantBinding)
        }
        check(checkedItemId)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (i in 0 until childCount) getChildAt(i).isEnabled = enabled
    }

    private fun check(id: Int?) {
        checkedId = id
        variantViews.forEach { (variant, variantBinding) -> variantBinding.root.isSelected = variant.id == id }
    }
}
