/*
 * Groups four nullable, mutable drawing objects (image bitmap, canvas, draw scope and path), all
 * of which start as null.
 */
package unnamed

internal data class BorderCache(
    var imageBitmap: ImageBitmap? = null,
    var canvas: CanvasDrawer? = null,
    var canvasDrawScope: CanvasDrawScope? = null,
    var borderPath: PathShape? = null,
)
