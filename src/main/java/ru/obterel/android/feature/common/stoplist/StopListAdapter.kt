/*
 * Lists the stop list items given to setItems, which replaces the whole list and rebinds every
 * row. Each view holder sets its photo to a square once, when it is created. Binding fills the
 * title, the quantity change and the photo.
 */
package ru.obterel.android.feature.common.stoplist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import image.ImageLoader
import ru.obterel.android.databinding.ItemStopListProductBinding

/**
 * Items of the stop list dialog: photo, name and the quantity asked and left; the photo takes a fifth
 * of the screen's width.
 */
class StopListAdapter(
    private val screenWidthDp: Int,
) : RecyclerView.Adapter<StopListAdapter.StopListViewHolder>() {

    private var items: List<StopListNewDialog.StopListItem> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<StopListNewDialog.StopListItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopListViewHolder {
        val binding = ItemStopListProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.itemProductImage.layoutParams = binding.itemProductImage.layoutParams.apply {
            // The division runs in whole dp before the density is applied; for example, 360 dp at
            // density 3 gives 72 × 3 = 216 px, and 362 dp gives the same result.
            val side = (screenWidthDp / 5 * parent.resources.displayMetrics.density).toInt()
            width = side
            height = side
        }
        return StopListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StopListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class StopListViewHolder(
        private val binding: ItemStopListProductBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StopListNewDialog.StopListItem) {
            binding.itemProductTitle.text = item.title
            // The old quantity, then an arrow, then the new quantity.
            binding.itemProductQuantity.text = "${item.oldQuantity} → ${item.newQuantity}"
            ImageLoader.loadImage(binding.itemProductImage, item.image)
        }
    }
}
