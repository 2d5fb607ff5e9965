/*
 * Shows the saved cards as a RecyclerView list. Each row shows the card's translated number, an
 * icon for its payment system, and a radio button whose checked state comes only from the card's
 * isSelected. Taps are reported to the Listener: the row and the radio button report a selection,
 * and the trash icon reports a deletion. The adapter never changes selection itself, so the
 * checkmark moves only when a new list arrives through setData.
 */
package cardlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.User
import ru.obterel.android.R
import ru.obterel.android.databinding.ListItemSavedCardBinding

/**
 * Список сохранённых карт: выбор карты по умолчанию и удаление
 */
class CardsAdapter(
    private var items: List<User.SavedCard>,
    private val listener: Listener
) : RecyclerView.Adapter<CardsAdapter.CardViewHolder>() {

    interface Listener {
        fun onItemSelected(model: User.SavedCard)
        fun onDeleteItem(model: User.SavedCard)
    }

    /**
     * Copies the list with toList, so later changes to the caller's list don't change what is
     * shown. It then redraws every row, because no diff is computed.
     */
    fun setData(cards: List<User.SavedCard>) {
        items = cards.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(ListItemSavedCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class CardViewHolder(
        private val binding: ListItemSavedCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on every bind and replace the old ones, so a recycled holder
         * always reports the card it currently shows.
         */
        fun bind(card: User.SavedCard) {
            binding.title.text = card.translatedCardNumber
            binding.radioButton.isChecked = card.isSelected
            // Any card system other than the three listed gives resource 0, which leaves the image
            // empty instead of failing.
            binding.image.setImageResource(
                when (card.cardSystem) {
                    User.CardSystem.VISA -> R.drawable.ic_payment_visa
                    User.CardSystem.MASTER -> R.drawable.ic_payment_mastercard
                    User.CardSystem.MIR -> R.drawable.ic_payment_mir
                    else -> 0
                }
            )
            // The row and the radio button report the same card. A click checks the radio button
            // at once, and the next bind resets it from isSelected.
            binding.container.setOnClickListener { listener.onItemSelected(card) }
            binding.radioButton.setOnClickListener { listener.onItemSelected(card) }
            binding.trashIcon.setOnClickListener { listener.onDeleteItem(card) }
        }
    }
}
