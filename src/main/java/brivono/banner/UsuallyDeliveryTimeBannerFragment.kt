/*
 * Shows a banner with the usual delivery weekday and whether delivery comes before or after 18:00,
 * with a matching icon. newInstance puts a serializable UsuallyDeliveryTime into the arguments,
 * and the lazy deliveryTime reads it back. setupViews pads the views for the system bars, and
 * onViewCreated builds the caption and picks the icon from the same value.
 */
package brivono.banner

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import app.auth.SettingsUpdate
import app.ui.base.viewBinding
import dev.chrisbanes.insetter.applyInsetter
import app.ui.base.BaseFragment
import java.io.Serializable
import ru.obterel.android.R
import ru.obterel.android.databinding.BrivoNoUsuallyDeliveryTimeBannerBinding
import ru.obterel.android.feature.user_year_review.flow.BrivoNoFlow

class UsuallyDeliveryTimeBannerFragment : BaseFragment() {
  override val layoutResId: Int
    get() = R.layout.year_review_usually_delivery_time_banner

  private val binding: BrivoNoUsuallyDeliveryTimeBannerBinding by viewBinding(BrivoNoUsuallyDeliveryTimeBannerBinding::bind)

  private val period: BrivoNoFlow.BannerType = BrivoNoFlow.BannerType.USUALLY_TIME_DELIVERY

  /**
   * This is null when the key is absent or holds another type. In that case onViewCreated leaves
   * the caption and icon as the layout defines them. requireArguments throws if there are no
   * arguments.
   */
  private val deliveryTime: UsuallyDeliveryTime? by lazy {
    BundleCompat.getSerializable(
      requireArguments(),
      ARG_USUALLY_DELIVERY_TIME,
      UsuallyDeliveryTime::class.java,
    )
  }

  override fun setupViews() {
    super.setupViews()
    binding.apply {
      image.applyInsetter {
        type(statusBars = true) { padding() }
      }
      card.applyInsetter {
        type(navigationBars = true) { padding() }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The binding is taken before the base class handles the view
    with(binding) {
      super.onViewCreated(view, savedInstanceState)
      deliveryTime?.apply {
        textCaption.text = buildString {
          append(
            when (dayOfWeek) {
              SettingsUpdate.Schedule.DayOfWeek.MONDAY -> "по понедельникам"
              SettingsUpdate.Schedule.DayOfWeek.TUESDAY -> "по вторникам"
              SettingsUpdate.Schedule.DayOfWeek.WEDNESDAY -> "по средам"
              SettingsUpdate.Schedule.DayOfWeek.THURSDAY -> "по четвергам"
              SettingsUpdate.Schedule.DayOfWeek.FRIDAY -> "по пятницам"
              SettingsUpdate.Schedule.DayOfWeek.SATURDAY -> "по субботам"
              SettingsUpdate.Schedule.DayOfWeek.SUNDAY -> "по воскресеньям"
            },
          )
          append(",\n")
          // For example, FRIDAY with isEvening true gives "по пятницам,\nпосле 18:00".
          append(if (isEvening) "после 18:00" else "до 18:00")
        }
        // The same isEvening flag picks the icon, so the image always matches the caption's time
        // of day.
        icon.setImageResource(if (isEvening) R.drawable.history_delivery_time_evening else R.drawable.history_delivery_time_morning)
      }
    }
  }

  companion object {
    private const val ARG_USUALLY_DELIVERY_TIME = "BrivoNoUsuallyDeliveryTimeBannerFragment.ARG_USUALLY_DELIVERY_TIME"

    fun newInstance(time: UsuallyDeliveryTime) = UsuallyDeliveryTimeBannerFragment().apply {
      arguments = bundleOf(
        ARG_USUALLY_DELIVERY_TIME to time,
      )
    }
  }

  /**
   * Serializable lets this go into the arguments bundle through bundleOf, so both fields must stay
   * serializable.
   */
  data class UsuallyDeliveryTime(
    val dayOfWeek: SettingsUpdate.Schedule.DayOfWeek,
    val isEvening: Boolean,
  ) : Serializable
}
