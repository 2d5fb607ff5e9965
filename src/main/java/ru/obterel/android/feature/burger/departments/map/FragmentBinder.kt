/*
 * Turns a fragment's root view into its FragmentBrireNixBinding, usable as a plain function value.
 */
package ru.obterel.android.feature.burger.departments.map

import android.view.View
import ru.obterel.android.databinding.FragmentBrireNixBinding

object FragmentBinder : (View) -> FragmentBrireNixBinding {
    override fun invoke(view: View): FragmentBrireNixBinding {
        return FragmentBrireNixBinding.bind(view)
    }
}
