/*
 * Shows one chip per filter tag in a bottom sheet, lets the user toggle the chips, and returns the
 * ids of the selected tags as a fragment result. The tag list comes from the arguments on first
 * creation, or from saved state after recreation, and is kept in filteredTags. Each toggle
 * replaces that list with a new one. Apply reads the list, posts the ids under
 * REQUEST_KEY/REQUEST_FILTER_TAGS, and dismisses. The nested tag model is parcelled by hand, so
 * its write and read orders must match.
 */
package ru.obterel.android.feature.burger.departments.map.modals

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import chip.ChipBuilder
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogFilterDepartmentsBinding
import ru.obterel.android.view.base.BaseBottomSheet
import app.ui.base.viewBinding
import app.ui.widget.Chip as ChipUiKit

/**
 * Диалог с фильтрацией подразделений. Доступные фильтры зависят
 * от [FilterDepartmentTagModel]. Создавать через [newInstance]
 */
class FilterDepartmentsDialog : BaseBottomSheet() {

    private val binding: DialogFilterDepartmentsBinding by viewBinding(DialogFilterDepartmentsBinding::bind)

    /**
     * Null when the arguments carried no list, which makes onViewCreated dismiss the dialog.
     */
    private var filteredTags: List<FilterDepartmentTagModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is checked first, so toggles made before recreation survive it.
        this@FilterDepartmentsDialog.filteredTags =
            if (savedInstanceState != null && savedInstanceState.containsKey(ARG_FILTERED_TAGS)) {
                BundleCompat.getParcelableArrayList(
                    savedInstanceState,
                    ARG_FILTERED_TAGS,
                    FilterDepartmentTagModel::class.java
                )
            } else {
                BundleCompat.getParcelableArrayList(
                    requireArguments(),
                    ARG_FILTERED_TAGS,
                    FilterDepartmentTagModel::class.java
                )
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null list is saved as an empty list, so after recreation the dialog shows no chips
        // instead of dismissing.
        outState.putParcelableArrayList(ARG_FILTERED_TAGS, arrayListOf<FilterDepartmentTagModel>().apply {
            addAll(filteredTags ?: listOf())
        })
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Chips are added in list order; without a tag list the dialog closes immediately.
        filteredTags?.let { tagList ->
            createTagViews(tagList).forEach { binding.chipGroup.addView(it) }
        } ?: dismiss()
        binding.button.setOnClickListener { this.onApplyClicked() }
    }

    /**
     * Отдаёт идентификаторы выбранных тэгов результатом фрагмента
     * и закрывает диалог
     */
    private fun onApplyClicked() {
        // Defaults to an empty array, so the result bundle always contains the key even when there
        // are no tags.
        var result = IntArray(0)
        this.filteredTags?.let {
            // Tags with ids 3 (selected), 5 (unselected) and 7 (selected) give [3, 7], in list
            // order.
            result = it.filter { tag -> tag.isSelected }.map { tag -> tag.id }
                .toIntArray()
        }
        setFragmentResult(
            requestKey = REQUEST_KEY,
            result = bundleOf(
                REQUEST_FILTER_TAGS to result
            )
        )
        dismiss()
    }

    /**
     * Создаёт вьюхи тэгов
     */
    private fun createTagViews(infoTagList: List<FilterDepartmentTagModel>): List<View> {
        return ChipBuilder().run {
            val list = ArrayList<View>()
            infoTagList.forEach {
                val tageView =
                    build(binding.root.context) {
                        setText(text = it.text)
                        setIconUrl(iconUrl = it.icon)
                        setSize(size = ChipUiKit.Size.M)
                        setChecked(isChecked = it.isSelected)
                        // Selection is tracked only in filteredTags; the chip's own checked state
                        // is never read back.
                        setOnClickListener { _ -> toggleTag(it.id) }
                    }
                list.add(tageView)
            }
            return@run list
        }
    }

    /**
     * Переключает состояние тэга.
     */
    private fun toggleTag(tagId: Int) {
        // Rebuilds the list with copies and flips only matching ids: tag 5 false becomes true, the
        // others stay as they were. If ids repeat, every match flips. A null list stays null.
        this.filteredTags = this.filteredTags?.map {
            return@map it.copy(isSelected = if (tagId == it.id) {
                !it.isSelected
            } else {
                it.isSelected
            })
        }
    }

    override val layoutResId: Int? get() = R.layout.dialog_filter_departments

    /**
     * Модель тэга фильтра подразделений
     */
    data class FilterDepartmentTagModel(
        val id: Int,
        val icon: String,
        val text: String,
        val isSelected: Boolean
    ) : Parcelable {

        /**
         * Writes id, icon, text, then the flag as 1 or 0; CREATOR must read in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeInt(id)
            writeString(icon)
            writeString(text)
            writeInt(if (isSelected) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<FilterDepartmentTagModel> {
                // Reads the fields in write order; any nonzero int counts as selected, and a null
                // string throws here.
                override fun createFromParcel(parcel: Parcel): FilterDepartmentTagModel = FilterDepartmentTagModel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
                override fun newArray(size: Int): Array<FilterDepartmentTagModel?> = arrayOfNulls(size)
            }
        }
    }

    companion object {

        private const val ARG_FILTERED_TAGS: String = "ru.goulash.skyfood.FilterDepartmentsDialog.ARG_FILTERED_TAGS"
        /**
         * Key inside the result bundle that holds the IntArray of selected ids.
         */
        const val REQUEST_FILTER_TAGS = "ru.goulash.skyfood.FilterDepartmentsDialog.REQUEST_KEY.REQUEST_FILTER_TAGS"

        /**
         * Ключ результата фрагмента
         */
        const val REQUEST_KEY = "ru.goulash.skyfood.FilterDepartmentsDialog.REQUEST_KEY"

        /**
         * Удобный конструктор.
         */
        fun newInstance(filteredTags: List<FilterDepartmentTagModel>) = FilterDepartmentsDialog().apply {
            // Список кладётся как parcelable, иначе он сериализуется и падает при сохранении состояния
            this.arguments = Bundle().apply {
                // Copied into an ArrayList because putParcelableArrayList accepts only ArrayList.
                putParcelableArrayList(ARG_FILTERED_TAGS, ArrayList(filteredTags))
            }
        }
    }
}
