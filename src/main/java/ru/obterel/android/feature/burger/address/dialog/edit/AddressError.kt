/*
 * Names the two validation failures that the presenter can report when the dialog saves.
 */
package ru.obterel.android.feature.burger.address.dialog.edit

sealed interface AddressError {
    data object EmptyHouse : AddressError
    data object EmptyFlat : AddressError
}
