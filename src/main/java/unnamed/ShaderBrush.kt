/*
 * Applies a cached shader to a paint and calls createShader only when nothing is cached or the
 * size differs from the cached one. An empty size clears the cache, which leaves the paint with a
 * null shader. Color, shader and alpha are each written only when the paint's current value
 * differs.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Shader

/** Packed value of an unspecified size. */
private const val UNSPECIFIED_SIZE = 9205357640488583168L

/** Packed value of opaque black. */
private const val BLACK = -72057594037927936L

public abstract class ShaderBrush : Brush() {
    private var cachedShader: ValueHolder? = null
    private var cachedSize: Long = UNSPECIFIED_SIZE

    public abstract fun createShader(size: Long): Shader

    final override fun applyTo(alpha: Float, size: Long, paint: PaintWrapper) {
        var holder = cachedShader
        if (holder == null || !PackedSize.isSameSize(cachedSize, size)) {
            if (PackedSize.isEmpty(size)) {
                cachedShader = null
                cachedSize = UNSPECIFIED_SIZE
                holder = null
            } else {
                holder = cachedShader
                if (holder == null) {
                    // The holder is kept across size changes; only its value is replaced.
                    holder = ValueHolder(5)
                    cachedShader = holder
                }
                holder.value = createShader(size)
                cachedShader = holder
                cachedSize = size
            }
        }

        if (paint.getColor() != BLACK) {
            paint.setColor(BLACK)
        }

        val shader = holder?.value as Shader?
        if (paint.currentShader as Shader? != shader) {
            paint.setShader(shader)
        }

        // Paint alpha runs from 0 to 255, so it is scaled before the comparison. For example, 255
        // becomes 1.0, which equals a requested 1.0, so setAlpha is skipped.
        if ((paint.internalPaint as Paint).alpha / 255.0f == alpha) {
            return
        }
        paint.setAlpha(alpha)
    }
}
