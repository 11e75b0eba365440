package at.syrodor.designsystem.buttons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import unnamed.ColorFactory
import unnamed.RendererSpec

private suspend fun animateSaveAdButton(
    isLoading: Boolean,
    animation: Animatable<Float, AnimationVector1D>,
    animationSpec: RendererSpec
) {
    // While loading, the value swings between its current value and 1.2 with reversing repeats,
    // never completing; otherwise it returns to 1.0 once.
    if (isLoading) {
        val infinite = ColorFactory.infiniteRepeatable(
            animation = animationSpec,
            repeatMode = RepeatMode.Reverse
        )
        animation.animateTo(1.2f, infinite)
    } else {
        animation.animateTo(1.0f, animationSpec)
    }
}
