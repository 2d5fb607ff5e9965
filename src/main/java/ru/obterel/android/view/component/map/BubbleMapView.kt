package ru.obterel.android.view.component.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import ru.obterel.android.databinding.ViewBubbleMapBinding

/**
 * Подпись-пузырь над меткой на карте: заголовок и необязательный подзаголовок
 */
class BubbleMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding: ViewBubbleMapBinding

    init {
        orientation = VERTICAL
        binding = ViewBubbleMapBinding.inflate(LayoutInflater.from(context), this)
        binding.progressBar.visibility = View.GONE
    }

    fun bind(title: String, subtitle: String?) {
        binding.titleText.text = title
        binding.subtitleText.text = subtitle
        binding.subtitleText.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
