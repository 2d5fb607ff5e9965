package search

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.android.R

/** A single title row of a list, shown once a message is set and gone after [clear]. */
class TitleAdapter(
    private val spacingTopPx: Int = 0,
    private val spacingRightPx: Int = 0,
    private val spacingLeftPx: Int = 0,
    private val spacingBottomPx: Int = 0,
) : RecyclerView.Adapter<TitleAdapter.TitleViewHolder>() {

    private var message: String? = null

    fun setMessage(context: Context, @StringRes messageRes: Int) {
        val hadMessage = message != null
        message = context.getString(messageRes)
        if (hadMessage) notifyItemChanged(0) else notifyItemInserted(0)
    }

    fun clear() {
        if (message == null) return
        message = null
        notifyItemRemoved(0)
    }

    override fun getItemCount(): Int = if (message == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder =
        TitleViewHolder(
            TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                setPadding(spacingLeftPx, spacingTopPx, spacingRightPx, spacingBottomPx)
                TextViewCompat.setTextAppearance(this, R.style.Goulash_Text_Label)
            }
        )

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        holder.title.text = message
    }

    class TitleViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
