/*
 * Looks up the image, title, description and button container of an empty-state feed row and
 * reports the container as its only clickable id. A shared listener returns true for every touch
 * on the container. The container's own touch handling is therefore skipped, and touches that
 * reach it stop there instead of passing on to parent views.
 */
package at.syrodor.feed.items

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.shared.adapter.base.viewholders.BaseViewHolder
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.feed.R

/**
 * Lint warns because the listener consumes touches without ever calling performClick.
 */
@SuppressLint("ClickableViewAccessibility")
class FeedEmptyViewHolder(view: View) : BaseViewHolder(view) {

    private val ids = arrayOf(R.id.feed_item_empty_button_container)
    val image: ImageViewWithSkeleton
    val title: TextView
    val description: TextView
    val buttonContainer: LinearLayout

    init {
        image = view.findViewById(R.id.feed_item_empty_img)
        title = view.findViewById(R.id.feed_item_empty_title)
        description = view.findViewById(R.id.feed_item_empty_description)
        buttonContainer = view.findViewById(R.id.feed_item_empty_button_container)
        // One stateless listener instance serves every holder, so none is created per row.
        buttonContainer.setOnTouchListener(ConsumeTouchListener.instance)
    }

    override fun getClickableIds(): Array<Int> = ids

    // Consumes every touch event on the view it is attached to.
    private class ConsumeTouchListener : View.OnTouchListener {

        companion object {
            val instance = ConsumeTouchListener()
        }

        override fun onTouch(view: View?, event: MotionEvent?): Boolean = true
    }
}
