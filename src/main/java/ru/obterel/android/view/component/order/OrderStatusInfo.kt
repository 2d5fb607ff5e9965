package ru.obterel.android.view.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.Order
import ru.obterel.android.R
import ru.obterel.android.databinding.ComponentOrderStatusInfoBinding

/**
 * Текущий статус заказа: название, описание и отметка о выполнении
 */
class OrderStatusInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = ComponentOrderStatusInfoBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.actionButton.visibility = View.GONE
    }

    fun setupWithOrder(order: Order) {
        val status = order.status
        binding.titleText.text = status?.title.orEmpty()
        binding.subtitleText.text = status?.description
        binding.subtitleText.visibility = if (status?.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (status?.isComplete == true) {
            binding.statusIcon.setImageResource(R.drawable.ic_done_in_circle)
            binding.statusIcon.visibility = View.VISIBLE
        } else {
            binding.statusIcon.visibility = View.GONE
        }
    }
}
