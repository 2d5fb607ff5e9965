/*
 * Shows a fixed list of strings as plain TextViews built in code, one per row. The list is set
 * once in the constructor and can't be replaced.
 */
package celebrations

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Lists the names of the holidays celebrated with the service, one a row. */
class CelebrationsAdapter(
    private val celebrations: List<String>,
) : RecyclerView.Adapter<CelebrationsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            TextView(parent.context).apply {
                // Each row is as wide as the list and as tall as its text.
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = celebrations[position]
    }

    override fun getItemCount(): Int = celebrations.size

    /**
     * The holder keeps the TextView that is its whole item view, so binding only swaps its text.
     */
    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
