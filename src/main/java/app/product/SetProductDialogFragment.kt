/*
 * Shows a catalog set product in a bottom sheet with its title, composition text and a nutrient
 * grid. newInstance stores the model as a Parcelable under ARG_MODEL, and onViewCreated reads it
 * back; a missing model dismisses the sheet. The grid has two groups: one for the *100 values, and
 * one for the plain values plus weight. Each group is hidden when all four of its values are
 * empty, and the grid itself is hidden when both groups are.
 */
package app.product

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView.BufferType
import androidx.core.os.BundleCompat
import app.ui.base.viewBinding
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogSetProductBinding
import ru.obterel.android.model.CatalogItemModel
import ru.obterel.android.view.base.BaseBottomSheet

class SetProductDialogFragment : BaseBottomSheet() {

  private val binding by viewBinding(DialogSetProductBinding::bind)

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Assumes the base sheet creates a BottomSheetDialog; the cast throws otherwise.
    // isFitToContents sizes the expanded sheet to its content height.
    val dialog = super.onCreateDialog(savedInstanceState)
    (dialog as BottomSheetDialog).behavior.isFitToContents = true
    return dialog
  }

  override val layoutResId get() = R.layout.dialog_set_product

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val binding = this.binding
    super.onViewCreated(view, savedInstanceState)

    val model = BundleCompat.getParcelable(
      requireArguments(),
      ARG_MODEL,
      CatalogItemModel.SetProduct::class.java
    )
    // A null model ends setup here, so no view is bound.
    if (model == null) {
      dismiss()
      return
    }

    binding.secondText.text = model.title
    binding.firstText.text = model.consist
    // The composition row is hidden when blank, so whitespace-only text counts as absent.
    binding.firstText.visibility = if (!model.consist.isBlank()) View.VISIBLE else View.GONE
    bindNutrients(model.info)
  }

  /**
   * Two-line label, value above title, each with its own text appearance. For example, "250" and
   * "kcal" give "250", a newline, then "kcal"; the first span covers 0..3, the second 4..8 (length
   * 8 minus title length 4). A blank count becomes "-", so the value line is never empty.
   */
  private fun buildNutrientLabel(countStr: String, nutrientTitleId: Int): SpannableString {
    val nutrientTitle = getString(nutrientTitleId)
    val consistCount = if (countStr.isBlank()) "-" else countStr
    val label = SpannableString(consistCount + "\n" + nutrientTitle)
    label.setSpan(
      TextAppearanceSpan(requireContext(), R.style.Caption2Medium),
      0,
      consistCount.length,
      Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    label.setSpan(
      TextAppearanceSpan(requireContext(), R.style.Note3Regular),
      label.length - nutrientTitle.length,
      label.length,
      Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return label
  }

  private fun bindNutrients(info: CatalogItemModel.Info?) {
    val grid = binding.nutrientsGrid
    // && binds tighter than ||, so the group hides when info is null or all four *100 strings are
    // empty. The check uses isEmpty while the label uses isBlank, so a whitespace-only value keeps
    // the group visible and renders as "-".
    if (info == null
      || info.calories100.isEmpty()
      && info.proteins100.isEmpty()
      && info.fats100.isEmpty()
      && info.carbohydrates100.isEmpty()
    ) {
      grid.firstGroup.hideGone()
    } else {
      grid.firstGroup.show()
      // BufferType.SPANNABLE keeps the styled text as a Spannable inside the view.
      grid.firstValueText.setText(buildNutrientLabel(info.calories100, R.string.count_kcal), BufferType.SPANNABLE)
      grid.ninthValueText.setText(buildNutrientLabel(info.proteins100, R.string.proteins_str), BufferType.SPANNABLE)
      grid.fifthValueText.setText(buildNutrientLabel(info.fats100, R.string.fats_str), BufferType.SPANNABLE)
      grid.thirdValueText.setText(buildNutrientLabel(info.carbohydrates100, R.string.carbohydrates_str), BufferType.SPANNABLE)
    }

    if (info == null
      || info.calories.isEmpty()
      && info.proteins.isEmpty()
      && info.fats.isEmpty()
      && info.carbohydrates.isEmpty()
    ) {
      grid.secondGroup.hideGone()
    } else {
      grid.secondGroup.show()
      // Weight is shown unformatted, without a label.
      grid.eighthValueText.text = info.weight
      grid.secondValueText.text = buildNutrientLabel(info.calories, R.string.count_kcal)
      grid.tenthValueText.text = buildNutrientLabel(info.proteins, R.string.proteins_str)
      grid.sixthValueText.text = buildNutrientLabel(info.fats, R.string.fats_str)
      grid.fourthValueText.text = buildNutrientLabel(info.carbohydrates, R.string.carbohydrates_str)
    }

    // Hides the whole grid only when both groups report GONE. If either group is shown, the root
    // keeps its visibility.
    if (grid.firstGroup.visibility == grid.secondGroup.visibility
      && grid.firstGroup.visibility == View.GONE
    ) grid.root.hideGone()
  }

  companion object {
    private const val ARG_MODEL = "arg_model"
    /**
     * Fragments built without these arguments fail in requireArguments, which throws when
     * arguments are null.
     */
    fun newInstance(model: CatalogItemModel.SetProduct): SetProductDialogFragment {
      val fragment = SetProductDialogFragment()
      val bundle = Bundle()
      bundle.putParcelable(ARG_MODEL, model)
      fragment.arguments = bundle
      return fragment
    }
  }
}
