package ru.obterel.android.view.component

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.checkout3.PromoStatus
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

    private val stateColors = arrayOf(
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled),
    )
    private val disableMarkerColor by lazy {
        ContextCompat.getColor(context, R.color.mart_additionalTextColor)
    }

    private lateinit var binding: ItemPromoEventBinding

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
    }

    init {
        init(context)

        // Применяем радиус скругления 16dp
        applyCornerRadius()

        setupClickListeners()
    }

    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        binding = ItemPromoEventBinding.inflate(inflater, this)
    }

    private fun setupClickListeners() {
        // Устанавливаем обработчик нажатия на карточку
        setOnClickListener { onMainCardClick(it) }

        binding.divider.background = ColorDrawable(
            ContextCompat.getColor(
                context,
                R.color.mart_additionalTextColor
            )
        )

    }

    fun setModel(model: PromoEventModel) {
        binding.descriptionText.text = model.title
        binding.subtitleText.text = model.description

        when (model.reward?.visualType) {
            RewardType.ORDER_DISCOUNT -> showDiscountState(model)
            RewardType.GIFT -> showGiftState(model)
            RewardType.CATALOG_DISCOUNT -> showGiftProductState(model)
            else -> {

            }
        }

        when (model.status) {
            PromoStatus.Active -> showActiveState(model)
            PromoStatus.Inactive -> showInactiveState(model)
            PromoStatus.Error -> showErrorState(model)
        }

    }

    fun setOnSelectGiftClickListener(listener: PromoEventCard.OnSelectGiftClickListener) {
    }

    // Функции для отображения разных состояний

    fun showActiveState(model: PromoEventModel) {

        binding.divider.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.mart_mainColor
            )
        )
        binding.descriptionText.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.mart_mainTextColor
            )
        )
        binding.subtitleText.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.mart_additionalTextColor
            )
        )
    }

    fun showInactiveState(model: PromoEventModel) {
        binding.divider.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.mart_additionalTextColor
            )
        )
        binding.descriptionText.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.mart_disabledTextColor
            )
        )
        binding.subtitleText.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.mart_disabledTextColor
            )
        )
        binding.discountTypeView.visibility = View.GONE
        binding.giftTypeView.visibility = View.GONE
        binding.unselectedGiftTypeView.visibility = View.VISIBLE
        binding.unselectedGiftTypeView.text = context.getText(R.string.main_repeat)
        binding.unselectedGiftTypeView.setOnClickListener { onInactiveGiftClick(it) }
    }

    fun showErrorState(model: PromoEventModel) {
        binding.divider.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.mart_errorTextColor
            )
        )
        binding.descriptionText.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.mart_disabledTextColor
            )
        )
        binding.subtitleText.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.mart_errorTextColor
            )
        )
        binding.subtitleText.text = model.error
    }

    fun showGiftState(model: PromoEventModel) {
        val nonZeroGifts = model.gifts?.products?.filter { it.count > 0 }.orEmpty()

        if (nonZeroGifts.isEmpty()) {
            binding.discountTypeView.visibility = View.GONE
            binding.unselectedGiftTypeView.visibility = View.VISIBLE
            binding.giftTypeView.visibility = View.GONE
            binding.unselectedGiftTypeView.text = context.getText(R.string.promo_action_select_gift)
            binding.unselectedGiftTypeView.setOnClickListener { onEmptyGiftClick(it) }
            return
        }
        binding.discountTypeView.visibility = View.GONE
        binding.unselectedGiftTypeView.visibility = View.GONE
        binding.giftTypeView.visibility = View.VISIBLE
        binding.discount.visibility = View.GONE
        binding.subtract.visibility = View.GONE

        binding.changePromoBtn.visibility = if (model.gifts!!.products.size > 1) {
            View.VISIBLE
        } else View.GONE
        binding.changePromoBtn.text = binding.root.context.getString(R.string.promo_change)
        binding.changePromoBtn.setOnClickListener { onChangePromoClick(it) }

        binding.contentText.text = nonZeroGifts.first().name
        val totalCount = nonZeroGifts.sumOf { product: PromoEventModel.Product -> product.count }
        if (totalCount > 1 && model.gifts.maxQuantity > 1) {
            binding.contentText.text = context.getString(
                R.string.add_to_cart_with_count,
                resources
                    .getQuantityString(
                        R.plurals.accessibility_quantity_left,
                        totalCount, totalCount
                    )
            )
        } else {
            binding.contentText.text = nonZeroGifts.first().name
        }
        ImageLoader.load(binding.imageCard, nonZeroGifts.first().photo)
    }

    fun showGiftProductState(model: PromoEventModel) {
        binding.discountTypeView.visibility = View.GONE
        binding.unselectedGiftTypeView.visibility = View.GONE
        binding.giftTypeView.visibility = View.VISIBLE
        val date = model.reward?.description ?: ""
        binding.discount.visibility = if (date.isNotEmpty()) VISIBLE else GONE
        binding.subtract.visibility = if (date.isNotEmpty()) VISIBLE else GONE
        binding.discount.text = date
        binding.changePromoBtn.visibility = View.GONE
        val gift = model.reward?.discountDish?.firstOrNull()
        gift?.let {
            binding.contentText.text = gift.name
            ImageLoader.load(binding.imageCard, gift.photo)
            binding.contentText.visibility = VISIBLE
            binding.cardView.visibility = VISIBLE
            binding.imageCard.visibility = VISIBLE

        }
    }

    fun showDiscountState(model: PromoEventModel) {
        binding.discountTypeView.visibility = View.VISIBLE
        binding.unselectedGiftTypeView.visibility = View.GONE
        binding.giftTypeView.visibility = View.GONE

        val label = model.reward?.description ?: ""
        if (label.length > 24) {
            binding.labelText.textSize = 14f
            binding.labelText.maxLines = 2
        } else {
            binding.labelText.textSize = 18f
            binding.labelText.maxLines = 1
        }
        binding.labelText.text = label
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
        val radius = 16.dpToPx()
        shapeAppearanceModel = shapeAppearanceModel
            .withCornerSize(radius)
    }
}
