/*
 * Shows a year-review banner with a vertical list of the user's top-rated dishes, passed in as a
 * list of Product. newInstance stores the list as a Parcelable array in the arguments. The lazy
 * dishes property turns that array back into a list when it is first read. onViewCreated builds a
 * header that includes the list size and feeds the list to a DishAdapter inside a vertical
 * RecyclerView. setupViews pads the top image and the card for the system bars. Product writes and
 * reads its fields by hand in a fixed order.
 */
package ru.obterel.android.feature.user_year_review.banner.banner_types

import adapter.DishAdapter
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment
import decoration.EdgeSpacingDecoration
import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl
import dev.chrisbanes.insetter.applyInsetter
import ru.obterel.android.R
import ru.obterel.android.databinding.BrivoNoMostRatedDishesBannerBinding
import ru.obterel.android.feature.user_year_review.flow.BrivoNoFlow
import app.ui.base.viewBinding
import app.ui.keyboard.dpToPx

class BrivoNoMostFavouriteDishesBannerFragment : BaseFragment() {

    companion object MostFavouriteFragmentFactory {

        /**
         * The list is turned into an array because bundleOf stores arrays of Parcelable, not
         * lists.
         */
        fun newInstance(
            dishes: List<Product>
        ) = BrivoNoMostFavouriteDishesBannerFragment().apply {
            arguments = bundleOf(
                ARG_MOST_RATED_DISHES to dishes.toTypedArray(),
            )
        }

        /**
         * A missing key or a null array gives an empty list. mapNotNull drops any element that is
         * not a Product.
         */
        private fun BrivoNoMostFavouriteDishesBannerFragment.loadDishes(): List<Product> {
            return BundleCompat
                .getParcelableArray(
                    requireArguments(),
                    ARG_MOST_RATED_DISHES,
                    Product::class.java
                )
                ?.mapNotNull { it as? Product }
                ?: emptyList()
        }
    }

    val sectionType: BrivoNoFlow.BannerType = BrivoNoFlow.BannerType.TOP_RATED_DISHES

    private val binding by viewBinding(MostFavouriteBindingFactory)
    private val dishes by lazy { loadDishes() }

    override val layoutResId: Int get() = R.layout.year_review_most_rated_dishes_banner

    override fun setupViews() {
        super.setupViews()

        binding.shapeableImage.applyInsetter { applyLogoInsets() }
        binding.cardView.applyInsetter { applyCardInsets() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        // The count comes from the list, so three dishes give "Топ 3 блюд", followed by "по вашим
        // оценкам" on a second line.
        secondText.text = "Топ ${dishes.size} блюд\nпо вашим оценкам"

        val adapter = DishAdapter()
        dishesList.layoutManager = LinearLayoutManager(
            dishesList.context,
            RecyclerView.VERTICAL,
            false
        )
        // The decoration is given only a start margin. Every other margin, including the gap
        // between items, is zero.
        dishesList.addItemDecoration(
            EdgeSpacingDecoration(
                marginBetween = 0, marginStart = dpToPx(28), marginEnd = 0, marginBottom = 0, marginTop = 0
            )
        )
        // The list is submitted before the adapter is attached to the RecyclerView.
        adapter.submitList(dishes)
        dishesList.adapter = adapter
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

    data class Product(
        val id: String,
        val title: String,
        val photo: String?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The fields are written as id, title, photo, and createFromParcel reads them back in that
         * same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeString(photo)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Product> =
                object : Parcelable.Creator<Product> {
                    // The !! means id and title must have been written as non-null, while photo
                    // may be read as null.
                    override fun createFromParcel(source: Parcel): Product = Product(
                        id = source.readString()!!,
                        title = source.readString()!!,
                        photo = source.readString()
                    )

                    override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
                }
        }
    }

    private object MostFavouriteBindingFactory :
        (View) -> BrivoNoMostRatedDishesBannerBinding {
        override fun invoke(view: View): BrivoNoMostRatedDishesBannerBinding {
            return BrivoNoMostRatedDishesBannerBinding.bind(view)
        }
    }
}

/**
 * This is a private top-level constant, so it is visible only inside this file, where the
 * companion uses it both to store and to read the list.
 */
private const val ARG_MOST_RATED_DISHES =
    "BrivoNoMostFavouriteDishesBannerFragment.ARG_MOST_RATED_DISHES"
