/*
 * Shows a bottom sheet that asks the user to turn on push notifications. Once the view exists,
 * onViewCreated wires the two buttons through the view binding. The secondary button logs PUSH_ON,
 * opens the system notification settings for this app and closes the sheet. The other button only
 * closes it.
 */
package app.dialog

import analytics2.AnalyticsEvent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import app.ui.base.viewBinding
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogEnablePushBinding
import ru.obterel.android.view.base.BaseBottomSheet

class EnablePushDialog : BaseBottomSheet() {

    val binding: DialogEnablePushBinding by viewBinding(DialogEnablePushBinding::bind)

    override val layoutResId: Int?
        get() = R.layout.dialog_enable_push

    /**
     * Must run only after the view exists, because the binding is read from the created view.
     */
    private fun bindClickListeners() {
		with(binding) {
			secondaryButton.setOnClickListener { _ ->
				eventReporter.logEvent(AnalyticsEvent.PUSH_ON)
				openNotificationSettings()
				dismiss()
			}

			// Closes the sheet without logging or opening settings.
			button.setOnClickListener { _ ->
				dismiss()
			}
		}
    }

    /**
     * Builds an intent to the app's notification settings page. requireContext throws if the sheet
     * is not attached.
     */
    fun openNotificationSettings() {
        requireContext().startActivity(Intent().apply {
            // On O and later the package name goes in the platform extra key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            } else {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra("app_package", requireContext().packageName)
                putExtra("app_uid", requireContext().applicationInfo.uid)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that the base sheet has set up the view first.
        bindClickListeners()
    }

    companion object {
        fun newInstance(): EnablePushDialog = EnablePushDialog()
    }
}
