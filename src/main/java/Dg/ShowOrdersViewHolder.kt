/*
 * Holds the show-orders button row and forwards its clicks to onClick, dropping repeat clicks that
 * come within one second of the last accepted click.
 */
package Dg

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.obterel.android.databinding.ItemBtnShowOrdersBinding

class ShowOrdersViewHolder(private val binding : ItemBtnShowOrdersBinding, private val onClick : (() -> Unit)) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener(DebouncedClickListener(debouncePeriod = 1000L, this))
    }

    private class DebouncedClickListener(private val debouncePeriod: Long, private val holder: ShowOrdersViewHolder) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(p0: View?) {
            val currentTime = System.currentTimeMillis()
            // Only accepted clicks move lastClickTime, so clicks at 5000, 5600 and 6100 ms fire at
            // 5000 and 6100.
            if (currentTime - lastClickTime > debouncePeriod) {
                lastClickTime = currentTime
                holder.onClick.invoke()
            }
        }

    }

}
