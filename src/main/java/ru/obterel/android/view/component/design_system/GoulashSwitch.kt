package ru.obterel.android.view.component.design_system

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import com.google.android.material.materialswitch.MaterialSwitch

/**
 * Переключатель дизайн-системы
 */
class GoulashSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialSwitch(context, attrs) {

    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        checkedChangeListener = listener
        super.setOnCheckedChangeListener(listener)
    }

    /** Меняет состояние, не сообщая слушателю */
    fun setCheckedWithoutCheckListener(checked: Boolean) {
        super.setOnCheckedChangeListener(null)
        isChecked = checked
        super.setOnCheckedChangeListener(checkedChangeListener)
    }
}
