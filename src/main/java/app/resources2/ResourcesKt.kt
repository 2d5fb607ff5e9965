/*
 * Turns AddressError values into display text. Composable helpers resolve each EmptyHouse constant
 * to a string resource and build a map from them, which non-composable code then reads through
 * resolveText and joinTexts.
 */
package app.resources2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import strings.StringIds

/**
 * Helpers to get resource texts in composable function
 * */

@Composable fun get(id : Int, vararg args : Any) : String {

    return stringResource(id, *args)
}

@Composable fun getDefinedTexts() : Map<AddressError.EmptyHouse, String> {

    return AddressError.EmptyHouse.values().associateWith { it.toText() }
}

@Composable fun AddressError.toText() : String {

    return if (this == AddressError.EmptyHouse.TO_CART) {

        get(StringIds.toCart)
    } else if (this == AddressError.EmptyHouse.SHORT_QUANTITY_NAME) {

        get(StringIds.shortQuantityName)
    } else if (this == AddressError.EmptyHouse.CART_ADDITIONAL_ADD) {

        get(StringIds.cartAdditionalAdd)
    } else if (this == AddressError.EmptyHouse.CART_ITEM_UNAVAILABLE) {

        get(StringIds.cartItemUnavailable)
    } else if (this == AddressError.EmptyHouse.CART_ITEM_NAVIGATE_PRODUCT) {

        get(StringIds.cartItemNavigateProduct)
    } else {

        // Custom carries its own text; any other value that reaches this branch is an EmptyHouse
        // not matched above, and it throws.
        when (this) {

            is AddressError.Custom -> text
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

fun AddressError.resolveText(definedTexts : Map<AddressError.EmptyHouse, String>) : String {

    // An EmptyHouse missing from the map yields no text instead of failing.
    return when (this) {

        is AddressError.EmptyHouse -> definedTexts[this] ?: ""
        is AddressError.Custom -> text
    }
}

/**
 * Texts are joined with single spaces, so errors with texts A and B give "A B".
 */
fun List<AddressError>.joinTexts(definedTexts : Map<AddressError.EmptyHouse, String>) : String {

    return this.joinToString(separator = " ") { it.resolveText(definedTexts) }
}
