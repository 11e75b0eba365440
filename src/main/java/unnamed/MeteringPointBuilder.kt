package unnamed

import android.util.Rational

/**
 * A point of the preview to meter focus and exposure at, in 0..1 coordinates of the surface, with
 * the surface's aspect ratio when it is known.
 */
class MeteringPointBuilder(
    val x: Float,
    val y: Float,
    val aspectRatio: Rational?,
)
