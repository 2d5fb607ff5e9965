package ru.obterel.android.feature.cart.confirmation.dialog.closestself

import app.model.Department
import util.DateHelper

/** Часы самовывоза из ресторана сегодня: "начало–конец" по его расписанию, пусто, если сегодня он не работает */
val Department.pickupTime: String
    get() {
        // Only the first entry for today counts. For example, start "10:00" and end "22:00" give
        // "10:00–22:00", and a missing end gives just "10:00".
        val today = workTime.firstOrNull { it.dayOfWeek == DateHelper.currentDayOfWeek() }
        return when {
            // A department open all day wins over today's entry, even if today has no entry at
            // all.
            isWorkFullDay || today?.isFullDay == true -> "00:00–24:00"
            today == null -> ""
            else -> listOfNotNull(today.start, today.end).joinToString("–")
        }
    }
