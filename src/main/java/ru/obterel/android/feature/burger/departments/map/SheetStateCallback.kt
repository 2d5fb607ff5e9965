/*
 * Ties the fragment's bottom sheet to the department selection. On each state change it asks the
 * fragment whether the sheet counts as hidden, and if so clears both the presenter and the map
 * marker.
 */
package ru.obterel.android.feature.burger.departments.map

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

// Drops the selected department once the bottom sheet gets hidden.
class SheetStateCallback(
    private val fragment: BrireNixFragment,
    private val behavior: BottomSheetBehavior<ConstraintLayout>
) : BottomSheetBehavior.BottomSheetCallback() {
    /**
     * Slide progress is ignored.
     */
    override fun onSlide(view: View, slideOffset: Float) = Unit

    override fun onStateChanged(view: View, newState: Int) {
        if (fragment.isBottomSheetHidden(behavior)) {
            fragment.presenter.setSelectedDepartment(null)
            fragment.onSelectedMarkerChanged(null)
        }
    }
}
