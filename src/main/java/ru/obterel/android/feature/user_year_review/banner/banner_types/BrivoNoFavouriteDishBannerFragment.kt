/*
 * Shows one year-review banner for the user's favourite dish, built from a FavouriteDish passed in
 * through the fragment arguments. The companion's newInstance stores the dish in the arguments
 * bundle. The lazy dish property reads it back the first time onViewCreated touches it.
 * onViewCreated then fills the title, the photo and a coloured purchase-count line. setupViews
 * adds status-bar padding to the top image and navigation-bar padding to the card. FavouriteDish
 * writes and reads its fields by hand, so the order in writeToParcel and createFromParcel must
 * stay the same.
 */
package ru.obterel.android.feature.user_year_review.banner.banner_types

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import app.ui.base.BaseFragment
import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl
import dev.chrisbanes.insetter.applyInsetter
import image.ImageLoader
import ru.obterel.android.R
import ru.obterel.android.databinding.BrivoNoFavouriteDishBannerBinding
import ru.obterel.android.feature.user_year_review.flow.BrivoNoFlow
import app.ui.base.viewBinding

class BrivoNoFavouriteDishBannerFragment : BaseFragment() {

    companion object FavouriteFragmentFactory {

        /**
         * The key is prefixed with the class name so it does not clash with other entries in the
         * same arguments bundle.
         */
        private const val ARG_FAVOURITE_DISH =
            "BrivoNoFavouriteDishBannerFragment.ARG_FAVOURITE_DISH"

        fun newInstance(
            dish: FavouriteDish
        ) = BrivoNoFavouriteDishBannerFragment().apply {
            arguments = bundleOf(
                ARG_FAVOURITE_DISH to dish
            )
        }

        /**
         * requireArguments throws if the fragment was not created through newInstance. A bundle
         * that lacks the key gives null instead.
         */
        private fun BrivoNoFavouriteDishBannerFragment.loadDish(): FavouriteDish? {
            return BundleCompat.getParcelable(
                requireArguments(),
                ARG_FAVOURITE_DISH,
                FavouriteDish::class.java
            )
        }
    }

    val sectionType: BrivoNoFlow.BannerType = BrivoNoFlow.BannerType.FAVOURITE_DISH

    private val binding by viewBinding(FavouriteBindingFactory)
    /**
     * The value is lazy, so the arguments are read only once and only when first used, after the
     * fragment has been attached.
     */
    private val dish by lazy { loadDish() }

    override val layoutResId: Int get() = R.layout.year_review_favourite_dish_banner

    override fun setupViews() {
        super.setupViews()

        // The top image gets status-bar padding and the card gets navigation-bar padding, so
        // neither sits under the system bars.
        binding.firstImage.applyInsetter { applyLogoInsets() }
        binding.cardView.applyInsetter { applyCardInsets() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        // With no dish, the views keep whatever the layout defines.
        dish?.let {
            fourthText.text = it.title
            ImageLoader.load(secondImage, it.photo)

            // The text is built in three coloured runs, for example count 5 gives "Вы купили его 5
            // раз" with only "5" in the brand colour.
            thirdText.text = buildSpannedString {
                val textColor = ContextCompat.getColor(requireContext(), R.color.titleTextColor)
                color(textColor) {
                    append("Вы купили его ")
                }
                color(ContextCompat.getColor(requireContext(), R.color.brand)) {
                    append("${it.count}")
                }
                color(textColor) {
                    append(" раз")
                }
            }
        }

    }

    private fun InsetterDsl.applyLogoInsets() {
        type(
            statusBars = true
        ) { applyLogoInsetTypes() }
    }

    private fun InsetterApplyTypeDsl.applyLogoInsetTypes() {
        padding()
    }

    private fun InsetterDsl.applyCardInsets() {
        type(
            navigationBars = true
        ) { applyCardInsetTypes() }
    }

    private fun InsetterApplyTypeDsl.applyCardInsetTypes() {
        padding()
    }

    data class FavouriteDish(
        val id: String,
        val title: String,
        val photo: String?,
        val count: Int
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The fields are written as id, title, photo, count, and createFromParcel must read them
         * back in exactly this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeString(photo)
            dest.writeInt(count)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FavouriteDish> = object : Parcelable.Creator<FavouriteDish> {
                // The !! means id and title must have been written as non-null, while photo may
                // come back null.
                override fun createFromParcel(source: Parcel): FavouriteDish = FavouriteDish(
                    id = source.readString()!!,
                    title = source.readString()!!,
                    photo = source.readString(),
                    count = source.readInt()
                )

                override fun newArray(size: Int): Array<FavouriteDish?> = arrayOfNulls(size)
            }
        }

    }

    private object FavouriteBindingFactory : (View) -> BrivoNoFavouriteDishBannerBinding {
        override fun invoke(view: View): BrivoNoFavouriteDishBannerBinding {
            return BrivoNoFavouriteDishBannerBinding.bind(view)
        }
    }
}
