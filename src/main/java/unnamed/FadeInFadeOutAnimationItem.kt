/*
 * Pairs a key, which may be null, with the transition kept for it.
 */
package unnamed

import androidx.compose.runtime.internal.a

internal data class FadeInFadeOutAnimationItem(
    val key: Any?,
    val transition: a
)
