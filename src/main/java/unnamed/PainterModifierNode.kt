/*
 * Draws a colour fill and an optional painter behind a node's content, either over the whole
 * bounds or shaped by an outline. When sourceKey is ComponentHelper.first it fills plain
 * rectangles and leaves the cache alone. Otherwise it reuses the cached outline while size, layout
 * direction and sourceKey are unchanged. If any of them changed, it registers an observer and
 * takes pendingPainter as the new outline. onReset clears the cache so the next draw rebuilds it,
 * and content is always drawn above the fills.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class PainterModifierNode : ModifierNode(), DrawModifierNode, ObserverNode, SemanticsModifierNode {
    @JvmField
    var offset: Long = 0L

    @JvmField
    var painter: PainterBase? = null

    @JvmField
    var alpha: Float = 0.0f

    @JvmField
    var sourceKey: FieldState? = null

    @JvmField
    var cachedSize: Long = 0L

    @JvmField
    var cachedLayoutDirection: LayoutDirection? = null

    @JvmField
    var cachedPainter: ComposeHelpers3? = null

    @JvmField
    var previousSourceKey: FieldState? = null

    @JvmField
    var pendingPainter: ComposeHelpers3? = null

    override fun ContentDrawScope.draw() {
        val drawScope = canvasScope
        if (sourceKey === ComponentHelper.first) {
            // offset is used as a packed colour, and it is drawn only when it differs from the
            // colour built here from zero components in ColorSpaceSet.unspecified.
            if (offset != ContentBlockAlt.colorOf(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceSet.unspecified)) {
                DrawingScope.drawRectWithColor(this, offset, 0L, 0L, 0.0f, 126)
            }
            painter?.let {
                DrawingScope.drawRectWithBrush(this, it, 0L, 0L, alpha, null, 118)
            }
        } else {
            val m: ComposeHelpers3?
            val isCacheValid = SizeCompare.equal(drawScope.currentSize(), cachedSize) &&
                layoutDirection == cachedLayoutDirection &&
                previousSourceKey == sourceKey
            // The cached outline is reused only if all three inputs match those of the last draw.
            if (isCacheValid) {
                m = cachedPainter!!
            } else {
                ObserverNodes.addObserver(
                    this@PainterModifierNode,
                    ForwardingObservable(20, this@PainterModifierNode, this),
                )
                // pendingPainter is cleared once taken, so a later rebuild cannot pick up this
                // frame's value again.
                m = pendingPainter
                pendingPainter = null
            }
            // All cache keys are refreshed together, so the next draw compares against this
            // frame's inputs.
            cachedPainter = m
            cachedSize = drawScope.currentSize()
            cachedLayoutDirection = layoutDirection
            previousSourceKey = sourceKey
            // The !! throws if neither the cache nor pendingPainter supplied an outline.
            m!!
            if (offset != ContentBlockAlt.colorOf(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceSet.unspecified)) {
                OutlineDrawing.drawOutline(this, m, offset)
            }
            painter?.let {
                val alphaLocal = alpha
                val fill = FillStyle.DEFAULT
                // Each outline kind gets its own draw call: a rectangle, a round rect or a general
                // path.
                when (m) {
                    is RectOutline -> {
                        val rect = m.rect
                        // two floats packed into one long, the first in the high 32 bits
                        val topLeft = (rect.left.toRawBits().toLong() shl 32) or
                            (rect.top.toRawBits().toLong() and 0xffffffffL)
                        drawRect(it, topLeft, OutlineDrawing.sizeOf(rect), alphaLocal, fill)
                    }

                    is RoundedOutline -> {
                        val path = m.roundRectPath
                        if (path == null) {
                            val roundRect = m.roundRect
                            // The high 32 bits of topLeftRadius hold one float, and it is packed
                            // twice into cornerRadius, so a radius of 8f gives 8f on both axes.
                            val radius = Float.fromBits((roundRect.topLeftRadius shr 32).toInt())
                            val topLeft = (roundRect.left.toRawBits().toLong() shl 32) or
                                (roundRect.top.toRawBits().toLong() and 0xffffffffL)
                            val boxSize = (roundRect.width().toRawBits().toLong() shl 32) or
                                (roundRect.height().toRawBits().toLong() and 0xffffffffL)
                            val cornerRadius = (radius.toRawBits().toLong() shl 32) or
                                (radius.toRawBits().toLong() and 0xffffffffL)
                            drawRoundRect(it, topLeft, boxSize, cornerRadius, alphaLocal, fill)
                        } else {
                            // When the rounded outline already has a path, that path is drawn
                            // instead of building a round rect.
                            drawPath(path, it, alphaLocal, fill, 3)
                        }
                    }

                    is PathOutline -> drawPath(m.path, it, alphaLocal, fill, 3)
                    else -> {
                        WhenChecks.throwNoBranchMatched()
                        return
                    }
                }
            }
        }
        // drawContent runs after the fills, so the content appears on top of them.
        drawContent()
    }

    override fun onSemanticsChange(config: SemanticsConfig) {
        // Exposes sourceKey as the node's shape in its semantics.
        SemanticsHelper.setShape(config, sourceKey)
    }

    /**
     * Turns off automatic invalidation, and onReset invalidates explicitly instead.
     */
    override fun shouldAutoInvalidate(): Boolean = false

    override fun onReset() {
        // packed pair of NaN floats: no size cached
        cachedSize = 9205357640488583168L
        cachedLayoutDirection = null
        cachedPainter = null
        previousSourceKey = null
        SubjectSubscriptionProxy.invalidate(this)
    }
}
