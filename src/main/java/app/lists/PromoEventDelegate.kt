/*
 * Renders a PromoEventModel as a row in a delegate-driven list, with its title in valueText and
 * its description in titleText. The row has no listeners and ignores payloads, so each bind
 * rewrites both views from the model.
 */
package app.lists

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.keyboard.inflateView
import delegates.ItemDelegate
import ru.obterel.android.R
import ru.obterel.android.databinding.ListItemPromoEventCartBinding
import ru.obterel.android.model.PromoEventModel

class PromoEventDelegate : ItemDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is PromoEventModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PromoEventViewHolder(parent.inflateView(R.layout.list_item_promo_event_cart))
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as PromoEventViewHolder).bind(items[position] as PromoEventModel)
    }

    inner class PromoEventViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

        val binding = ListItemPromoEventCartBinding.bind(containerView)

        fun bind(item: PromoEventModel) {
            binding.valueText.text = item.title
            // TextUtils.isEmpty is true for null and for "", so titleText is hidden in both cases.
            // The text is still assigned while the view is hidden, and a whitespace-only
            // description stays visible.
            binding.titleText.isVisible = !TextUtils.isEmpty(item.description)
            binding.titleText.text = item.description
        }
    }

}
