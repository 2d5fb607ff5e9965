/*
 * Builds a check box with a title and wrap-content margin layout params. It is ready to be added
 * to a parent that applies margins.
 */
package ru.obterel.android.feature.catalog.screens.item.factory

import android.content.Context
import android.view.ViewGroup
import ru.obterel.android.view.component.design_system.GoulashCheckBox

/** Флажок ингредиента, который можно исключить из блюда (комментарий для кухни) */
class IngredientCheckBoxFactory(private val context: Context) {

    fun create(title: String): GoulashCheckBox =
        GoulashCheckBox(context).apply {
            text = title
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
}
