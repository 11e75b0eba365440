package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * Draws content with an optional alpha and color filter. When a subclass does not apply
 * them itself, they are applied through a layer drawn with [layerPaint].
 */
abstract class Painter {
    /**
     * Paint used for the layer; created lazily once an alpha or a color filter has to be applied.
     */
    var layerPaint: Paint? = null

    var usesLayer: Boolean = false
    var colorFilter: ColorFilterHolder? = null

    var alpha: Float = 1.0f
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /**
     * Intrinsic size of the painter, packed into a [Long].
     */
    abstract fun getIntrinsicSize(): Long

    /**
     * Draws the content into the given scope.
     */
    abstract fun onDraw(drawScope: ComposeDrawScope)

    /**
     * Called before [onDraw] when the layout direction of the draw scope has changed.
     */
    open fun onLayoutDirectionChanged(direction: LayoutDirection) = Unit

    /**
     * Returns true if the subclass applies [alpha] itself; otherwise it is applied through the layer.
     */
    open fun applyAlpha(alpha: Float): Boolean = false

    /**
     * Returns true if the subclass applies [colorFilter] itself; otherwise it is applied through the layer.
     */
    open fun applyColorFilter(colorFilter: ColorFilterHolder?) = false

    /**
     * Draws into [drawScope] within the bounds given by [size], applying [alpha] and [colorFilter].
     */
    fun draw(
        drawScope: ComposeDrawScope,
        size: Long,
        alpha: Float,
        colorFilter: ColorFilterHolder?
    ) {
        // Paint state is touched only when alpha changes; a subclass that applies alpha itself
        // never gets the layer.
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                val currentPaint = layerPaint
                // Full opacity turns the layer off but keeps the paint for reuse.
                if (alpha == 1.0f) {
                    if (currentPaint != null) {
                        currentPaint.setAlpha(alpha)
                    }
                    usesLayer = false
                } else {
                    val paint = currentPaint ?: PaintFactory.createPaint().also { layerPaint = it }
                    paint.setAlpha(alpha)
                    usesLayer = true
                }
            }
            this.alpha = alpha
        }

        // Turning off the filter also turns the layer off, even if a partial alpha still needs it.
        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                val currentPaint = layerPaint
                if (colorFilter == null) {
                    if (currentPaint != null) {
                        currentPaint.setColorFilter(null)
                    }
                    usesLayer = false
                } else {
                    val paint = currentPaint ?: PaintFactory.createPaint().also { layerPaint = it }
                    paint.setColorFilter(colorFilter)
                    usesLayer = true
                }
            }
            this.colorFilter = colorFilter
        }

        val layoutDirection = drawScope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }

        // Sizes are packed as two floats: width in the high 32 bits, height in the low 32 bits.
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        // Inset from the right and bottom so content is drawn in the requested size at the
        // top-left. For a 100x80 scope and a 60x50 size, the inset is 40 by 30.
        val translateX = Float.fromBits((drawScope.size shr 32).toInt()) - width
        val translateY = Float.fromBits((drawScope.size and 0xffffffffL).toInt()) - height

        (drawScope.drawContext.transform as OffsetArray).inset(
            0.0f,
            0.0f,
            translateX,
            translateY
        )

        try {
            // Fully transparent or empty content is skipped, but the inset is still undone in
            // finally.
            if (alpha > 0.0f && width > 0.0f && height > 0.0f) {
                if (usesLayer) {
                    val boundsSize = ImageSizeUtils.createRect(
                        0L,
                        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                    )
                    val canvas = drawScope.drawContext.canvas
                    // The paint is normally set already whenever the layer is on; this only guards
                    // the null case.
                    val paint = layerPaint ?: PaintFactory.createPaint().also {
                        layerPaint = it
                    }
                    // restore must run even if onDraw throws, or the canvas save stack stays
                    // unbalanced.
                    try {
                        canvas.saveLayer(boundsSize, paint)
                        onDraw(drawScope)
                    } finally {
                        canvas.restore()
                    }
                } else {
                    onDraw(drawScope)
                }
            }
        } finally {
            (drawScope.drawContext.transform as OffsetArray).inset(
                -0.0f,
                -0.0f,
                -translateX,
                -translateY
            )
        }
    }
}
