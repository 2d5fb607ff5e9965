package ru.obterel.android.feature.address.screen.map

import android.view.View
import ru.obterel.android.databinding.FragmentSelectDeliveryBinding

// Binds the fragment's root view to its generated binding
object PlainFunctionBinder : (View) -> FragmentSelectDeliveryBinding by FragmentSelectDeliveryBinding::bind
