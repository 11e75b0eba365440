/*
 * Hosts a fixed scaffold of toolbar, scroll view, content container and optional sticky top and
 * bottom containers, and routes the child views declared for it into those slots. The constructors
 * first read the two sticky flags, then setupViews inflates the core layout and adjusts layout
 * rules and inset padding. After that, addView places later children in order: sticky top,
 * content, sticky bottom. Both flags must be set before setupViews and addView run, since both
 * read them.
 */
package at.syrodor.aza.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import unnamed.ViewInflater
import unnamed.ViewUtils3

class AzaLayout : FrameLayout {

    /**
     * Each container is reached through a delegate built from its view id, so these properties are
     * only read after setupViews has inflated the core layout that holds those ids.
     */
    private val scrollViewDelegate = ViewInflater<NestedScrollView>(R.id.azaScrollView, 1)
    private val toolBarDelegate = ViewInflater<Toolbar>(R.id.aza_toolbar, 1)
    private val stickyTopDelegate = ViewInflater<ViewGroup>(R.id.sticky_top_content_container, 1)
    private val stickyBottomDelegate = ViewInflater<ViewGroup>(R.id.sticky_bottom_content_container, 1)
    private val contentDelegate = ViewInflater<ViewGroup>(R.id.aza_content_container, 1)
    val scrollView: NestedScrollView by scrollViewDelegate
    private val toolBar: Toolbar by toolBarDelegate
    private val stickyTopContainer: ViewGroup by stickyTopDelegate
    private val stickyBottomContainer: ViewGroup by stickyBottomDelegate
    private val contentContainer: ViewGroup by contentDelegate
    private val inflater get() = LayoutInflater.from(context)
    private var hasStickyTop: Boolean = false
    private var hasStickyBottom: Boolean = false

    constructor(context: Context) : super(context) {
        setupViews()
    }

    /**
     * Unset attributes keep the false defaults, as does the one-argument constructor.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AzaLayout)
        for (index in 0 until typedArray.indexCount) {
            with(typedArray.getIndex(index)) {
                when (this) {
                    R.styleable.AzaLayout_hasStickyTopContainer ->
                        hasStickyTop = typedArray.getBoolean(this, false)
                    R.styleable.AzaLayout_hasStickyBottomContainer ->
                        hasStickyBottom = typedArray.getBoolean(this, false)
                }
            }
        }
        typedArray.recycle()
        setupViews()
    }

    private fun setupViews() {
        inflater.inflate(R.layout.layout_aza_core_items, this, true)

        // Without a sticky bottom, the scroll view drops its rule to sit above the bottom
        // container, and that container stops aligning to the parent bottom.
        if (!hasStickyBottom) {
            val scrollViewParams = scrollView.layoutParams as RelativeLayout.LayoutParams
            val stickyContentParams = stickyBottomContainer.layoutParams as RelativeLayout.LayoutParams
            scrollViewParams.removeRule(RelativeLayout.ABOVE)
            stickyContentParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }

        ViewUtils3.setUpToolbar(toolBar)
        // Horizontal padding becomes the callback's padding plus the bar insets, e.g. 16 + 24 = 40
        // px; the top keeps its current value, and the bottom inset is added only when no sticky
        // bottom container sits below the scroll view.
        ViewUtils3.doOnApplyInsets(scrollView) { view, insets, padding, _ ->
            val bars = insets.getInsets(655)
            view.setPadding(padding.left + bars.left, view.paddingTop, padding.right + bars.right, view.paddingBottom)
            if (!hasStickyBottom) {
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, padding.bottom + bars.bottom)
            }
        }
        ViewUtils3.setUpBottomView(stickyBottomContainer)
    }

    /**
     * The first child is the core layout inflated by setupViews; each later child fills the first
     * free enabled slot. With only a sticky top, the first declared child goes there, the second
     * into content, and a third throws with a stated maximum of 2.
     */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        when {
            childCount == 0 -> super.addView(child, params)
            hasStickyTop && stickyTopContainer.childCount == 0 -> stickyTopContainer.addView(
                child,
                params
            )
            contentContainer.childCount == 0 -> contentContainer.addView(child, params)
            hasStickyBottom && stickyBottomContainer.childCount == 0 -> stickyBottomContainer.addView(
                child,
                params
            )
            else -> {
                val totalChildCount = 1 + (if (hasStickyTop) 1 else 0) + (if (hasStickyBottom) 1 else 0)
                throw IllegalStateException("AzaLayout too many children! This configuration allows a maximum of $totalChildCount child views. Please read the Javadoc associated with AzaLayout")
            }
        }
    }
}
