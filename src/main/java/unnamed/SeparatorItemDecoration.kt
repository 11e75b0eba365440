/*
 * Supplies per-item offsets to a RecyclerView from the widget list in adapter. Each call reads the
 * separatorType at the child's adapter position and compares that position with the item count, so
 * adapter.items must match what the RecyclerView currently shows.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Centers items within [horizontalInset], adds a top gap for "THICK"/"THIN" separators
 * and reserves the measured height of the optional bottom view below the last item.
 */
public class SeparatorItemDecoration(
    public val adapter: WidgetsAdapter,
    public val mGoogleSaveAdapter: View?,
    public val horizontalInset: Int,
) : RecyclerView.ItemDecoration() {

    public override fun getItemOffsets(rect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        // The base call sets every side to 0, so any side not assigned below stays 0.
        super.getItemOffsets(rect, view, recyclerView, state)
        val context: Context = view.context
        val paddingHorizontal: Int = context.resources.getDimensionPixelSize(2131166603)
        // Example: horizontalInset 100 and a padding of 20 give 40 on each side; if the padding
        // exceeds the inset, the offset is clamped to 0.
        rect.right = Math.max(0, (horizontalInset - paddingHorizontal) / 2)
        rect.left = rect.right
        val adapterPosition: Int = recyclerView.getChildAdapterPosition(view)
        // A child without an adapter position keeps its side offsets but gets no top gap or bottom
        // space.
        if (adapterPosition == RecyclerView.NO_POSITION) return
        when (adapter.items.get(adapterPosition).widgetVM.separatorType) {
            "THICK" -> rect.top = ViewUtils5.dpToPxInt(context, 20)
            "THIN" -> rect.top = ViewUtils5.dpToPxInt(context, 1)
            else -> rect.top = 0
        }

        rect.bottom = 0
        if (adapterPosition == adapter.items.size - 1) {
            if (mGoogleSaveAdapter != null) {
                // measuredHeight is 0 until the view has been measured, so no space is reserved
                // before then.
                rect.bottom = mGoogleSaveAdapter.measuredHeight
            }
        }
    }

}
