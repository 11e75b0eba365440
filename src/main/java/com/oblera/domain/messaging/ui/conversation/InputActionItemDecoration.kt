package com.oblera.domain.messaging.ui.conversation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the conversation's horizontal strip of input actions: each action after the first is
 * set off from the one before it by the gap (in pixels).
 */
class InputActionItemDecoration(private val gapBetweenItemsPixels: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = gapBetweenItemsPixels
        }
    }
}
