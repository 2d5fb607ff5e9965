/*
 * A bottom sheet listing a product's tags, each with its title and an optional icon. newInstance
 * puts the tags into the fragment arguments. The lazy tags property reads them back on first use,
 * so the list survives re-creation of the fragment.
 */
package ru.obterel.android.feature.catalog.screens.item.dialog.tags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.obterel.android.databinding.DialogTagsBinding
import ru.obterel.android.databinding.ItemTagDialogBinding
import ru.obterel.android.model.CatalogItemModel

/** Все метки товара списком: значок и название */
class TagsDialog : BottomSheetDialogFragment() {

    /**
     * The tags are read once from the arguments. Missing arguments or a missing key both give an
     * empty list.
     */
    private val tags: List<CatalogItemModel.Tag> by lazy {
        arguments
            ?.let { BundleCompat.getParcelableArrayList(it, ARG_TAGS, CatalogItemModel.Tag::class.java) }
            .orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogTagsBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = TagsAdapter(tags)
        return binding.root
    }

    private class TagsAdapter(private val tags: List<CatalogItemModel.Tag>) :
        RecyclerView.Adapter<TagHolder>() {

        override fun getItemCount(): Int = tags.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder =
            TagHolder(ItemTagDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: TagHolder, position: Int) {
            val tag = tags[position]
            holder.binding.itemTagTitle.text = tag.title
            // The subtitle is hidden for every row.
            holder.binding.itemValueTagSubtitle.visibility = View.GONE
            // An empty icon hides the image view; otherwise the icon is loaded. Visibility is set
            // in both branches, so a recycled row does not keep the previous state.
            if (tag.icon.isEmpty()) {
                holder.binding.ivTagIcon.visibility = View.GONE
            } else {
                holder.binding.ivTagIcon.visibility = View.VISIBLE
                Glide.with(holder.binding.ivTagIcon).load(tag.icon).into(holder.binding.ivTagIcon)
            }
        }
    }

    private class TagHolder(val binding: ItemTagDialogBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val ARG_TAGS = "tags"

        fun newInstance(tags: List<CatalogItemModel.Tag>): TagsDialog = TagsDialog().apply {
            // The copy into an ArrayList is needed because putParcelableArrayList accepts only
            // ArrayList.
            arguments = Bundle().apply { putParcelableArrayList(ARG_TAGS, ArrayList(tags)) }
        }
    }
}
