package ru.obterel.android.view.component.design_system

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ru.obterel.android.databinding.ComponentCatalogCartButtonBinding

/**
 * Кнопка корзины внизу каталога; пока корзина обновляется, показывает прогресс
 */
class GoulashCatalogCartButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = ComponentCatalogCartButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.progressBar.visibility = View.GONE
    }

    fun setLoading(loading: Boolean) {
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
