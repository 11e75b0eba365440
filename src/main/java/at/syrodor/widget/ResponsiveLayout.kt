/*
 * Centres a single child horizontally with its width capped at a maximum, and hands touches that
 * reach this layout to a scrollable descendant. init sets the maximum from a dimension resource,
 * which a styled attribute can override. onMeasure then gives the child an exact width, and
 * onLayout centres it across this layout's full height. onTouchEvent searches the view tree for a
 * visible view of one of the listed scrollable classes and passes the event to it.
 */
package at.syrodor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R
import at.syrodor.search.list.PagingRecyclerView
import common.util.view.isGone
import common.util.view.isVisible
import kotlin.math.min

/**
 * A view centering its inner child
 *
 * This view can have only 1 child.
 *
 */
open class ResponsiveLayout @JvmOverloads
constructor(ctx: Context, attrs: AttributeSet? = null) : FrameLayout(ctx, attrs) {

    companion object {
        /**
         * Matched by exact class rather than instanceof, so a subclass of these types is found
         * only if it is listed itself.
         */
        private val scrollableTypes: ArrayList<Class<out ViewGroup>> = arrayListOf(
                ScrollView::class.java,
                NestedScrollView::class.java,
                ListView::class.java,
                RecyclerView::class.java,
                WebView::class.java,
                PagingRecyclerView::class.java
        )
    }

    // Starts as the resource dimension, and the attribute at index 0 replaces it when present.
    private var maxWidth: Int

    init {
        maxWidth = ctx.resources.getDimensionPixelSize(R.dimen.responsive_layout_max_width)

        this@ResponsiveLayout.readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ResponsiveLayout)!!
        // max width attribute
        maxWidth = a.getDimensionPixelSize(0, maxWidth)
        a.recycle()
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // childCount is checked before this child is added, so the exception is thrown only once
        // two children are already present.
        if (childCount > 1) {
            throw IllegalStateException("ResponsiveLayout cannot have more than 1 child!")
        }
        super.addView(child, index, params)
    }

    // The child's left edge is half the leftover width, e.g. a 1000 px layout with a 720 px child
    // gives left 140 and right 860. The child spans from 0 to this layout's height whatever its
    // measured height, and with any other child count nothing is positioned.
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (childCount == 1) {
            getChildAt(0).apply {
                val childMarginLeft = (this@ResponsiveLayout.width - measuredWidth) / 2
                layout(
                        /* l= */ childMarginLeft,
                        /* t= */ 0,
                        /* r= */ childMarginLeft + measuredWidth,
                        /* b= */ this@ResponsiveLayout.height
                )
            }
        }
    }

    // The child width is forced EXACTLY to the smaller of the spec size and maxWidth, minus
    // horizontal padding and margins; e.g. 1080 available, maxWidth 720 and padding 16 + 16 give
    // 688. The height uses the standard child spec from the vertical padding and
    // layoutParams.height. This layout then takes the spec width, whatever its mode.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Obtain size of child
        if (childCount == 1) {
            getChildAt(0).apply {
                val horizontalPaddings = this@ResponsiveLayout.paddingLeft + this@ResponsiveLayout.paddingRight
                val horizontalMargins = (layoutParams as FrameLayout.LayoutParams).run {
                    leftMargin + rightMargin
                }

                val maxChildWidth = min(
                        MeasureSpec.getSize(widthMeasureSpec),
                        maxWidth
                ) - (horizontalPaddings + horizontalMargins)
                val childWidthMeasureSpec =
                        MeasureSpec.makeMeasureSpec(maxChildWidth, MeasureSpec.EXACTLY)

                val childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(
                        heightMeasureSpec,
                        this@ResponsiveLayout.paddingTop + this@ResponsiveLayout.paddingBottom,
                        layoutParams.height
                )
                measure(childWidthMeasureSpec, childHeightMeasureSpec)
            }
        }

        val width = MeasureSpec.getSize(widthMeasureSpec)
        // With no child, the height resolves from 0.
        val height = resolveSize(getChildAt(0)?.measuredHeight ?: 0, heightMeasureSpec)

        // Set sizes
        setMeasuredDimension(width, height)
    }

    /**
     * Propagates touch events from ResponsiveLayout to a scrollable child.
     * Child views are searched recursively, last child first. The first visible scrollable
     * view found whose ancestors are not gone gets the event; otherwise the layout handles it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The chosen view's onTouchEvent is called directly, not through dispatchTouchEvent, so
        // the event keeps this layout's coordinates rather than the child's.
        var handled = false
        findScrollableChild(this)?.let {
            handled = it.onTouchEvent(event)
        } ?: run { handled = super.onTouchEvent(event) }
        return handled
    }

    private fun findScrollableChild(viewGroup: ViewGroup): View? {
        // The search is depth-first, so a non-matching ViewGroup is searched completely before any
        // earlier sibling is checked.
        for (i in viewGroup.childCount - 1 downTo 0) {
            val child = viewGroup.getChildAt(i)
            if (scrollableTypes.any { it == child.javaClass && child.isVisible && hasScrollableParent(child) }) {
                return child
            } else if (child is ViewGroup) {
                handleViewGroup(child)?.let { return it }
            }
        }
        return null
    }

    private fun handleViewGroup(child: ViewGroup): View? {
        val scrollableChild = findScrollableChild(child)
        return if (scrollableChild != null && scrollableChild.isVisible && hasScrollableParent(child)) {
            scrollableChild
        } else {
            null
        }
    }

    // Walks up the parents and returns false as soon as one is GONE. Otherwise the result is
    // whether the topmost View, whose parent is not a View, is visible; a null view gives false.
    private fun hasScrollableParent(view: View?): Boolean {
        return if (view?.parent is View) {
            val parent = view.parent as View
            if (!parent.isGone) {
                hasScrollableParent(parent)
            } else {
                false
            }
        } else view?.isVisible ?: false
    }
}
