/*
 * A banner made of an inflated layout with image, title, subtitle and action button. setViewType
 * copies all four values from a ViewType entry. A tap on the action button is forwarded as a click
 * on the banner itself.
 */
package ru.obterel.android.view.component.design_system

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import ru.obterel.android.R
import ru.obterel.android.databinding.ComponentBannerViewBinding

/**
 * Баннер на главной: картинка, заголовок, подзаголовок и кнопка; содержимое задаёт [ViewType]
 */
class GoulashBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Each entry holds fixed texts and an image resource. Adding a banner kind means adding an
     * entry here.
     */
    enum class ViewType(
        val title: String,
        val subtitle: String,
        val buttonText: String,
        @DrawableRes val image: Int,
    ) {
        Referral(
            "Приглашайте друзей",
            "Дарите друзьям скидку и получайте бонусы за их заказы",
            "Пригласить",
            R.drawable.ic_referral_reward_bonus,
        ),
    }

    private val binding = ComponentBannerViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // performClick runs whatever click listener is set on the banner, so callers attach one
        // listener to the view rather than to the inner button.
        binding.actionButton.setOnClickListener { performClick() }
    }

    /**
     * Overwrites all four fields. Nothing is shown until this is called.
     */
    fun setViewType(type: ViewType) {
        binding.titleView.text = type.title
        binding.subtitleView.text = type.subtitle
        binding.actionButton.text = type.buttonText
        binding.imageView.setImageResource(type.image)
    }
}
