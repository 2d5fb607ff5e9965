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

    /** Сбрасывает подпись, пока карту двигают */
    fun reset() {
        bind("", null)
    }

    /** Показывает загрузку вместо подписи */
    fun start() {
        binding.progressBar.visibility = View.VISIBLE
        binding.container.visibility = View.INVISIBLE
    }

    fun stop() {
        binding.progressBar.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
    }

    fun setError(message: String?) {
        bind(message.orEmpty(), null)
    }

    /** Время и условия доставки в выбранную точку */
    fun setTerms(time: String, terms: String?) {
        bind(time, terms)
    }
}
