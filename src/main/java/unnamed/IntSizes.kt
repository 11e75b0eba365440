@file:JvmName("IntSizes")

package unnamed

import androidx.compose.ui.unit.IntSize

/**
 * The height of a size that an onSizeChanged callback receives boxed, for Java callers, which
 * cannot unbox the value class themselves (a parameter typed IntSize would get a
 * mangled name that Java cannot call).
 */
fun heightOf(size: Any): Int = (size as IntSize).height
