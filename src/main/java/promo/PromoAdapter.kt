/*
 * Shows promotion cards in a RecyclerView and turns each PromoModel into a reward tag, product
 * photos, title or subtitle text, a counter and an activation switch. The adapter inflates one
 * binding per holder. bind then runs in a fixed order: enabled state, switch, description, reward
 * tag, then reward body. Taps on the card or either button pass the current item to
 * onOpenDialogClick, and switch changes pass the new checked value and the item to
 * onActivatePromoEvent. DiffCallback matches items by id and redraws a card when the old and new
 * models are not equal.
 */
package promo

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.PromoEvent
import app.ui.keyboard.dpToPx
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import image.ImageLoader
import promo3.ProductModel
import promo3.PromoModel
import promo3.PromoReward
import ru.obterel.android.R
import ru.obterel.android.databinding.ListItemPromoBinding

/**
 * onOpenDialogClick gets the item at the holder's position at tap time. onActivatePromoEvent gets
 * the switch's new checked state first and the item second.
 */
class PromoAdapter(
    private val onOpenDialogClick: (promo: PromoModel) -> Unit,
    private val onActivatePromoEvent: (Boolean, PromoModel) -> Unit,
) : ListAdapter<PromoModel, PromoAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself, while passing
        // parent still lets the root's layout params be resolved.
        val binding = ListItemPromoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }


    /**
     * The class is inner so its listeners can call the adapter's getItem. Listeners are set once
     * per holder in init, not on every bind, and they look up the item by bindingAdapterPosition
     * when clicked, so a recycled holder reports the item it shows now.
     */
    inner class ViewHolder(val binding: ListItemPromoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Повторные нажатия в течение 1000 мс игнорируются
            binding.root.setOnClickListener(object : View.OnClickListener {
                // Each listener has its own lastClickTime, so the root and the two buttons
                // debounce separately, and 0 lets the first tap through. Example: taps at 5000 and
                // 5800 ms; the second is ignored because 800 is not above 1000, and a tap at 6001
                // passes because ignored taps do not move the mark.
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime > 1000L) {
                        lastClickTime = currentTime
                        // The position is NO_POSITION while the holder is being removed or the
                        // adapter data is not yet laid out, and the check keeps getItem from being
                        // called with it.
                        if (bindingAdapterPosition != RecyclerView.NO_POSITION) onOpenDialogClick(getItem(bindingAdapterPosition))
                    }
                }
            })

            // This uses the same one-second debounce as the card root and opens the same dialog.
            binding.secondaryButton.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime > 1000L) {
                        lastClickTime = currentTime
                        if (bindingAdapterPosition != RecyclerView.NO_POSITION) onOpenDialogClick(getItem(bindingAdapterPosition))
                    }
                }
            })

            // The primary button also opens the dialog, with its own debounce timer.
            binding.primaryButton.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime > 1000L) {
                        lastClickTime = currentTime
                        if (bindingAdapterPosition != RecyclerView.NO_POSITION) onOpenDialogClick(getItem(bindingAdapterPosition))
                    }
                }
            })

            // Unlike the click listeners, this one has no debounce and reports every checked
            // change.
            binding.switchView.setOnCheckedChangeListener { v, isChecked ->
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onActivatePromoEvent(isChecked, getItem(bindingAdapterPosition))
            }
        }

        fun bind(model: PromoModel) {
            val status = model.status

            // Only the ACTIVE status counts as active, and any other status leaves the switch
            // unchecked and the card disabled.
            val isActive = (status == PromoEvent.PromoStatus.ACTIVE)

            binding.footerText.text = model.title
            binding.switchView.setCheckedWithoutCheckListener(isActive)

            // This must run before bindContent, because updateVisibility reads
            // binding.card.isEnabled to decide whether the secondary button may show.
            setEnabledState(isActive)

            val isGiftReward = (model.reward is PromoReward.GiftSingle) ||
                    (model.reward is PromoReward.GiftMultiply)

            // This is the total of chosen units across all products, not the number of products,
            // and isAvail is true whenever that total is non-zero.
            val count = model.reward.products.sumOf { it.count }
            val isAvail = (count != 0)

            // Для подарков переключатель виден, только если акция активна или подарки выбраны
            val isSwitchVisible = model.isAuto && (
                    ((isGiftReward && isActive) ||
                            (isGiftReward && isAvail) || !isGiftReward)
                    )

            // The switch shows only for isAuto promos. Among those, non-gift rewards always show
            // it, while GiftSingle and GiftMultiply need an active status or a non-zero count.
            // Example: an isAuto, inactive GiftSingle with count 0 is GONE, and the same promo
            // with count 2 is VISIBLE. GiftSimple takes the non-gift path here.
            binding.switchView.visibility = if (isSwitchVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }

            showDescription(model.description)
            bindContent(model.reward)
        }


        fun bindContent(reward: PromoReward) {
            // The tag is set before the body, and each handles different views, so the order
            // between them does not change the result.
            bindRewardTag(reward)
            bindReward(reward)
        }

        fun bindRewardTag(reward: PromoReward) {
            when (reward) {
                is PromoReward.GiftSingle, is PromoReward.GiftMultiply, is PromoReward.GiftSimple -> {
                    binding.firstTag.text = getContext().getString(R.string.promo2_gift)
                    updateCheckIcon(true)
                    show(binding.firstTag)
                }

                else -> {
                    if (reward.description.isNotEmpty()) {
                        // Clearing the icon removes a check left behind when a recycled holder
                        // last showed a gift. An empty reward description hides the tag entirely.
                        updateCheckIcon(false)
                        binding.firstTag.text = reward.description
                        show(binding.firstTag)
                    } else {
                        hideGone(binding.firstTag)
                    }

                }
            }

        }

        /**
         * Every branch sets primaryButton and the content views, either through updateVisibility
         * or directly, because holders are reused and any view left untouched would keep the
         * previous item's state.
         */
        fun bindReward(reward: PromoReward) {
            when (reward) {
                is PromoReward.GiftSingle -> {
                    // Only products with a positive count appear in the photos and give the title.
                    val skusAvailable = reward.products.filter { it.count > 0 }

                    val count = reward.products.sumOf { it.count }

                    /**
                     * если подарков 0 (count == 0), отображается только кнопка выбора подарков.
                     * в остальных случаях обычный вид карточки
                     */
                    if (count == 0) {
                        // With no gifts chosen, the counter reads zero of maxQuantity.
                        // updateVisibility with isCounted false would show the frame and title, so
                        // they are hidden straight after; swapping the order would leave them
                        // visible.
                        show(binding.primaryButton)
                        setProductsCount(count, reward.maxQuantity)
                        updateVisibility(reward.products.isNotEmpty(), isCounted = false, isCountable = true)
                        hideGone(binding.frame)
                        hideGone(binding.titleText)
                    } else {
                        hideGone(binding.primaryButton)
                        setProductsCount(count, reward.maxQuantity)
                        showProductPhotos(skusAvailable)
                        updateVisibility(reward.products.isNotEmpty(), isCounted = true, isCountable = true)
                        show(binding.titleText)
                        hideGone(binding.subtitleText)
                        // The title names only the first chosen product, even when several are
                        // chosen. updateVisibility hid titleText because isCounted is true, so it
                        // is shown again just before this.
                        binding.titleText.text = skusAvailable.firstOrNull()?.name
                    }
                }
                is PromoReward.GiftMultiply -> {
                    val skusAvailable = reward.products.filter { it.count > 0 }

                    val count = reward.products.sumOf { it.count }

                    /**
                     * если подарков 0 (count == 0), отображается только кнопка выбора подарков.
                     * в остальных случаях обычный вид карточки
                     */
                    if (count == 0) {
                        show(binding.primaryButton)
                        setProductsCount(count, reward.maxQuantity)
                        updateVisibility(reward.products.isNotEmpty(), isCounted = false, isCountable = true)
                        hideGone(binding.frame)
                        hideGone(binding.titleText)
                    } else {
                        hideGone(binding.primaryButton)
                        setProductsCount(count, reward.maxQuantity)
                        showProductPhotos(skusAvailable)
                        updateVisibility(reward.products.isNotEmpty(), isCounted = true, isCountable = true)
                        // Any positive total shows the bought-gifts subtitle, and only a negative
                        // total reaches the first-product-name branch.
                        if (count > 0) {
                            hideGone(binding.titleText)
                            show(binding.subtitleText)
                            binding.subtitleText.text = formatGiftsQuantity(count)
                        } else {
                            show(binding.titleText)
                            hideGone(binding.subtitleText)
                            binding.titleText.text = reward.products.firstOrNull()?.name
                        }
                    }

                }
                is PromoReward.Dish -> {
                    hideGone(binding.primaryButton)
                    showProductPhotos(reward.products)
                    // Quantity here is the number of products, not the sum of their counts.
                    // Example: 3 products show the subtitle from formatProductsQuantity(3), and 1
                    // product shows its name. With 0 products, show is false in updateVisibility,
                    // so everything is hidden. isCountable false keeps the counter and secondary
                    // button hidden.
                    val quantity = reward.products.size

                    if (quantity > 1) {
                        hideGone(binding.titleText)
                        show(binding.subtitleText)
                        binding.subtitleText.text = formatProductsQuantity(quantity)
                    } else {
                        show(binding.titleText)
                        hideGone(binding.subtitleText)
                        binding.titleText.text = reward.products.firstOrNull()?.name
                    }

                    updateVisibility(reward.products.isNotEmpty(), isCounted = quantity > 1, isCountable = false)
                }
                is PromoReward.GiftSimple -> {
                    // GiftSimple always uses the single-name layout, with no counter or quantity
                    // button.
                    hideGone(binding.primaryButton)
                    showProductPhotos(reward.products)

                    show(binding.titleText)
                    hideGone(binding.subtitleText)

                    binding.titleText.text = reward.products.firstOrNull()?.name
                    updateVisibility(reward.products.isNotEmpty(), isCounted = false, isCountable = false)
                }
                else -> {
                    // Reward types not matched above hide every body view, while firstTag is still
                    // handled by bindRewardTag.
                    hideGone(binding.primaryButton)
                    hideGone(binding.frame)
                    hideGone(binding.titleText)
                    hideGone(binding.subtitleText)
                    hideGone(binding.secondaryButton)
                    hideGone(binding.secondTag)
                }
            }
        }


        // Устанавливает иконку в начало TextView или убирает ее
        private fun updateCheckIcon(isChecked: Boolean) {
            // The relative start position places the icon on the leading side, which is the right
            // in right-to-left layouts.
            if (isChecked) {
                val drawable =
                    androidx.core.content.ContextCompat.getDrawable(
                        getContext(),
                        R.drawable.ic_check_small
                    )

                binding.firstTag.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawable, null, null, null
                )
            } else {
                binding.firstTag.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
        }

        /**
         * Обновляет видимость элементов UI на основе состояния подарка.
         *
         * @param show Если true, отображает основной контент.
         * @param isCounted true — отображается текст с количеством, false — название одного товара.
         * @param isCountable true — отображаются счётчик товаров и кнопка изменения количества.
         */
        fun updateVisibility(
            show: Boolean,
            isCounted: Boolean,
            isCountable: Boolean
        ) {
            // When show is false, all five views are hidden whatever the other flags are. The
            // secondary button also needs an enabled card, so an inactive promo cannot change
            // quantity, and secondTag shows exactly when the reward is countable and shown.
            binding.frame.visibility = if (show) View.VISIBLE else View.GONE

            binding.titleText.visibility = if (!isCounted && show) View.VISIBLE else View.GONE

            binding.subtitleText.visibility = if (isCounted && show) View.VISIBLE else View.GONE

            binding.secondaryButton.visibility = if (isCountable && show && binding.card.isEnabled)  View.VISIBLE else View.GONE

            binding.secondTag.visibility = if (!isCountable || !show) View.GONE else View.VISIBLE
        }

        /**
         * Each call creates a new view with the given rounded corners, and CENTER_CROP fills the
         * square without distorting the photo.
         */
        fun createPhotoView(shapeAppearanceModel: ShapeAppearanceModel) = ShapeableImageView(getContext()).apply {
            setShapeAppearanceModel(shapeAppearanceModel)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }

        // Получение контекста
        fun getContext(): Context {
            return binding.root.context
        }

        // Форматирование текста количества
        fun formatCountOfMax(count: Int, max: Int): String =
            getContext().getString(R.string.promo2_count_of_max, count, max)

        /**
         * count both picks the plural form and fills it, for two phrases joined with one space.
         */
        fun formatGiftsQuantity(count: Int): String =
            "${getContext().resources.getQuantityString(R.plurals.promo2_gift, count, count)} " +
                    (getContext().resources.getQuantityString(R.plurals.promo2_bought, count, count))

        /**
         * The pluralised product phrase is inserted into the promo2_reward template string.
         */
        fun formatProductsQuantity(count: Int) =
            "" + getContext().getString(
                R.string.promo2_reward,
                getContext().resources.getQuantityString(
                    R.plurals.promo2_product_quantity,
                    count,
                    count
                )
            )


        // Отображение фото товаров
        fun showProductPhotos(productsPhoto: List<ProductModel>) {
            // Скрытие, если нет товаров для отображения
            if (productsPhoto.isEmpty()) {
                hideGone(binding.frame)
                return
            }

            // Each photo is 32 dp square, and every next photo's start margin grows by 8 dp.
            val margin: Int = dpToPx(8)

            val size: Int = dpToPx(32)

            val layoutParams = ViewGroup.MarginLayoutParams(size, size)

            val shapeModel = ShapeAppearanceModel().withCornerSize(
                getContext().resources.getDimension(
                    R.dimen.promo2_task_photo_radius
                )
            )

            // The old photos are removed because the holder is reused; without this, photos from
            // earlier binds would pile up.
            binding.frame.removeAllViews()

            productsPhoto.forEachIndexed { index, product ->
                val shapeableImageView = this.createPhotoView(shapeModel)

                // Example: the first three photos get start margins of 0, 8 and 16 dp.
                val photoLeftMargin = index * margin

                layoutParams.marginStart = photoLeftMargin

                shapeableImageView.layoutParams = layoutParams

                // Если товаров больше одного, фото получают белую окантовку
                if (productsPhoto.size > 1) {
                    // The 1 dp white stroke is added only when several photos are shown.
                    shapeableImageView.strokeWidth = dpToPx(1).toFloat()
                    shapeableImageView.strokeColor = ColorStateList.valueOf(Color.WHITE)
                }

                binding.frame.addView(shapeableImageView)

                // The image is requested after the view is added to the frame, once per product.
                ImageLoader.loadImage(shapeableImageView, product.photo)
            }
        }

        // Установка прогресса для продукта
        fun setProductsCount(count: Int, maxQuantity: Int) {
            // The counter text is formatted as count of maxQuantity by the promo2_count_of_max
            // string.
            binding.secondTag.text = formatCountOfMax(count, maxQuantity)
        }

        fun showDescription(description: String?) {
            // Null, empty or whitespace-only descriptions hide the view, so no blank row is left.
            if (description.isNullOrBlank()) {
                hideGone(binding.descriptionText)
            } else {
                show(binding.descriptionText)
                binding.descriptionText.text = description
            }
        }

        // Установка состояния interactable
        fun setEnabledState(enabled: Boolean) {
            // Enabled and selected are toggled together on each view, so styles keyed on either
            // state follow the promo's activity. The card's enabled flag is later read by
            // updateVisibility.
            binding.secondTag.isEnabled = enabled
            binding.secondTag.isSelected = enabled

            binding.firstTag.isEnabled = enabled
            binding.firstTag.isSelected = enabled

            binding.secondaryButton.isEnabled = enabled

            binding.subtitleText.isEnabled = enabled
            binding.titleText.isEnabled = enabled

            binding.footerText.isEnabled = enabled

            binding.descriptionText.isEnabled = enabled
            binding.card.isEnabled = enabled
        }
    }

    /**
     * A card is the same item when its id matches. Contents are compared with ==, which calls
     * PromoModel.equals, and any difference rebinds the card.
     */
    class DiffCallback : DiffUtil.ItemCallback<PromoModel>() {

        override fun areItemsTheSame(
            oldItem: PromoModel,
            newItem: PromoModel,
        ) = (oldItem.id == newItem.id)

        override fun areContentsTheSame(
            oldItem: PromoModel,
            newItem: PromoModel,
        ) = (oldItem == newItem)
    }
}
