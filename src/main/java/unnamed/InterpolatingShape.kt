/*
 * Produces the outline of a shape that morphs between a start shape and an end shape by a progress
 * read from state. The resolved shape is cached in state together with its progress. When
 * interpolation is impossible, it snaps to the start shape below 0.5 and to the end shape from 0.5
 * up.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class InterpolatingShape(
    val state: androidx.compose.material3.internal.b
) : Shape {
    override fun createOutline(
        size: Long,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val progress = (state.d.e() as Number).toFloat()

        var shape = state.f_3

        // Recomputes only when progress differs from the cached progress or no shape is cached
        // yet.
        if (progress != state.e || shape == null) {
            val start = state.b
            val end = state.c
            var target: Any? = start

            if (target == end) {
                if (!(progress < 0.5f)) {
                    target = end
                }
            } else {
                // Interpolates from the start shape, falling back to interpolating from the end shape.
                var interpolated: Any? = start?.lerp(end, progress)
                if (interpolated == null && end != null) {
                    // Reverses the weight for the fallback; for example, progress 0.3 is
                    // interpolated from the end shape with weight 0.7.
                    interpolated = end.lerp(target, 1.0f - progress)
                }
                if (interpolated != null) {
                    target = interpolated
                } else if (!(progress < 0.5f)) {
                    target = end
                }
            }

            shape = target as LerpableShape
            state.e = progress
            state.f_3 = shape
        }

        return shape.createOutline(size, layoutDirection, density)
    }
}
