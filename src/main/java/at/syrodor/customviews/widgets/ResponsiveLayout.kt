/*
 * Holds a single child, limits the child's width to a maximum content width and centers it
 * horizontally. The limit comes from the content_max_width dimension and can be overridden by
 * index 0 of the ResponsiveLayout styleable. onMeasure gives the child an exact width under the
 * parent's height rules, and the layout's own height follows the child's; onLayout then places the
 * child in the middle across the full height. Touches go to a visible scrollable view found by a
 * depth-first search, otherwise to the normal FrameLayout handling.
 */
package at.syrodor.customviews.widgets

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
import at.syrodor.customviews.R
import kotlin.math.min

open class ResponsiveLayout : FrameLayout {
    private var maxWidth: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        maxWidth = context.resources.getDimensionPixelSize(R.dimen.content_max_width)

        val attr = context.obtainStyledAttributes(attrs, R.styleable.ResponsiveLayout)
        // The attribute value, when present, replaces the dimension resource read just above.
        maxWidth = attr.getDimensionPixelSize(0, maxWidth)
        attr.recycle()
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (this.childCount <= 1) {
            super.addView(child, index, params)
            return
        }
        // error throws IllegalStateException, so the child is not added.
        error("ResponsiveLayout cannot have more than 1 child!")
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (this.childCount == 1) {
            val child = this.getChildAt(0)
            // Example: with a width of 1440 and a measured child width of 928, x is 256, so the
            // child spans 256 to 1184.
            val x = (width - child.measuredWidth) / 2
            child.layout(x, 0, x + child.measuredWidth, height)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (this.childCount == 1) {
            val child = this.getChildAt(0)
            // The smaller of the spec size and maxWidth, minus horizontal padding and margins.
            // Example: spec 1440, maxWidth 960, padding 16+16, no margins gives 928; a spec of 600
            // would give 568.
            val maxChildWidth = min(MeasureSpec.getSize(widthMeasureSpec), maxWidth) - (paddingLeft + paddingRight + (child.layoutParams as LayoutParams).leftMargin + (child.layoutParams as LayoutParams).rightMargin)
            // The height follows the child's own layout height against the parent's spec, less the
            // vertical padding.
            val childHeightSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, child.layoutParams.height)
            child.measure(MeasureSpec.makeMeasureSpec(maxChildWidth, MeasureSpec.EXACTLY), childHeightSpec)
        }
        // With no child, the height resolves from 0.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(getChildAt(0)?.measuredHeight ?: 0, heightMeasureSpec))
    }

    companion object {
        /**
         * Matching compares exact classes, so a subclass of these types is not treated as
         * scrollable; it is searched into only if it is a ViewGroup.
         */
        val scrollableViewClasses = listOf<Class<*>>(ScrollView::class.java, NestedScrollView::class.java, ListView::class.java, RecyclerView::class.java, WebView::class.java)

        fun findScrollableChild(parent: ViewGroup): View? {
            // Walks children from the last index down, so later children are checked before
            // earlier ones, and each subtree is searched fully before its earlier siblings.
            for (i in parent.childCount - 1 downTo 0) {
                val child = parent.getChildAt(i)
                if (scrollableViewClasses.any { it == child.javaClass && child.visibility == View.VISIBLE && child.isVisibleInHierarchy() }) {
                    return child
                } else if (child is ViewGroup) {
                    val scrollableChild = findScrollableChild(child)
                    // A nested match must itself be VISIBLE, and the group that contains it must
                    // be visible up to the root.
                    if (scrollableChild != null && scrollableChild.visibility == View.VISIBLE && child.isVisibleInHierarchy()) {
                        return scrollableChild
                    }
                }
            }
            return null
        }

        fun View.isVisibleInHierarchy(): Boolean {
            // A view counts as visible only when every ancestor that is a View is VISIBLE and the
            // root itself is visible.
            return if (this.parent is View) {
                val parentView = this.parent as View
                if (parentView.visibility == View.VISIBLE) {
                    // search up recursively
                    parentView.isVisibleInHierarchy()
                } else {
                    false
                }
            } else {
                // we've reached root viewParent
                if (this.visibility == View.VISIBLE) true else false
            }
        }
    }

    // Forward touches to the visible scrollable child, if there is one
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The search runs again on every touch event. Because the elvis operator falls back only
        // on null, super is called only when no scrollable child exists; a false returned by the
        // child is passed on as it is.
        return findScrollableChild(this)?.onTouchEvent(event) ?: super.onTouchEvent(event)
    }
}
