/*
 * Renders two groups of nutrient values, one per 100 units and one per portion, plus a composition
 * text, into an inflated grid inside a padded, vertical container with a rounded gray background.
 * setModel decides for each section whether to fill and show it or pass it to hideGone, using the
 * model's emptiness checks. Each nutrient cell gets its value and a localized title, which
 * formatNutrient combines into two styled lines.
 */
package ru.obterel.android.view.component.design_system

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import ru.obterel.android.R
import ru.obterel.android.databinding.GoulashComponentNutrientsViewBinding

class GoulashNutrientsAndConsistView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {
    /**
     * The layout is inflated with this view as its parent, so init sets padding and background on
     * the container that holds the grid.
     */
    private val binding = GoulashComponentNutrientsViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        applyPaddingAndOrientation()
        applyBackground()
    }

    private fun applyPaddingAndOrientation() {
        val padding = resources.getDimensionPixelOffset(R.dimen.goulash_margin_xl_s)
        setPadding(padding, padding, padding, padding)
        orientation = VERTICAL
    }

    fun setModel(model: NutrientsAndConsistModel) {
        // Emptiness is tested with isEmpty, while formatNutrient tests isBlank. A group whose
        // values are only spaces therefore stays visible and shows "-" in each cell.
        if (model.isPer100Empty()) {
            hideGone(binding.nutrientsGrid.firstGroup)
        } else {
            binding.nutrientsGrid.firstValueText.setText(formatNutrient(model.calories100, R.string.res_val_1_caloric_value), TextView.BufferType.SPANNABLE)
            binding.nutrientsGrid.ninthValueText.setText(formatNutrient(model.proteins100, R.string.res_val_1_protein), TextView.BufferType.SPANNABLE)
            binding.nutrientsGrid.fifthValueText.setText(formatNutrient(model.fats100, R.string.res_val_1_fat), TextView.BufferType.SPANNABLE)
            binding.nutrientsGrid.thirdValueText.setText(formatNutrient(model.carbohydrates100, R.string.res_val_1_carbohydrate), TextView.BufferType.SPANNABLE)
            show(binding.nutrientsGrid.firstGroup)
        }

        if (model.isPerPortionEmpty()) {
            hideGone(binding.nutrientsGrid.secondGroup)
        } else {
            // Weight is shown as given, with no title or styling.
            binding.nutrientsGrid.eighthValueText.setText(model.weight)
            binding.nutrientsGrid.secondValueText.setText(formatNutrient(model.calories, R.string.res_val_1_caloric_value))
            binding.nutrientsGrid.tenthValueText.setText(formatNutrient(model.proteins, R.string.res_val_1_protein))
            binding.nutrientsGrid.sixthValueText.setText(formatNutrient(model.fats, R.string.res_val_1_fat))
            binding.nutrientsGrid.fourthValueText.setText(formatNutrient(model.carbohydrates, R.string.res_val_1_carbohydrate))
            show(binding.nutrientsGrid.secondGroup)
        }

        if (model.consist.isEmpty()) {
            hideGone(binding.consist)
        } else {
            binding.consist.setText(model.consist)
            show(binding.consist)
        }
    }

    /**
     * Builds "value\ntitle" with a Label appearance on the value and a Caption appearance on the
     * title; the newline between them gets neither span. For value "12" and a 5-character title,
     * the source has 8 characters, Label covers 0 to 2 and Caption covers 3 to 8. A blank value
     * becomes "-", so the value line is never empty.
     */
    fun formatNutrient(value: String, @StringRes nutrientTitle: Int): SpannableString {
        val title = context.getString(nutrientTitle)
        val formattedValue = if (value.isBlank()) "-" else value
        val source = "$formattedValue\n$title"
        val spannable = SpannableString(source)
        spannable.setSpan(TextAppearanceSpan(context, R.style.Goulash_Text_Label), 0, formattedValue.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The title range is measured from the end, so it stays correct whatever the value length.
        spannable.setSpan(TextAppearanceSpan(context, R.style.Goulash_Text_Caption), spannable.length - title.length, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    fun applyBackground() {
        setBackgroundResource(R.drawable.goulash_bg_rounded_gray_50)
    }

    data class NutrientsAndConsistModel(
            val fats: String,
            val proteins: String,
            val carbohydrates: String,
            val calories: String,
            val fats100: String,
            val proteins100: String,
            val carbohydrates100: String,
            val calories100: String,
            val consist: String,
            val weight: String) {

        /**
         * Each check needs all four strings to be empty, so a single filled value makes its group
         * visible.
         */
        fun isPer100Empty() = calories100.isEmpty() && proteins100.isEmpty() && fats100.isEmpty() && carbohydrates100.isEmpty()
        fun isPerPortionEmpty() = fats.isEmpty() && proteins.isEmpty() && carbohydrates.isEmpty() && calories.isEmpty()
        /**
         * Consist and weight play no part in this check.
         */
        fun isEmpty() = isPer100Empty() && isPerPortionEmpty()
    }
}
