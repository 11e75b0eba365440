/*
 * Adapts a frame callback: each frame time passed in is forwarded, with the animation currently
 * held in the shared Ref, to a core animation routine.
 */
package unnamed

import kotlin.jvm.internal.Ref

class AnimationFrameAction<T, V>(
    private val animationRef: Ref.ObjectRef<AnimationValue<T, V>>,
    private val scale: Float,
    private val animationSpec: fe0<T, V>,
    private val animationState: ne0<T, V>,
    private val onUpdate: (AnimationValue<T, V>) -> Unit
) : (Long) -> Unit {
    override fun invoke(it: Long) {
        // The `!!` throws if the Ref is still empty when a frame arrives.
        androidx.compose.animation.core.f.j(animationRef.element!!, it, scale, animationSpec, animationState, onUpdate)
    }
}
