/*
 * Builds a suspend block that drives the save button's scale Animatable: while loading, it pulses
 * toward 1.2 and back forever; otherwise it returns to 1.0 using the same duration spec.
 */
package at.syrodor.designsystem.buttons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import kotlinx.coroutines.CoroutineScope

/**
 * The save button's scale effect (SaveAdButtonKt.SaveAdButton runs it keyed on its animated flag;
 * the R8 coroutine class has no file).
 */
object SaveAdButtonAnimation {
    /**
     * The returned lambda only captures its arguments; nothing animates until a caller launches it
     * in a coroutine scope.
     */
    @JvmStatic
    fun saveAdButtonEffect(
        isLoading: Boolean,
        animation: Animatable<Float, AnimationVector1D>,
        animationSpec: DurationBasedAnimationSpec<Float>
    ): suspend CoroutineScope.() -> Unit = {
        animateSaveAdButton(isLoading, animation, animationSpec)
    }
}

private suspend fun animateSaveAdButton(
    isLoading: Boolean,
    animation: Animatable<Float, AnimationVector1D>,
    animationSpec: DurationBasedAnimationSpec<Float>
) {
    if (isLoading) {
        val infinite = infiniteRepeatable(
            animation = animationSpec,
            repeatMode = RepeatMode.Reverse
        )
        // With an infinite spec, animateTo does not return normally; it stops only when cancelled,
        // for example by a later animateTo on the same Animatable.
        animation.animateTo(1.2f, infinite)
    } else {
        // This starts from whatever value the pulse had reached, for example 1.13, and runs back
        // as a single pass.
        animation.animateTo(1.0f, animationSpec)
    }
}
