/*
 * RecyclerView that drives paging. On each scroll change it checks whether the last visible item
 * is within three of the adapter's end. If canLoadMore is set, it clears the flag and calls
 * pagingListener.loadMore(). The flag becomes true again only through applyCanLoadMore, a direct
 * assignment or state restore. It is saved in a Bundle that wraps the superclass state. The view
 * also slows vertical flings and reports upward scrollability while the first child is cut off.
 */
package at.syrodor.search.list

import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import shared.app.search.list.PagingListener

class PagingRecyclerView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(ctx, attrs, defStyleAttr) {
    /**
     * Multiplier for vertical fling velocity; for example, 2000 px/s becomes 1100.
     */
    private val flingScale = 0.55f

    var canLoadMore = true
    var pagingListener:PagingListener? = null

    fun applyCanLoadMore(canLoadMore: Boolean) {
        this.canLoadMore = canLoadMore
    }

    // Upwards, reports scrollable when the list itself scrolls or the first child sits above the top edge
    override fun canScrollVertically(direction: Int): Boolean {
        val original = super.canScrollVertically(direction)
        // Directions below 1 cover 0 and upward (negative) scrolling.
        return if (direction < 1) {
            val child = getChildAt(0)
            // An empty list has no child at index 0, so only the superclass result counts.
            original || (child != null && child.top < 0)
        }
        else
            original
    }

    /**
     * Skips drawing while in edit mode.
     * @param canvas canvas passed by system to draw on
     */
    override fun draw(canvas: Canvas) {
        if (!isInEditMode)
            super.draw(canvas)
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // toInt truncates toward zero: -1001 × 0.55 = -550.55 becomes -550. Horizontal velocity is
        // passed through unchanged.
        return super.fling(velocityX, (velocityY * flingScale).toInt())
    }

    fun getLastCompletelyVisibleItemPosition():Int{
        // GridLayoutManager extends LinearLayoutManager, so grids already match the first branch.
        // A missing or other layout manager yields 0. With no attached children, these finders
        // return RecyclerView.NO_POSITION (-1). The same holds for the three methods below.
        val lastVisiblePosition = when(layoutManager) {
            is LinearLayoutManager -> (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
            is GridLayoutManager -> (layoutManager as GridLayoutManager).findLastCompletelyVisibleItemPosition()
            else -> 0
        }

        return lastVisiblePosition
    }

    fun getFirstCompletelyVisibleItemPosition():Int{
        val firstCompletelyVisibleItemPosition:Int = when(layoutManager) {
            is LinearLayoutManager -> (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            is GridLayoutManager -> (layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
            else -> 0
        }

        return firstCompletelyVisibleItemPosition
    }

    fun getFirstVisibleItemPosition() : Int{
        val firstVisiblePosition:Int = when(layoutManager) {
            is LinearLayoutManager -> (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            is GridLayoutManager -> (layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            else -> 0
        }

        return firstVisiblePosition
    }

    fun getLastVisibleItemPosition() : Int {
        val lastVisiblePosition:Int = when(layoutManager) {
            is LinearLayoutManager -> (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            is GridLayoutManager -> (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            else -> 0
        }

        return lastVisiblePosition
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        val superState = super.onSaveInstanceState()
        // The keys written here must match the ones read in onRestoreInstanceState.
        bundle.putParcelable("instanceState", superState)
        bundle.putBoolean("loading", canLoadMore)
        return bundle
    }

    override fun onRestoreInstanceState(restoredState: Parcelable) {
        if (restoredState is Bundle) {
            // If the key is missing, the value defaults to false, which blocks paging until it is
            // re-armed.
            canLoadMore = restoredState.getBoolean("loading")
            val superState = restoredState.getParcelable<Parcelable>("instanceState")
            super.onRestoreInstanceState(superState)
        } else {
            // Non-Bundle state did not come from onSaveInstanceState here, so it goes straight to
            // the superclass.
            super.onRestoreInstanceState(restoredState)
        }
    }

    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        super.onScrollChanged(left, top, oldLeft, oldTop)
        val adapter = adapter
        if (adapter != null && canLoadMore) {
            val lastVisibleItemPosition = getLastVisibleItemPosition()
            // Example: itemCount 20, last visible 17 triggers loading, since 17 >= 17. With an
            // empty adapter the threshold is -3, so a NO_POSITION of -1 also triggers.
            if (lastVisibleItemPosition >= adapter.itemCount - 3) {
                // Cleared before the callback so that further scroll events near the end do not
                // call loadMore again.
                canLoadMore = false
                pagingListener?.loadMore()
            }
        }
    }


}
