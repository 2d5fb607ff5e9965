/*
 * A text view with a start-side bonus icon. setShowRegisterBonus switches between two drawables,
 * and the icon sits 4dp from the text.
 */
package ru.obterel.android.view.component.design_system

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import ru.obterel.android.R

/**
 * Плашка бонусов пользователя; для неавторизованного — значок бонуса за регистрацию
 */
class GoulashBonusesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER_VERTICAL
        compoundDrawablePadding = (4 * resources.displayMetrics.density).toInt()
        // Starts with the icon chosen for show = false.
        setShowRegisterBonus(false)
    }

    fun setShowRegisterBonus(show: Boolean) {
        val icon = if (show) R.drawable.ic_maston_bonus_64 else R.drawable.ic_referral_reward_bonus
        // Uses relative bounds, so the icon is on the start side, which is the right side in RTL
        // layouts.
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }
}
