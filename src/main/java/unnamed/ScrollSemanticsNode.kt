/*
 * Publishes a scrollable component's state to accessibility as a Compose semantics modifier node.
 * initScrollState runs from init. It builds an axis range from lambdas that read scrollState each
 * time semantics are queried, and it decides whether a scroll-to-index handler exists.
 * applySemantics then sets scroll-by, the axis range for the current orientation, the optional
 * scroll-to-index action, a viewport-length action and collection info.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ScrollSemanticsNode(
    var scrollAction: () -> Any?,
    var scrollState: ScrollStateHolder,
    var orientation: Orientation,
    var isScrollToIndexEnabled: Boolean,
    var isReverseDirection: Boolean,
) : Modifier.Node(), SemanticsModifierNode {
    private lateinit var scrollAxisRange: ScrollAxisRange
    private var scrollToIndexHandler: androidx.compose.foundation.lazy.layout.f? = null

    /**
     * Always reports true, whatever delta the state actually consumes.
     */
    private val scrollBy: (p1: Float) -> Boolean = {
        scrollState.dispatchRawDelta(it)
        true
    }

    init {
        initScrollState()
    }

    /**
     * With auto-invalidation off, changing the public vars does not refresh semantics on its own.
     * reverseScrolling and the scroll-to-index handler are fixed when initScrollState runs, so it
     * must be called again after isReverseDirection or isScrollToIndexEnabled change.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    fun initScrollState() {
        scrollAxisRange = ScrollAxisRange(
            value = {
                if (isReverseDirection) {
                    // Reversed scrolling reports the raw position; the reverseScrolling flag
                    // tells accessibility to mirror it.
                    scrollState.scrollPosition
                } else {
                    scrollState.scrollPosition
                }
            },
            maxValue = { scrollState.getMaxValue() },
            reverseScrolling = isReverseDirection
        )
        scrollToIndexHandler = if(isScrollToIndexEnabled) {
            androidx.compose.foundation.lazy.layout.f(this)
        } else {
            null
        }
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        ComponentHelper.applyBaseSemantics(this)
        set(SemanticsKeys.ScrollBy, scrollBy)
        // Any orientation other than Vertical is published as a horizontal range, and orientation
        // is read on every call, unlike the fields built in initScrollState.
        when (orientation) {
            Orientation.Vertical -> set(SemanticsKeys.VerticalScrollAxisRange, scrollAxisRange)
            else -> set(SemanticsKeys.HorizontalScrollAxisRange, scrollAxisRange)
        }
        scrollToIndexHandler?.let {
            set(SemanticsActionKeys.ScrollToIndex, AccessibilityAction(null, it))
        }
        val viewportLength = { scrollState.viewportLength() }
        set(SemanticsActionKeys.ViewportLength, AccessibilityAction(null, { lengths: MutableList<Float> ->
            lengths.add(viewportLength())
        }))
        ComponentHelper.setCollectionInfo(this, scrollState.collectionInfo())
    }
}
