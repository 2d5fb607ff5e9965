/*
 * Asks the fragment for a catalog scroll listener on each call, and keeps none of the results.
 */
package ru.obterel.android.feature.catalog.screens.home

internal class ScrollListenerProvider(
    private val fragment: HomeFragment,
) : () -> CatalogScrollListener {
    override fun invoke(): CatalogScrollListener = fragment.createScrollListener()
}
