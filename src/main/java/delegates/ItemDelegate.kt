package delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** One kind of row of a list adapter: recognizes its items, makes and binds their view holders. */
abstract class ItemDelegate<T> {

    /**
     * Receives the adapter's whole data and a position. Return true only for the items this
     * delegate renders.
     */
    abstract fun isForViewType(items: T, position: Int): Boolean

    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindViewHolder(
        items: T,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    )
}
