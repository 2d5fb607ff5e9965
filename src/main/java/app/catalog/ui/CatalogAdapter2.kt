/*
 * Shows a catalog list that mixes referral cards and product cards in one RecyclerView, diffed by
 * ListAdapter. The item's subtype picks the view type, the view type picks the binding and holder,
 * and binding checks both holder and item type. Product clicks are wrapped as
 * CatalogAdapter.Action values and passed to action, and the referral card calls inviteAction.
 * When the diff finds an item with the same id but different contents, it returns a payload, and
 * the product holder is rebound in place.
 */
package app.catalog.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.android.databinding.ListItemCatalogNewBinding
import ru.obterel.android.databinding.ReferralItemCatalogBinding
import ru.obterel.android.model.catalog.CardType
import ru.obterel.android.model.catalog.CatalogItems
import ru.obterel.android.model.catalog.CatalogItems.CatalogItemAdapterModel
import ru.obterel.android.model.catalog.CatalogItems.Referral

class CatalogAdapter2(
    private val action: (action: CatalogAdapter.Action) -> Unit,
    private val inviteAction: () -> Unit
) : ListAdapter<CatalogItems, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Referral items map to the REFERRAL ordinal and every other subtype maps to ITEM.
     * onCreateViewHolder must test the same ordinal to pick the matching holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Referral -> CardType.REFERRAL.ordinal
            else -> CardType.ITEM.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CatalogAdapter.ReferralViewHolder -> {
                val item = getItem(position)
                // If the holder and item types ever disagree, nothing is bound and the holder
                // keeps its old content.
                if (item is Referral) holder.bindReferral(item)
            }
            is CatalogItemViewHolder -> {
                val item = getItem(position)
                if (item is CatalogItemAdapterModel) holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == CardType.REFERRAL.ordinal) {
            val binding = ReferralItemCatalogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CatalogAdapter.ReferralViewHolder(binding, inviteAction)
        } else {
            val binding = ListItemCatalogNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CatalogItemViewHolder(
                binding = binding,
                isShowUnavailableText = false,
                onActionOpen = { item -> action(CatalogAdapter.Action.OPEN(item)) },
                onActionAdd = { item -> action(CatalogAdapter.Action.ADD(item)) },
                onActionRemove = { item -> action(CatalogAdapter.Action.REMOVE(item)) }
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked. If it is CHANGED_AMOUNT, a product holder is fully
        // rebound through bind and a referral holder gets nothing. Any other case, including an
        // empty list, goes to super, which calls the two-argument onBindViewHolder.
        if (payloads.isNotEmpty() && payloads.firstOrNull() == CHANGED_AMOUNT) {
            when (holder) {
                is CatalogItemViewHolder -> {
                    val item = getItem(position)
                    // The cast throws if the item at this position is not a
                    // CatalogItemAdapterModel.
                    holder.bind(item as CatalogItemAdapterModel)
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }


    companion object {

        /**
         * Marker payload, compared with == against the first payload in onBindViewHolder.
         */
        private const val CHANGED_AMOUNT = 245

        private val diffCallback = object : DiffUtil.ItemCallback<CatalogItems>() {

            override fun areContentsTheSame(oldItem: CatalogItems, newItem: CatalogItems): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: CatalogItems, newItem: CatalogItems): Boolean {
                // Identity is the id alone, so items of different subtypes that share an id are
                // treated as the same item.
                return oldItem.id == newItem.id
            }

            override fun getChangePayload(oldItem: CatalogItems, newItem: CatalogItems): Any? {
                // DiffUtil asks for a payload only when ids match but contents differ. A non-null
                // payload makes RecyclerView take the partial-bind path above rather than a plain
                // full rebind.
                return if (oldItem != newItem) CHANGED_AMOUNT else super.getChangePayload(oldItem, newItem)
            }
        }
    }
}
