/*
 * Lists the products inside a set, each with its title and a photo loaded by Glide. Tapping a row
 * passes that product to onSetProductClick.
 */
package ru.obterel.android.feature.catalog.screens.item.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.obterel.android.R
import ru.obterel.android.databinding.ListItemSetProductBinding
import ru.obterel.android.model.CatalogItemModel

/** Блюда, из которых состоит набор; нажатие открывает блюдо */
class ConsistAdapter(
    private val onSetProductClick: (CatalogItemModel.SetProduct) -> Unit
) : RecyclerView.Adapter<ConsistAdapter.SetProductHolder>() {

    private var items: List<CatalogItemModel.SetProduct> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(products: List<CatalogItemModel.SetProduct>?) {
        // A null list is treated as empty, so the adapter shows no rows instead of failing.
        items = products.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetProductHolder =
        SetProductHolder(ListItemSetProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SetProductHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class SetProductHolder(private val binding: ListItemSetProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(product: CatalogItemModel.SetProduct) {
            binding.text.text = product.title
            // The placeholder shows while the photo loads. Glide tied to the ImageView drops the
            // previous request when a recycled row is bound again.
            Glide.with(binding.image)
                .load(product.photo)
                .placeholder(R.drawable.placeholder_product)
                .into(binding.image)
            // The listener is replaced on every bind, so a recycled row reports the product it
            // currently shows.
            binding.root.setOnClickListener { onSetProductClick(product) }
        }
    }
}
