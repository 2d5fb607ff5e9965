package decoration2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.android.model.catalog.CardType

/**
 * ItemDecoration for grid layout with proper spacing between items.
 * Automatically detects item type from adapter to apply correct spacing:
 * - ITEM and REFERRAL cards: full spacing on the outer side, spacing/4 on the inner side, spacing * 1.5 on top, no bottom padding
 * - BANNER_CARD: full spacing on left, right and top, no bottom padding
 */
class GridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Only a GridLayoutManager gets offsets; with any other layout manager outRect is left as
        // it is.
        val layoutManager = parent.layoutManager as? androidx.recyclerview.widget.GridLayoutManager
            ?: return

        val position = parent.getChildAdapterPosition(view)
        // Two columns are assumed here, not read from the layout manager.
        val spanCount = 2

        val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
        val currentItemViewType = parent.adapter?.getItemViewType(position)

        // View types must equal CardType ordinals; any other type gets no offsets.
        when (currentItemViewType) {
            CardType.ITEM.ordinal, CardType.REFERRAL.ordinal -> {
                // For ITEM and REFERRAL cards: apply spacing between cards
                if (spanIndex == 0) {
                    // Left column in pair (first column)
                    outRect.left = spacing
                    // Each inner side gets spacing / 4, so spacing 16 leaves an 8 gap between
                    // columns against 16 at the outer edges.
                    outRect.right = spacing / 4
                } else {
                    // Right column in pair (second column)
                    outRect.left = spacing / 4
                    outRect.right = spacing
                }
                // With bottom at 0, row gaps come only from top: spacing 16 gives 24.
                outRect.top = spacing + spacing / 2
                outRect.bottom = 0
            }
            CardType.BANNER_CARD.ordinal -> {
                // For banners: full spacing on left, right and top
                outRect.left = spacing
                outRect.right = spacing
                outRect.top = spacing
                outRect.bottom = 0
            }
        }
    }
}
