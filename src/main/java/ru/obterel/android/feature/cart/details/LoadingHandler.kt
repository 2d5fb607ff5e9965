/*
 * Forwards each loading flag to the fragment's setLoading as a plain callback.
 */
package ru.obterel.android.feature.cart.details

class LoadingHandler(private val fragment: CartDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = fragment.setLoading(value)
}
