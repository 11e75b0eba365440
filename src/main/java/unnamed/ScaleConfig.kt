/*
 * Bundles a target scale with its transform origin and its float animation spec.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

internal data class ScaleConfig(val scale: Float, val transformOrigin: TransformOrigin, val animationSpec: AnimationSpec<Float>)
