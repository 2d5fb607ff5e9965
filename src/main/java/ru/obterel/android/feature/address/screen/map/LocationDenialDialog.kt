/*
 * Shows a Material alert that explains location access is denied; its positive button opens this
 * app's page in system settings, and its negative button only closes the dialog, with nothing
 * reported back to the caller.
 */
package ru.obterel.android.feature.address.screen.map

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.obterel.android.R

/**
 * Доступ к геопозиции запрещён: объясняет это и ведёт в настройки приложения
 */
class LocationDenialDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The builder is created from requireContext, so the dialog must be attached when Android
        // asks for it.
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.location_denial_title)
            .setMessage(R.string.location_denial_message)
            .setPositiveButton(R.string.location_denial_settings) { _, _ -> openAppSettings() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    private fun openAppSettings() {
        // The "package" URI with this app's own package name points the settings screen at this
        // app's details page instead of the general list.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireContext().packageName, null)
        )
        // Runs from the button callback, so it relies on the fragment still being attached at that
        // moment.
        startActivity(intent)
    }
}
