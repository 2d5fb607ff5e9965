/*
 * Declares a segmented group that only forwards context and attributes to MySegmentedGroup.
 */
package ru.obterel.android.view.component

import android.content.Context
import android.util.AttributeSet

class PaymentSegmentedGroup(
    context: Context,
    attrs: AttributeSet
) : MySegmentedGroup(context, attrs)
