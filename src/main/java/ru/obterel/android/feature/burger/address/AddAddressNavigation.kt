package ru.obterel.android.feature.burger.address

import com.github.terrakok.cicerone.Router
import ru.obterel.android.ScreenFactory

/** Opens the map to add a new delivery address; back returns to the saved addresses. */
fun Router.addAddress() {
    // navigateTo pushes the map onto the stack, so the current screen stays underneath it.
    navigateTo(ScreenFactory.selectAddressOnMapScreen(canBack = true))
}
