package popups

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.obterel.android.R
import ru.obterel.android.view.component.design_system.GoulashBannerView

/** Пояснение к баннеру реферальной программы в каталоге: что получает пользователь и его друзья */
object InfoPopup {

    /**
     * Image and texts come from the referral banner type, so the popup matches the banner. OK only
     * closes it.
     */
    fun show(context: Context) {
        val info = GoulashBannerView.ViewType.Referral
        MaterialAlertDialogBuilder(context)
            .setIcon(info.image)
            .setTitle(info.title)
            .setMessage(info.subtitle)
            .setPositiveButton(R.string.button_ok, null)
            .show()
    }
}
