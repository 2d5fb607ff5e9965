/*
 * Shows a rating breakdown as a total-count label and five rows, each with a progress bar and a
 * percent label, filled from a CatalogItemRatingModel. setScore checks the model, writes the total
 * label, then walks the counts by index and sends each percent to its own text view and bar. The
 * cross-click setter only wires the image view, and the binding inflates the layout with this view
 * as parent.
 */
package ru.obterel.android.view.component.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.roundToInt
import ru.obterel.android.R
import ru.obterel.android.databinding.ComponentCatalogItemRatingBinding

class RatingCatalogItemLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val binding = ComponentCatalogItemRatingBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * scoreArray holds one count per row in display order. totalCount is the divisor for every
     * percent and is not checked against the sum of the counts.
     */
    data class CatalogItemRatingModel(val totalCount: Int, val scoreArray: MutableList<Int>)

    fun setOnCrossClickListener(listener: View.OnClickListener) {
        binding.apply {
            imageView.setOnClickListener(listener)
        }
    }

    fun setScore(score: CatalogItemRatingModel) {
        // A list of any size other than five leaves the view as it was, since only indexes 0 to 4
        // map to a row.
        if (score.scoreArray.size != 5) return
        binding.apply {
            textView15.text = score.totalCount.formatTotalCount()
            score.scoreArray.bindScoreCounts(score.totalCount)
        }
    }

    private fun MutableList<Int>.bindScoreCounts(totalCount: Int) {
        forEachIndexed { index, scoreCount ->
            val scorePercent = (scoreCount.toFloat() / totalCount) * 100
            when (index) {
                0 -> {
                    binding.textView16.bindScoreBar(binding.progressBar1, scorePercent)
                }
                1 -> {
                    binding.textView17.bindScoreBar(binding.progressBar2, scorePercent)
                }
                2 -> {
                    // There is no progressBar3 in this mapping: indexes 2 to 4 fill progressBar4
                    // to progressBar6.
                    binding.textView18.bindScoreBar(binding.progressBar4, scorePercent)
                }
                3 -> {
                    binding.textView19.bindScoreBar(binding.progressBar5, scorePercent)
                }
                4 -> {
                    binding.textView20.bindScoreBar(binding.progressBar6, scorePercent)
                }
            }
        }
    }

    private fun TextView.bindScoreBar(bar: ProgressBar, scoreCountPercent: Float) {
        // The bar and the label use the same rounded value, so 12.5 shows as 13 in both, because
        // roundToInt rounds halves up.
        bar.progress = scoreCountPercent.roundToInt()
        text = this@RatingCatalogItemLayout.context.getString(
            R.string.catalog_items_circulation_filter_bar_label,
            scoreCountPercent.roundToInt()
        )
    }

    private fun Int.formatTotalCount(): String {
        // The count both picks the plural form and fills its placeholder. For 21 the result is the
        // rating label, a space, then the orders plural formatted with 21.
        return context.getString(R.string.catalog_item_rating_label) +
                " " +
                context.resources.getQuantityString(R.plurals.orders, this, this)
    }
}
