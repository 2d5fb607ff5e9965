/*
 * Renders one promo event as a Material card built from the ItemPromoEventBinding layout. setModel
 * fills the title and subtitle, picks a reward layout from the reward's visual type, and then
 * applies colours and overrides for the event status. Because the status step runs second, it can
 * hide or retitle views that the reward step showed. Each show method changes only the views it
 * names, so any other view keeps whatever the previous model set. The init block inflates the
 * binding before it wires listeners or rounds corners, because those later steps read the binding.
 */
package ru.obterel.android.view.component

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.model.PromoEvent.PromoStatus
import com.google.android.material.card.MaterialCardView
import app.ui.keyboard.dpToPx
import image.ImageLoader
import app.model.RewardType
import ru.obterel.android.R
import ru.obterel.android.databinding.ItemPromoEventBinding
import ru.obterel.android.model.PromoEventModel

class PromoEventCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Two state sets: enabled, then the negated attribute, which matches views that are not
     * enabled.
     */
    private val stateColors = arrayOf(
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled),
    )
    /**
     * Resolved on first access, so the colour lookup runs only when something reads this value.
     */
    private val disableMarkerColor by lazy {
        ContextCompat.getColor(context, R.color.mart_additionalTextColor)
    }

    /**
     * Assigned in init(); reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ItemPromoEventBinding

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
    }

    init {
        // Must run before setupClickListeners, which touches binding.promoPeriodLine.
        init(context)

        // Применяем радиус скругления 16dp
        applyCornerRadius()

        setupClickListeners()
    }

    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Inflates the item layout straight into this card rather than into a separate parent.
        binding = ItemPromoEventBinding.inflate(inflater, this)
    }

    private fun setupClickListeners() {
        // Устанавливаем обработчик нажатия на карточку
        setOnClickListener { onMainCardClick(it) }

        // Default colour for the period line until a status method repaints it with
        // setBackgroundColor.
        binding.promoPeriodLine.background = ColorDrawable(
            ContextCompat.getColor(
                context,
                R.color.mart_additionalTextColor
            )
        )

    }

    fun setModel(model: PromoEventModel) {
        binding.promoEventTitle.text = model.title
        binding.promoEventSubtitle.text = model.description

        // A null reward or any other visual type falls to the empty branch, so the reward views
        // keep their previous state.
        when (model.reward?.visualType) {
            RewardType.ORDER_DISCOUNT -> showDiscountState(model)
            RewardType.GIFT -> showGiftState(model)
            RewardType.CATALOG_DISCOUNT -> showGiftProductState(model)
            else -> {

            }
        }

        // Runs after the reward branch on purpose: INACTIVE hides the info blocks that a reward
        // state may have shown, and ERROR replaces the subtitle set above with model.error.
        when (model.status) {
            PromoStatus.ACTIVE -> showActiveState(model)
            PromoStatus.INACTIVE -> showInactiveState(model)
            PromoStatus.ERROR -> showErrorState(model)
        }

    }

    fun setOnSelectGiftClickListener(listener: PromoEventCard.OnSelectGiftClickListener) {
    }

    // Функции для отображения разных состояний

    fun showActiveState(model: PromoEventModel) {

        binding.promoPeriodLine.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.mart_mainColor
            )
        )
        binding.promoEventTitle.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.mart_mainTextColor
            )
        )
        binding.promoEventSubtitle.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.mart_additionalTextColor
            )
        )
    }

    fun showInactiveState(model: PromoEventModel) {
        binding.promoPeriodLine.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.mart_additionalTextColor
            )
        )
        binding.promoEventTitle.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.mart_disabledTextColor
            )
        )
        binding.promoEventSubtitle.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.mart_disabledTextColor
            )
        )
        // Overrides the reward layout and turns the details button into a repeat action, replacing
        // any click listener that showGiftState attached.
        binding.promoInfo.visibility = View.GONE
        binding.promoPeriodInfo.visibility = View.GONE
        binding.promotionMoreDetailsButton.visibility = View.VISIBLE
        binding.promotionMoreDetailsButton.text = context.getText(R.string.main_repeat)
        binding.promotionMoreDetailsButton.setOnClickListener { onInactiveGiftClick(it) }
    }

    fun showErrorState(model: PromoEventModel) {
        binding.promoPeriodLine.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.mart_errorTextColor
            )
        )
        binding.promoEventTitle.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.mart_disabledTextColor
            )
        )
        binding.promoEventSubtitle.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.mart_errorTextColor
            )
        )
        // Replaces the description written in setModel, so an errored event shows only its error
        // text.
        binding.promoEventSubtitle.text = model.error
    }

    fun showGiftState(model: PromoEventModel) {
        // Keeps only products with a positive count; a null gifts or products list yields an empty
        // list.
        val nonZeroGifts = model.gifts?.products?.filter { it.count > 0 }.orEmpty()

        // With nothing chosen, the card offers a select-gift button instead of a product preview.
        if (nonZeroGifts.isEmpty()) {
            binding.promoInfo.visibility = View.GONE
            binding.promotionMoreDetailsButton.visibility = View.VISIBLE
            binding.promoPeriodInfo.visibility = View.GONE
            binding.promotionMoreDetailsButton.text = context.getText(R.string.promo_action_select_gift)
            binding.promotionMoreDetailsButton.setOnClickListener { onEmptyGiftClick(it) }
            return
        }
        binding.promoInfo.visibility = View.GONE
        binding.promotionMoreDetailsButton.visibility = View.GONE
        binding.promoPeriodInfo.visibility = View.VISIBLE
        binding.promoPeriodTxt.visibility = View.GONE
        binding.promoPeriodIcon.visibility = View.GONE

        // Counts all products, including zero-count ones, so the change button appears whenever
        // there is more than one option. The non-null assertion holds because a non-empty
        // nonZeroGifts needs gifts to be non-null.
        binding.buttonAdd.visibility = if (model.gifts!!.products.size > 1) {
            View.VISIBLE
        } else View.GONE
        binding.buttonAdd.text = binding.root.context.getString(R.string.promo_change)
        binding.buttonAdd.setOnClickListener { onChangePromoClick(it) }

        binding.promoText.text = nonZeroGifts.first().name
        // Example: counts [2, 0, 1] give two non-zero products and a total of 3, which feeds the
        // plural string when maxQuantity exceeds 1.
        val totalCount = nonZeroGifts.sumOf { product: PromoEventModel.Product -> product.count }
        // With a single unit, or when at most one gift is allowed, the first product's name is
        // shown instead.
        if (totalCount > 1 && model.gifts.maxQuantity > 1) {
            binding.promoText.text = context.getString(
                R.string.add_to_cart_with_count,
                resources
                    .getQuantityString(
                        R.plurals.accessibility_quantity_left,
                        totalCount, totalCount
                    )
            )
        } else {
            binding.promoText.text = nonZeroGifts.first().name
        }
        // The image always comes from the first non-zero product, even when the text shows a total
        // count.
        ImageLoader.load(binding.promoIngredientsImage, nonZeroGifts.first().photo)
    }

    fun showGiftProductState(model: PromoEventModel) {
        binding.promoInfo.visibility = View.GONE
        binding.promotionMoreDetailsButton.visibility = View.GONE
        binding.promoPeriodInfo.visibility = View.VISIBLE
        // reward.description acts as the period text here; an empty or missing value hides both
        // the text and its icon.
        val date = model.reward?.description ?: ""
        binding.promoPeriodTxt.visibility = if (date.isNotEmpty()) VISIBLE else GONE
        binding.promoPeriodIcon.visibility = if (date.isNotEmpty()) VISIBLE else GONE
        binding.promoPeriodTxt.text = date
        binding.buttonAdd.visibility = View.GONE
        // When there is no discount dish, the product text, image and card views keep whatever an
        // earlier model set.
        val gift = model.reward?.discountDish?.firstOrNull()
        gift?.let {
            binding.promoText.text = gift.name
            ImageLoader.load(binding.promoIngredientsImage, gift.photo)
            binding.promoText.visibility = VISIBLE
            binding.cardInformation.visibility = VISIBLE
            binding.promoIngredientsImage.visibility = VISIBLE

        }
    }

    fun showDiscountState(model: PromoEventModel) {
        binding.promoInfo.visibility = View.VISIBLE
        binding.promotionMoreDetailsButton.visibility = View.GONE
        binding.promoPeriodInfo.visibility = View.GONE

        val label = model.reward?.description ?: ""
        // Labels longer than 24 characters shrink to 14sp over two lines. For example, a
        // 30-character label gets 14sp and two lines, while a 10-character label stays at 18sp on
        // one line.
        if (label.length > 24) {
            binding.promoEventDate.textSize = 14f
            binding.promoEventDate.maxLines = 2
        } else {
            binding.promoEventDate.textSize = 18f
            binding.promoEventDate.maxLines = 1
        }
        binding.promoEventDate.text = label
    }

    // Обработчики нажатий
    private fun onMainCardClick(view: View?) {}

    private fun onChangePromoClick(view: View?) {}

    private fun onInactiveGiftClick(view: View?) {}

    private fun onEmptyGiftClick(view: View?) {}

    // Интерфейс слушателя для обработки клика на выбор подарка
    interface OnSelectGiftClickListener

    // Применение радиуса скругления 16dp
    private fun applyCornerRadius() {
        // The result of dpToPx becomes the corner size of all four corners.
        val radius = 16.dpToPx()
        // ShapeAppearanceModel is immutable, so withCornerSize returns a new model that has to be
        // assigned back for the corners to change.
        shapeAppearanceModel = shapeAppearanceModel
            .withCornerSize(radius.toFloat())
    }
}
