/*
 * Single shared function object that binds an already inflated view to the home screen's view
 * binding.
 */
package ru.obterel.android.feature.catalog.screens.home

import android.view.View
import ru.obterel.android.databinding.FragmentHomeNewBinding

internal object FragmentHomeBinder : (View) -> FragmentHomeNewBinding {
    override fun invoke(view: View): FragmentHomeNewBinding = FragmentHomeNewBinding.bind(view)
}
