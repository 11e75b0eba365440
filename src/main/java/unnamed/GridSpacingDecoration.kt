package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the attribute value lists (filter navigator, search entry navigator, aza attributes,
 * personalization detail). In a grid, each cell gets its share of [horizontalSpacing] at its sides
 * and [verticalSpacing] above it; a row that spans all [spanCount] columns (a group label) gets
 * the vertical gap above it only when [hasGroupLabels] and it is not the first row. A list that is
 * no grid gets no spacing.
 */
class GridSpacingDecoration(
    context: Context,
    private val adapter: RecyclerView.Adapter<*>,
    private val isGrid: Boolean,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val spanCount: Int,
    private val hasGroupLabels: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (!isGrid || position == RecyclerView.NO_POSITION || position >= adapter.itemCount) {
            return
        }
        val lookup = (parent.layoutManager as? GridLayoutManager)?.spanSizeLookup
        val spanSize = lookup?.getSpanSize(position) ?: 1
        if (spanSize >= spanCount) {
            if (hasGroupLabels && position > 0) {
                outRect.top = verticalSpacing
            }
            return
        }
        val column = lookup?.getSpanIndex(position, spanCount) ?: (position % spanCount)
        // Each cell keeps spacing * (column / spanCount) on its left, the rest on its right, so
        // all gaps between columns are equal.
        outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount
        outRect.right = (column + 1) * horizontalSpacing / spanCount
        outRect.top = verticalSpacing
    }
}
